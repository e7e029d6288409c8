/*
 * Holds a bean purchase as three String fields: count, package id and a package flag. Even the
 * count and the flag are Strings, so nothing is parsed or checked here, and a field that was never
 * set stays null.
 */
package com.ixsarex.mhexpress.common.model;

public class AlipayModel {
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
