/*
 * Fills the six view fields of a LiquidationAdapter.LiquidationViewHolder from an inflated item
 * view and nulls them on unbind. There is no click wiring here, so unbind only clears fields and
 * then the target.
 */
package com.ixsarex.mhexpress.module.home.topicalgroup.topicallist.liquidation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;

public class LiquidationAdapter$LiquidationViewHolder_ViewBinding<T extends LiquidationAdapter.LiquidationViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LiquidationAdapter$LiquidationViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the item layout lacks the id or holds another view type, so the
    // item_liquidation_result layout must contain all six ids.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", RelativeLayout.class);
    target.ivTopicalImg = Utils.findRequiredViewAsType(source, R.id.iv_topical_img, "field 'ivTopicalImg'", ImageView.class);
    target.ivTopicalType = Utils.findRequiredViewAsType(source, R.id.iv_topical_type, "field 'ivTopicalType'", ImageView.class);
    target.tvTopicalName = Utils.findRequiredViewAsType(source, R.id.tv_topical_name, "field 'tvTopicalName'", TextView.class);
    target.tvLiquidationPrice = Utils.findRequiredViewAsType(source, R.id.tv_liquidation_price, "field 'tvLiquidationPrice'", TextView.class);
    target.ivHappen = Utils.findRequiredViewAsType(source, R.id.iv_happen, "field 'ivHappen'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cardView = null;
    target.ivTopicalImg = null;
    target.ivTopicalType = null;
    target.tvTopicalName = null;
    target.tvLiquidationPrice = null;
    target.ivHappen = null;

    // Clearing target last lets the null check above catch a repeated unbind.
    this.target = null;
  }
}
