/*
 * Generic wrapper that offers getters only; T types the payload returned by getMessages.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

/**
 * 服务器返回的统一外层：resultCode 为 200 表示成功，messages 为数据，resultMessages 为提示信息。
 * 长连接推送的消息也用它解析，action 为推送的动作名。
 */
public class ResultBean<T> extends BaseBean {

    private static final int SUCCESS_CODE = 200;

    public String action;

    private int resultCode;

    private String resultMessages;

    private T messages;

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessages() {
        return resultMessages;
    }

    public T getMessages() {
        return messages;
    }

    /**
     * Requires an exact match on 200. An unset resultCode stays 0, so isOk returns false, as it
     * also does for 201.
     */
    public boolean isOk() {
        return resultCode == SUCCESS_CODE;
    }
}
