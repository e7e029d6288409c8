/*
 * Connects PurchaseDetailActivity to its layout. The constructor looks up each bound view by id,
 * assigns it to the activity's field, and attaches click listeners that forward to the activity's
 * handlers; unbind undoes all of it. Three views carry listeners: the image goes to OnClick, while
 * the comment label and the order button share onClick, which tells them apart by view id. The
 * superclass binds its part first and is also unbound first.
 */
package com.ixsarex.mhexpress.module.home.detail.purchase;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;

public class PurchaseDetailActivity_ViewBinding<T extends PurchaseDetailActivity> extends ToolbarActivity_ViewBinding<T> {
    /**
     * These hold the views that received listeners, so unbind can detach them.
     */
    private View view2131689807;
    private View view2131689806;
    private View view2131689816;

    @UiThread
    public PurchaseDetailActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.mTvPurchaseMame = Utils.findRequiredViewAsType(source, R.id.tv_purchase_mame, "field 'mTvPurchaseMame'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.iv_purchase_img, "field 'mIvPurchaseImg' and method 'OnClick'");
        target.mIvPurchaseImg = Utils.castView(view, R.id.iv_purchase_img, "field 'mIvPurchaseImg'", ImageView.class);
        view2131689807 = view;
        // DebouncingOnClickListener damps rapid repeat taps before forwarding the click to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // Both the comment label and the order button route to onClick, which switches on the view
        // id.
        view = Utils.findRequiredView(source, R.id.tv_comment_icon, "field 'mTvCommentImg' and method 'onClick'");
        target.mTvCommentImg = Utils.castView(view, R.id.tv_comment_icon, "field 'mTvCommentImg'", TextView.class);
        view2131689806 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvPurchaseTime = Utils.findRequiredViewAsType(source, R.id.tv_purchase_time, "field 'mTvPurchaseTime'", TextView.class);
        target.mTvPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_purchase_price, "field 'mTvPurchasePrice'", TextView.class);
        target.mEtTopiceOrderCount = Utils.findRequiredViewAsType(source, R.id.et_topice_order_count, "field 'mEtTopiceOrderCount'", EditText.class);
        target.mTvPurchaseUserCurrency = Utils.findRequiredViewAsType(source, R.id.tv_purchase_user_currency, "field 'mTvPurchaseUserCurrency'", TextView.class);
        target.mTvPurchaseMax = Utils.findRequiredViewAsType(source, R.id.tv_purchase_max, "field 'mTvPurchaseMax'", TextView.class);
        target.mTvPurchaseBuy = Utils.findRequiredViewAsType(source, R.id.tv_purchase_buy, "field 'mTvPurchaseBuy'", TextView.class);
        target.mLlPpurchaseOrder = Utils.findRequiredViewAsType(source, R.id.ll_ppurchase_order, "field 'mLlPpurchaseOrder'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_order, "field 'mBtnOrder' and method 'onClick'");
        target.mBtnOrder = Utils.castView(view, R.id.btn_order, "field 'mBtnOrder'", AppCompatButton.class);
        view2131689816 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content_1, "field 'mTvContent1'", TextView.class);
        target.mTvBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'mTvBuyCount'", TextView.class);
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_tags, "field 'mRecyclerView'", RecyclerView.class);
        target.tvGroupType = Utils.findRequiredViewAsType(source, R.id.tv_group_type, "field 'tvGroupType'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so the fields can still be
        // cleared after the superclass releases its own state.
        T target = this.target;

        super.unbind();

        target.mTvPurchaseMame = null;
        target.mIvPurchaseImg = null;
        target.mTvCommentImg = null;
        target.mTvPurchaseTime = null;
        target.mTvPurchasePrice = null;
        target.mEtTopiceOrderCount = null;
        target.mTvPurchaseUserCurrency = null;
        target.mTvPurchaseMax = null;
        target.mTvPurchaseBuy = null;
        target.mLlPpurchaseOrder = null;
        target.mBtnOrder = null;
        target.mTvContent1 = null;
        target.mTvBuyCount = null;
        target.mNestedScrollView = null;
        target.mRecyclerView = null;
        target.tvGroupType = null;

        // The removed listeners captured target, so detaching them stops these views from
        // referring to the activity.
        view2131689807.setOnClickListener(null);
        view2131689807 = null;
        view2131689806.setOnClickListener(null);
        view2131689806 = null;
        view2131689816.setOnClickListener(null);
        view2131689816 = null;
    }
}
