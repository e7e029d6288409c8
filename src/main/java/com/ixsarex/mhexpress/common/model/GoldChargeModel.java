/*
 * Has the same three String fields and accessors as AlipayModel but is a separate type, so one
 * cannot be passed where the other is expected. The count and the flag are unparsed Strings.
 */
package com.ixsarex.mhexpress.common.model;

public class GoldChargeModel {
    private String beansCount;
    private String beansPackageId;
    private String isBeansPackage;

    public String getBeansCount() {
        return beansCount;
    }

    public void setBeansCount(String beansCount) {
        this.beansCount = beansCount;
    }

    public String getBeansPackageId() {
        return beansPackageId;
    }

    public void setBeansPackageId(String beansPackageId) {
        this.beansPackageId = beansPackageId;
    }

    public String getIsBeansPackage() {
        return isBeansPackage;
    }

    public void setIsBeansPackage(String isBeansPackage) {
        this.isBeansPackage = isBeansPackage;
    }
}
