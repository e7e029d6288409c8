/*
 * Carries the reply to a third-party login: binding and guide flags, a token, an expert flag and a
 * list of rules typed as UserBean.RulesBean. The booleans read false, and the token and rules are
 * null, until set.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.util.List;

/**
 * 功能 第三方登录返回数据
 */
public class ThirdLoginBean extends BaseBean {

    private boolean binding;
    private String token;
    private boolean guide;
    private boolean is_expert;
    private List<UserBean.RulesBean> rules;


    public List<UserBean.RulesBean> getRules() {
        return rules;
    }

    /**
     * Read as is_expert(), while the writer is setIs_expert, so callers must use these exact
     * names.
     */
    public boolean is_expert() {
        return is_expert;
    }

    public void setIs_expert(boolean is_expert) {
        this.is_expert = is_expert;
    }

    public boolean isGuide() {
        return guide;
    }

    public void setGuide(boolean guide) {
        this.guide = guide;
    }

    public void setRules(List<UserBean.RulesBean> rules) {
        this.rules = rules;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isBinding() {
        return binding;
    }

    public void setBinding(boolean binding) {
        this.binding = binding;
    }
}
