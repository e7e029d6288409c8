/*
 * Wraps a list of MessagesBean records; the list is stored and returned as the same reference and
 * is null until set.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.util.List;

public class MessagesByTypeBean extends BaseBean {

    private List<MessagesBean> messages;

    public List<MessagesBean> getMessages() {
        return messages;
    }

    public void setMessages(List<MessagesBean> messages) {
        this.messages = messages;
    }
}
