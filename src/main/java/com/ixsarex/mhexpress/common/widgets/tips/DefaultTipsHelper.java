/*
 * Shows loading, error, empty, typed-empty and has-more overlays on one target view. Each overlay
 * is inflated on first use and kept for reuse. All of them go into one shared parent that
 * getTipsParent works out once. Showing a tip adds it to that parent or brings it to the front,
 * and hiding only sets it to GONE, so several tips can exist at once and the latest one shown is
 * on top.
 */
package com.ixsarex.mhexpress.common.widgets.tips;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixsarex.mhexpress.R;

/**
 * TipsHelper 的默认实现：把加载中、出错、空数据等提示盖在目标视图上。
 * 目标视图有父布局时，第一次显示提示前把它包进一个 TipsContainer（沿用它原来的布局参数），
 * 提示加在容器中；目标是尚未加入父布局的根视图（Fragment 的根布局）时，提示直接加在它里面。
 */
public class DefaultTipsHelper implements TipsHelper {

    private static final int COLOR_BG = 0xFFFFFFFF;

    private final View mTargetView;

    /**
     * Decided once, at construction: the target counts as a root only if it has no parent at that
     * moment.
     */
    private final boolean mInsideTarget;

    /**
     * Worked out once and cached. Later changes to where the target sits do not move it.
     */
    private ViewGroup mTipsParent;

    private View mLoadingView;

    private View mErrorView;

    private View mEmptyView;

    private View mEmptyTypeView;

    private View mHasMoreView;

    public DefaultTipsHelper(View targetView) {
        mTargetView = targetView;
        mInsideTarget = targetView.getParent() == null;
    }

    @Override
    public void showLoading(boolean hasBg) {
        if (mLoadingView == null) {
            mLoadingView = inflate(R.layout.view_tips_loading);
        }
        // A loading tip with a background takes touches so the covered content is blocked. Without
        // a background, touches pass to the target.
        mLoadingView.setClickable(hasBg);
        showTips(mLoadingView, hasBg);
    }

    @Override
    public void hideLoading() {
        hideTips(mLoadingView);
    }

    @Override
    public void showError(boolean hasBg, String errorStr, View.OnClickListener reloadClick) {
        if (mErrorView == null) {
            mErrorView = inflate(R.layout.view_tips_error);
        }
        ((TextView) mErrorView.findViewById(R.id.tips_error_text)).setText(errorStr);
        mErrorView.setOnClickListener(reloadClick);
        showTips(mErrorView, hasBg);
    }

    @Override
    public void hideError() {
        hideTips(mErrorView);
    }

    @Override
    public void showEmpty() {
        if (mEmptyView == null) {
            mEmptyView = inflate(R.layout.view_tips_empty);
        }
        showTips(mEmptyView, true);
    }

    @Override
    public void hideEmpty() {
        hideTips(mEmptyView);
    }

    @Override
    public void showEmptyType(String str) {
        if (mEmptyTypeView == null) {
            // Has its own view, separate from mEmptyView, so the custom text here does not change
            // the plain empty tip.
            mEmptyTypeView = inflate(R.layout.view_tips_empty);
        }
        ((TextView) mEmptyTypeView.findViewById(R.id.tips_empty_text)).setText(str);
        showTips(mEmptyTypeView, true);
    }

    @Override
    public void hideEmptyType() {
        hideTips(mEmptyTypeView);
    }

    @Override
    public void showHasMore() {
        if (mHasMoreView == null) {
            mHasMoreView = inflate(R.layout.view_tips_has_more);
        }
        showTips(mHasMoreView, false);
    }

    @Override
    public void hideHasMore() {
        hideTips(mHasMoreView);
    }

    private View inflate(int layoutId) {
        // Passes the tips parent as the inflation root, so the first inflate already wraps the
        // target in a container if one is needed.
        return LayoutInflater.from(mTargetView.getContext()).inflate(layoutId, getTipsParent(), false);
    }

    /**
     * 有背景时提示遮住目标视图；提示本身不可点击时触摸仍交给目标视图（如下拉刷新）。
     */
    private void showTips(View tipsView, boolean hasBg) {
        // 0 is fully transparent, so without a background the content stays visible under the tip.
        tipsView.setBackgroundColor(hasBg ? COLOR_BG : 0);
        ViewGroup parent = getTipsParent();
        // The first show adds the tip at full size. Later shows only move it above other tips.
        if (tipsView.getParent() != parent) {
            parent.addView(tipsView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            tipsView.bringToFront();
        }
        tipsView.setVisibility(View.VISIBLE);
    }

    private void hideTips(View tipsView) {
        if (tipsView != null) {
            tipsView.setVisibility(View.GONE);
        }
    }

    private ViewGroup getTipsParent() {
        if (mTipsParent != null) {
            return mTipsParent;
        }
        ViewParent parent = mTargetView.getParent();
        // Also covers a target whose parent is not a ViewGroup. The target itself then holds the
        // tips.
        if (mInsideTarget || !(parent instanceof ViewGroup)) {
            mTipsParent = (ViewGroup) mTargetView;
        } else if (parent instanceof TipsContainer) {
            mTipsParent = (ViewGroup) parent;
        } else {
            ViewGroup group = (ViewGroup) parent;
            int index = group.indexOfChild(mTargetView);
            ViewGroup.LayoutParams params = mTargetView.getLayoutParams();
            // The target is removed and the container inserted at the same index with the target's
            // old layout params, so siblings and the layout keep their order and size.
            group.removeViewAt(index);
            TipsContainer container = new TipsContainer(mTargetView.getContext());
            container.addView(mTargetView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            group.addView(container, index, params);
            mTipsParent = container;
        }
        return mTipsParent;
    }
}
