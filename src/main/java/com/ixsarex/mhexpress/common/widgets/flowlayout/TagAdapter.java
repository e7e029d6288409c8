/*
 * Holds the items a FlowLayout turns into views through getView; a passed list is kept as is,
 * while an array is copied into a new ArrayList.
 */
package com.ixsarex.mhexpress.common.widgets.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * FlowLayout 的数据适配器：每条数据由 {@link #getView} 生成一个标签视图。
 */
public abstract class TagAdapter<T> {

    final List<T> mTagDatas;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public TagAdapter(T[] datas) {
        mTagDatas = new ArrayList<>(Arrays.asList(datas));
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
