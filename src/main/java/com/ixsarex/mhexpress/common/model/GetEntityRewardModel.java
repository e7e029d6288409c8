/*
 * Holds seven String values filled through setters alone, with no getters, checks or defaults, so
 * unset fields remain null.
 */
package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.getRewardEntityApp, sent as JSON with the field names as keys.
 */
public class GetEntityRewardModel {
    private String activityId;
    private String addr;
    private String id;
    private String phone;
    private String prizeId;
    private String receiveMan;
    /**
     * Because field names are the JSON keys, renaming a field, even one as short as id, silently
     * changes the request body.
     */
    private String userId;

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setAddr(String addr) {
        this.addr = addr;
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

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
