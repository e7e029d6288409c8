/*
 * Shows a slide-to-verify puzzle in a centered PopupWindow and calls back when the user solves it.
 * A random picture is loaded into the ScroolVertifyView, and the SeekBar drives the puzzle piece:
 * dragging moves it, releasing tests the fit. On success the popup closes and
 * OnVerClickListener.vertify runs; on failure a toast appears and the slider resets so the user
 * can retry. While the popup is open the host window is dimmed to half opacity, and the dismiss
 * listener restores it. The stored context must be an Activity, because backgroundAlpha casts it.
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
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.Toast;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.widgets.ScroolVertifyView;

import java.util.Random;

/**
 * Desc:图片滑动验证对话框
 */

public class ImageViewCodeDialog {

    private Context mContext;

    /**
     * Candidate puzzle pictures; the random index in showImgCodeDialog is bounded by 5, so it must
     * match this array's length.
     */
    private int[] mImages = {R.mipmap.code1,R.mipmap.code2,R.mipmap.code3,R.mipmap.code4,R.mipmap.code5};

    // 验证成功的回调接口
    public interface OnVerClickListener {
        void vertify();
    }

    // 显示对话框
    public void showImgCodeDialog(Context context, OnVerClickListener mOnVerClickListener){
        mContext = context;
        PopupWindow pw = new PopupWindow(LayoutInflater.from(context).inflate(R.layout.dialog_img_code, null));
        ScroolVertifyView mDY = (ScroolVertifyView) pw.getContentView().findViewById(R.id.dy_v);
        // nextInt(5) yields 0 to 4, which picks one of the five entries uniformly on each showing.
        mDY.setImageResource(mImages[new Random().nextInt(5)]);
        SeekBar mSeekBar = (SeekBar) pw.getContentView().findViewById(R.id.sb_dy);
        mSeekBar.setThumb(context.getResources().getDrawable(R.mipmap.thumb1));
        mSeekBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.sb_bar));
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The piece offset grows linearly with progress: the view's per-step distance for
                // the bar's max, times the current step, so progress 0 puts the piece back at its
                // start.
                mDY.setUnitMoveDistance(mDY.getAverageDistance(seekBar.getMax()) * progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The fit is checked only when the finger lifts, so intermediate drag positions
                // never trigger success or failure.
                mDY.testPuzzle();
            }
        });
        mDY.setPuzzleListener(new ScroolVertifyView.onPuzzleListener() {
            @Override
            public void onSuccess() {
                // Swaps the thumb icon to mark success, then dismisses, which also triggers the
                // dismiss listener and restores the window alpha.
                mSeekBar.setThumb(context.getResources().getDrawable(R.mipmap.thumb2));
                pw.dismiss();
                if(mOnVerClickListener != null){
                    mOnVerClickListener.vertify();
                }
            }

            @Override
            public void onFail() {
                Toast.makeText(context, "验证失败", Toast.LENGTH_SHORT).show();
                // Resetting progress to 0 also fires onProgressChanged, which moves the piece back
                // to its start for another try.
                mSeekBar.setProgress(0);
            }
        });

        pw.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        pw.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent non-null background, together with outside-touchable, lets a tap outside
        // the popup dismiss it.
        pw.setBackgroundDrawable(new PaintDrawable(Color.parseColor("#00000000")));
        pw.setFocusable(true);
        pw.setOutsideTouchable(true);
        pw.setTouchable(true);
        pw.setAnimationStyle(R.style.take_photo_anim);
        pw.showAtLocation(new View(context), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.5f);

        pw.setOnDismissListener(() -> backgroundAlpha(1f));
    }

    /**
     * Sets the host Activity window's alpha; 0.5 dims it while the popup shows, 1 restores full
     * opacity.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity)mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity)mContext).getWindow().setAttributes(lp);
    }


}
