/*
 * Assembles one detail page payload: box data, share settings, attention and comment state, tags,
 * the event group and a nested event record with its current price, five-level buy and sell quotes
 * and position data. The share settings and event group reuse types nested in TopicalListBean,
 * while the event record, box and best-price types are declared here. Two fields have two accessor
 * pairs each, so either pair reads and writes the same value and the last setter called wins.
 * Every reference field stays null until set, so nested reads need null checks at each level.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能  今日宝贝
 */
public class TopicalDetailBean extends BaseBean {

    /**
     * Exposed both as getBoxInfo/setBoxInfo and as getGroupBoxData/setGroupBoxData; a value set
     * through one pair is what the other returns.
     */
    private BoxInfoBean groupBoxData;
    private TopicalListBean.ShareConstantBean shareConstant;
    /**
     * Reached through isUserAttention/setUserAttention and again through
     * isIsUserAttention/setIsUserAttention.
     */
    private boolean isUserAttention;
    /**
     * An int rather than a boolean, so callers compare its value instead of testing it; a new
     * instance holds 0.
     */
    private int isComment;
    /**
     * Its accessors drop the is prefix from the field: isConsultationInfo() and
     * setConsultationInfo().
     */
    private boolean isConsultationInfo;
    private EventInformationEntityBean eventInformationEntity;
    /**
     * Kept independently of isComment; nothing here derives one from the other or from any list.
     */
    private int commentCount;
    /**
     * Held as a plain string; this class does no date parsing.
     */
    private String dateCurrent;
    /**
     * Tags are bare strings, so no id or other data comes with each one.
     */
    private List<String> eventTagEntities;
    /**
     * Typed with the nested class TopicalListBean declares, as shareConstant is, so both objects
     * share their shape with that class.
     */
    private TopicalListBean.EventGroupBean eventGroup;

    /**
     * Alias of getGroupBoxData: both return groupBoxData.
     */
    public BoxInfoBean getBoxInfo() {
        return groupBoxData;
    }

    /**
     * Writes the same field as setGroupBoxData, so calling both keeps only the later value.
     */
    public void setBoxInfo(BoxInfoBean boxInfo) {
        this.groupBoxData = boxInfo;
    }

    public List<String> getEventTagEntities() {
        return eventTagEntities;
    }

    public void setEventTagEntities(List<String> eventTagEntities) {
        this.eventTagEntities = eventTagEntities;
    }

    public BoxInfoBean getGroupBoxData() {
        return groupBoxData;
    }

    public void setGroupBoxData(BoxInfoBean groupBoxData) {
        this.groupBoxData = groupBoxData;
    }

    public TopicalListBean.ShareConstantBean getShareConstant() {
        return shareConstant;
    }

    public void setShareConstant(TopicalListBean.ShareConstantBean shareConstant) {
        this.shareConstant = shareConstant;
    }

    public boolean isConsultationInfo() {
        return isConsultationInfo;
    }

    /**
     * Writes the field that isConsultationInfo() reads; it is false until called.
     */
    public void setConsultationInfo(boolean consultationInfo) {
        isConsultationInfo = consultationInfo;
    }

