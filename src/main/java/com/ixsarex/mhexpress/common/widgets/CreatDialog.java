/*
 * Shows full-screen red-packet popups over an Activity, dimming that Activity's window while a
 * popup is up and restoring it when the popup is dismissed. Each show method inflates a layout
 * into a PopupWindow and wires click handlers that first dismiss the popup, then open a screen or,
 * if the user is not logged in, route to login. showReaPackagePop also auto-closes after five
 * seconds through a Handler, and can flip a front card to a back card with two animators.
 * mContext, pw, the handler and isShowFront are shared across calls, and the context passed in
 * must be an Activity because backgroundAlpha casts it.
 */
package com.ixsarex.mhexpress.common.widgets;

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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.module.find.play.PlayActivity;
import com.ixsarex.mhexpress.module.mine.cash.CashDetailActivity;
import com.ixsarex.mhexpress.module.mine.login.LoginActivity;

public class CreatDialog {

    /**
     * Set by every show method and read later by backgroundAlpha and initAnimator, so a dismiss
     * listener dims or restores whichever context was passed most recently.
     */
    private Context mContext;

    /**
     * Loaded by initAnimator; startAnimation points the front animator at the back card and the
     * back animator at the front card.
     */
    private AnimatorSet mFrontAnimator;
    private AnimatorSet mBackAnimator;
    private boolean isShow;
    /**
     * Starts true and is only set false by startAnimation, so each instance flips the card at most
     * once.
     */
    private boolean isShowFront = true;

    /**
     * Created anew by each showReaPackagePop call and null before the first one.
     */
    private EffectInVisiableHandler mtimeHandler;
    private final int AUTO_DISMISS = 1;

    // 如果内容有\n时，换行使用<br>
    private String parseContent(String content) {
        // An empty string is returned unchanged and a null one throws. Html.fromHtml treats a
        // newline as plain whitespace, so "a\nb" becomes "a<br>b" to keep the line break.
        if (!content.isEmpty()) {
            content = content.replace("\n", "<br>");
        }
        return content;
    }

    // 弹出完成新手任务领取红包
    public void showReaPackagePopNext(final Context context) {
        mContext = context;
        final PopupWindow pw = new PopupWindow(LayoutInflater.from(context)
                .inflate(R.layout.pop_layout_front, null));
        ImageView ivClose = (ImageView) pw.getContentView().findViewById(R.id.iv_close);
        TextView tvTitle = (TextView) pw.getContentView().findViewById(R.id.tv_title_bac);
        TextView tvNext = (TextView) pw.getContentView().findViewById(R.id.tv_next_receive);
        // White first line and yellow amount; the newline becomes a <br> in parseContent before
        // the HTML is parsed.
        String content = "<font color='#ffffff'>" + "完成新手任务\n即可领取" + "</font>"
                + "<font color= '#ffef06'>" + "5元红包" + "</font>";
        tvTitle.setText(Html.fromHtml(parseContent(content)));

        ivClose.setOnClickListener(v -> pw.dismiss());

        tvNext.setOnClickListener(v -> {
            pw.dismiss();
            // The login state is checked after dismissing, so the popup closes either way.
            if (AppContext.getInstance().isLogin()) {
                PlayActivity.start(context,true);
            } else {
                // 跳转到登录
                AppContext.getInstance().noLoginDialog((Activity) context);
            }
        });

        // The popup covers the whole screen with a transparent background, so only the inflated
        // layout is visible. With focus and outside touches off, taps outside the card do not
        // close it.
        pw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pw.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        pw.setBackgroundDrawable(new PaintDrawable(Color.parseColor("#00000000")));
        pw.setFocusable(false);
        pw.setOutsideTouchable(false);
        pw.setTouchable(true);

        pw.setAnimationStyle(R.style.take_photo_anim);
        pw.showAtLocation(new View(context), Gravity.CENTER, 0, 0);

        // Dims the Activity right after showing; the dismiss listener below sets the alpha back to
        // 1.
        backgroundAlpha(0.5f);
        // 消失时背景透明度恢复
        pw.setOnDismissListener(() -> backgroundAlpha(1f));

    }

