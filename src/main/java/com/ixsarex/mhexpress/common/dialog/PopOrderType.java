/*
 * Shows a full-width dropdown under a TextView listing three fixed order-type labels in a
 * RecyclerView. Picking a row dismisses the popup, reports the row position to OnItemClickListener
 * and writes the chosen label into the TextView. The host window is dimmed to 0.7 opacity while
 * the dropdown shows and restored to full opacity on dismiss, when mPopWindow is also cleared. The
 * context passed to createPop must be an Activity, since backgroundAlpha casts it.
 */
package com.ixsarex.mhexpress.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixsarex.mhexpress.R;

import java.util.ArrayList;

/**
 * PopupWindow Title
 */

public class PopOrderType {
    /**
     * Holds the popup only while it is showing; onDismiss sets it back to null.
     */
    public PopupWindow mPopWindow;
    private ArrayList<String> list = new ArrayList<>();

    /**
     * 自定义PopupWindow
     *
     * @param  v
     */
    public void createPop(final Context context, final TextView v, OnItemClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_order_type, null);
        mPopWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // Measuring with UNSPECIFIED gives the content's natural size, recorded in popupHeight and
        // popupWidth.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupHeight = view.getMeasuredHeight();
        popupWidth = view.getMeasuredWidth();
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(true);
        // Dims the window before the popup appears; the dismiss listener restores alpha 1.
        backgroundAlpha((Activity) context, 0.7f);// 透明度
        RecyclerView lv_recruit_type = (RecyclerView) view.findViewById(R.id.lv_recruit_type);
        lv_recruit_type.setLayoutManager(new LinearLayoutManager(context));

        // Row positions map to these labels in order: 0 is 全部, 1 is 无限豆, 2 is 未来豆; the same list
        // supplies the text set on v after a pick.
        list.add("全部");
        list.add("无限豆");
        list.add("未来豆");

        PopOrderTypeAdapter mPopOrderTypeAdapter = new PopOrderTypeAdapter(context, list);
        lv_recruit_type.setAdapter(mPopOrderTypeAdapter);
        mPopOrderTypeAdapter.setOnItemClickLitener((itemView, position) -> {
            // With a null listener a row tap does nothing and the popup stays open. Dismiss runs
            // first and synchronously nulls mPopWindow in onDismiss, so code after it here must
            // not touch mPopWindow.
            if(listener != null){
                mPopWindow.dismiss();
                listener.onItemClick(position);
                v.setText(list.get(position));
            }
        });

        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha((Activity) context, 1f);
                // Clearing the field lets callers test mPopWindow for null to know whether the
                // dropdown is still open.
                mPopWindow = null;
            }
        });

        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        mPopWindow.showAsDropDown(v);
    }

    /**
     * 设置窗口透明度
     *
     * @param context
     * @param f
     */
    public static void backgroundAlpha(Activity context, float f) {
        WindowManager.LayoutParams layoutParams = context.getWindow().getAttributes();
        layoutParams.alpha = f;
        context.getWindow().setAttributes(layoutParams);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private int popupHeight;
    private int popupWidth;
}
