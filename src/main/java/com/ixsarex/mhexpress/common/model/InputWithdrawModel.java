/*
 * Collects the withdrawal form's values through setters alone, and nothing here reads them back.
 * Since field names are the keys, renaming one, such as withDrawAmount with its capital D, changes
 * what the server receives.
 */
package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.withdrawCash, sent as JSON with the field names as keys.
 */
public class InputWithdrawModel {
    private String alipayAccount;
    private String identifyingCode;
    private String mobile;
    private String realName;
    /**
     * A String, so the amount goes out in the caller's own text form.
     */
    private String withDrawAmount;

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public void setIdentifyingCode(String identifyingCode) {
        this.identifyingCode = identifyingCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setWithDrawAmount(String withDrawAmount) {
        this.withDrawAmount = withDrawAmount;
    }
}
