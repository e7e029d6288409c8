/*
 * Shows an expert invitation and lets the user accept it. When the presenter starts, the view asks
 * for the invitation data. The reply fills a phone field and the number labels, and its phone
 * number is kept in a static field that ExpertSuccessActivity reads later. The bound button sends
 * the accept request, and that request's success callback opens ExpertSuccessActivity. Two click
 * cases show a centred popup with a large image and dim the window until the popup closes.
 */
package com.ixsarex.mhexpress.module.mine.expert;

import android.content.Context;
import android.content.Intent;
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

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.ExpertBean;
import com.ixsarex.mhexpress.common.utils.ToastUtils;

/**
 * 专家邀请页面
 */
public class ExpertInviteActivity
        extends ToolbarActivity<ExpertPresenter, ExpertModel>
        implements ExpertContract.View {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.et_phone)
    TextView etPhone;
    /**
     * Six labels in resource order; entry i of the reply's number list is written to textViews[i].
     */
    @BindViews({R.id.tv_expert_1, R.id.tv_expert_2, R.id.tv_expert_3,
            R.id.tv_expert_4, R.id.tv_expert_5, R.id.tv_expert_6})
    TextView[] textViews;

    /**
     * Static so ExpertSuccessActivity can print the number without it travelling in the Intent; it
     * keeps the last fetched value until a later fetch overwrites it.
     */
    public static String expertTel;

    public static void start(Context context) {
        Intent intent = new Intent(context, ExpertInviteActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_expert_invite;
    }

    @Override
    protected void initView() {
        getTvTitle().setText("邀请页");
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @OnClick(R.id.expert_button)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                LayoutInflater inflater = LayoutInflater.from(this);
                View contentView = inflater.inflate(R.layout.item_expert_img, null);

                // PopupWindow relies on a background drawable to react to outside touches, and a
                // fully transparent one gives it that without drawing anything.
                PopupWindow pw = new PopupWindow(contentView);
                pw.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                pw.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                pw.setBackgroundDrawable(new PaintDrawable(Color.parseColor("#00000000")));

                ImageView image = (ImageView) pw.getContentView().findViewById(R.id.iv_content);
                image.setImageResource(R.mipmap.letter_a_big);

                // Tapping the enlarged image closes the popup, and touching outside closes it too
                // once focusable and outside-touchable are set below.
                image.setOnClickListener(v -> {
                    pw.dismiss();
                });

                pw.setFocusable(true);
                pw.setOutsideTouchable(true);

                pw.setAnimationStyle(R.style.take_photo_anim);

                // Gravity.CENTER with offsets 0 and 0 places the popup in the middle of the
                // screen.
                pw.showAtLocation(new View(ExpertInviteActivity.this), Gravity.CENTER, 0, 0);
                // The window drops to half opacity while the popup is up. The dismiss listener
                // restores 1f, so both an image tap and an outside touch undo the dimming.
                backgroundAlpha(0.5f);
                pw.setOnDismissListener(() -> {
                    backgroundAlpha(1f);
                });
                break;
            // Same popup as the case above, but showing the second large image.
            case R.id.iv_right:
                LayoutInflater inflater1 = LayoutInflater.from(this);
                View contentView1 = inflater1.inflate(R.layout.item_expert_img, null);
                PopupWindow pw1 = new PopupWindow(contentView1);
                pw1.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                pw1.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                pw1.setBackgroundDrawable(new PaintDrawable(Color.parseColor("#00000000")));
                ImageView image2 = (ImageView) pw1.getContentView().findViewById(R.id.iv_content);
                image2.setImageResource(R.mipmap.letter_b_big);
                image2.setOnClickListener(v -> {
                    pw1.dismiss();
                });
                pw1.setFocusable(true);
                pw1.setOutsideTouchable(true);
                pw1.setAnimationStyle(R.style.take_photo_anim);
                pw1.showAtLocation(new View(ExpertInviteActivity.this), Gravity.CENTER, 0, 0);
                backgroundAlpha(0.5f);
                pw1.setOnDismissListener(() -> {
                    backgroundAlpha(1f);
                });
                break;
            case R.id.expert_button:
                mPresenter.recieveInvited();
                break;

        }
    }

    /**
     * Changes the alpha of the whole activity window, from 0f (transparent) to 1f (opaque); the
     * popups use 0.5f while they are open.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Failures from both requests arrive here with the error text from the presenter and are shown
     * as a short toast.
     */
    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * ExpertPresenter.onStart calls this, so the fetch starts when the presenter starts and not in
     * initView.
     */
    @Override
    public void getDate() {
        mPresenter.getExpertInvited();
    }

    /**
     * Success callback of the fetch. The mobile number goes into the static expertTel and into the
     * phone field, and then each entry of nums is written to the label with the same index.
     */
    @Override
    public void getExpertInvited(ExpertBean expertBean) {
        expertTel = expertBean.getMobile();
        etPhone.setText(expertBean.getMobile());
        for (int i = 0; i < expertBean.getNums().size(); i++) {
            textViews[i].setText(expertBean.getNums().get(i));
        }
    }

    /**
     * Runs only after the accept request's onNext; on an error a toast is shown instead and the
     * user stays on this page.
     */
    @Override
    public void recieveInvited() {
        Intent intent = new Intent(this, ExpertSuccessActivity.class);
        startActivity(intent);
    }
}
