/*
 * Gson's SerializedName maps the JSON keys actives, events, groups and reviews onto four public
 * int counts, each 0 when its key is absent.
 */
package com.ixsarex.mhexpress.common.bean;

import com.google.gson.annotations.SerializedName;
import com.ixsarex.mhexpress.common.base.BaseBean;

/**
 * 功能 搜索结果
 */
public class SearchResultBean extends BaseBean {


    @SerializedName("actives")
    public int active;// 搜索返回活动数量
    @SerializedName("events")
    public int event;// 搜索返回行情组个数
    @SerializedName("groups")
    public int theme; // 搜索返回主题个数
    @SerializedName("reviews")
    public int reviews; // 评论数

}
