/*
 * Connects SearchResultActivity's four view fields to the views with matching ids inside the
 * source view, and sets them back to null on unbind.
 */
package com.ixsarex.mhexpress.module.home.search.searchResult;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;

public class SearchResultActivity_ViewBinding<T extends SearchResultActivity> extends ToolbarActivity_ViewBinding<T> {
    @UiThread
    public SearchResultActivity_ViewBinding(T target, View source) {
        super(target, source);
        // findRequiredViewAsType fails with an exception naming the field if the id is absent or
        // the view has another type.
        target.rvResult = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEditText'", EditText.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the base unbind runs, so the fields below are
        // cleared on that copy.
        T target = this.target;
        super.unbind();

        target.rvResult = null;
        target.mEditText = null;
        target.mToolbar = null;
        target.ivBack = null;
    }
}
