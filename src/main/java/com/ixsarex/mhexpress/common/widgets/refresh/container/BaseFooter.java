/*
 * Abstract contract for the pull-up footer that RefreshView drives. It supplies the view, the
 * thresholds for starting a load and for holding the footer during it, and hooks for the drag,
 * load and finish phases.
 */
package com.ixsarex.mhexpress.common.widgets.refresh.container;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 上拉加载尾部的基类，由 RefreshView 在拖拽、释放和加载结束时回调。
 */
public abstract class BaseFooter {

    /**
     * 创建尾部视图，可直接添加到 viewGroup 中；返回的视图作为其他回调的 rootView。
     */
    public abstract View getView(LayoutInflater inflater, ViewGroup viewGroup);

    /**
     * 拖拽超过该高度后松手即开始加载。
     */
    public abstract int getDragLimitHeight(View rootView);

    /**
     * 加载过程中尾部停留的高度。
     */
    public abstract int getDragSpringHeight(View rootView);

    /**
     * Called once when a pull-up drag starts, before any onDropAnim.
     */
    public abstract void onPreDrag(View rootView);

    /**
     * 拖拽中回调，dy 为尾部当前露出的高度。
     */
    public abstract void onDropAnim(View rootView, int dy);

    /**
     * 拖拽越过极限高度时回调，upORdown 为越过时手指的方向：true 向上，false 向下。
     */
    public abstract void onLimitDes(View rootView, boolean upORdown);

    /**
     * Called when a release past the limit starts a load, before onLoadmore reaches the listener.
     */
    public abstract void onStartAnim();

    /**
     * Called after the footer has slid back out of view when loading ends.
     */
    public abstract void onFinishAnim();
}
