/*
 * Holds one topic list item as plain mutable fields: an event group header, a list of event
 * entries, tag strings, comment and attention flags, box data and share data. The outer object
 * only gathers these parts, and the nested beans carry the detail. No method computes, validates
 * or copies anything, so each getter returns exactly what its setter last stored. Until a setter
 * runs, object fields read as null, numbers as 0 and booleans as false, so code reading
 * eventGroup, eventInformationEntityList or eventCurrentPrice must check for null at each level.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.util.List;

/**
 * The box data type is TopicalDetailBean.BoxInfoBean, so this list item and that detail bean share
 * one box structure, and changing that nested type affects both.
 */
public class TopicalListBean extends BaseBean {

    /**
     * Header record for the group the listed events belong to; null until setEventGroup runs.
     */
    private EventGroupBean eventGroup;
    /**
     * Backing field for two accessor pairs, getBoxInfo/setBoxInfo and
     * getGroupBoxData/setGroupBoxData; writing through either pair replaces what the other pair
     * reads.
     */
    private TopicalDetailBean.BoxInfoBean groupBoxData;
    /**
     * Kept as an int rather than a boolean, so any integer is stored unchanged; it is independent
     * of the isComment field inside EventGroupBean.
     */
    private int isComment;
    /**
     * With the accessors isConsultationInfo and setConsultationInfo, JavaBeans introspection names
     * this property consultationInfo, not isConsultationInfo.
     */
    private boolean isConsultationInfo;
    /**
     * Same pattern as above: the accessors isUserAttention and setUserAttention give the bean
     * property userAttention.
     */
    private boolean isUserAttention;
    /**
     * Stored as given; nothing here ties it to the size of any list.
     */
    private int commentCount;
    /**
     * The list object is stored and returned by reference, so a caller that adds to or removes
     * from the list returned by the getter changes this bean's contents.
     */
    private List<EventInformationEntityListBean> eventInformationEntityList;
    /**
     * Plain strings, shared by reference in the same way as the entry list.
     */
    private List<String> eventTagEntities;

    /**
     * Alias of getGroupBoxData: both return the groupBoxData field.
     */
    public TopicalDetailBean.BoxInfoBean getBoxInfo() { return groupBoxData; }

    /**
     * Alias of setGroupBoxData; a later call to either setter overwrites the value set through the
     * other.
     */
    public void setBoxInfo(TopicalDetailBean.BoxInfoBean boxInfo) { this.groupBoxData = boxInfo; }

