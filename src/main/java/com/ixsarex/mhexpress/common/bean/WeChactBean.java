/*
 * Holds a string field and a nested InfoBean of seven strings, read and written only through
 * getters and setters. The Gson SerializedName annotation shows the fields are mapped by Gson.
 * Each field name is its JSON key unless it is annotated, so renaming a field changes the key it
 * reads or writes.
 */
package com.ixsarex.mhexpress.common.bean;

import com.google.gson.annotations.SerializedName;
import com.ixsarex.mhexpress.common.base.BaseBean;

import java.io.Serializable;

public class WeChactBean extends BaseBean {

    private String out_trade_no;
    /**
     * Null until setInfo runs, so callers reading its fields must check it first.
     */
    private InfoBean info;

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean implements Serializable {

        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * A field cannot be named package because that is a Java keyword, so it is named packageX
         * and this annotation maps it to the JSON key package in both directions.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
