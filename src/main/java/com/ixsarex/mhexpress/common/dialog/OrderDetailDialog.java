/*
 * Shows a list of order detail records in a centered PopupWindow. The given responses, type and
 * event status are handed to an OrderDetailAdapter that fills a vertical RecyclerView. The host
 * window is dimmed to half opacity while the popup shows, and the dismiss listener restores it.
 * The context is stored so backgroundAlpha can reach the window, and it must be an Activity for
 * that cast to succeed.
 */
package com.ixsarex.mhexpress.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.bean.PopOrderDetailBean;
import com.ixsarex.mhexpress.module.mine.entrust.OrderDetailAdapter;

import java.util.List;

/**
 * Desc:显示订单明细记录
 */

public class OrderDetailDialog {

    private Context mContext;

    public void showOrderDetailDialog(Context context, String type, int eventStatus, List<PopOrderDetailBean.ResponsesBean> responses){
        mContext = context;
        PopupWindow pw = new PopupWindow(LayoutInflater.from(context).inflate(R.layout.dialog_order_detail, null));
        RecyclerView recyclerView = (RecyclerView) pw.getContentView().findViewById(R.id.recycler_detail);
        // The adapter receives the type and event status as well as the rows, so the same records
        // can be rendered differently per order type and state.
        OrderDetailAdapter mAdapter = new OrderDetailAdapter(context,responses,type,eventStatus);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mAdapter);

        pw.setWidth(RelativeLayout.LayoutParams.WRAP_CONTENT);
        pw.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        // A transparent background plus focusable and outside-touchable lets the back key or a tap
        // outside dismiss the popup.
        pw.setBackgroundDrawable(new PaintDrawable(Color.parseColor("#00000000")));
        pw.setFocusable(true);
        pw.setOutsideTouchable(true);
        pw.setTouchable(true);
        pw.setAnimationStyle(R.style.take_photo_anim);
        pw.showAtLocation(new View(context), Gravity.CENTER, 0, 0);
        // Dim only after the popup is shown; the dismiss listener below undoes it however the
        // popup closes.
        backgroundAlpha(0.5f);

        pw.setOnDismissListener(() -> backgroundAlpha(1f));

    }


    /**
     * Writes alpha into the host Activity window attributes; calling it before
     * showOrderDetailDialog fails because mContext is still unset.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity)mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity)mContext).getWindow().setAttributes(lp);
    }
}
