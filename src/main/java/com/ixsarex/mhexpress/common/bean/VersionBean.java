/*
 * Groups a boolean flag with a nested version record. Both classes only store values through
 * getters and setters and hold no logic. The outer getVersion returns the nested AppVersionBean,
 * whose own getVersion returns an int, so reading the number takes getVersion().getVersion().
 * Either step can meet a null if the record was never set.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.io.Serializable;

public class VersionBean extends BaseBean {

    private boolean showShop;
    /**
     * Stays null until setVersion is called, so callers must check it before reading the nested
     * fields.
     */
    private AppVersionBean version;

    public boolean isShowShop() {
        return showShop;
    }

    public void setShowShop(boolean showShop) {
        this.showShop = showShop;
    }

    public AppVersionBean getVersion() {
        return version;
    }

    public void setVersion(AppVersionBean version) {
        this.version = version;
    }

    /**
     * Static, so it is created without an outer instance, and Serializable, so it can be written
     * with Java serialization on its own.
     */
    public static class AppVersionBean implements Serializable {

        private int versionId;
        private int version;
        private int versionUpdate;
        private String versionCode;
        private String apkUrl;
        private String memo;

        public int getVersionId() {
            return versionId;
        }

        public void setVersionId(int versionId) {
            this.versionId = versionId;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public int getVersionUpdate() {
            return versionUpdate;
        }

        public void setVersionUpdate(int versionUpdate) {
            this.versionUpdate = versionUpdate;
        }

        public String getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(String versionCode) {
            this.versionCode = versionCode;
        }

        public String getApkUrl() {
            return apkUrl;
        }

        public void setApkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }
    }
}
