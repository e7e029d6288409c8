/*
 * Shows the details of a prize that has already been claimed, read-only. start() packs an activity
 * id and a prize id into the Intent. When the presenter's onStart runs it calls getDate, which
 * reads the two extras back into an InputPrizeDetailModel and asks the presenter to fetch. The
 * presenter's success callback hands the result to getRewardDetail, which fills the bound views.
 * The extra keys written in start() and read in getDate must stay identical, or the request goes
 * out with null ids.
 */
package com.ixsarex.mhexpress.module.mine.prize.getprizedetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.PrizeRecevieBean;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;
import com.ixsarex.mhexpress.common.model.InputPrizeDetailModel;
import com.ixsarex.mhexpress.common.utils.TimeUtils;
import com.ixsarex.mhexpress.common.utils.ToastUtils;

import java.text.SimpleDateFormat;

public class PrizeDetailActivty extends ToolbarActivity<PrizeDetailPresenter, PrizeDetailModel> implements PrizeDetailContract.View {
    @BindView(R.id.im_tupian)
    ImageView mImTupian;
    @BindView(R.id.tv_receive_active_name)
    TextView mTvReceiveActiveName;
    @BindView(R.id.tv_reward_type)
    TextView mTvRewardType;
    @BindView(R.id.tv_odd_number)
    TextView mTvOddNumber;
    @BindView(R.id.tv_prize_user)
    TextView mTvPrizeUser;
    @BindView(R.id.tv_user_address)
    TextView mTvUserAddress;
    @BindView(R.id.tv_prize_name)
    TextView mTvPrizeName;
    @BindView(R.id.tv_user_tel)
    TextView mTvUserTel;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Intent extra key for the prize id; the activity id uses the literal "BUNDLE_KEY_ID" instead,
     * in both start() and getDate.
     */
    private static final String PRIZEID = "prizeId";


    @Override
    protected int getLayout() {
        return R.layout.activity_pricedetail;
    }

    //透明状态栏
    @Override
    public void onResume() {
        super.onResume();
        Window window = getWindow();
        // Lollipop and newer only: content is laid out behind the status bar, which is made
        // transparent, while older versions keep the default bar; running this in onResume
        // reapplies it each time the screen returns to the foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        toolbar.setNavigationIcon(R.mipmap.return_prize);
    }

    @Override
    protected void initView() {
        // The navigation icon closes this screen instead of navigating anywhere else.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    public static void start(Context context, String id, String prizeId) {
        Intent intent = new Intent(context, PrizeDetailActivty.class);
        intent.putExtra("BUNDLE_KEY_ID", id);
        intent.putExtra(PRIZEID, prizeId);
        context.startActivity(intent);
    }

    @Override
    public void getDate() {

        InputPrizeDetailModel inputPrizeDetailModel = new InputPrizeDetailModel();
        // Either value is null if the activity was started without start(); both are passed on
        // unchanged.
        inputPrizeDetailModel.setActivityId(getIntent().getStringExtra("BUNDLE_KEY_ID"));
        inputPrizeDetailModel.setPrizeId(getIntent().getStringExtra(PRIZEID));
        mPresenter.getRewardDetail(inputPrizeDetailModel);
    }

    @Override
    public void getRewardDetail(PrizeRecevieBean rewardDetailBean) {
        GlideImageLoader.load(this, rewardDetailBean.getPrizeImg(), mImTupian);
        // Every address line reads getAppUserAddrDTO(), so the bean must carry a non-null address
        // object or this method throws NullPointerException.
        mTvOddNumber.setText(rewardDetailBean.getAppUserAddrDTO().getId());
        mTvReceiveActiveName.setText(getString(R.string.activty_active_name, rewardDetailBean.getActivityName()));
        // Receiver name and phone share one label, separated by seven spaces.
        mTvPrizeUser.setText((rewardDetailBean.getAppUserAddrDTO().getReceiveMan()) + "       " + rewardDetailBean.getAppUserAddrDTO().getPhone());
        // The field named mTvUserTel shows the reward time, converted from milliseconds with the
        // pattern yyyy-MM-dd HH:mm, which gives a 24-hour clock and minute precision.
        mTvUserTel.setText(TimeUtils.milliseconds2String(rewardDetailBean.getAppUserAddrDTO().getGetRewardTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm")));
        mTvUserAddress.setText(rewardDetailBean.getAppUserAddrDTO().getAddr());
        mTvRewardType.setText(getString(R.string.activty_prize_type, rewardDetailBean.getRangNum()));
        mTvPrizeName.setText(rewardDetailBean.getPrizeInfo());
    }


    /**
     * Empty, so the presenter's hideLoading calls after success or error have no visible effect on
     * this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }
}
