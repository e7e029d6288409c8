/*
 * Binds the order activity's views to its fields and routes three of them to its OnClick method.
 * The constructor looks up each view in source by resource id, checks its type and assigns it to
 * the target; for the switch text, the date-picker icon and the pc text it also attaches a click
 * listener and keeps the view in a field. unbind reverses this: it nulls every bound field of the
 * target and removes the three listeners, whose anonymous classes capture the target, so no view
 * keeps a reference to the activity.
 */
package com.ixsarex.mhexpress.module.home.detail.order;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;

public class TopiceOrderActivity_ViewBinding<T extends TopiceOrderActivity> extends ToolbarActivity_ViewBinding<T> {
    /**
     * These three fields hold the views that get click listeners, so unbind can clear those
     * listeners; each is set once in the constructor.
     */
    private View view2131689955;
    private View view2131689965;
    private View view2131689968;

    @UiThread
    public TopiceOrderActivity_ViewBinding(final T target, View source) {
        // The parent binding runs first, before this class binds its own fields.
        super(target, source);

        View view;
        // Each findRequired call throws if the layout has no view with that id, and the AsType
        // form also checks the view's class, so a missing or mismatched view stops binding here
        // instead of leaving a null field.
        target.btnOrderOk = Utils.findRequiredViewAsType(source, R.id.btn_order_ok, "field 'btnOrderOk'", Button.class);
        target.editCount = Utils.findRequiredViewAsType(source, R.id.et_topice_order_count, "field 'editCount'", EditText.class);
        target.recyclerViewTable = Utils.findRequiredViewAsType(source, R.id.recycler_view_table, "field 'recyclerViewTable'", RecyclerView.class);
        // The view is kept in the shared local so it can be cast into its field and also given a
        // listener. The description string names the method, so an error message mentions it too.
        view = Utils.findRequiredView(source, R.id.tv_order_switch, "field 'tvOrderSwitch' and method 'OnClick'");
        target.tvOrderSwitch = Utils.castView(view, R.id.tv_order_switch, "field 'tvOrderSwitch'", TextView.class);
        view2131689955 = view;
        // DebouncingOnClickListener collapses rapid repeated taps. All three listeners call the
        // same OnClick, passing the tapped view as p0, so OnClick must tell them apart from that
        // argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.llOrderPrice = Utils.findRequiredViewAsType(source, R.id.ll_order_price, "field 'llOrderPrice'", RelativeLayout.class);
        target.tvPriceType = Utils.findRequiredViewAsType(source, R.id.tv_price_type, "field 'tvPriceType'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tvTitle'", TextView.class);
        target.tvBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'tvBuyCount'", TextView.class);
        target.tvTypeYes = Utils.findRequiredViewAsType(source, R.id.tv_buy_or_sell_yes, "field 'tvTypeYes'", TextView.class);
        target.tvTypeNo = Utils.findRequiredViewAsType(source, R.id.tv_buy_or_sell_no, "field 'tvTypeNo'", TextView.class);
        target.mEtOrderPrice = Utils.findRequiredViewAsType(source, R.id.et_order_price, "field 'mEtOrderPrice'", EditText.class);
        target.mEtOrderTime = Utils.findRequiredViewAsType(source, R.id.et_topice_order_time, "field 'mEtOrderTime'", EditText.class);
        target.mTvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'mTvOrderPrice'", TextView.class);
        target.mTvOrderUpDown = Utils.findRequiredViewAsType(source, R.id.tv_order_up_down, "field 'mTvOrderUpDown'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_data_picker, "field 'mIvDataPicker' and method 'OnClick'");
        target.mIvDataPicker = Utils.castView(view, R.id.iv_data_picker, "field 'mIvDataPicker'", ImageView.class);
        view2131689965 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_pc, "field 'mTvOrderPc' and method 'OnClick'");
        target.mTvOrderPc = Utils.castView(view, R.id.tv_order_pc, "field 'mTvOrderPc'", TextView.class);
        view2131689968 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.mTvUserCurrency = Utils.findRequiredViewAsType(source, R.id.tv_user_currency, "field 'mTvUserCurrency'", TextView.class);
        target.mTvUserChicang = Utils.findRequiredViewAsType(source, R.id.tv_user_chicang, "field 'mTvUserChicang'", TextView.class);
        target.mLlTitleGone = Utils.findRequiredViewAsType(source, R.id.ll_title_gone, "field 'mLlTitleGone'", LinearLayout.class);
        target.tvCal = Utils.findRequiredViewAsType(source, R.id.tv_cal, "field 'tvCal'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so the fields below can still be
        // cleared whatever the parent does with its own reference.
        T target = this.target;

        super.unbind();

        target.btnOrderOk = null;
        target.editCount = null;
        target.recyclerViewTable = null;
        target.tvOrderSwitch = null;
        target.llOrderPrice = null;
        target.tvPriceType = null;
        target.tvTitle = null;
        target.tvBuyCount = null;
        target.tvTypeYes = null;
        target.tvTypeNo = null;
        target.mEtOrderPrice = null;
        target.mEtOrderTime = null;
        target.mTvOrderPrice = null;
        target.mTvOrderUpDown = null;
        target.mIvDataPicker = null;
        target.mTvOrderPc = null;
        target.mTvUserCurrency = null;
        target.mTvUserChicang = null;
        target.mLlTitleGone = null;
        target.tvCal = null;

        // Removing each listener drops its captured reference to the activity before the stored
        // view is forgotten.
        view2131689955.setOnClickListener(null);
        view2131689955 = null;
        view2131689965.setOnClickListener(null);
        view2131689965 = null;
        view2131689968.setOnClickListener(null);
        view2131689968 = null;
    }
}
