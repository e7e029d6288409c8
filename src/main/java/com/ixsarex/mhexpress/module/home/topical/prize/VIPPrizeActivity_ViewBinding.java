/*
 * Binding for VIPPrizeActivity that first lets the toolbar base binding fill its own views, then
 * looks up the four views of the prize screen. unbind clears these four fields after the base
 * unbind has run.
 */
package com.ixsarex.mhexpress.module.home.topical.prize;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;

public class VIPPrizeActivity_ViewBinding<T extends VIPPrizeActivity> extends ToolbarActivity_ViewBinding<T> {
    @UiThread
    public VIPPrizeActivity_ViewBinding(T target, View source) {
        // The base constructor runs first and stores target, so the base views are bound before
        // these four.
        super(target, source);

        // Each lookup throws if the id is missing or its view has the wrong type.
        target.tvFreeThemeInfo = Utils.findRequiredViewAsType(source, R.id.tv_free_theme_info, "field 'tvFreeThemeInfo'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvRankInfo = Utils.findRequiredViewAsType(source, R.id.tv_rank_info, "field 'tvRankInfo'", TextView.class);
        target.btnBuyTickets = Utils.findRequiredViewAsType(source, R.id.btn_buy_tickets, "field 'btnBuyTickets'", AppCompatButton.class);
    }

    @Override
    public void unbind() {
        // Reading target before super.unbind keeps a local reference, so the four fields below can
        // still be cleared even if the base unbind drops its own.
        T target = this.target;

        super.unbind();

        target.tvFreeThemeInfo = null;
        target.recyclerView = null;
        target.tvRankInfo = null;
        target.btnBuyTickets = null;
    }
}