    // 弹出的首次指引红包
    public void showReaPackagePopOld(final Context context) {
        mContext = context;
        // Same setup as showReaPackagePopNext but with the guide layout and no title text.
        final PopupWindow pw = new PopupWindow(LayoutInflater.from(context)
                .inflate(R.layout.layout_front_guide, null));
        ImageView ivClose = (ImageView) pw.getContentView().findViewById(R.id.iv_close);
        TextView tvGuide = (TextView) pw.getContentView().findViewById(R.id.tv_guide);

        ivClose.setOnClickListener(v -> pw.dismiss());

        tvGuide.setOnClickListener(v -> {
            pw.dismiss();
            if (AppContext.getInstance().isLogin()) {
                // Passes false here, where the new-task popup passes true.
                PlayActivity.start(context,false);
            } else {
                // 跳转到登录
                AppContext.getInstance().noLoginDialog((Activity) context);
            }
        });

        pw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pw.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        pw.setBackgroundDrawable(new PaintDrawable(Color.parseColor("#00000000")));
        pw.setFocusable(false);
        pw.setOutsideTouchable(false);
        pw.setTouchable(true);

        pw.setAnimationStyle(R.style.take_photo_anim);
        pw.showAtLocation(new View(context), Gravity.CENTER, 0, 0);

        backgroundAlpha(0.5f);
        // 消失时背景透明度恢复
        pw.setOnDismissListener(() -> backgroundAlpha(1f));

    }

    public interface OnReceiveClickListener {
        void receiveRedPackage();
    }

    // 点击领取后的弹出页面
    public void showReaPackagePopReceive(final Context context, String red_paper_reward,
                                         OnReceiveClickListener onReceiveClickListener) {
        mContext = context;
        // Clears PlayActivity's static flag before the receive popup appears.
        PlayActivity.isShowReceive = false;
        final PopupWindow pw = new PopupWindow(LayoutInflater.from(context)
                .inflate(R.layout.pop_layout_receive, null));
        ImageView ivClose = (ImageView) pw.getContentView().findViewById(R.id.iv_close);
        TextView tvReceive = (TextView) pw.getContentView().findViewById(R.id.tv_receive);
        TextView tvAccount = (TextView) pw.getContentView().findViewById(R.id.tv_account);
        TextView tvMoney = (TextView) pw.getContentView().findViewById(R.id.tv_money);
        // Underlines the account link and colours it yellow through its Paint.
        tvAccount.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvAccount.getPaint().setColor(Color.parseColor("#ffef06"));
        tvAccount.getPaint().setAntiAlias(true);
        tvMoney.setText(red_paper_reward);
        ivClose.setOnClickListener(v -> pw.dismiss());

        tvReceive.setOnClickListener(v -> {
            pw.dismiss();
            if (AppContext.getInstance().isLogin()) {
                // A null listener means a logged-in tap just closes the popup.
                if (onReceiveClickListener != null) {
                    onReceiveClickListener.receiveRedPackage();
                }
            } else {
                AppContext.getInstance().noLoginDialog((Activity)
                        context);
            }
        });

        tvAccount.setOnClickListener(v -> {
            pw.dismiss();
            if (AppContext.getInstance().isLogin()) {
                // A logged-in tap on the account link opens the cash-detail screen with its title
                // string.
                CashDetailActivity.start(context, context.getString(R.string.cash_detail));
            } else {
                // 跳转到登录
                AppContext.getInstance().noLoginDialog((Activity) context);
            }
        });

        pw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pw.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        pw.setBackgroundDrawable(new PaintDrawable(Color.parseColor("#00000000")));
        pw.setFocusable(false);
        pw.setOutsideTouchable(false);
        pw.setTouchable(true);

        pw.setAnimationStyle(R.style.take_photo_anim);
        pw.showAtLocation(new View(context), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.5f);
        pw.setOnDismissListener(() -> backgroundAlpha(1f));
    }


    // 弹出红包
    PopupWindow pw;

