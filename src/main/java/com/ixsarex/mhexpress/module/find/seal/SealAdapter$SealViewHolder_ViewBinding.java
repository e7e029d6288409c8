/*
 * Binds the nine view fields of a SealAdapter.SealViewHolder to views found by id under a source
 * view, and clears them again. The constructor fills every field at once. unbind nulls the fields
 * and drops the held target, so each binding can be unbound once; a second call throws
 * IllegalStateException.
 */
package com.ixsarex.mhexpress.module.find.seal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;

/**
 * T is the holder type, and this class writes its package-visible view fields directly.
 */
public class SealAdapter$SealViewHolder_ViewBinding<T extends SealAdapter.SealViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public SealAdapter$SealViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type makes
        // findRequiredViewAsType throw, and the quoted field name appears in that error.
        target.tvGroupAll = Utils.findRequiredViewAsType(source, R.id.tv_group_all, "field 'tvGroupAll'", TextView.class);
        target.rlActive = Utils.findRequiredViewAsType(source, R.id.rl_active, "field 'rlActive'", RelativeLayout.class);
        target.ivActiveImgTitle = Utils.findRequiredViewAsType(source, R.id.iv_active_img_title, "field 'ivActiveImgTitle'", ImageView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvRecomeed = Utils.findRequiredViewAsType(source, R.id.tv_recomeed, "field 'tvRecomeed'", TextView.class);
        target.tvActiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_active_title, "field 'tvActiveTitle'", TextView.class);
        target.tvActiveDate = Utils.findRequiredViewAsType(source, R.id.tv_active_date, "field 'tvActiveDate'", TextView.class);
        target.rlActiveBg = Utils.findRequiredViewAsType(source, R.id.rl_active_bg, "field 'rlActiveBg'", RelativeLayout.class);
        target.rlActiveItem = Utils.findRequiredViewAsType(source, R.id.rl_active_item, "field 'rlActiveItem'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local so that the null check and the field writes use the same
        // reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvGroupAll = null;
        target.rlActive = null;
        target.ivActiveImgTitle = null;
        target.tvPrice = null;
        target.tvRecomeed = null;
        target.tvActiveTitle = null;
        target.tvActiveDate = null;
        target.rlActiveBg = null;
        target.rlActiveItem = null;

        // The target is cleared last, which marks this binding as used; the null check above
        // relies on that.
        this.target = null;
    }
}
