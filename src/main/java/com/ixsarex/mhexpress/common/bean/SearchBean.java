/*
 * Holds two string lists, userHot and userHistory, each stored and returned by reference. Either
 * list is null until its setter runs, so callers should check before iterating.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.util.List;

public class SearchBean extends BaseBean {

    private List<String> userHot;
    private List<String> userHistory;

    public List<String> getUserHot() {
        return userHot;
    }

    public void setUserHot(List<String> userHot) {
        this.userHot = userHot;
    }

    public List<String> getUserHistory() {
        return userHistory;
    }

    public void setUserHistory(List<String> userHistory) {
        this.userHistory = userHistory;
    }
}
