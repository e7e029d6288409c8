/*
 * Holds one order's delivery details: express number and name, an int status, recipient name,
 * address, phone, a url and a nested traces holder. Tracking steps sit two levels deep, from
 * OrderDetailBean to OrderTracesBean to a list of TracesBean, so reading them needs null checks at
 * each level.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class OrderDetailBean extends BaseBean {

    private String expressNo;
    private String expressName;
    /**
     * Int status defaulting to zero; no values are defined here.
     */
    private int status;
    private String realName;
    private String address;
    private String mobilePhone;
    private String url;
    /**
     * Reaching the first step means getOrderTraces().getTraces().get(0); either the holder or the
     * list may be null, and get(0) throws on an empty list.
     */
    private OrderTracesBean orderTraces;

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public OrderTracesBean getOrderTraces() {
        return orderTraces;
    }

    public void setOrderTraces(OrderTracesBean orderTraces) {
        this.orderTraces = orderTraces;
    }

    public static class OrderTracesBean implements Serializable {

        private List<TracesBean> traces;

        public List<TracesBean> getTraces() {
            return traces;
        }

        public void setTraces(List<TracesBean> traces) {
            this.traces = traces;
        }

        public static class TracesBean implements Serializable {

            /**
             * Accept time is a string, not a long as in the other beans, so ordering steps by it
             * is lexical unless it is parsed.
             */
            private String acceptTime;
            private String acceptStation;

            public String getAcceptTime() {
                return acceptTime;
            }

            public void setAcceptTime(String acceptTime) {
                this.acceptTime = acceptTime;
            }

            public String getAcceptStation() {
                return acceptStation;
            }

            public void setAcceptStation(String acceptStation) {
                this.acceptStation = acceptStation;
            }
        }
    }
}
