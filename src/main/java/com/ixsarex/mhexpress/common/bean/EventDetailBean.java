/*
 * Gathers what an event detail view draws from: the event itself and other events (both typed as
 * HomeByIdBean.GroupsBean), a list of Best rows, and a ShareBean with share text, icon, name and
 * link. Each field is set and read through plain accessors, and lists are stored by reference
 * rather than copied.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.util.ArrayList;

public class EventDetailBean extends BaseBean {

    private HomeByIdBean.GroupsBean event;
    private ArrayList<HomeByIdBean.GroupsBean> other_events;
    private ArrayList<Best> best;
    private ShareBean share;

    public ArrayList<HomeByIdBean.GroupsBean> getOther_events() {
        return other_events;
    }

    public void setOther_events(ArrayList<HomeByIdBean.GroupsBean> other_events) {
        this.other_events = other_events;
    }

    public ArrayList<Best> getBest() {
        return best;
    }

    public void setBest(ArrayList<Best> best) {
        this.best = best;
    }


    public HomeByIdBean.GroupsBean getEvent() {
        return event;
    }

    public void setEvent(HomeByIdBean.GroupsBean event) {
        this.event = event;
    }

    public ShareBean getShare() {
        return share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    /**
     * Static and not derived from BaseBean, unlike Best, so it can be built on its own without an
     * EventDetailBean.
     */
    public static class ShareBean {

        private String introduce;
        private String icon;
        private String name;
        private String url;

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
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
    }

    /**
     * A non-static inner class: creating a Best needs an enclosing EventDetailBean instance, which
     * matters to any code that builds these rows itself.
     */
    public class Best extends BaseBean {

        /**
         * All four values are Strings, so money amounts and counts need parsing before any sum or
         * comparison, and the caller must handle a null.
         */
        private String bmoney;
        private String scount;
        private String smoney;
        private String bcount;

        public String getBmoney() {
            return bmoney;
        }

        public void setBmoney(String bmoney) {
            this.bmoney = bmoney;
        }

        public String getScount() {
            return scount;
        }

        public void setScount(String scount) {
            this.scount = scount;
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
    }
}