    public int getIsComment() {
        return isComment;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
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

    /**
     * Returns the nested event record as stored; it is null until set, so chains like
     * getEventInformationEntity().getEventCurrentPrice() must guard both steps.
     */
    public EventInformationEntityBean getEventInformationEntity() {
        return eventInformationEntity;
    }

    public void setEventInformationEntity(EventInformationEntityBean eventInformationEntity) {
        this.eventInformationEntity = eventInformationEntity;
    }

    public TopicalListBean.EventGroupBean getEventGroup() {
        return eventGroup;
    }

    public void setEventGroup(TopicalListBean.EventGroupBean eventGroup) {
        this.eventGroup = eventGroup;
    }

    public String getDateCurrent() {
        return dateCurrent;
    }

    public void setDateCurrent(String dateCurrent) {
        this.dateCurrent = dateCurrent;
    }

    /**
     * Second reader for the same field, returning the same value as isUserAttention().
     */
    public boolean isIsUserAttention() {
        return isUserAttention;
    }

    /**
     * Writes the same field as setUserAttention.
     */
    public void setIsUserAttention(boolean isUserAttention) {
        this.isUserAttention = isUserAttention;
    }


    /**
     * Static nested, so it can be built on its own; its three nested objects stay null until set,
     * and the number fields read 0, so a missing price or time is indistinguishable from zero.
     */
    public static class EventInformationEntityBean {
        private String eventId;
        private String groupId;
        private String eventName;
        private String eventShort;
        private int eventType;
        /**
         * These status-like values are raw int codes with no constants defined here, so any
         * mapping to meanings happens in the code that reads them.
         */
        private int eventCleaned;
        private int eventPurchaseType;
        private int eventStatus;
        private int eventRecommend;
        private String eventAnnexUrl;
        private String eventImgpath;
        /**
         * fivePriceResponse, eventCurrentPrice and eventDetailDataResponse are set independently;
         * one can be present while another is null.
         */
        private FivePriceResponseBean fivePriceResponse;
        private EventCurrentPriceBean eventCurrentPrice;
        private EventDetailDataResponseBean eventDetailDataResponse;
        private double eventLiquidationPrice; // 信用平仓价格
        /**
         * Stored as a double beside the liquidation price; nothing here compares the two.
         */
        private double eventInitialPrice;
        /**
         * Start and end are longs with no unit conversion here, so comparing them to a clock needs
         * the same unit the source uses.
         */
        private long eventStartTime;
        private long eventEndTime;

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

        public double getEventLiquidationPrice() {
            return eventLiquidationPrice;
        }

        public void setEventLiquidationPrice(double eventLiquidationPrice) {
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

        public FivePriceResponseBean getFivePriceResponse() {
            return fivePriceResponse;
        }

        public void setFivePriceResponse(FivePriceResponseBean fivePriceResponse) {
            this.fivePriceResponse = fivePriceResponse;
        }

        public EventCurrentPriceBean getEventCurrentPrice() {
            return eventCurrentPrice;
        }

        public void setEventCurrentPrice(EventCurrentPriceBean eventCurrentPrice) {
            this.eventCurrentPrice = eventCurrentPrice;
        }

        public EventDetailDataResponseBean getEventDetailDataResponse() {
            return eventDetailDataResponse;
        }

        public void setEventDetailDataResponse(EventDetailDataResponseBean eventDetailDataResponse) {
            this.eventDetailDataResponse = eventDetailDataResponse;
        }

        /**
         * Groups the quote levels for both sides: buyFivePrice and sellFivePrice each hold a list
         * of price and count pairs.
         */
        public static class FivePriceResponseBean {
            /**
             * Null until set; an empty list and a null list are different states for callers
             * iterating it.
             */
            private List<BuyFivePriceBean> buyFivePrice;
            /**
             * The sell side reuses BuyFivePriceBean as its element type, so both lists share one
             * shape and one class.
             */
            private List<BuyFivePriceBean> sellFivePrice;

            public List<BuyFivePriceBean> getBuyFivePrice() {
                return buyFivePrice;
            }

            public void setBuyFivePrice(List<BuyFivePriceBean> buyFivePrice) {
                this.buyFivePrice = buyFivePrice;
            }

            public List<BuyFivePriceBean> getSellFivePrice() {
                return sellFivePrice;
            }

            public void setSellFivePrice(List<BuyFivePriceBean> sellFivePrice) {
                this.sellFivePrice = sellFivePrice;
            }

            /**
             * Price and count are strings, so sorting or summing levels needs parsing first; as
             * strings "10" sorts before "9", the reverse of numeric order.
             */
            public static class BuyFivePriceBean {
                private String price;
                private String count;

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getCount() {
                    return count;
                }

                public void setCount(String count) {
                    this.count = count;
                }
            }
        }

        /**
         * Carries its own eventId alongside the parent's; nothing here checks that the two match.
         */
        public static class EventCurrentPriceBean {
            private String eventId;
            /**
             * currentPrice and lastPrice are doubles, so exact equality checks between computed
             * and stored prices can miss by rounding.
             */
            private double currentPrice;
            private double lastPrice;
            /**
             * updown is an int and scope a double, stored as given; this class never derives
             * either from currentPrice and lastPrice.
             */
            private int updown;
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

        /**
         * Quantities are ints, while positionType and positionAverage are strings, so the average
         * needs parsing before any math with the counts.
         */
        public static class EventDetailDataResponseBean {
            private int positionQuantity; // 持仓数量
            /**
             * Held separately from positionQuantity; no relation between the two is enforced here.
             */
            private int remainQuantity;
            private String positionType; // 多空持仓
            private String positionAverage;

            public String getPositionAverage() {
                return positionAverage;
            }

            public void setPositionAverage(String positionAverage) {
                this.positionAverage = positionAverage;
            }

            public int getPositionQuantity() {
                return positionQuantity;
            }

            public void setPositionQuantity(int positionQuantity) {
                this.positionQuantity = positionQuantity;
            }

            public int getRemainQuantity() {
                return remainQuantity;
            }

            public void setRemainQuantity(int remainQuantity) {
                this.remainQuantity = remainQuantity;
            }

            public String getPositionType() {
                return positionType;
            }

            public void setPositionType(String positionType) {
                this.positionType = positionType;
            }
        }
    }


    /**
     * Not static, so each instance is tied to an enclosing TopicalDetailBean and must be created
     * as outer.new BoxInfoBean(); all six values, including num and boxDays, are strings.
     */
    public class BoxInfoBean {
        private String num;
        private String prizeStatus;
        /**
         * boxValidity and prizeValidity are separate strings, so the box and the prize each carry
         * their own validity value.
         */
        private String boxValidity;
        private String prizeValidity;
        private String boxDays;
        private String prizeName;

        public String getPrizeName() {
            return prizeName;
        }

        public void setPrizeName(String prizeName) {
            this.prizeName = prizeName;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getPrizeStatus() {
            return prizeStatus;
        }

        public void setPrizeStatus(String prizeStatus) {
            this.prizeStatus = prizeStatus;
        }

        public String getBoxValidity() {
            return boxValidity;
        }

        public void setBoxValidity(String boxValidity) {
            this.boxValidity = boxValidity;
        }

        public String getPrizeValidity() {
            return prizeValidity;
        }

        public void setPrizeValidity(String prizeValidity) {
            this.prizeValidity = prizeValidity;
        }

        public String getBoxDays() {
            return boxDays;
        }

        public void setBoxDays(String boxDays) {
            this.boxDays = boxDays;
        }
    }


    /**
     * Serializable, and with no serialVersionUID declared the JVM derives one from the class
     * shape, so adding or renaming a field makes earlier serialized copies fail to deserialize.
     */
    public static class BestBuyBean implements Serializable {

        /**
         * The fields come in money and count pairs, all held as strings.
         */
        private String bmoney;
        private String smoney;
        private String bcount;
        private String scount;

        public String getBmoney() {
            return bmoney;
        }

        public void setBmoney(String bmoney) {
            this.bmoney = bmoney;
        }

        public String getSmoney() {
            return smoney;
        }

        public void setSmoney(String smoney) {
            this.smoney = smoney;
        }

        public String getBcount() {
            return bcount;
        }

        public void setBcount(String bcount) {
            this.bcount = bcount;
        }

        public String getScount() {
            return scount;
        }

        public void setScount(String scount) {
            this.scount = scount;
        }
    }

    /**
     * Same four string fields as BestBuyBean, but a separate class with no shared type, so an
     * instance of one cannot be passed where the other is expected.
     */
    public static class BestSellBean implements Serializable {

        private String bmoney;
        private String smoney;
        private String bcount;
        private String scount;

        public String getBmoney() {
            return bmoney;
        }

        public void setBmoney(String bmoney) {
            this.bmoney = bmoney;
        }

        public String getSmoney() {
            return smoney;
        }

        public void setSmoney(String smoney) {
            this.smoney = smoney;
        }

        public String getBcount() {
            return bcount;
        }

        public void setBcount(String bcount) {
            this.bcount = bcount;
        }

        public String getScount() {
            return scount;
        }

        public void setScount(String scount) {
            this.scount = scount;
        }
    }
}
