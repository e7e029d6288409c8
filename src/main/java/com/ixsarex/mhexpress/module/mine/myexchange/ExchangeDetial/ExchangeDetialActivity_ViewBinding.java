/*
 * Binds ExchangeDetialActivity's eight views by id from the inflated layout: the tracking
 * RecyclerView, six order and recipient TextViews and the product ImageView. This runs after the
 * superclass binds its own views, and unbind sets every field back to null afterwards. The ids
 * must match the activity's @BindView annotations, or the activity's fields stay unset.
 */
package com.ixsarex.mhexpress.module.mine.myexchange.ExchangeDetial;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;

public class ExchangeDetialActivity_ViewBinding<T extends ExchangeDetialActivity> extends ToolbarActivity_ViewBinding<T> {
    @UiThread
    public ExchangeDetialActivity_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup throws if its id is missing from the layout or the view has another type,
        // naming the field in the message; binding stops at the first failure.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_exchange_detail, "field 'recyclerView'", RecyclerView.class);
        target.tv_order_qianshou = Utils.findRequiredViewAsType(source, R.id.tv_order_qianshou, "field 'tv_order_qianshou'", TextView.class);
        target.tv_order_company = Utils.findRequiredViewAsType(source, R.id.tv_order_company, "field 'tv_order_company'", TextView.class);
        target.tv_order_number = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
        // The view id is tv_user while the field is tv_uesr; both names must stay as they are to
        // match the activity.
        target.tv_uesr = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tv_uesr'", TextView.class);
        target.tv_user_phone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tv_user_phone'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.ivShopImg = Utils.findRequiredViewAsType(source, R.id.iv_shop_img, "field 'ivShopImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Held in a local so the fields can still be nulled after super.unbind runs.
        T target = this.target;

        super.unbind();
        // Nulling the fields drops the activity's references to its views once unbinding is done.
        target.recyclerView = null;
        target.tv_order_qianshou = null;
        target.tv_order_company = null;
        target.tv_order_number = null;
        target.tv_uesr = null;
        target.tv_user_phone = null;
        target.tv_address = null;
        target.ivShopImg = null;
    }
}
