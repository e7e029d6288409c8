/*
 * Connects SeniorTopicalActivity to its layout. After the parent binding runs, it looks up eight
 * views by id into the activity's fields and gives the market, buy and sell buttons click
 * listeners that forward to the activity's onClick. The three button views are also kept in
 * private fields so that unbind can detach their listeners after it has nulled every bound field
 * on the activity.
 */
package com.ixsarex.mhexpress.module.home.detail.senior;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;

public class SeniorTopicalActivity_ViewBinding<T extends SeniorTopicalActivity> extends ToolbarActivity_ViewBinding<T> {
    /**
     * Kept so that unbind can still reach each button and remove its click listener after the
     * activity's fields have been cleared.
     */
    private View viewBtnSeniorMarket;
    private View viewBtnTopicalDetailSeniorBuy;
    private View viewBtnTopicalDetailSeniorSell;

    @UiThread
    public SeniorTopicalActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.recyclerViewTable = Utils.findRequiredViewAsType(source, R.id.recycler_view_table, "field 'recyclerViewTable'", RecyclerView.class);
        target.tvTopicalDetailSeniorNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_topical_detail_senior_new_price, "field 'tvTopicalDetailSeniorNewPrice'", TextView.class);
        target.tvTopicalDetailUpDown = Utils.findRequiredViewAsType(source, R.id.tv_topical_detail_up_down, "field 'tvTopicalDetailUpDown'", TextView.class);
        target.etSeniorPrice = Utils.findRequiredViewAsType(source, R.id.et_senior_price, "field 'etSeniorPrice'", EditText.class);
        View view;
        // For a button that also has a click handler, the view is first found as a plain View and
        // then cast, and the description names both the field and the method, so a missing id
        // reports both in its error.
        view = Utils.findRequiredView(source, R.id.btn_senior_market, "field 'btnSeniorMarket' and method 'onClick'");
        target.btnSeniorMarket = Utils.castView(view, R.id.btn_senior_market, "field 'btnSeniorMarket'", AppCompatButton.class);
        viewBtnSeniorMarket = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has run its
        // re-enable step, so a quick double tap gives a single onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The count field is looked up between the market and buy buttons; each lookup reads a
        // different id, so the order does not change what gets bound.
        target.etSeniorCount = Utils.findRequiredViewAsType(source, R.id.et_senior_count, "field 'etSeniorCount'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_topical_detail_senior_buy, "field 'btnTopicalDetailSeniorBuy' and method 'onClick'");
        target.btnTopicalDetailSeniorBuy = Utils.castView(view, R.id.btn_topical_detail_senior_buy, "field 'btnTopicalDetailSeniorBuy'", AppCompatButton.class);
        viewBtnTopicalDetailSeniorBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_topical_detail_senior_sell, "field 'btnTopicalDetailSeniorSell' and method 'onClick'");
        target.btnTopicalDetailSeniorSell = Utils.castView(view, R.id.btn_topical_detail_senior_sell, "field 'btnTopicalDetailSeniorSell'", AppCompatButton.class);
        viewBtnTopicalDetailSeniorSell = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is copied before super.unbind(), which may clear this.target; the copy is then
        // used to null the activity's fields.
        T target = this.target;

        super.unbind();

        target.recyclerViewTable = null;
        target.tvTopicalDetailSeniorNewPrice = null;
        target.tvTopicalDetailUpDown = null;
        target.etSeniorPrice = null;
        target.btnSeniorMarket = null;
        target.etSeniorCount = null;
        target.btnTopicalDetailSeniorBuy = null;
        target.btnTopicalDetailSeniorSell = null;

        // Removing the listeners drops the references from the button views back to the activity,
        // which the anonymous listeners hold through target.
        viewBtnSeniorMarket.setOnClickListener(null);
        viewBtnSeniorMarket = null;
        viewBtnTopicalDetailSeniorBuy.setOnClickListener(null);
        viewBtnTopicalDetailSeniorBuy = null;
        viewBtnTopicalDetailSeniorSell.setOnClickListener(null);
        viewBtnTopicalDetailSeniorSell = null;
    }
}
