/*
 * Binds the product detail screen's views into the target activity's fields and routes three
 * tappable views to its OnClick method. The constructor calls super first so the toolbar views are
 * bound, then looks up each view by id. Lookups go through ButterKnife's Utils, so a missing or
 * mistyped view fails at bind time with an error naming the field. The three view fields keep the
 * clickable views so that unbind can detach their listeners after clearing every bound field.
 */
package com.ixsarex.mhexpress.module.find.integral.productdetail;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;
import com.ixsarex.mhexpress.common.widgets.banner.BannerShop;

public class ProductDetailActivity_ViewBinding<T extends ProductDetailActivity> extends ToolbarActivity_ViewBinding<T> {
    /**
     * Holds the tv_mine_shop view after binding so unbind can remove its click listener; the other
     * two fields do the same for tv_update_address and tv_shop_buy.
     */
    private View view2131689794;
    private View view2131689802;
    private View view2131689803;

    @UiThread
    public ProductDetailActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.tvShopMoney = Utils.findRequiredViewAsType(source, R.id.tv_shop_money, "field 'tvShopMoney'", TextView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.bannerShop = Utils.findRequiredViewAsType(source, R.id.iv_shop_banner, "field 'bannerShop'", BannerShop.class);
        target.tvMineGold = Utils.findRequiredViewAsType(source, R.id.tv_mine_gold, "field 'tvMineGold'", TextView.class);
        // One lookup serves both the field and the click listener, so the description string names
        // both and appears in the error if the view is missing.
        View view = Utils.findRequiredView(source, R.id.tv_mine_shop, "field 'tvMineShop' and method 'OnClick'");
        target.tvMineShop = Utils.castView(view, R.id.tv_mine_shop, "field 'tvMineShop'", TextView.class);
        view2131689794 = view;
        // The debouncing listener drops taps that come too quickly after one it has accepted, so a
        // double tap calls OnClick once; the handler gets the tapped view and can tell the three
        // sources apart by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvUserTel = Utils.findRequiredViewAsType(source, R.id.tv_user_tel, "field 'tvUserTel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_update_address, "field 'tvUpdateAddress' and method 'OnClick'");
        target.tvUpdateAddress = Utils.castView(view, R.id.tv_update_address, "field 'tvUpdateAddress'", TextView.class);
        view2131689802 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.tvShopEmail = Utils.findRequiredViewAsType(source, R.id.tv_shop_email, "field 'tvShopEmail'", TextView.class);
        // Bound as a plain View with no cast, so any view type at that id is accepted.
        target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
        target.rvDetailText = Utils.findRequiredViewAsType(source, R.id.rv_detail_text, "field 'rvDetailText'", TextView.class);
        target.rvDetailImg = Utils.findRequiredViewAsType(source, R.id.rv_detail_img, "field 'rvDetailImg'", RecyclerView.class);
        target.rlAddressInfo = Utils.findRequiredViewAsType(source, R.id.rl_address_info, "field 'rlAddressInfo'", RelativeLayout.class);
        // tv_shop_buy has no field on the target and only gets a listener, but it is still
        // required, so binding fails if the layout lacks it.
        view = Utils.findRequiredView(source, R.id.tv_shop_buy, "method 'OnClick'");
        view2131689803 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is kept in a local before super.unbind runs, so the clearing below uses the
        // same activity whatever the superclass does with its own reference.
        T target = this.target;

        super.unbind();
        target.tvShopMoney = null;
        target.tvShopName = null;
        target.bannerShop = null;
        target.tvMineGold = null;
        target.tvMineShop = null;
        target.tvUserName = null;
        target.tvAddress = null;
        target.tvUserTel = null;
        target.tvUpdateAddress = null;
        target.tvShopEmail = null;
        target.v_line = null;
        target.rvDetailText = null;
        target.rvDetailImg = null;
        target.rlAddressInfo = null;

        // Removing each listener drops the anonymous class's hold on the target, so the view no
        // longer keeps the activity reachable; unbind expects a completed constructor, because
        // these fields are dereferenced without null checks.
        view2131689794.setOnClickListener(null);
        view2131689794 = null;
        view2131689802.setOnClickListener(null);
        view2131689802 = null;
        view2131689803.setOnClickListener(null);
        view2131689803 = null;
    }
}
