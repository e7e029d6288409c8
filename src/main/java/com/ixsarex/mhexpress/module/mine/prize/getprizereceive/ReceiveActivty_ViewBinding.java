/*
 * Binds the prize-receive screen's views into fields of its target activity and sends two of its
 * clicks to the target's onClick. The constructor runs the superclass binding first. It then looks
 * up each required view in source by resource id; ButterKnife's Utils throws if a view is missing
 * or has the wrong type, and the quoted field text names the culprit. unbind reverses the work by
 * clearing every field and detaching both listeners, so the activity stops holding these views.
 */
package com.ixsarex.mhexpress.module.mine.prize.getprizereceive;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;

public class ReceiveActivty_ViewBinding<T extends ReceiveActivty> extends ToolbarActivity_ViewBinding<T> {
    /**
     * Kept only so unbind can detach the listener from the change-address view; the target's field
     * alone is cleared without touching the listener.
     */
    private View mTvUpdateAddressView;
    private View mBtReceiveEnterView;

    @UiThread
    public ReceiveActivty_ViewBinding(final T target, View source) {
        super(target, source);

        target.mTvReceiveActiveName = Utils.findRequiredViewAsType(source, R.id.tv_receive_active_name, "field 'mTvReceiveActiveName'", TextView.class);
        target.mTvRewardType = Utils.findRequiredViewAsType(source, R.id.tv_reward_type, "field 'mTvRewardType'", TextView.class);
        target.mTvPrizeUser = Utils.findRequiredViewAsType(source, R.id.tv_prize_user, "field 'mTvPrizeUser'", TextView.class);
        target.mTvUserTel = Utils.findRequiredViewAsType(source, R.id.tv_user_tel, "field 'mTvUserTel'", TextView.class);
        target.mTvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'mTvUserAddress'", TextView.class);
        target.imTupian = Utils.findRequiredViewAsType(source, R.id.im_tupian, "field 'imTupian'", ImageView.class);
        target.tvPrizeName = Utils.findRequiredViewAsType(source, R.id.tv_prize_name, "field 'tvPrizeName'", TextView.class);
        // This view is both a field and a click source, so it is fetched once as a plain View,
        // then cast for the field and kept for the listener.
        View view = Utils.findRequiredView(source, R.id.tv_update_address, "field 'mTvChangeAddress' and method 'onClick'");
        target.mTvChangeAddress = Utils.castView(view, R.id.tv_update_address, "field 'mTvChangeAddress'", TextView.class);
        mTvUpdateAddressView = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_odd_number, "field 'tvOrderId'", TextView.class);
        // The confirm button gets no field on the target, only a click handler, which is why it is
        // looked up without a cast and the description names only the method.
        view = Utils.findRequiredView(source, R.id.bt_receive_enter, "method 'onClick'");
        mBtReceiveEnterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before super.unbind() so the fields can still be cleared even if the
        // superclass releases its own reference.
        T target = this.target;

        super.unbind();

        target.mTvReceiveActiveName = null;
        target.mTvRewardType = null;
        target.mTvPrizeUser = null;
        target.mTvUserTel = null;
        target.mTvUserAddress = null;
        target.imTupian = null;
        target.tvPrizeName = null;
        target.mTvChangeAddress = null;
        target.toolbar = null;
        target.tvOrderId = null;

        // Removing the listeners breaks the anonymous listeners' hold on the final target, which
        // would otherwise keep the activity reachable through its views.
        mTvUpdateAddressView.setOnClickListener(null);
        mTvUpdateAddressView = null;
        mBtReceiveEnterView.setOnClickListener(null);
        mBtReceiveEnterView = null;
    }
}