    /**
     * Keeps the popup in the field pw so the handler can reach it; the handler dismisses whatever
     * pw holds when the timeout message arrives.
     */
    public void showReaPackagePop(final Context context, String red_paper_reward) {

        mContext = context;
        pw = new PopupWindow(LayoutInflater.from(context)
                .inflate(R.layout.pop_red_package, null));
        RelativeLayout rlFront = (RelativeLayout) pw.getContentView().findViewById(R.id.lly_front);
        RelativeLayout rlBack = (RelativeLayout) pw.getContentView().findViewById(R.id.lly_back);
        ImageView ivClose = (ImageView) pw.getContentView().findViewById(R.id.iv_close);
        TextView tvTitle = (TextView) pw.getContentView().findViewById(R.id.tv_title_guide);
        TextView tvTitleBac = (TextView) pw.getContentView().findViewById(R.id.tv_title_bac);
        TextView tvReceive = (TextView) pw.getContentView().findViewById(R.id.tv_receive);
        TextView tvNext = (TextView) pw.getContentView().findViewById(R.id.tv_next_receive);
        // The animators and camera distance must be ready before startAnimation can run from the
        // receive click.
        initAnimator();
        setCameraDistance(rlFront, rlBack);

        // The reward is inserted into both card titles, so "5" reads "5元红包" on the front and the
        // back.
        String content = "<font color='#ffffff'>" + "新手专享\n注册享" + "</font>"
                + "<font color= '#ffef06'>" + red_paper_reward + "元红包" + "</font>";
        tvTitle.setText(Html.fromHtml(parseContent(content)));

        String content1 = "<font color='#ffffff'>" + "完成新手任务\n即可领取" + "</font>"
                + "<font color= '#ffef06'>" + red_paper_reward + "元红包" + "</font>";
        tvTitleBac.setText(Html.fromHtml(parseContent(content1)));

        ivClose.setOnClickListener(v -> pw.dismiss());

        // 控制倒计时，无操作时5s自动关闭
        mtimeHandler = new EffectInVisiableHandler();
        // Posts AUTO_DISMISS to fire after 5000 ms unless a click cancels it or resetTime restarts
        // it.
        Message msg = mtimeHandler.obtainMessage(AUTO_DISMISS);
        mtimeHandler.sendMessageDelayed(msg, 5000L);

        tvNext.setOnClickListener(v -> {
            pw.dismiss();
            // Drops every pending message so the timer cannot fire after the user has moved on.
            mtimeHandler.removeCallbacksAndMessages(null);
            PlayActivity.start(context,true);
        });

        tvReceive.setOnClickListener(v -> {
            // Cancelling the timer before the flip leaves the back card up until it is closed by
            // hand. A user who is not logged in goes straight to LoginActivity instead of the
            // login dialog the other popups use.
            mtimeHandler.removeCallbacksAndMessages(null);
            if (AppContext.getInstance().isLogin()) {
                startAnimation(rlFront, rlBack);
            } else {
                pw.dismiss();
                LoginActivity.startAty(context,true);
            }
        });

        pw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pw.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        pw.setBackgroundDrawable(new PaintDrawable(Color.parseColor("#00000000")));
        pw.setFocusable(false);
        pw.setOutsideTouchable(false);
        pw.setTouchable(true);

        pw.setAnimationStyle(R.style.take_photo_anim);
        pw.showAtLocation(new View(context), Gravity.CENTER, 0, 0);

        backgroundAlpha(0.5f);
        // 消失时背景透明度恢复
        pw.setOnDismissListener(() -> backgroundAlpha(1f));
    }

    /**
     * Restarts the five-second countdown: any pending AUTO_DISMISS is removed and a fresh one is
     * posted. Calling this before showReaPackagePop throws because the handler is still null.
     */
    public void resetTime() {
        mtimeHandler.removeMessages(AUTO_DISMISS);
        Message msg = mtimeHandler.obtainMessage(AUTO_DISMISS);
        mtimeHandler.sendMessageDelayed(msg, 5000L);
    }

    /**
     * 添加黑色半透明背景
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole Activity window: 0.5 dims it behind the popup and 1
        // restores it.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * An inner class so it can reach the outer pw; the default Handler constructor binds it to the
     * Looper of the thread that creates it.
     */
    private class EffectInVisiableHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case AUTO_DISMISS:
                    // 超时自动关闭红包弹窗
                    pw.dismiss();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 动画
     */
    private void initAnimator() {
        // The cast requires both animator resources to be sets; the context comes from the show
        // method that ran just before.
        mFrontAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(mContext, R.anim.anim_in);
        mBackAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(mContext, R.anim.anim_out);
    }

    private void setCameraDistance(RelativeLayout rlFront, RelativeLayout rlBack) {
        // Scaled by screen density, so a density of 2 gives 12000. A larger camera distance
        // reduces perspective distortion when the views rotate in 3D.
        int distance = 6000;
        float scale = mContext.getResources().getDisplayMetrics().density * distance;
        rlFront.setCameraDistance(scale);
        rlBack.setCameraDistance(scale);
    }

    /**
     * 开始红包翻转动画
     */
    public void startAnimation(RelativeLayout rlFront, RelativeLayout rlBack) {

        // This one-shot guard keeps later taps from replaying the flip.
        if (isShowFront) {
            mFrontAnimator.setTarget(rlBack);
            mBackAnimator.setTarget(rlFront);
            mFrontAnimator.start();
            mBackAnimator.start();
            isShowFront = false;
            // Raises the back card above the front one so it draws on top and receives the taps.
            rlBack.bringToFront();
        }
    }
}
