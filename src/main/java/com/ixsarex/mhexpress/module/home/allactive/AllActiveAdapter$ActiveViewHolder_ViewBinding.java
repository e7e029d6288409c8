/*
 * Looks up the eight views of one list row by id and stores them in the holder's fields. On unbind
 * it sets all of them to null, so the holder no longer refers to the row's views. ButterKnife.bind
 * in the holder's constructor runs this once for each created row.
 */
package com.ixsarex.mhexpress.module.home.allactive;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;

public class AllActiveAdapter$ActiveViewHolder_ViewBinding<T extends AllActiveAdapter.ActiveViewHolder> implements Unbinder {

    protected T target;

    @UiThread
    public AllActiveAdapter$ActiveViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws an exception naming its field if the row layout lacks that id or
        // holds another view type, so the layout and these fields must change together.
        target.ivTopicalImg = Utils.findRequiredViewAsType(source, R.id.iv_active_img_title, "field 'ivTopicalImg'", ImageView.class);
        target.ivTitleType = Utils.findRequiredViewAsType(source, R.id.iv_title_type, "field 'ivTitleType'", ImageView.class);
        target.textActiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_active_title, "field 'textActiveTitle'", TextView.class);
        target.textActiveDate = Utils.findRequiredViewAsType(source, R.id.tv_active_date, "field 'textActiveDate'", TextView.class);
        target.textrecomeed = Utils.findRequiredViewAsType(source, R.id.tv_recomeed, "field 'textrecomeed'", TextView.class);
        target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_active_bg, "field 'mRelativeLayout'", RelativeLayout.class);
        target.mActive = Utils.findRequiredViewAsType(source, R.id.rl_active, "field 'mActive'", RelativeLayout.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws here, because the first one cleared target as its last step.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivTopicalImg = null;
        target.ivTitleType = null;
        target.textActiveTitle = null;
        target.textActiveDate = null;
        target.textrecomeed = null;
        target.mRelativeLayout = null;
        target.mActive = null;
        target.tvPrice = null;

        // Cleared last, after the fields, which is what lets a repeated call be detected above.
        this.target = null;
    }
}
