/*
 * Holds a prize claim as six Strings: activity and prize ids, the receiver's name, phone and
 * address, and the user id. The accessors keep the field spelling receiveNeme. Nothing is
 * validated or formatted here, and any field left unset stays null.
 */
package com.ixsarex.mhexpress.common.model;

public class GetVirtualRewardModel {
    private String activityId;
    private String address;
    private String prizeId;
    private String receiveNeme;
    private String receivedPhone;
    private String userId;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPrizeId() {
        return prizeId;
    }

    public void setPrizeId(String prizeId) {
        this.prizeId = prizeId;
    }

    public String getReceiveNeme() {
        return receiveNeme;
    }

    public void setReceiveNeme(String receiveNeme) {
        this.receiveNeme = receiveNeme;
    }

    public String getReceivedPhone() {
        return receivedPhone;
    }

    public void setReceivedPhone(String receivedPhone) {
        this.receivedPhone = receivedPhone;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
