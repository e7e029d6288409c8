/*
 * Shows a treasure box's state by restyling caller-supplied views according to a prize-status
 * code, and routes a tap on the box to a dialog or a listener according to the same code. Both
 * methods switch on the same string codes, so the caller is expected to pass the status it used
 * for display into showClickTip as well. Codes that no case matches leave the views, or the tap,
 * without effect.
 */
package com.ixsarex.mhexpress.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.bean.TopicalDetailBean;
import com.ixsarex.mhexpress.common.dialog.TreasureBoxDialog;

public class BoxUtils {

    /**
     * Receives the raw status string; showClickTip only ever passes "2" or "4".
     */
    public interface OnBoxClickListener {
        void boxClick(String type);
    }



    /**
     * A null bean changes nothing. Each case sets the box label's clickability, top icon and text,
     * and toggles the prize rows. Properties a case does not set, such as the text color in case
     * "1", keep whatever a previous call left on these views.
     */
    public static void showBoxStatus(Context context, TopicalDetailBean.BoxInfoBean boxStatusBean, TextView tvBoxStatus, LinearLayout llPrizeStatus, TextView tvPrizeValidity, TextView tvReceivedPrizeName, TextView tvReceivedPrize, RelativeLayout rlReceivedPrize) {
        if (boxStatusBean != null) {
            switch (boxStatusBean.getPrizeStatus()) {
                case "0":
                    tvBoxStatus.setClickable(true);
                    tvReceivedPrize.setVisibility(View.GONE);
                    llPrizeStatus.setVisibility(View.VISIBLE);
                    // setCompoundDrawables draws a drawable at its own bounds, so the bounds are
                    // set to its minimum size first, or the icon would not show.
                    Drawable box0 = context.getResources().getDrawable(R.mipmap.treasure1);
                    box0.setBounds(0, 0, box0.getMinimumWidth(), box0.getMinimumHeight());
                    tvBoxStatus.setCompoundDrawables(null, box0, null, null);//只放上面
                    tvBoxStatus.setText(R.string.treasure_box);
                    tvBoxStatus.setTextColor(Color.parseColor("#d4423d"));
                    tvPrizeValidity.setTextColor(Color.parseColor("#d4423d"));
                    // The validity line is the localized prefix followed by the box validity; the
                    // "2"/"3" case uses the prize validity instead.
                    tvPrizeValidity.setText(context.getString(R.string.period_of_validity1) + boxStatusBean.getBoxValidity());
                    rlReceivedPrize.setVisibility(View.GONE);
                    break;
                case "1":
                    tvBoxStatus.setClickable(false);
                    llPrizeStatus.setVisibility(View.GONE);
                    tvReceivedPrize.setVisibility(View.VISIBLE);
                    Drawable box1 = context.getResources().getDrawable(R.mipmap.treasure2);
                    box1.setBounds(0, 0, box1.getMinimumWidth(), box1.getMinimumHeight());
                    tvBoxStatus.setCompoundDrawables(null, box1, null, null);//只放上面
                    tvBoxStatus.setText(R.string.treasured_prize);

                    tvReceivedPrize.setText(boxStatusBean.getPrizeName());
                    break;
                // "2" and "3" look identical here; they differ only in showClickTip, where a tap
                // on "3" does nothing.
                case "2":
                case "3":
                    tvBoxStatus.setClickable(true);
                    llPrizeStatus.setVisibility(View.VISIBLE);
                    tvReceivedPrize.setVisibility(View.GONE);
                    Drawable box2 = context.getResources().getDrawable(R.mipmap.treasure2);
                    box2.setBounds(0, 0, box2.getMinimumWidth(), box2.getMinimumHeight());
                    tvBoxStatus.setCompoundDrawables(null, box2, null, null);//只放上面
                    tvBoxStatus.setText(R.string.treasure_prize);
                    tvBoxStatus.setTextColor(Color.parseColor("#d4423d"));
                    tvPrizeValidity.setText(context.getString(R.string.period_of_validity1) + boxStatusBean.getPrizeValidity());
                    tvReceivedPrizeName.setText(boxStatusBean.getPrizeName());
                    break;
                case "4":
                    tvBoxStatus.setClickable(false);
                    llPrizeStatus.setVisibility(View.GONE);
                    tvReceivedPrize.setVisibility(View.VISIBLE);
                    Drawable box4 = context.getResources().getDrawable(R.mipmap.treasure2);
                    box4.setBounds(0, 0, box4.getMinimumWidth(), box4.getMinimumHeight());
                    tvBoxStatus.setCompoundDrawables(null, box4, null, null);//只放上面
                    tvBoxStatus.setText(R.string.box_out_of_date);
                    tvBoxStatus.setTextColor(Color.parseColor("#d4423d"));
                    // The box-days value is passed as the format argument of the box_date string
                    // resource.
                    tvReceivedPrize.setText(context.getString(R.string.box_date, boxStatusBean.getBoxDays()));
                    break;
                case "5":
                    tvBoxStatus.setClickable(false);
                    llPrizeStatus.setVisibility(View.GONE);
                    tvReceivedPrize.setVisibility(View.VISIBLE);
                    Drawable box5 = context.getResources().getDrawable(R.mipmap.treasure2);
                    box5.setBounds(0, 0, box5.getMinimumWidth(), box5.getMinimumHeight());
                    tvBoxStatus.setCompoundDrawables(null, box5, null, null);//只放上面
                    tvBoxStatus.setText(R.string.prize_out_of_date);
                    tvBoxStatus.setTextColor(Color.parseColor("#d4423d"));
                    tvReceivedPrize.setText(R.string.prize_out_of_date_tip);
                    break;
                // "6" hides both the prize row and the received-prize text, leaving only the
                // unopened box label.
                case "6":
                    tvBoxStatus.setClickable(true);
                    llPrizeStatus.setVisibility(View.GONE);
                    tvReceivedPrize.setVisibility(View.GONE);
                    Drawable box6 = context.getResources().getDrawable(R.mipmap.treasure1);
                    box6.setBounds(0, 0, box6.getMinimumWidth(), box6.getMinimumHeight());
                    tvBoxStatus.setCompoundDrawables(null, box6, null, null);//只放上面
                    tvBoxStatus.setText(R.string.box_no_open);
                    break;
            }
        }
    }

    /**
     * 点击宝箱，弹出模态Dialog
     */
    public static void showClickTip(Context context, String prizeStatus, OnBoxClickListener onBoxClickListener) {
        // Only "1", "2" and "4" react: "1" opens the modal dialog, while "2" and "4" go to the
        // listener when one is given. Any other code, including the clickable "0", "3" and "6",
        // does nothing. A null status throws NullPointerException, because a Java switch on a null
        // string does.
        switch (prizeStatus) {
            case "1":
                new TreasureBoxDialog().showBoxDialog(context);
                break;
            case "2":
                if (onBoxClickListener != null)
                    onBoxClickListener.boxClick(prizeStatus);
                break;
            case "4":
                if (onBoxClickListener != null)
                    onBoxClickListener.boxClick(prizeStatus);
                break;
        }
    }
}
