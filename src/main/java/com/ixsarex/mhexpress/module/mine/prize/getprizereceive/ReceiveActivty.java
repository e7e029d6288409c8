/*
 * Lets the user claim a prize by confirming a delivery contact. The TYPE extra selects one of two
 * flows, "active" or "box", and getDate fetches the matching detail. The fetch callbacks fill the
 * labels and copy the name, phone, address and order id into fields; the receive button sends
 * these back together with the ids from the Intent. The contact lives in three public static
 * strings, which initView clears and onResume redraws the labels from. The TYPE extra must be
 * non-null, since both getDate and the receive button call equals on it.
 */
package com.ixsarex.mhexpress.module.mine.prize.getprizereceive;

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
import butterknife.OnClick;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.BoxRewardDetailBean;
import com.ixsarex.mhexpress.common.bean.PrizeRecevieBean;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;
import com.ixsarex.mhexpress.common.model.BoxPrizeDetailModel;
import com.ixsarex.mhexpress.common.model.GetEntityRewardModel;
import com.ixsarex.mhexpress.common.model.InputPrizeDetailModel;
import com.ixsarex.mhexpress.common.model.ReceiveEntityPrizeModel;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.utils.ToolsUtils;
import com.ixsarex.mhexpress.module.find.integral.address.manager.AddressManagerActivity;

public class ReceiveActivty extends ToolbarActivity<ReceivePresenter, ReceiveModel> implements ReceiveContract.View {
    @BindView(R.id.tv_update_address)
    TextView mTvChangeAddress;
    @BindView(R.id.im_tupian)
    ImageView imTupian;
    @BindView(R.id.tv_odd_number)
    TextView tvOrderId;
    @BindView(R.id.tv_receive_active_name)
    TextView mTvReceiveActiveName;
    @BindView(R.id.tv_prize_user)
    TextView mTvPrizeUser;
    @BindView(R.id.tv_user_address)
    TextView mTvUserAddress;
    @BindView(R.id.tv_reward_type)
    TextView mTvRewardType;
    @BindView(R.id.tv_prize_name)
    TextView tvPrizeName;
    @BindView(R.id.tv_user_tel)
    TextView mTvUserTel;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * In the "active" flow the value under GROUPID is sent as the prize id, while the "box" flow
     * sends PRIZEID and GROUPID separately.
     */
    private static final String GROUPID = "groupId";
    private static final String TYPE = "type";
    private static final String PRIZEID = "prizeId";
    private String group_id;
    private String prize_id;
    /**
     * Set from the box detail and echoed back in the box claim request.
     */
    private String awardPrizeId;
    private String rank;
    private String img;
    private String active_name;
    private String group_name;
    private String box_name;
    private String box_id;

    @Override
    protected int getLayout() {
        return R.layout.activity_receive;
    }


