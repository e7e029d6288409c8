/*
 * Connects the activity's annotated view fields to the inflated layout and disconnects them again.
 * The constructor lets the superclass bind its own fields first, then looks up each id under
 * source, checks its type and stores it on the target. unbind clears the same nine fields, so a
 * field added to one method must also be added to the other.
 */
package com.ixsarex.mhexpress.module.mine.prize.getprizedetail;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;

public class PrizeDetailActivty_ViewBinding<T extends PrizeDetailActivty> extends ToolbarActivity_ViewBinding<T> {
    @UiThread
    public PrizeDetailActivty_ViewBinding(T target, View source) {
        super(target, source);

        // The quoted field name is used only in the error raised when the id is missing from the
        // layout or the view has a different type.
        target.mImTupian = Utils.findRequiredViewAsType(source, R.id.im_tupian, "field 'mImTupian'", ImageView.class);
        target.mTvReceiveActiveName = Utils.findRequiredViewAsType(source, R.id.tv_receive_active_name, "field 'mTvReceiveActiveName'", TextView.class);
        target.mTvRewardType = Utils.findRequiredViewAsType(source, R.id.tv_reward_type, "field 'mTvRewardType'", TextView.class);
        target.mTvOddNumber = Utils.findRequiredViewAsType(source, R.id.tv_odd_number, "field 'mTvOddNumber'", TextView.class);
        target.mTvPrizeUser = Utils.findRequiredViewAsType(source, R.id.tv_prize_user, "field 'mTvPrizeUser'", TextView.class);
        target.mTvUserTel = Utils.findRequiredViewAsType(source, R.id.tv_user_tel, "field 'mTvUserTel'", TextView.class);
        target.mTvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'mTvUserAddress'", TextView.class);
        target.mTvPrizeName = Utils.findRequiredViewAsType(source, R.id.tv_prize_name, "field 'mTvPrizeName'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

    }

    @Override
    public void unbind() {
        // The target is held in a local before super.unbind() runs, so the fields below are
        // cleared whatever the superclass does with its own reference.
        T target = this.target;
        super.unbind();
        // Nulling the fields drops the activity's references to the views once the binding is
        // released.
        target.mImTupian = null;
        target.mTvReceiveActiveName = null;
        target.mTvRewardType = null;
        target.mTvOddNumber = null;
        target.mTvPrizeUser = null;
        target.mTvUserTel = null;
        target.mTvUserAddress = null;
        target.mTvPrizeName = null;
        target.toolbar = null;
    }
}
