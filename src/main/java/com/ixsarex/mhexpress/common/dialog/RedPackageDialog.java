/*
 * Shows full-screen red-packet popups over an Activity, dimming the host window to half alpha
 * while each is shown and restoring it on dismiss. Every show method inflates a layout, stores the
 * context in mContext, wires a close button and action buttons, then applies the same window
 * setup. Most actions check login through AppContext before opening PlayActivity,
 * CashDetailActivity or a callback, and otherwise show a login prompt or screen. showReaPackagePop
 * also keeps its popup in the pw field, starts a 5-second auto-dismiss through a Handler, and on
 * receive flips a front panel to a back panel with two animator sets. resetTime only works after
 * showReaPackagePop has created the handler.
 */
package com.ixsarex.mhexpress.common.dialog;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.PaintDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.module.find.play.PlayActivity;
import com.ixsarex.mhexpress.module.mine.cash.CashDetailActivity;
import com.ixsarex.mhexpress.module.mine.login.LoginActivity;

public class RedPackageDialog {

    /**
     * Popup shown by showReaPackagePop; the auto-dismiss handler always dismisses whatever this
     * field holds, while the other show methods use local popups and leave it alone.
     */
    PopupWindow pw;
    /**
     * Starts true and is set to false by the first flip and never reset, so one instance flips at
     * most once.
     */
    private boolean isShowFront = true;
    private AnimatorSet mFrontAnimator;
    private AnimatorSet mBackAnimator;
    /**
     * Overwritten by each show call and read by backgroundAlpha and the animator and camera
     * helpers, so it must be an Activity.
     */
    private Context mContext;

    /**
     * Replaces newlines with br tags so Html.fromHtml keeps the line breaks, e.g. "A\nB" becomes
     * "A<br>B"; empty input is returned unchanged.
     */
    private String parseContent(String content) {
        if (!content.isEmpty()) {
            content = content.replace("\n", "<br>");
        }
        return content;
    }

    /**
     * Task-reminder popup; its next button opens PlayActivity with true when logged in, otherwise
     * it shows the no-login dialog.
     */
    public void showReaPackagePopNext(Context context, String red_paper_reward) {
        mContext = context;
        final PopupWindow pw = new PopupWindow(LayoutInflater.from(context).inflate(R.layout.pop_layout_front, null));
        ImageView ivClose = (ImageView) pw.getContentView().findViewById(R.id.iv_close);
        TextView tvTitle = (TextView) pw.getContentView().findViewById(R.id.tv_title_bac);
        TextView tvNext = (TextView) pw.getContentView().findViewById(R.id.tv_next_receive);
        // The reward is placed in the yellow span, so a reward of "5" renders the white prompt
        // followed by "5元红包" in yellow.
        String content = "<font color='#ffffff'>" + "完成新手任务\n即可领取" + "</font>" + "<font color= '#ffef06'>" + red_paper_reward + "元红包" + "</font>";
        tvTitle.setText(Html.fromHtml(parseContent(content)));

        ivClose.setOnClickListener(view -> pw.dismiss());

        // Dismissing first triggers the dismiss listener, which restores the window alpha before
        // navigation happens.
        tvNext.setOnClickListener(view -> {
            pw.dismiss();
            if (AppContext.getInstance().isLogin()) {
                PlayActivity.start(context, true);
            } else {
                // The cast requires the context passed in to be an Activity.
                AppContext.getInstance().noLoginDialog(((Activity) context));
            }
        });


        // Full screen with a transparent background; not focusable and not outside-touchable, so
        // only the popup's own buttons close it.
        pw.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        pw.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        pw.setBackgroundDrawable(new PaintDrawable(Color.parseColor("#00000000")));
        pw.setFocusable(false);
        pw.setOutsideTouchable(false);
        pw.setTouchable(true);
        pw.setAnimationStyle(R.style.take_photo_anim);
        pw.showAtLocation(new View(context), Gravity.CENTER, 0, 0);
        // Dims the host window to 0.5 while the popup is up; the dismiss listener below sets it
        // back to 1.
        backgroundAlpha(0.5f);
        pw.setOnDismissListener(() -> backgroundAlpha(1f));
    }

