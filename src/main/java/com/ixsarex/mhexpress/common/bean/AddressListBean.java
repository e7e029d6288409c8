/*
 * Wraps a list of address entries held as ResponsesBean records. getResponses returns the same
 * list passed to setResponses, or null before that.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class AddressListBean extends BaseBean {

    private List<ResponsesBean> responses;

    public List<ResponsesBean> getResponses() {
        return responses;
    }

    public void setResponses(List<ResponsesBean> responses) {
        this.responses = responses;
    }

    /**
     * Static nested and Serializable, so entries can be created and stored apart from the wrapper.
     */
    public static class ResponsesBean implements Serializable {

        private String addressId;
        private String consignee;
        private String mobile;
        private String addressDetail;
        /**
         * isDefault is an int, not a boolean, and reads 0 until set. No range is enforced, so any
         * int the caller stores comes back unchanged.
         */
        private int isDefault;

        public String getAddressId() {
            return addressId;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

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

        public String getAddressDetail() {
            return addressDetail;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }
    }
}
