/*
 * Carries a theme's details as flat fields: event identity and names, group name, description,
 * image strings, status and type, trade and change figures, purchase totals and a remaining-date
 * string. Almost everything is a String, including type, status and amounts, so comparisons and
 * math need parsing by the caller. The only non-string values are pro_end_date as a long and the
 * purchase_flag and followed booleans.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

/**
 * 功能 品相主题详情
 */
public class ThemeBean extends BaseBean {

    private String des;
    /**
     * background, previews and pictures are each a single string; this class does not split them
     * into lists.
     */
    private String background;
    private String event_id;
    private String last_trade;
    private String event_type;
    private String group_name;
    private String changes;
    private String previews;
    private String event_name;
    /**
     * Stored as a long with no conversion here; unlike surplusdate, which stays a string, it can
     * be compared numerically.
     */
    private long pro_end_date;
    private String pictures;
    private String event_status;
    /**
     * Count and amount are kept as separate strings; nothing here checks that they agree or are
     * numeric.
     */
    private String purchase_count;
    private String purchase_amount;
    /**
     * Reads false until set, like followed, so a fresh instance reports both flags false.
     */
    private boolean purchase_flag;
    private String surplusdate;
    private boolean followed;

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    /**
     * surplusdate is kept as text; this class neither parses it nor relates it to pro_end_date.
     */
    public String getSurplusdate() {
        return surplusdate;
    }

    public void setSurplusdate(String surplusdate) {
        this.surplusdate = surplusdate;
    }

    public String getPurchase_count() {
        return purchase_count;
    }

    public void setPurchase_count(String purchase_count) {
        this.purchase_count = purchase_count;
    }

    public String getPurchase_amount() {
        return purchase_amount;
    }

    public void setPurchase_amount(String purchase_amount) {
        this.purchase_amount = purchase_amount;
    }

    public boolean isPurchase_flag() {
        return purchase_flag;
    }

    public void setPurchase_flag(boolean purchase_flag) {
        this.purchase_flag = purchase_flag;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getLast_trade() {
        return last_trade;
    }

    public void setLast_trade(String last_trade) {
        this.last_trade = last_trade;
    }

    public String getEvent_type() {
        return event_type;
    }

    public void setEvent_type(String event_type) {
        this.event_type = event_type;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getChanges() {
        return changes;
    }

    public void setChanges(String changes) {
        this.changes = changes;
    }

    public String getPreviews() {
        return previews;
    }

    public void setPreviews(String previews) {
        this.previews = previews;
    }

    public String getEvent_name() {
        return event_name;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    /**
     * Returns the raw long exactly as stored; no unit or time zone is applied here.
     */
    public long getPro_end_date() {
        return pro_end_date;
    }

    public void setPro_end_date(long pro_end_date) {
        this.pro_end_date = pro_end_date;
    }

    public String getPictures() {
        return pictures;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public String getEvent_status() {
        return event_status;
    }

    public void setEvent_status(String event_status) {
        this.event_status = event_status;
    }
}
