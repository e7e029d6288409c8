/*
 * Holds one address for the update request: the text fields province, city, county and street sit
 * beside the id fields pId, cId, sId and cityId, with consignee, mobile and the default flag.
 */
package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.updateUserAddress, sent as JSON with the field names as keys.
 */
public class UpdateAddressModel {
    private String addressDetail;
    private String addressId;
    private String cId;
    private String city;
    private String cityId;
    private String consignee;
    private String county;
    /**
     * Text, not a boolean, so the caller's string is sent unchanged.
     */
    private String isDefault;
    private String mobile;
    private String pId;
    private String province;
    private String sId;
    private String street;

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    /**
     * addressId is the only field with a getter, so it alone can be read back from a built
     * request.
     */
    public String getAddressId() {
        return addressId;
    }

    /**
     * The setter capitalises the C, but the key sent is the field name, so keep the field spelled
     * cId.
     */
    public void setCId(String cId) {
        this.cId = cId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPId(String pId) {
        this.pId = pId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSId(String sId) {
        this.sId = sId;
    }

    public void setStreet(String street) {
        this.street = street;
    }
}
