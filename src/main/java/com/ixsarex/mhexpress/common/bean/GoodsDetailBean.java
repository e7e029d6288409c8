/*
 * Groups a goods detail view into one object: goods info with name, price and description, the
 * user's gold balance, the user's delivery contact, and two picture lists. The outer class only
 * holds references to these nested parts. Any part may be null if it was never set, so callers
 * must check before reading through it.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailBean extends BaseBean {

    private GoodsInfoBean goodsInfo;
    private UserAccountBean userAccount;
    private UserAddressBean userAddress;
    private List<MainPicturesBean> mainPictures;
    /**
     * The detail pictures reuse MainPicturesBean, so both lists hold the same element type with
     * one picturesUrl each. The setters store the list references they are given, and the getters
     * return those same references.
     */
    private List<MainPicturesBean> detailPictures;

    public GoodsInfoBean getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(GoodsInfoBean goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public UserAccountBean getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(UserAccountBean userAccount) {
        this.userAccount = userAccount;
    }

    public UserAddressBean getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(UserAddressBean userAddress) {
        this.userAddress = userAddress;
    }

    public List<MainPicturesBean> getMainPictures() {
        return mainPictures;
    }

    public void setMainPictures(List<MainPicturesBean> mainPictures) {
        this.mainPictures = mainPictures;
    }

    public List<MainPicturesBean> getDetailPictures() {
        return detailPictures;
    }

    public void setDetailPictures(List<MainPicturesBean> detailPictures) {
        this.detailPictures = detailPictures;
    }

    public static class GoodsInfoBean implements Serializable {

        private String goodsName;
        /**
         * The price is kept as a String, not a number, so it must be parsed before any sum or
         * comparison.
         */
        private String goodsPrice;
        private String goodsDesc;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getGoodsDesc() {
            return goodsDesc;
        }

        public void setGoodsDesc(String goodsDesc) {
            this.goodsDesc = goodsDesc;
        }
    }

    public static class UserAccountBean implements Serializable {

        /**
         * The gold balance is also a String, so it must be parsed before it can be compared with
         * goodsPrice.
         */
        private String gold;

        public String getGold() {
            return gold;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }
    }

    /**
     * Holds the delivery contact as three plain strings. The address is one combined line, unlike
     * the separate region fields in GetAddressById.
     */
    public static class UserAddressBean implements Serializable {

        private String realName;
        private String mobilePhone;
        private String address;

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * Holds one picture URL. It is the element type of both picture lists above.
     */
    public static class MainPicturesBean implements Serializable {

        private String picturesUrl;

        public String getPicturesUrl() {
            return picturesUrl;
        }

        public void setPicturesUrl(String picturesUrl) {
            this.picturesUrl = picturesUrl;
        }
    }
}
