/*
 * Shows three centered popups for a treasure-box feature: a plain box dialog, a prize dialog for a
 * physical prize with a share action, and a prize dialog for a virtual reward. Each method
 * inflates a layout, wires its close button to dismiss, shows the popup at screen center over a
 * transparent background and dims the host window to half opacity. The dismiss listener restores
 * full opacity. Every method stores its context in mContext before calling backgroundAlpha, which
 * casts that context to Activity, so callers must pass an Activity.
 */
package com.ixsarex.mhexpress.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.bean.BoxEntityPrizeBean;
import com.ixsarex.mhexpress.common.bean.BoxVirtualPrizeBean;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;
import com.ixsarex.mhexpress.module.mine.MineFragment;

public class TreasureBoxDialog {
    /**
     * Each show method overwrites this field. backgroundAlpha, including calls from a dismiss
     * listener, acts on the window of the most recent caller's context.
     */
    private Context mContext;

    public void showBoxDialog(Context ctx) {
        mContext = ctx;
        View contentView = LayoutInflater.from(ctx).inflate(R.layout.dialog_box, null);
        // Only the content view is given here; width and height are set further down, before
        // showAtLocation.
        PopupWindow popupWindow = new PopupWindow(contentView);
        ImageView ivClose = (ImageView) popupWindow.getContentView().findViewById(R.id.iv_close);
        ivClose.setOnClickListener(v -> {
            popupWindow.dismiss();
        });

        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that outside touches, enabled just below, can dismiss
        // the popup; the fully transparent colour keeps the layout's own look.
        popupWindow.setBackgroundDrawable(new PaintDrawable(Color.parseColor("#00000000")));//透明背景
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        // Placed by Gravity.CENTER with zero offsets, so the new View serves only as the parent
        // argument and not as a position anchor.
        popupWindow.showAtLocation(new View(ctx), Gravity.CENTER, 0, 0);
        // Dimming is applied after showing, and the dismiss listener restores alpha 1, so every
        // dismissal path (close button, outside touch or back) undims the window.
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1f);
        });
    }

    public void showPrizeDialog(Context ctx, BoxEntityPrizeBean userPrizeBean) {
        mContext = ctx;
        View contentView = LayoutInflater.from(ctx).inflate(R.layout.pop_box, null);
        PopupWindow popupWindow = new PopupWindow(contentView);
        ImageView ivClose = (ImageView) popupWindow.getContentView().findViewById(R.id.iv_close);
        ImageView ivHeader = (ImageView) popupWindow.getContentView().findViewById(R.id.iv_header);
        TextView tvPrizeName = (TextView) popupWindow.getContentView().findViewById(R.id.tv_prize_name);
        TextView tvTip = (TextView) popupWindow.getContentView().findViewById(R.id.tv_tip);
        TextView tvDate = (TextView) popupWindow.getContentView().findViewById(R.id.tv_date);
        TextView tvHelp = (TextView) popupWindow.getContentView().findViewById(R.id.tv_help);
        ivClose.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        GlideImageLoader.load(ctx, userPrizeBean.getPrizeImg(), ivHeader);

        // All four texts are made visible explicitly; the virtual variant inflates the same
        // pop_box layout but sets only the name and date visible.
        tvPrizeName.setVisibility(View.VISIBLE);
        tvTip.setVisibility(View.VISIBLE);
        tvDate.setVisibility(View.VISIBLE);
        tvHelp.setVisibility(View.VISIBLE);
        tvHelp.setClickable(true);

        tvPrizeName.setText(userPrizeBean.getPrizeName());
        // For example, getNeedFriends() returning 3 gives "需要3位好友帮助完成猜宝任务即可兑奖！".
        tvTip.setText("需要" + userPrizeBean.getNeedFriends() + "位好友帮助完成猜宝任务即可兑奖！");
        tvDate.setText("有效期还剩" + userPrizeBean.getValidTime());
        // The popup is dismissed before sharing, which also restores the window alpha. ctx is cast
        // to Activity for showShare.
        tvHelp.setOnClickListener(v -> {
            popupWindow.dismiss();
            // The share description prefixes the static MineFragment.nickName to the activity
            // name; the last argument is passed as an empty string.
            AppContext.getInstance().showShare((Activity) ctx, userPrizeBean.getShareMsg().getTitle(),
                    MineFragment.nickName + userPrizeBean.getShareMsg().getActivityName(),
                    userPrizeBean.getShareMsg().getImg(), userPrizeBean.getShareMsg().getUrl(), "");
        });
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new PaintDrawable(Color.parseColor("#00000000")));//透明背景
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        popupWindow.showAtLocation(new View(ctx), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1f);
        });
    }

    public void showPrizeDialogVirtual(Context ctx, BoxVirtualPrizeBean userPrizeBean) {
        mContext = ctx;
        View contentView = LayoutInflater.from(ctx).inflate(R.layout.pop_box, null);
        PopupWindow popupWindow = new PopupWindow(contentView);
        ImageView ivClose = (ImageView) popupWindow.getContentView().findViewById(R.id.iv_close);
        ImageView ivHeader = (ImageView) popupWindow.getContentView().findViewById(R.id.iv_header);
        TextView tvPrizeName = (TextView) popupWindow.getContentView().findViewById(R.id.tv_prize_name);
        TextView tvTip = (TextView) popupWindow.getContentView().findViewById(R.id.tv_tip);
        TextView tvDate = (TextView) popupWindow.getContentView().findViewById(R.id.tv_date);
        TextView tvHelp = (TextView) popupWindow.getContentView().findViewById(R.id.tv_help);
        ivClose.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        GlideImageLoader.load(ctx, userPrizeBean.getPrizeImg(), ivHeader);

        tvHelp.setClickable(false);
        tvPrizeName.setVisibility(View.VISIBLE);
        tvDate.setVisibility(View.VISIBLE);

        // Prize type 2 is shown as gold beans, 1 as 未来豆 and 4 as cash; for example, type 2 with
        // prizeNum 50 shows "50金豆". Any other type leaves the name text at whatever the layout
        // holds.
        if (userPrizeBean.getPrizeType() == 2) {
            tvPrizeName.setText(userPrizeBean.getPrizeNum() + "金豆");
        } else if (userPrizeBean.getPrizeType() == 1) {
            tvPrizeName.setText(userPrizeBean.getPrizeNum() + "未来豆");
        } else if (userPrizeBean.getPrizeType() == 4) {
            tvPrizeName.setText(userPrizeBean.getPrizeNum() + "现金");
        }
        // The date view is reused to say that the reward is already in the user's account, since
        // virtual prizes have no validity period here.
        tvDate.setText("奖励已存入您的账户");
        tvHelp.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new PaintDrawable(Color.parseColor("#00000000")));//透明背景
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        popupWindow.showAtLocation(new View(ctx), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1f);
        });
    }

    /**
     * Reads the Activity window's attributes, changes alpha and writes them back, since the change
     * only takes effect through setAttributes. 0.5 dims the window and 1 restores it. Calling this
     * before any show method leaves mContext null, and a non-Activity context fails the cast.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }
}