    /**
     * Guide popup; its guide button opens PlayActivity with false when logged in.
     */
    public void showReaPackagePopOld(Context context) {
        mContext = context;
        final PopupWindow pw = new PopupWindow(LayoutInflater.from(context).inflate(R.layout.layout_front_guide, null));
        ImageView ivClose = (ImageView) pw.getContentView().findViewById(R.id.iv_close);
        TextView tvGuide = (TextView) pw.getContentView().findViewById(R.id.tv_guide);

        ivClose.setOnClickListener(view -> pw.dismiss());

        tvGuide.setOnClickListener(view -> {
            pw.dismiss();
            if (AppContext.getInstance().isLogin()) {
                PlayActivity.start(context, false);
            } else {
                AppContext.getInstance().noLoginDialog(((Activity) context));
            }
        });

        pw.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        pw.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        pw.setBackgroundDrawable(new PaintDrawable(Color.parseColor("#00000000")));
        pw.setFocusable(false);
        pw.setOutsideTouchable(false);
        pw.setTouchable(true);
        pw.setAnimationStyle(R.style.take_photo_anim);
        pw.showAtLocation(new View(context), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.5f);
        pw.setOnDismissListener(() -> backgroundAlpha(1f));
    }

    /**
     * Receive popup; clears PlayActivity.isShowReceive when shown, and the receive button calls
     * the listener only if the user is logged in and the listener is not null.
     */
    public void showReaPackagePopReceive(Context context, String red_paper_reward, OnReceiveClickListener onReceiveClickListener) {
        mContext = context;
        PlayActivity.isShowReceive = false;
        final PopupWindow pw = new PopupWindow(LayoutInflater.from(context).inflate(R.layout.pop_layout_receive, null));
        ImageView ivClose = (ImageView) pw.getContentView().findViewById(R.id.iv_close);
        TextView tvReceive = (TextView) pw.getContentView().findViewById(R.id.tv_receive);
        TextView tvAccount = (TextView) pw.getContentView().findViewById(R.id.tv_account);
        TextView tvMoney = (TextView) pw.getContentView().findViewById(R.id.tv_money);

        // setFlags replaces every paint flag with underline alone, which is why anti-aliasing is
        // switched back on two lines below.
        tvAccount.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvAccount.getPaint().setColor(Color.parseColor("#ffef06"));
        tvAccount.getPaint().setAntiAlias(true);

        tvMoney.setText(red_paper_reward);

        ivClose.setOnClickListener(view -> pw.dismiss());

        tvReceive.setOnClickListener(view -> {
            pw.dismiss();
            if (AppContext.getInstance().isLogin()) {
                if (onReceiveClickListener != null) {
                    onReceiveClickListener.receiveRedPackage();
                }
            } else {
                AppContext.getInstance().noLoginDialog(((Activity) context));
            }
        });

        // The account link opens the cash detail screen, titled with the cash_detail string.
        tvAccount.setOnClickListener(view -> {
            pw.dismiss();
            if (AppContext.getInstance().isLogin()) {
                CashDetailActivity.start(context, context.getString(R.string.cash_detail));
            } else {
                AppContext.getInstance().noLoginDialog(((Activity) context));
            }
        });

        pw.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        pw.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        pw.setBackgroundDrawable(new PaintDrawable(Color.parseColor("#00000000")));
        pw.setFocusable(false);
        pw.setOutsideTouchable(false);
        pw.setTouchable(true);
        pw.setAnimationStyle(R.style.take_photo_anim);
        pw.showAtLocation(new View(context), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.5f);
        pw.setOnDismissListener(() -> backgroundAlpha(1f));
    }