    /**
     * Returns the int exactly as stored; nothing restricts it to 0 or 1.
     */
    public int getIsComment() {
        return isComment;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public boolean isConsultationInfo() {
        return isConsultationInfo;
    }

    public void setConsultationInfo(boolean consultationInfo) {
        isConsultationInfo = consultationInfo;
    }

    public boolean isUserAttention() {
        return isUserAttention;
    }

    public void setUserAttention(boolean userAttention) {
        isUserAttention = userAttention;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public TopicalDetailBean.BoxInfoBean getGroupBoxData() {
        return groupBoxData;
    }

    public void setGroupBoxData(TopicalDetailBean.BoxInfoBean groupBoxData) {
        this.groupBoxData = groupBoxData;
    }

    public List<String> getEventTagEntities() {
        return eventTagEntities;
    }

    public void setEventTagEntities(List<String> eventTagEntities) {
        this.eventTagEntities = eventTagEntities;
    }

    /**
     * Returns the same list instance that was passed to the setter, or null if none was set.
     */
    public List<EventInformationEntityListBean> getEventInformationEntityList() {
        return eventInformationEntityList;
    }

    public void setEventInformationEntityList(List<EventInformationEntityListBean> eventInformationEntityList) {
        this.eventInformationEntityList = eventInformationEntityList;
    }

    public EventGroupBean getEventGroup() {
        return eventGroup;
    }

    public void setEventGroup(EventGroupBean eventGroup) {
        this.eventGroup = eventGroup;
    }

    /**
     * Static nested type, so it can be created without a TopicalListBean and moved between list
     * items.
     */
    public static class EventGroupBean {
        private String groupId;
        private String groupUsergroupId;
        private String conditionId;
        private String classifyId;
        private int marketType;
        private String groupName;
        private String groupShort;
        private int groupEventType;
        private int groupEventPurchase;
        private int groupPurchaseType;
        private int groupCurrency;
        /**
         * Start and end are stored as raw long values; nothing here checks that start precedes end
         * or converts units.
         */
        private long groupStartTime;
        private long groupEndTime;
        private int groupStatus;
        private String groupIntroduce;
        private int groupRecommend;
        private String groupImgpath;
        /**
         * groupPValue and groupNValue are kept as text, so callers must parse them if they need
         * numbers.
         */
        private String groupPValue;
        private String groupNValue;
        private int shared;
        /**
         * The only floating-point field of the group; rounding follows double arithmetic in
         * whatever code uses it.
         */
        private double accountCurrency;
        private int groupExhibitionType;
        private int groupHide;
        private int isReward;
        private int isBox;
        /**
         * Separate from the outer bean's isComment; setting one leaves the other unchanged.
         */
        private int isComment;

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getGroupUsergroupId() {
            return groupUsergroupId;
        }

        public void setGroupUsergroupId(String groupUsergroupId) {
            this.groupUsergroupId = groupUsergroupId;
        }

        public String getConditionId() {
            return conditionId;
        }

        public void setConditionId(String conditionId) {
            this.conditionId = conditionId;
        }

        public String getClassifyId() {
            return classifyId;
        }

        public void setClassifyId(String classifyId) {
            this.classifyId = classifyId;
        }

        public int getMarketType() {
            return marketType;
        }

        public void setMarketType(int marketType) {
            this.marketType = marketType;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getGroupShort() {
            return groupShort;
        }

        public void setGroupShort(String groupShort) {
            this.groupShort = groupShort;
        }

        public int getGroupEventType() {
            return groupEventType;
        }

        public void setGroupEventType(int groupEventType) {
            this.groupEventType = groupEventType;
        }

        public int getGroupEventPurchase() {
            return groupEventPurchase;
        }

        public void setGroupEventPurchase(int groupEventPurchase) {
            this.groupEventPurchase = groupEventPurchase;
        }

        public int getGroupPurchaseType() {
            return groupPurchaseType;
        }

        public void setGroupPurchaseType(int groupPurchaseType) {
            this.groupPurchaseType = groupPurchaseType;
        }

        public int getGroupCurrency() {
            return groupCurrency;
        }

        public void setGroupCurrency(int groupCurrency) {
            this.groupCurrency = groupCurrency;
        }

        public long getGroupStartTime() {
            return groupStartTime;
        }

        public void setGroupStartTime(long groupStartTime) {
            this.groupStartTime = groupStartTime;
        }

        public long getGroupEndTime() {
            return groupEndTime;
        }

        public void setGroupEndTime(long groupEndTime) {
            this.groupEndTime = groupEndTime;
        }

        public int getGroupStatus() {
            return groupStatus;
        }

        public void setGroupStatus(int groupStatus) {
            this.groupStatus = groupStatus;
        }

        public String getGroupIntroduce() {
            return groupIntroduce;
        }

        public void setGroupIntroduce(String groupIntroduce) {
            this.groupIntroduce = groupIntroduce;
        }

        public int getGroupRecommend() {
            return groupRecommend;
        }

        public void setGroupRecommend(int groupRecommend) {
            this.groupRecommend = groupRecommend;
        }

        public String getGroupImgpath() {
            return groupImgpath;
        }

        public void setGroupImgpath(String groupImgpath) {
            this.groupImgpath = groupImgpath;
        }

        public String getGroupPValue() {
            return groupPValue;
        }

        public void setGroupPValue(String groupPValue) {
            this.groupPValue = groupPValue;
        }

        public String getGroupNValue() {
            return groupNValue;
        }

        public void setGroupNValue(String groupNValue) {
            this.groupNValue = groupNValue;
        }

        public int getShared() {
            return shared;
        }

        public void setShared(int shared) {
            this.shared = shared;
        }

        public double getAccountCurrency() {
            return accountCurrency;
        }

        public void setAccountCurrency(double accountCurrency) {
            this.accountCurrency = accountCurrency;
        }

        public int getGroupExhibitionType() {
            return groupExhibitionType;
        }

        public void setGroupExhibitionType(int groupExhibitionType) {
            this.groupExhibitionType = groupExhibitionType;
        }

        public int getGroupHide() {
            return groupHide;
        }

        public void setGroupHide(int groupHide) {
            this.groupHide = groupHide;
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

        public int getIsComment() {
            return isComment;
        }

        public void setIsComment(int isComment) {
            this.isComment = isComment;
        }
    }

    /**
     * One event of the group; its groupId is a separate field and is not checked against
     * eventGroup's groupId.
     */
    public static class EventInformationEntityListBean {
        private String eventId;
        private String groupId;
        private String eventName;
        private String eventShort;
        private int eventType;
        private int eventCleaned;
        private int eventPurchaseType;
        private int eventStatus;
        private int eventRecommend;
        private long eventStartTime;
        private long eventEndTime;
        /**
         * The liquidation price is text while the initial price is a double, so comparing the two
         * requires parsing this string first.
         */
        private String eventLiquidationPrice;
        private double eventInitialPrice;
        private String eventAnnexUrl;
        private String eventImgpath;
        /**
         * Optional price snapshot; null until set, so check getEventCurrentPrice() for null before
         * reading prices from it.
         */
        private EventCurrentPriceBean eventCurrentPrice;
        /**
         * Trade sum is stored as text, not as a number.
         */
        private String eventTradeSum;

        public String getEventTradeSum() {
            return eventTradeSum;
        }

        public void setEventTradeSum(String eventTradeSum) {
            this.eventTradeSum = eventTradeSum;
        }

        public String getEventId() {
            return eventId;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getEventName() {
            return eventName;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public String getEventShort() {
            return eventShort;
        }

        public void setEventShort(String eventShort) {
            this.eventShort = eventShort;
        }

        public int getEventType() {
            return eventType;
        }

        public void setEventType(int eventType) {
            this.eventType = eventType;
        }

        public int getEventCleaned() {
            return eventCleaned;
        }

        public void setEventCleaned(int eventCleaned) {
            this.eventCleaned = eventCleaned;
        }

        public int getEventPurchaseType() {
            return eventPurchaseType;
        }

        public void setEventPurchaseType(int eventPurchaseType) {
            this.eventPurchaseType = eventPurchaseType;
        }

        public int getEventStatus() {
            return eventStatus;
        }

        public void setEventStatus(int eventStatus) {
            this.eventStatus = eventStatus;
        }

        public int getEventRecommend() {
            return eventRecommend;
        }

        public void setEventRecommend(int eventRecommend) {
            this.eventRecommend = eventRecommend;
        }

        public long getEventStartTime() {
            return eventStartTime;
        }

        public void setEventStartTime(long eventStartTime) {
            this.eventStartTime = eventStartTime;
        }

        public long getEventEndTime() {
            return eventEndTime;
        }

        public void setEventEndTime(long eventEndTime) {
            this.eventEndTime = eventEndTime;
        }

        public String getEventLiquidationPrice() {
            return eventLiquidationPrice;
        }

        public void setEventLiquidationPrice(String eventLiquidationPrice) {
            this.eventLiquidationPrice = eventLiquidationPrice;
        }

        public double getEventInitialPrice() {
            return eventInitialPrice;
        }

        public void setEventInitialPrice(double eventInitialPrice) {
            this.eventInitialPrice = eventInitialPrice;
        }

        public String getEventAnnexUrl() {
            return eventAnnexUrl;
        }

        public void setEventAnnexUrl(String eventAnnexUrl) {
            this.eventAnnexUrl = eventAnnexUrl;
        }

        public String getEventImgpath() {
            return eventImgpath;
        }

        public void setEventImgpath(String eventImgpath) {
            this.eventImgpath = eventImgpath;
        }

        public EventCurrentPriceBean getEventCurrentPrice() {
            return eventCurrentPrice;
        }

        public void setEventCurrentPrice(EventCurrentPriceBean eventCurrentPrice) {
            this.eventCurrentPrice = eventCurrentPrice;
        }

        /**
         * Price snapshot for one event; its eventId is a separate field, and no link to the
         * enclosing entry's eventId is enforced.
         */
        public static class EventCurrentPriceBean {
            private String eventId;
            private double currentPrice;
            private double lastPrice;
            /**
             * An int whose values this class neither checks nor interprets.
             */
            private int updown;
            /**
             * Stored as given; it is not recomputed from currentPrice and lastPrice.
             */
            private double scope;

            public String getEventId() {
                return eventId;
            }

            public void setEventId(String eventId) {
                this.eventId = eventId;
            }

            public double getCurrentPrice() {
                return currentPrice;
            }

            public void setCurrentPrice(double currentPrice) {
                this.currentPrice = currentPrice;
            }

            public double getLastPrice() {
                return lastPrice;
            }

            public void setLastPrice(double lastPrice) {
                this.lastPrice = lastPrice;
            }

            public int getUpdown() {
                return updown;
            }

            public void setUpdown(int updown) {
                this.updown = updown;
            }

            public double getScope() {
                return scope;
            }

            public void setScope(double scope) {
                this.scope = scope;
            }
        }
    }

    /**
     * Share data carried with the list item: four independent strings, none of them checked.
     */
    public static class ShareConstantBean {
        private String shareImg;
        private String img;
        private String title;
        private String url;

        public String getShareImg() {
            return shareImg;
        }

        public void setShareImg(String shareImg) {
            this.shareImg = shareImg;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Returns the shareConstant field declared further down; Java allows a field to appear after
     * the methods that use it.
     */
    public ShareConstantBean getShareConstant() {
        return shareConstant;
    }

    public void setShareConstant(ShareConstantBean shareConstant) {
        this.shareConstant = shareConstant;
    }

    /**
     * Null until setShareConstant is called.
     */
    private ShareConstantBean shareConstant;
}
