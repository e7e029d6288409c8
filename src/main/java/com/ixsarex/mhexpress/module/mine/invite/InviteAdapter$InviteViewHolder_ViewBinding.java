/*
 * Wires the four views of one invite list row into an InviteViewHolder and releases them again.
 * The constructor looks up each view by id in the row layout and stores it in the holder's field,
 * and unbind clears those fields.
 */
package com.ixsarex.mhexpress.module.mine.invite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;

public class InviteAdapter$InviteViewHolder_ViewBinding<T extends InviteAdapter.InviteViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public InviteAdapter$InviteViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row layout or the view has another
        // type; the quoted field name is used only in that error message.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_invite_item_icon, "field 'imageView'", ImageView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_invite_item_nickname, "field 'tvNickName'", TextView.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_invite_item_level, "field 'tvLevel'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_invite_item_time, "field 'tvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imageView = null;
        target.tvNickName = null;
        target.tvLevel = null;
        target.tvTime = null;

        this.target = null;
    }
}
