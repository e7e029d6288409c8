/*
 * Carries one address record as flat mutable properties: the receiver, a phone number, region
 * names from province down to street, a free-text detail line, four id strings beside those names,
 * and an integer default flag. Nothing links the names to the ids, and each getter just returns
 * what its setter stored, so a caller that changes one must change the other itself.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

public class GetAddressById extends BaseBean {

    private String consignee;
    private String mobile;
    private String province;
    private String city;
    private String county;
    private String street;
    private String addressDetail;
    /**
     * Under JavaBeans naming, getPId yields the property name PId, not pId, because a name that
     * starts with two capitals is kept as is. The same holds for CId and SId, while getCityId
     * yields cityId.
     */
    private String pId;
    private String cityId;
    private String cId;
    private String sId;
    /**
     * This is an int rather than a boolean and reads 0 when never set. The code puts no limit on
     * which values it holds.
     */
    private int isDefault;

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getPId() {
        return pId;
    }

    public void setPId(String pId) {
        this.pId = pId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCId() {
        return cId;
    }

    public void setCId(String cId) {
        this.cId = cId;
    }

    public String getSId() {
        return sId;
    }

    public void setSId(String sId) {
        this.sId = sId;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
