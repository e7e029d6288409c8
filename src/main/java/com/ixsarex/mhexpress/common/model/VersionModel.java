/*
 * Holds a single version type String, which is null until setVersionType runs.
 */
package com.ixsarex.mhexpress.common.model;

public class VersionModel {
    private String versionType;

    public String getVersionType() {
        return versionType;
    }

    public void setVersionType(String versionType) {
        this.versionType = versionType;
    }
}
