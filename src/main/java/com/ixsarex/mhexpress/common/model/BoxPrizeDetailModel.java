/*
 * Names one prize by three String ids (box, group and prize). None of them is checked, and each
 * stays null until its setter runs.
 */
package com.ixsarex.mhexpress.common.model;

public class BoxPrizeDetailModel {
    private String boxId;
    private String groupId;
    private String prizeId;

    public String getBoxId() {
        return boxId;
    }

    public void setBoxId(String boxId) {
        this.boxId = boxId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getPrizeId() {
        return prizeId;
    }

    public void setPrizeId(String prizeId) {
        this.prizeId = prizeId;
    }
}
