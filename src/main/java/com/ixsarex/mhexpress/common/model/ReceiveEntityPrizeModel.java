/*
 * Carries the identifiers and delivery details for claiming a prize. They are filled by setters
 * and never read back inside the class.
 */
package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.giveUserPrize, sent as JSON with the field names as keys.
 */
public class ReceiveEntityPrizeModel {
    private String addr;
    /**
     * awardPrizeid, with its lower-case i, and prizeId are distinct fields and so distinct keys.
     * Since field names are the keys, renaming either changes what the server receives.
     */
    private String awardPrizeid;
    private String boxId;
    private String groupId;
    private String id;
    private String phone;
    private String prizeId;
    private String receiveMan;

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setAwardPrizeid(String awardPrizeid) {
        this.awardPrizeid = awardPrizeid;
    }

    public void setBoxId(String boxId) {
        this.boxId = boxId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPrizeId(String prizeId) {
        this.prizeId = prizeId;
    }

    public void setReceiveMan(String receiveMan) {
        this.receiveMan = receiveMan;
    }
}
