/*
 * Connects a VipLevelViewHolder's three views from its inflated row and releases them again. The
 * constructor finds each view by id, checks its type and assigns it to the holder's field; a
 * missing or mistyped view throws at once. unbind clears those fields and the stored target, so it
 * can succeed only once.
 */
package com.ixsarex.mhexpress.module.mine.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;

public class VipLevelAdapter$VipLevelViewHolder_ViewBinding<T extends VipLevelAdapter.VipLevelViewHolder>
        implements
        Unbinder {
    protected T target;

    @UiThread
    public VipLevelAdapter$VipLevelViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_vip_lv, "field 'mTextView'", TextView.class);
        target.mTextVipContent = Utils.findRequiredViewAsType(source, R.id.tv_vip_content, "field " +
                "'mTextVipContent'", TextView.class);
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_vip_icon, "field 'mImageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTextView = null;
        target.mTextVipContent = null;
        target.mImageView = null;

        this.target = null;
    }
}
