/*
 * Carries one prize record for a user: ids, names, prize and box details, boolean state flags,
 * several time values and friend-help texts. The outer bean only holds the record, which can be
 * reached through the public field or its accessors. BoxPrizeBean is an inner class, so each
 * record is tied to an enclosing UserPrizeBean.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

public class UserPrizeBean extends BaseBean {
    /**
     * The field is public as well as wrapped by accessors, so code can assign it directly without
     * setUserPrize; both routes read and write the same field.
     */
    public BoxPrizeBean userPrize;

    public BoxPrizeBean getUserPrize() {
        return userPrize;
    }

    public void setUserPrize(BoxPrizeBean userPrize) {
        this.userPrize = userPrize;
    }

    /**
     * Not static: creating one needs an existing outer object, e.g. holder.new BoxPrizeBean(), and
     * each instance keeps a reference to that outer object. Its constructor takes the outer
     * instance as a hidden parameter, so reflective no-argument construction cannot build it.
     */
    public class  BoxPrizeBean{
        private String user_id;
        private String prize_type;
        /**
         * Stored as an int with no range check, so 0 or negative values are kept unchanged.
         */
        private int prize_num;
        private String award_type;
        private String prize_name;
        private String prize_img;
        private String box_name;
        private String group_name;
        private String prizeStatus;
        private String prizeStatusDesc;
        /**
         * box_valid_day is an int while box_valid_time below is a long; the two are stored
         * independently, and neither is derived from the other.
         */
        private int box_valid_day;
        private int id;
        private String group_id;
        private int box_id;
        private String goods_id;
        /**
         * Each boolean flag here has two getters that return the same field (for example
         * is_in_kind() and isIs_in_kind()), but only one setter, named setIs_....
         */
        private boolean is_in_kind;
        private long box_valid_time;
        private long prize_valid_time;
        private long winning_time;
        private boolean is_box_open;
        private boolean is_prize_open;
        private boolean is_convertible;
        private long box_open_time;
        /**
         * Declared Object, unlike the long box_open_time, so it may hold any type or null; callers
         * must check its runtime type before treating it as a time.
         */
        private Object prize_open_time;

        /**
         * open_times is declared just below its accessors; Java allows this order, and the field
         * defaults to 0.
         */
        public int getOpen_times() {
            return open_times;
        }

        public void setOpen_times(int open_times) {
            this.open_times = open_times;
        }

        private int open_times;

        public String getFriends_title() {
            return friends_title;
        }

        public void setFriends_title(String friends_title) {
            this.friends_title = friends_title;
        }

        public String getFriends_text() {
            return friends_text;
        }

        public void setFriends_text(String friends_text) {
            this.friends_text = friends_text;
        }

        public String getFriends_icon() {
            return friends_icon;
        }

        public void setFriends_icon(String friends_icon) {
            this.friends_icon = friends_icon;
        }

        /**
         * Friend-related texts; each stays null until its setter runs.
         */
        private String friends_title;
        private String friends_text;
        private String friends_icon;


        /**
         * Second getter for is_box_open, giving the same result as isIs_box_open.
         */
        public boolean is_box_open() {
            return is_box_open;
        }

        public boolean is_prize_open() {
            return is_prize_open;
        }

        public boolean is_convertible() {
            return is_convertible;
        }

        public String getFriends_help_url() {
            return friends_help_url;
        }

        public void setFriends_help_url(String friends_help_url) {
            this.friends_help_url = friends_help_url;
        }

        /**
         * Declared after its accessors; null until setFriends_help_url runs.
         */
        private String  friends_help_url;

        public boolean is_in_kind() {
            return is_in_kind;
        }

        /**
         * id and box_id are ints while user_id, group_id and goods_id are strings, so ids of
         * different fields cannot be compared without conversion.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public int getBox_id() {
            return box_id;
        }

        public void setBox_id(int box_id) {
            this.box_id = box_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public boolean isIs_in_kind() {
            return is_in_kind;
        }

        public void setIs_in_kind(boolean is_in_kind) {
            this.is_in_kind = is_in_kind;
        }

        public long getBox_valid_time() {
            return box_valid_time;
        }

        public void setBox_valid_time(long box_valid_time) {
            this.box_valid_time = box_valid_time;
        }

        public long getPrize_valid_time() {
            return prize_valid_time;
        }

        public void setPrize_valid_time(long prize_valid_time) {
            this.prize_valid_time = prize_valid_time;
        }

        public long getWinning_time() {
            return winning_time;
        }

        public void setWinning_time(long winning_time) {
            this.winning_time = winning_time;
        }

        public boolean isIs_box_open() {
            return is_box_open;
        }

        public void setIs_box_open(boolean is_box_open) {
            this.is_box_open = is_box_open;
        }

        public boolean isIs_prize_open() {
            return is_prize_open;
        }

        public void setIs_prize_open(boolean is_prize_open) {
            this.is_prize_open = is_prize_open;
        }

        public long getBox_open_time() {
            return box_open_time;
        }

        public void setBox_open_time(long box_open_time) {
            this.box_open_time = box_open_time;
        }

        public Object getPrize_open_time() {
            return prize_open_time;
        }

        /**
         * Accepts any object without a type check, so a later reader gets back whatever was
         * stored.
         */
        public void setPrize_open_time(Object prize_open_time) {
            this.prize_open_time = prize_open_time;
        }

        public boolean isIs_convertible() {
            return is_convertible;
        }

        public void setIs_convertible(boolean is_convertible) {
            this.is_convertible = is_convertible;
        }

        public String getPrize_type() {
            return prize_type;
        }

        public void setPrize_type(String prize_type) {
            this.prize_type = prize_type;
        }

        public int getPrize_num() {
            return prize_num;
        }

        public void setPrize_num(int prize_num) {
            this.prize_num = prize_num;
        }

        public String getAward_type() {
            return award_type;
        }

        public void setAward_type(String award_type) {
            this.award_type = award_type;
        }

        public String getPrize_name() {
            return prize_name;
        }

        public void setPrize_name(String prize_name) {
            this.prize_name = prize_name;
        }

        public String getPrize_img() {
            return prize_img;
        }

        public void setPrize_img(String prize_img) {
            this.prize_img = prize_img;
        }

        public String getBox_name() {
            return box_name;
        }

        public void setBox_name(String box_name) {
            this.box_name = box_name;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public String getPrizeStatus() {
            return prizeStatus;
        }

        public void setPrizeStatus(String prizeStatus) {
            this.prizeStatus = prizeStatus;
        }

        public String getPrizeStatusDesc() {
            return prizeStatusDesc;
        }

        public void setPrizeStatusDesc(String prizeStatusDesc) {
            this.prizeStatusDesc = prizeStatusDesc;
        }

        public int getBox_valid_day() {
            return box_valid_day;
        }

        public void setBox_valid_day(int box_valid_day) {
            this.box_valid_day = box_valid_day;
        }
    }
}
