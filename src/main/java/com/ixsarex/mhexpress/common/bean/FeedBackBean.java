/*
 * Pairs an int error code, which is 0 until set, with a MessagesBean that declares no fields of
 * its own, so the messages object holds nothing beyond what it inherits.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

public class FeedBackBean extends BaseBean{

    private int ErrorCode;
    private MessagesBean Messages;

    public int getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(int ErrorCode) {
        this.ErrorCode = ErrorCode;
    }

    public MessagesBean getMessages() {
        return Messages;
    }

    public void setMessages(MessagesBean Messages) {
        this.Messages = Messages;
    }

    public static class MessagesBean extends BaseBean{
    }
}
