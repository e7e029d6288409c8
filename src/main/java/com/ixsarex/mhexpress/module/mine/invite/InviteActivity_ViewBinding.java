/*
 * Binds InviteActivity's five view fields from the layout, on top of the parent toolbar binding.
 * It also routes taps on the invite text to the activity's onClick. unbind runs the parent's
 * unbind first, then nulls these fields and removes the click listener from the remembered view.
 */
package com.ixsarex.mhexpress.module.mine.invite;

import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;

public class InviteActivity_ViewBinding<T extends InviteActivity> extends ToolbarActivity_ViewBinding<T> {
    /**
     * Keeps the clicked view so unbind can detach its listener after the target's field is
     * cleared.
     */
    private View view2131690130;

    @UiThread
    public InviteActivity_ViewBinding(T target, View source) {
        // The parent constructor runs first. The target field read later in unbind belongs to the
        // parent.
        super(target, source);

        target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.activity_invite, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
        target.rlv_mine_invite = Utils.findRequiredViewAsType(source, R.id.rlv_mine_invite, "field 'rlv_mine_invite'", RecyclerView.class);
        target.refreshView = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'refreshView'", RefreshView.class);
        target.tvInviteNum = Utils.findRequiredViewAsType(source, R.id.tv_invite_num, "field 'tvInviteNum'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_invite, "field 'tvInvite' and method 'onClick'");
        target.tvInvite = Utils.castView(view, R.id.tv_invite, "field 'tvInvite'", TextView.class);
        view2131690130 = view;
        // The debouncing listener drops rapid repeat taps before it calls onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Captured before super.unbind, so this local copy is still there for nulling the fields
        // below.
        T target = this.target;

        super.unbind();

        target.mCoordinatorLayout = null;
        target.rlv_mine_invite = null;
        target.refreshView = null;
        target.tvInviteNum = null;
        target.tvInvite = null;

        view2131690130.setOnClickListener(null);
        view2131690130 = null;
    }
}