    @Override
    protected void initView() {
        // The three values are static, so values left by an earlier instance would otherwise pass
        // the receive-button check before the new detail arrives.
        tel = "";
        addr = "";
        username = "";
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    /**
     * With this form the "active" flow sends a null prize id, and the "box" flow sends null group
     * and prize ids.
     */
    public static void start(Context context, String id, String type) {
        Intent intent = new Intent(context, ReceiveActivty.class);
        intent.putExtra("BUNDLE_KEY_ID", id);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }


    public static void start(Context context, String id, String type, String groupId) {
        Intent intent = new Intent(context, ReceiveActivty.class);
        intent.putExtra("BUNDLE_KEY_ID", id);
        intent.putExtra(TYPE, type);
        intent.putExtra(GROUPID, groupId);
        context.startActivity(intent);
    }

    /**
     * Only this form supplies PRIZEID, which the "box" flow reads in both getDate and the claim.
     */
    public static void start(Context context, String id, String type, String groupId, String prizeId) {
        Intent intent = new Intent(context, ReceiveActivty.class);
        intent.putExtra("BUNDLE_KEY_ID", id);
        intent.putExtra(TYPE, type);
        intent.putExtra(GROUPID, groupId);
        intent.putExtra(PRIZEID, prizeId);
        context.startActivity(intent);
    }

    /**
     * Delivery contact shared across instances; onResume turns null into "" and redraws the labels
     * from these values.
     */
    public static String tel = "";
    public static String addr = "";
    public static String username = "";
    private String user_id;
    private String prize_name;

    @OnClick({R.id.tv_update_address, R.id.bt_receive_enter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_update_address:
                // The static flag on AddressManagerActivity is set before that screen starts,
                // marking that it was opened from a prize claim.
                AddressManagerActivity.isPrize = true;
                AddressManagerActivity.start(this);

                break;

            case R.id.bt_receive_enter:
                // A claim needs all three contact values. For example, a fetched detail with a
                // null phone leaves tel null, so pressing the button only shows the toast and
                // sends nothing.
                if (tel == null || tel.isEmpty() || addr == null || addr.isEmpty() || username == null || username.isEmpty()) {
                    ToastUtils.showShort(R.string.activty_prize_user_info);
                } else if (getIntent().getStringExtra(TYPE).equals("active")) {
                    GetEntityRewardModel getEntityRewardModel = new GetEntityRewardModel();
                    getEntityRewardModel.setActivityId(getIntent().getStringExtra("BUNDLE_KEY_ID"));
                    getEntityRewardModel.setPrizeId(getIntent().getStringExtra(GROUPID));
                    // orderId comes from the address object of the last detail fetch and is still
                    // null until that fetch completes.
                    getEntityRewardModel.setId(orderId);
                    getEntityRewardModel.setAddr(addr);
                    getEntityRewardModel.setPhone(tel);
                    getEntityRewardModel.setReceiveMan(username);
                    mPresenter.receiveAward(getEntityRewardModel);

                } else if (getIntent().getStringExtra(TYPE).equals("box")) {

                    ReceiveEntityPrizeModel receiveEntityPrizeModel = new ReceiveEntityPrizeModel();
                    receiveEntityPrizeModel.setBoxId(getIntent().getStringExtra("BUNDLE_KEY_ID"));
                    receiveEntityPrizeModel.setPrizeId(getIntent().getStringExtra(PRIZEID));
                    receiveEntityPrizeModel.setGroupId(getIntent().getStringExtra(GROUPID));
                    receiveEntityPrizeModel.setAddr(addr);
                    receiveEntityPrizeModel.setId(orderId);
                    receiveEntityPrizeModel.setAwardPrizeid(awardPrizeId);
                    receiveEntityPrizeModel.setPhone(tel);
                    receiveEntityPrizeModel.setReceiveMan(username);
                    mPresenter.receiveBoxAward(receiveEntityPrizeModel);

                }
                break;

        }
    }

    @Override
    public void getDate() {
        // Each flow builds its own request type and calls a different presenter method; the result
        // arrives in getPrize or getBoxRewardDetail respectively.
        if (getIntent().getStringExtra(TYPE).equals("active")) {
            InputPrizeDetailModel inputPrizeDetailModel = new InputPrizeDetailModel();
            inputPrizeDetailModel.setActivityId(getIntent().getStringExtra("BUNDLE_KEY_ID"));
            inputPrizeDetailModel.setPrizeId(getIntent().getStringExtra(GROUPID));
            mPresenter.getPrize(inputPrizeDetailModel);
        } else if (getIntent().getStringExtra(TYPE).equals("box")) {
            BoxPrizeDetailModel boxPrizeDetailModel = new BoxPrizeDetailModel();
            boxPrizeDetailModel.setBoxId(getIntent().getStringExtra("BUNDLE_KEY_ID"));
            boxPrizeDetailModel.setPrizeId(getIntent().getStringExtra(PRIZEID));
            boxPrizeDetailModel.setGroupId(getIntent().getStringExtra(GROUPID));
            mPresenter.getBoxRewardDetail(boxPrizeDetailModel);
        }
    }


    /**
     * Id of the address record, set by both detail callbacks and sent as the id in both claim
     * requests.
     */
    private String orderId;

    @Override
    public void getBoxRewardDetail(BoxRewardDetailBean boxRewardDetailBean) {

        GlideImageLoader.load(this, boxRewardDetailBean.getPrizeImg(), imTupian);
        // Copied into the static contact so the receive button checks the server's stored values
        // unless the user changes them.
        username = boxRewardDetailBean.getAppUserAddrDTO().getReceiveMan();
        tel = boxRewardDetailBean.getAppUserAddrDTO().getPhone();
        addr = boxRewardDetailBean.getAppUserAddrDTO().getAddr();
        img = boxRewardDetailBean.getPrizeImg();// 奖品图片
        prize_id = boxRewardDetailBean.getPrizeId();// 奖品id
        awardPrizeId = boxRewardDetailBean.getAwardPrizeId();
        prize_name = boxRewardDetailBean.getGroupName();//奖品名称
        group_id = boxRewardDetailBean.getGroupId();
        group_name = boxRewardDetailBean.getGroupName();
        orderId = boxRewardDetailBean.getAppUserAddrDTO().getId();
        tvOrderId.setText(getString(R.string.activty_prize_odd_id, boxRewardDetailBean.getAppUserAddrDTO().getId()));
        tvPrizeName.setText(boxRewardDetailBean.getPrizeInfo());
        mTvReceiveActiveName.setText(getString(R.string.activty_active_name, boxRewardDetailBean.getGroupName()));


        // An absent or empty receiver name picks the change_address label and a present one picks
        // update_address, so the link text shows whether a contact already exists.
        if (boxRewardDetailBean.getAppUserAddrDTO().getReceiveMan() == null || boxRewardDetailBean.getAppUserAddrDTO().getReceiveMan().equals("")) {
            mTvPrizeUser.setText(getString(R.string.activty_user_name, ""));
            mTvChangeAddress.setText(getString(R.string.change_address));

        } else {
            mTvChangeAddress.setText(getString(R.string.update_address));
            mTvPrizeUser.setText(getString(R.string.activty_user_name, boxRewardDetailBean.getAppUserAddrDTO().getReceiveMan()));

        }
        // Only null is replaced here; an empty address is formatted as it is, which gives the same
        // empty label.
        if (boxRewardDetailBean.getAppUserAddrDTO().getAddr() == null) {
            mTvUserAddress.setText(getString(R.string.activty_prize_add, ""));
        } else {
            mTvUserAddress.setText(getString(R.string.activty_prize_add, boxRewardDetailBean.getAppUserAddrDTO().getAddr()));
        }
        if (boxRewardDetailBean.getAppUserAddrDTO().getPhone() == null) {
            mTvUserTel.setText(getString(R.string.activty_user_tel, ""));
        } else {
            mTvUserTel.setText(getString(R.string.activty_user_tel, boxRewardDetailBean.getAppUserAddrDTO().getPhone()));
        }
        // In the box flow the reward-type label shows the box name, where the active flow shows
        // the rank.
        mTvRewardType.setText(getString(R.string.activty_prize_type, boxRewardDetailBean.getBoxName()));
    }

    @Override

    public void receiveBoxAward() {
        // Called after a successful box claim; finishing returns the user to the screen that
        // started this one.
        ToastUtils.showShort(getString(R.string.receive_success));
        finish();
    }

    @Override
    public void getPrize(PrizeRecevieBean prizeRecevieBean) {
        GlideImageLoader.load(this, prizeRecevieBean.getPrizeImg(), imTupian);
        active_name = prizeRecevieBean.getActivityName();
        rank = prizeRecevieBean.getRangNum();
        username = prizeRecevieBean.getAppUserAddrDTO().getReceiveMan();
        tel = prizeRecevieBean.getAppUserAddrDTO().getPhone();
        addr = prizeRecevieBean.getAppUserAddrDTO().getAddr();
        img = prizeRecevieBean.getPrizeImg();//奖品图片
        prize_name = prizeRecevieBean.getPrizeInfo();
        tvPrizeName.setText(prize_name);
        mTvReceiveActiveName.setText(getString(R.string.activty_active_name, active_name));
        orderId = prizeRecevieBean.getAppUserAddrDTO().getId();
        tvOrderId.setText(getString(R.string.activty_prize_odd_id, orderId));

        // ToolsUtils.isEmpty decides these cases, where the box callback compares with null, and
        // with "" only for the name.
        if (ToolsUtils.isEmpty(prizeRecevieBean.getAppUserAddrDTO().getReceiveMan())) {
            mTvPrizeUser.setText(getString(R.string.activty_user_name, ""));
            mTvChangeAddress.setText(getString(R.string.change_address));
        } else {
            mTvChangeAddress.setText(getString(R.string.update_address));
            mTvPrizeUser.setText(getString(R.string.activty_user_name, prizeRecevieBean.getAppUserAddrDTO().getReceiveMan()));
        }
        if (ToolsUtils.isEmpty(prizeRecevieBean.getAppUserAddrDTO().getAddr())) {
            mTvUserAddress.setText(getString(R.string.activty_prize_add, ""));
        } else {
            mTvUserAddress.setText(getString(R.string.activty_prize_add, prizeRecevieBean.getAppUserAddrDTO().getAddr()));
        }
        if (ToolsUtils.isEmpty(prizeRecevieBean.getAppUserAddrDTO().getPhone())
                ) {
            mTvUserTel.setText(getString(R.string.activty_user_tel, ""));
        } else {
            mTvUserTel.setText(getString(R.string.activty_user_tel, prizeRecevieBean.getAppUserAddrDTO().getPhone()));
        }

        mTvRewardType.setText(getString(R.string.activty_prize_type, rank));
    }

    @Override
    public void receiveAward() {
        // Closes the screen after the active-flow claim succeeds.
        ToastUtils.showShort(R.string.success);
        finish();

    }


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


    @Override
    public void onResume() {
        super.onResume();

        // String formatting turns a null argument into the text "null", so each null contact value
        // is reset to "" before the labels are redrawn.
        if (username == null) {
            username = "";
        }
        if (addr == null) {
            addr = "";
        }
        if (tel == null) {
            tel = "";
        }
        // These redraws overwrite what the fetch callbacks wrote with the static values, so a
        // contact assigned while this screen was paused appears on return.
        mTvPrizeUser.setText(getString(R.string.activty_user_name, username));
        mTvUserAddress.setText(getString(R.string.activty_prize_add, addr));
        mTvUserTel.setText(getString(R.string.activty_user_tel, tel));
        Window window = getWindow();
        // Lollipop and newer only: content is drawn behind a transparent status bar, and the
        // navigation icon is set again on each resume.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        toolbar.setNavigationIcon(R.mipmap.return_prize);
    }

}
