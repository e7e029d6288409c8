/*
 * Holds one message as an id, a title, body text and a long creation time, each behind a plain
 * getter and setter; it is also the element type of the list in MessagesByTypeBean.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

public class MessagesBean extends BaseBean {

    private String messageId;
    private String title;
    private String content;
    /**
     * Zero when unset; no unit is fixed here.
     */
    private long createTime;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
