/*
 * Wraps one nested config entry whose only content is the configValue string. Reading the value
 * takes getConfigEntity().getConfigValue(), which throws NullPointerException if the entry was
 * never set.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.io.Serializable;

public class RuleBean extends BaseBean {

    private ConfigEntityBean configEntity;

    public ConfigEntityBean getConfigEntity() {
        return configEntity;
    }

    public void setConfigEntity(ConfigEntityBean configEntity) {
        this.configEntity = configEntity;
    }

    public static class ConfigEntityBean implements Serializable {

        private String configValue;

        public String getConfigValue() {
            return configValue;
        }

        public void setConfigValue(String configValue) {
            this.configValue = configValue;
        }
    }
}
