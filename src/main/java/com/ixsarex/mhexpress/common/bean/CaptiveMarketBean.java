/*
 * Holds one page of market entries with its paging counters: the record total, current page and
 * page count sit beside the list of MarketBean rows for that page. Values are stored exactly as
 * given, with no check that curPage stays within totalPage or that the list size matches.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.util.ArrayList;

public class CaptiveMarketBean extends BaseBean {

    private int totalRecorder;
    private int curPage;
    private int totalPage;
    /**
     * Typed as ArrayList rather than List, so only that class or its subclasses can be set; the
     * setter keeps the reference it is given.
     */
    private ArrayList<MarketBean> list;

    public int getTotalRecorder() {
        return totalRecorder;
    }

    public void setTotalRecorder(int totalRecorder) {
        this.totalRecorder = totalRecorder;
    }

    public int getCurPage() {
        return curPage;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public ArrayList<MarketBean> getList() {
        return list;
    }

    public void setList(ArrayList<MarketBean> list) {
        this.list = list;
    }

    /**
     * An inner (non-static) class, so each MarketBean instance is tied to an enclosing
     * CaptiveMarketBean instance and cannot be created with a plain new outside one.
     */
    public class MarketBean extends BaseBean {

        private String marketname;
        private String rowid;
        private boolean joined;
        private boolean trade_flag;
        private String sponsor;

        public String getSponsor() {
            return sponsor;
        }

        public void setSponsor(String sponsor) {
            this.sponsor = sponsor;
        }

        public boolean isTrade_flag() {
            return trade_flag;
        }

        public void setTrade_flag(boolean trade_flag) {
            this.trade_flag = trade_flag;
        }

        public String getMarketname() {
            return marketname;
        }

        public void setMarketname(String marketname) {
            this.marketname = marketname;
        }

        public boolean isJoined() {
            return joined;
        }

        public void setJoined(boolean joined) {
            this.joined = joined;
        }

        public String getRowid() {
            return rowid;
        }

        public void setRowid(String rowid) {
            this.rowid = rowid;
        }
    }
}
