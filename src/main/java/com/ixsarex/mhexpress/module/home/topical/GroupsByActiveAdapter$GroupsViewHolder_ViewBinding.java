/*
 * Copies the image, title and time views of one topical list row from the inflated row view into
 * the holder's fields, and clears them again on unbind. The constructor must finish before unbind,
 * and unbind may run only once.
 */
package com.ixsarex.mhexpress.module.home.topical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;

public class GroupsByActiveAdapter$GroupsViewHolder_ViewBinding<T extends GroupsByActiveAdapter.GroupsViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public GroupsByActiveAdapter$GroupsViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or its view is not of the named type, and the
        // quoted field name appears in that error.
        target.ivTopicalImg = Utils.findRequiredViewAsType(source, R.id.iv_topical_img, "field 'ivTopicalImg'", ImageView.class);
        target.tvTopicalTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTopicalTitle'", TextView.class);
        target.tvTopicalTime = Utils.findRequiredViewAsType(source, R.id.tv_topical_time, "field 'tvTopicalTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, so each binding releases its
        // holder once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivTopicalImg = null;
        target.tvTopicalTitle = null;
        target.tvTopicalTime = null;

        this.target = null;
    }
}
