/*
 * Static values shared across pages; the mutable fields hold state that pages write and read, and
 * they last only as long as the process.
 */
package com.ixsarex.mhexpress;

import android.Manifest;

/**
 * 全局常量与页面间共享的状态。
 */
public class Constants {

    /**
     * 分享前申请的权限（分享图片需要读写存储）。
     */
    public static final String[] SHARE_PERMISSION_LIST = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * 委托页当前选中的订单类型，由订单类型广播的 "order_id" 写入。
     */
    public static int ORDER_TYPE_CURRENT = 0;

    /**
     * 搜索结果页内再次搜索的关键字；IS_SEARCH 为 true 时取代页面启动时带入的关键字。
     */
    public static String SEARCH;

    /**
     * Reset to false whenever a search page is opened.
     */
    public static boolean IS_SEARCH = false;
}
