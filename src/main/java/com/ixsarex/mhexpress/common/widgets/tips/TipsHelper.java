/*
 * Declares paired show and hide calls for loading, error, empty, typed-empty and has-more tip
 * states; showError also takes a background flag, message text and a reload click listener.
 */
package com.ixsarex.mhexpress.common.widgets.tips;

import android.view.View;

/**
 * 通用提示View
 *
 */
public interface TipsHelper {
    public void showLoading(boolean hasBg);

    public void hideLoading();

    public void showError(boolean hasBg,String errorStr,View.OnClickListener reloadClick);

    public void hideError();

    public void showEmpty();

    public void hideEmpty();
    public void showEmptyType(String str);
    public void hideEmptyType();

    public void showHasMore();

    public void hideHasMore();

}