    /**
     * Flip popup with a front guide panel and a back task panel; it is the only show method that
     * stores its popup in pw and uses the timer.
     */
    public void showReaPackagePop(Context context, String red_paper_reward) {
        mContext = context;
        pw = new PopupWindow(LayoutInflater.from(context).inflate(R.layout.pop_red_package, null));
        RelativeLayout rlFront = (RelativeLayout) pw.getContentView().findViewById(R.id.lly_front);
        RelativeLayout rlBack = (RelativeLayout) pw.getContentView().findViewById(R.id.lly_back);
        ImageView ivClose = (ImageView) pw.getContentView().findViewById(R.id.iv_close);
        TextView tvTitle = (TextView) pw.getContentView().findViewById(R.id.tv_title_guide);
        TextView tvTitleBac = (TextView) pw.getContentView().findViewById(R.id.tv_title_bac);
        TextView tvReceive = (TextView) pw.getContentView().findViewById(R.id.tv_receive);
        TextView tvNext = (TextView) pw.getContentView().findViewById(R.id.tv_next_receive);

        // Animators and camera distance must be ready before the receive button can start a flip.
        initAnimator();
        setCameraDistance(rlFront, rlBack);

        String content = "<font color='#ffffff'>" + "新手专享\n注册享" + "</font>" + "<font color= '#ffef06'>" + red_paper_reward + "元红包" + "</font>";
        tvTitle.setText(Html.fromHtml(parseContent(content)));

        String content1 = "<font color='#ffffff'>" + "完成新手任务\n即可领取" + "</font>" + "<font color= '#ffef06'>" + red_paper_reward + "元红包" + "</font>";
        tvTitleBac.setText(Html.fromHtml(parseContent(content1)));

        ivClose.setOnClickListener(view -> pw.dismiss());

        // A new handler replaces any earlier one, and its message dismisses pw after 5000 ms
        // unless a button cancels it.
        mtimeHandler = new EffectInVisiableHandler();
        Message msg = mtimeHandler.obtainMessage(AUTO_DISMISS);
        mtimeHandler.sendMessageDelayed(msg, 5000);

        tvNext.setOnClickListener(view -> {
            pw.dismiss();
            // Clears the pending auto-dismiss so it does not fire on the popup after navigation.
            mtimeHandler.removeCallbacksAndMessages(null);

            PlayActivity.start(context, true);
        });

        // Always stops the timer; a logged-in user sees the flip and the popup stays open,
        // otherwise it closes and the login screen opens.
        tvReceive.setOnClickListener(view -> {
            mtimeHandler.removeCallbacksAndMessages(null);

            if (AppContext.getInstance().isLogin()) {
                startAnimation(rlFront, rlBack);
            } else {
                pw.dismiss();
                LoginActivity.startAty(context, true);
            }

        });

        pw.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        pw.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        pw.setBackgroundDrawable(new PaintDrawable(Color.parseColor("#00000000")));
        pw.setFocusable(false);
        pw.setOutsideTouchable(false);
        pw.setTouchable(true);
        pw.setAnimationStyle(R.style.take_photo_anim);
        pw.showAtLocation(new View(context), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.5f);
        pw.setOnDismissListener(() -> backgroundAlpha(1f));
    }

    /**
     * Created only in showReaPackagePop, so it is null before that method has run.
     */
    private EffectInVisiableHandler mtimeHandler;
    private boolean isShow;

    /**
     * The what code of the auto-dismiss message, matched in handleMessage and removed by
     * resetTime.
     */
    private final int AUTO_DISMISS = 1;

    // 定时关闭红包弹窗
    private class EffectInVisiableHandler extends Handler {

        /**
         * Dismisses the popup in pw at the time the message arrives; any other what code is
         * ignored.
         */
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case AUTO_DISMISS:
                    pw.dismiss();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Removes the pending AUTO_DISMISS first, so repeated calls push the 5-second deadline back
     * instead of queueing several dismissals.
     */
    public void resetTime() {
        mtimeHandler.removeMessages(AUTO_DISMISS);
        Message msg = mtimeHandler.obtainMessage(AUTO_DISMISS);
        mtimeHandler.sendMessageDelayed(msg, 5000);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Reads the current attributes, changes alpha, and writes them back so the window applies
        // the new value.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    // 初始化动画
    private void initAnimator() {
        // In startAnimation anim_in is applied to the back panel and anim_out to the front panel.
        mFrontAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(mContext, R.anim.anim_in);
        mBackAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(mContext, R.anim.anim_out);
    }

    private void setCameraDistance(RelativeLayout rlFront, RelativeLayout rlBack) {
        // Scaled by screen density so the perspective of the 3D flip looks alike on all screens;
        // at density 2.0 the distance is 12000.
        int distance = 6000;
        float scale = mContext.getResources().getDisplayMetrics().density * distance;
        rlFront.setCameraDistance(scale);
        rlBack.setCameraDistance(scale);
    }

    public void startAnimation(RelativeLayout rlFront, RelativeLayout rlBack) {
        // Flips only from the front side; later calls do nothing.
        if (isShowFront) {
            //从前面翻到后面
            mFrontAnimator.setTarget(rlBack);
            mBackAnimator.setTarget(rlFront);
            mFrontAnimator.start();
            mBackAnimator.start();
            isShowFront = false;

            // Raises the back panel above the front so it is drawn on top and receives the taps.
            rlBack.bringToFront();
        }
    }

    public interface OnReceiveClickListener {
        void receiveRedPackage();
    }
}
