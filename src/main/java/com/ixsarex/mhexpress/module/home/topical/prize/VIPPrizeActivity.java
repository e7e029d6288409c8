/*
 * Screen for VIP prizes with a three-column grid and a buy-tickets button. initView sets the
 * title, styles the button and wires it to an order dialog, then fills the grid from
 * VIPPrizeAdapter. The dialog offers cancel or top up, and top up opens the payment method screen.
 */
package com.ixsarex.mhexpress.module.home.topical.prize;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.widgets.recyclerview.divider.DividerGridItemDecoration;
import com.ixsarex.mhexpress.module.pay.PayMethodActivity;

public class VIPPrizeActivity extends ToolbarActivity {

    @BindView(R.id.tv_free_theme_info)
    TextView tvFreeThemeInfo;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_rank_info)
    TextView tvRankInfo;
    @BindView(R.id.btn_buy_tickets)
    AppCompatButton btnBuyTickets;

    /**
     * Starts the screen from any context and puts no extras on the intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, VIPPrizeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_vipprize;
    }

    @Override
    protected void initView() {

        getTvTitle().setText(R.string.title_vip_prize);

        // Tints the button background with the accent color list. SRC_IN keeps the button's shape
        // and replaces only its color.
        btnBuyTickets.setSupportBackgroundTintList(getResources().getColorStateList(R.color.accent));
        btnBuyTickets.setSupportBackgroundTintMode(PorterDuff.Mode.SRC_IN);
        btnBuyTickets.setOnClickListener(v -> submitOrder());

        // Lays the grid out in three columns per row. Fixed size lets the RecyclerView skip
        // re-measuring itself when adapter content changes.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        // With nested scrolling off, the grid does not pass nested scroll events to a scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new DividerGridItemDecoration(this));
        // The adapter gets only this activity and is not kept in a field.
        recyclerView.setAdapter(new VIPPrizeAdapter(this));
    }


    private void submitOrder() {
        // The positive button is labelled cancel and just closes the dialog. The negative top-up
        // button opens PayMethodActivity using the dialog's context.
        new MaterialDialog.Builder(this).content(R.string.order_error).positiveText(R.string.cancel)
                .negativeText(R.string.top_up)
                .onNegative((dialog, which) -> PayMethodActivity.start(dialog.getContext()))
                .show();
    }
}
