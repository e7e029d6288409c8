/*
 * Holds a user's chat user string, token string, guide and expert flags, and a list of rule
 * entries made of three integers each. All fields are set and read directly, with no checks or
 * copying.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class UserBean extends BaseBean {

    private String chatuser;
    private String token;
    private boolean guide;
    private boolean is_expert;

    /**
     * The getter is named after the field rather than isExpert, and it returns is_expert
     * unchanged.
     */
    public boolean is_expert() {
        return is_expert;
    }

    public void setIs_expert(boolean is_expert) {
        this.is_expert = is_expert;
    }

    /**
     * Declared between the accessors; null until setRules runs, and the list is then shared by
     * reference with the caller.
     */
    private List<RulesBean> rules;

    public String getChatuser() {
        return chatuser;
    }

    public void setChatuser(String chatuser) {
        this.chatuser = chatuser;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<RulesBean> getRules() {
        return rules;
    }

    public void setRules(List<RulesBean> rules) {
        this.rules = rules;
    }

    public boolean isGuide() {
        return guide;
    }

    public void setGuide(boolean guide) {
        this.guide = guide;
    }

    /**
     * Of the types declared here, only this nested one implements Serializable; its three int
     * fields default to 0.
     */
    public static class RulesBean implements Serializable {
        private int level;
        private int empirical;
        private int total;

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getEmpirical() {
            return empirical;
        }

        public void setEmpirical(int empirical) {
            this.empirical = empirical;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
