/*
 * Holds one home page payload as a tree of mutable beans: two top-level flags, a reward summary,
 * and lists of banners, modules and event groups, where each group lists its own events. Values
 * are set by whoever fills the bean and read back through getters, and no method checks or links
 * values across the tree. Every list and nested reference is null until its setter runs, so code
 * walking from a group to its eventList needs a null check at each level.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class HomeBeanV3 extends BaseBean {

    /**
     * The getter for isMessage is named isIsMessage, following the is-prefix rule for boolean
     * accessors.
     */
    private boolean isMessage;
    private boolean taskResponse;
    /**
     * isReward here is an IsRewardBean object, while EventGroupEntitysBean has a separate int
     * isReward. The two fields have no link between them.
     */
    private IsRewardBean isReward;
    /**
     * The three lists are stored by reference and returned as they are, so a caller that edits a
     * returned list edits this bean's list.
     */
    private List<BannerListBean> bannerList;
    private List<ModularListBean> modularList;
    private List<EventGroupEntitysBean> eventGroupEntitys;

    public boolean isIsMessage() {
        return isMessage;
    }

    public void setIsMessage(boolean isMessage) {
        this.isMessage = isMessage;
    }

    public boolean isTaskResponse() {
        return taskResponse;
    }

    public void setTaskResponse(boolean taskResponse) {
        this.taskResponse = taskResponse;
    }

    public IsRewardBean getIsReward() {
        return isReward;
    }

    public void setIsReward(IsRewardBean isReward) {
        this.isReward = isReward;
    }

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<ModularListBean> getModularList() {
        return modularList;
    }

    public void setModularList(List<ModularListBean> modularList) {
        this.modularList = modularList;
    }

    public List<EventGroupEntitysBean> getEventGroupEntitys() {
        return eventGroupEntitys;
    }

    public void setEventGroupEntitys(List<EventGroupEntitysBean> eventGroupEntitys) {
        this.eventGroupEntitys = eventGroupEntitys;
    }

    /**
     * Groups three booleans with a double amount. When unset, the booleans are false and the
     * amount is 0.0.
     */
    public static class IsRewardBean implements Serializable {

        private boolean user;
        private boolean proceed;
        private boolean receive;
        /**
         * giftsMoney is a double, so decimal amounts may not be exact; for example, 0.1 plus 0.2
         * gives 0.30000000000000004. Round or format the value before showing it.
         */
        private double giftsMoney;

        public boolean isUser() {
            return user;
        }

        public void setUser(boolean user) {
            this.user = user;
        }

        public boolean isProceed() {
            return proceed;
        }

        public void setProceed(boolean proceed) {
            this.proceed = proceed;
        }

        public boolean isReceive() {
            return receive;
        }

        public void setReceive(boolean receive) {
            this.receive = receive;
        }

        public double getGiftsMoney() {
            return giftsMoney;
        }

        public void setGiftsMoney(double giftsMoney) {
            this.giftsMoney = giftsMoney;
        }
    }

    /**
     * This class is also the parent of HomeByIdBean.BannerBean, so any field added here appears in
     * that subclass too.
     */
    public static class BannerListBean implements Serializable {

        /**
         * bannerType is an int and relateType is a String. The code attaches no fixed set of
         * values to either.
         */
        private int bannerType;
        private String relateType;
        /**
         * relateId is a string id paired with relateType, and nothing here checks that the two
         * agree.
         */
        private String relateId;
        private String name;
        private String url;
        private String img;

        public int getBannerType() {
            return bannerType;
        }

        public void setBannerType(int bannerType) {
            this.bannerType = bannerType;
        }

        public String getRelateType() {
            return relateType;
        }

        public void setRelateType(String relateType) {
            this.relateType = relateType;
        }

        public String getRelateId() {
            return relateId;
        }

        public void setRelateId(String relateId) {
            this.relateId = relateId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    /**
     * A module entry with a type, a name and an image, all strings and all null until set.
     */
    public static class ModularListBean implements Serializable {

        private String modularType;
        private String modularName;
        private String modularImg;

        public String getModularType() {
            return modularType;
        }

        public void setModularType(String modularType) {
            this.modularType = modularType;
        }

        public String getModularName() {
            return modularName;
        }

        public void setModularName(String modularName) {
            this.modularName = modularName;
        }

        public String getModularImg() {
            return modularImg;
        }

        public void setModularImg(String modularImg) {
            this.modularImg = modularImg;
        }
    }

    /**
     * One event group, made of identifying strings, an int purchase type, a status, an end time
     * stored as a long, two int flags and its own list of EventListBean entries.
     */
    public static class EventGroupEntitysBean implements Serializable {

        private String groupId;
        private String groupShort;
        private String groupEventType;
        private int groupPurchaseType;
        private String groupStatus;
        private String groupPValue;
        /**
         * groupEndTime is a long that starts at 0 when unset. Nothing here fixes its unit, so
         * confirm the unit before comparing it with a clock reading.
         */
        private long groupEndTime;
        /**
         * isReward and isBox are ints, not booleans, so their getters are getIsReward and
         * getIsBox, and an unset value reads as 0.
         */
        private int isReward;
        private int isBox;
        /**
         * This list is null until setEventList is called. The setter stores the list reference it
         * is given, so later changes to that list show through getEventList.
         */
        private List<EventListBean> eventList;

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getGroupShort() {
            return groupShort;
        }

        public void setGroupShort(String groupShort) {
            this.groupShort = groupShort;
        }

        public String getGroupEventType() {
            return groupEventType;
        }

        public void setGroupEventType(String groupEventType) {
            this.groupEventType = groupEventType;
        }

        public int getGroupPurchaseType() {
            return groupPurchaseType;
        }

        public void setGroupPurchaseType(int groupPurchaseType) {
            this.groupPurchaseType = groupPurchaseType;
        }

        public String getGroupStatus() {
            return groupStatus;
        }

        public void setGroupStatus(String groupStatus) {
            this.groupStatus = groupStatus;
        }

        public String getGroupPValue() {
            return groupPValue;
        }

        public void setGroupPValue(String groupPValue) {
            this.groupPValue = groupPValue;
        }

        public long getGroupEndTime() {
            return groupEndTime;
        }

        public void setGroupEndTime(long groupEndTime) {
            this.groupEndTime = groupEndTime;
        }

        public int getIsReward() {
            return isReward;
        }

        public void setIsReward(int isReward) {
            this.isReward = isReward;
        }

        public int getIsBox() {
            return isBox;
        }

        public void setIsBox(int isBox) {
            this.isBox = isBox;
        }

        public List<EventListBean> getEventList() {
            return eventList;
        }

        public void setEventList(List<EventListBean> eventList) {
            this.eventList = eventList;
        }

        /**
         * Because this class is nested two levels deep, outside code refers to it as
         * HomeBeanV3.EventGroupEntitysBean.EventListBean.
         */
        public static class EventListBean implements Serializable {

            private String eventId;
            private String eventShort;
            private String eventImg;
            /**
             * currentPrice and scope are strings, so they must be parsed before any comparison or
             * sum.
             */
            private String currentPrice;
            private String scope;
            /**
             * updown is an int that reads 0 when unset, and the code gives no meaning to
             * particular values.
             */
            private int updown;

            public String getEventId() {
                return eventId;
            }

            public void setEventId(String eventId) {
                this.eventId = eventId;
            }

            public String getEventShort() {
                return eventShort;
            }

            public void setEventShort(String eventShort) {
                this.eventShort = eventShort;
            }

            public String getEventImg() {
                return eventImg;
            }

            public void setEventImg(String eventImg) {
                this.eventImg = eventImg;
            }

            public String getCurrentPrice() {
                return currentPrice;
            }

            public void setCurrentPrice(String currentPrice) {
                this.currentPrice = currentPrice;
            }

            public String getScope() {
                return scope;
            }

            public void setScope(String scope) {
                this.scope = scope;
            }

            public int getUpdown() {
                return updown;
            }

            public void setUpdown(int updown) {
                this.updown = updown;
            }
        }
    }
}
