/*
 * Groups three NumBean records named notice, trade and message, each holding a count, a time and
 * content as strings. All three groups share the one nested type, so a change to NumBean affects
 * every group.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.io.Serializable;

public class MessagesNumBean extends BaseBean {

    /**
     * Each of the three fields is null until set, independently of the other two.
     */
    private NumBean notice;
    private NumBean trade;
    private NumBean message;

    public NumBean getNotice() {
        return notice;
    }

    public void setNotice(NumBean notice) {
        this.notice = notice;
    }

    public NumBean getTrade() {
        return trade;
    }

    public void setTrade(NumBean trade) {
        this.trade = trade;
    }

    public NumBean getMessage() {
        return message;
    }

    public void setMessage(NumBean message) {
        this.message = message;
    }

    public static class NumBean implements Serializable {

        /**
         * Count is a string, so a caller that needs a number must parse it and deal with null or
         * non-numeric text itself.
         */
        private String num;
        private String time;
        private String content;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
