/*
 * Holds a home page variant: two flags and lists of classifications, banners and groups, where
 * each group carries its own list of events. Its nested GroupsBean is also the element type for
 * GroupAllBean and GroupsByActiveBean, so changes to it reach those classes. BannerBean extends
 * HomeBeanV3.BannerListBean, so it carries every banner field from there plus an images string.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class HomeByIdBean extends BaseBean {

    /**
     * readed and reward are false when unset, and their getters are isReaded and isReward.
     */
    private boolean readed;
    private boolean reward;
    private List<ClassifyBean> classify;
    private List<BannerBean> banner;
    private List<GroupsBean> groups;

    public boolean isReaded() {
        return readed;
    }

    public void setReaded(boolean readed) {
        this.readed = readed;
    }

    public boolean isReward() {
        return reward;
    }

    public void setReward(boolean reward) {
        this.reward = reward;
    }

    public List<ClassifyBean> getClassify() {
        return classify;
    }

    public void setClassify(List<ClassifyBean> classify) {
        this.classify = classify;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<GroupsBean> getGroups() {
        return groups;
    }

    public void setGroups(List<GroupsBean> groups) {
        this.groups = groups;
    }

    /**
     * Uses the snake_case names classify_id and classify_name, which give accessors such as
     * getClassify_id. GroupClassifyBean.ListBean holds the same pair under camelCase names.
     */
    public static class ClassifyBean implements Serializable {

        private String classify_id;
        private String classify_name;

        public String getClassify_id() {
            return classify_id;
        }

        public void setClassify_id(String classify_id) {
            this.classify_id = classify_id;
        }

        public String getClassify_name() {
            return classify_name;
        }

        public void setClassify_name(String classify_name) {
            this.classify_name = classify_name;
        }
    }

    /**
     * Inherits bannerType, relateType, relateId, name, url, img and Serializable from
     * HomeBeanV3.BannerListBean. An instance therefore holds both img and images as separate
     * strings.
     */
    public static class BannerBean extends HomeBeanV3.BannerListBean {

        private String images;

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        /**
         * ActiveBean is declared empty, so it holds no state and serves only as a Serializable
         * type name.
         */
        public static class ActiveBean implements Serializable {
        }
    }

    /**
     * One group with text fields, three boolean flags and its events. GroupAllBean and
     * GroupsByActiveBean both use it as their list element type.
     */
    public static class GroupsBean implements Serializable {

        private String group_id;
        private String group_name;
        private String group_img;
        private String group_type;
        /**
         * time and status are strings, so any ordering or date arithmetic needs them parsed first.
         */
        private String time;
        private String status;
        private boolean purchased;
        private boolean event;
        /**
         * with_red_paper gets the accessors isWith_red_paper and setWith_red_paper under the
         * boolean is-prefix rule.
         */
        private boolean with_red_paper;
        /**
         * This list is null until setEvents is called, and the setter stores the list reference it
         * is given.
         */
        private List<EventsBean> events;

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public String getGroup_img() {
            return group_img;
        }

        public void setGroup_img(String group_img) {
            this.group_img = group_img;
        }

        public String getGroup_type() {
            return group_type;
        }

        public void setGroup_type(String group_type) {
            this.group_type = group_type;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public boolean isPurchased() {
            return purchased;
        }

        public void setPurchased(boolean purchased) {
            this.purchased = purchased;
        }

        public boolean isEvent() {
            return event;
        }

        public void setEvent(boolean event) {
            this.event = event;
        }

        public boolean isWith_red_paper() {
            return with_red_paper;
        }

        public void setWith_red_paper(boolean with_red_paper) {
            this.with_red_paper = with_red_paper;
        }

        public List<EventsBean> getEvents() {
            return events;
        }

        public void setEvents(List<EventsBean> events) {
            this.events = events;
        }

        /**
         * Has the same last_trade, changes, price_type and purchased fields as
         * FollowTopicalBean.EventsBean, but holds an event_id instead of img and status. The two
         * are separate types, and neither converts to the other.
         */
        public static class EventsBean implements Serializable {

            private String event_id;
            private String event_name;
            private String last_trade;
            private String changes;
            /**
             * price_type reads 0 when unset, and the code gives no meaning to particular values.
             */
            private int price_type;
            private boolean purchased;

            public String getEvent_id() {
                return event_id;
            }

            public void setEvent_id(String event_id) {
                this.event_id = event_id;
            }

            public String getEvent_name() {
                return event_name;
            }

            public void setEvent_name(String event_name) {
                this.event_name = event_name;
            }

            public String getLast_trade() {
                return last_trade;
            }

            public void setLast_trade(String last_trade) {
                this.last_trade = last_trade;
            }

            public String getChanges() {
                return changes;
            }

            public void setChanges(String changes) {
                this.changes = changes;
            }

            public int getPrice_type() {
                return price_type;
            }

            public void setPrice_type(int price_type) {
                this.price_type = price_type;
            }

            public boolean isPurchased() {
                return purchased;
            }

            public void setPurchased(boolean purchased) {
                this.purchased = purchased;
            }
        }
    }
}
