/*
 * Helpers that set or remove the header and footer views of a RecyclerView's adapter. They act
 * only when that adapter is a HeaderAndFooterRecyclerViewAdapter. Each call fetches the adapter
 * again, so the adapter must be set before these are called.
 */
package com.ixsarex.mhexpress.common.widgets.recyclerview.utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixsarex.mhexpress.common.widgets.recyclerview.adapter.HeaderAndFooterRecyclerViewAdapter;

/**
 * 给使用 HeaderAndFooterRecyclerViewAdapter 的 RecyclerView 设置头部、尾部；
 * adapter 不是它（或还没设置）时不做任何事。
 */
public class RecyclerViewUtils {

    public static void setHeaderView(RecyclerView recyclerView, View view) {
        HeaderAndFooterRecyclerViewAdapter adapter = getAdapter(recyclerView);
        if (adapter != null) {
            adapter.setHeaderView(view);
        }
    }

    public static void setFooterView(RecyclerView recyclerView, View view) {
        HeaderAndFooterRecyclerViewAdapter adapter = getAdapter(recyclerView);
        if (adapter != null) {
            adapter.setFooterView(view);
        }
    }

    public static void removeHeaderView(RecyclerView recyclerView) {
        HeaderAndFooterRecyclerViewAdapter adapter = getAdapter(recyclerView);
        if (adapter != null) {
            adapter.removeHeaderView();
        }
    }

    /**
     * instanceof is false for null, so a RecyclerView with no adapter yet also yields null, and
     * callers then do nothing.
     */
    private static HeaderAndFooterRecyclerViewAdapter getAdapter(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        return adapter instanceof HeaderAndFooterRecyclerViewAdapter ? (HeaderAndFooterRecyclerViewAdapter) adapter : null;
    }
}
