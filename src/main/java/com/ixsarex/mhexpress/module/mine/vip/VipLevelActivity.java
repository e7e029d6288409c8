/*
 * Shows the user's VIP level and offers shortcuts to earn experience. Each onResume calls
 * getData(), which asks the presenter for promotion details. The presenter then calls back
 * getPromotionDetail, which fills the progress bar and texts, moves a percentage label along the
 * bar and builds a horizontal level list. The click handler opens profile or payment screens, or
 * sets the static show/isVIP flags and closes every activity except MainActivity. The invite
 * button asks the presenter for share info, and that callback leads to a permission request and
 * then a share dialog.
 */
package com.ixsarex.mhexpress.module.mine.vip;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixsarex.mhexpress.Constants;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.BaseActivity;
import com.ixsarex.mhexpress.common.bean.UserInviteBean;
import com.ixsarex.mhexpress.common.bean.VipLevelBean;
import com.ixsarex.mhexpress.common.dialog.ShareDialog;
import com.ixsarex.mhexpress.common.rx.permission.RxPermissions;
import com.ixsarex.mhexpress.common.utils.AppManager;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.module.main.MainActivity;
import com.ixsarex.mhexpress.module.mine.userinfo.UserInfoActivity;
import com.ixsarex.mhexpress.module.pay.PayMethodActivity;

public class VipLevelActivity extends BaseActivity<VipLevelPresenter, VipLevelModel>
        implements VipLevelContract.View {

    /**
     * Static so the value outlives this activity after it finishes; the click handler here sets it
     * to 0 or 2.
     */
    public static int show = 0;
    /**
     * Set to true by the three participate clicks below and never reset in this class.
     */
    public static boolean isVIP = false;
    private VipLevelAdapter mVipLevelAdapter;
    @BindView(R.id.tv_vip_empirical)
    TextView mTvempirical;
    @BindView(R.id.tv_vip_upgrade)
    TextView mTvUpgrade;
    @BindView(R.id.tv_vip_perfect)
    TextView mTvPrefect;
    @BindView(R.id.tv_bar_status)
    TextView mTvBarStatus;
    @BindView(R.id.progressBar_vip)
    ProgressBar mProgressBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_bar_width)
    LinearLayout mLlBarWidth;

    /**
     * 会员等级
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, VipLevelActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_vip_level;
    }

    @Override
    protected void initView() {
        // From Lollipop on, the translucent flags are cleared and the layout is extended under a
        // transparent status bar that the window draws itself; older versions keep the default
        // window.
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        mTvTitle.setText(R.string.level_rule);
        mToolbar.setNavigationIcon(R.mipmap.return_white);
        // The navigation arrow simply finishes this activity.
        mToolbar.setNavigationOnClickListener(view -> finish());
    }

    @OnClick({R.id.tv_vip_perfect, R.id.tv_vip_pay, R.id.tv_vip_participate,
            R.id.tv_vip_activity_participate, R.id.tv_vip_activity_pingshen, R.id.tv_vip_invite})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_vip_perfect:
                UserInfoActivity.start(this);
                break;
            case R.id.tv_vip_pay:
                PayMethodActivity.start(this);
                break;
            // This case and the next are identical: both set show to 0 and isVIP to true before
            // returning to MainActivity.
            case R.id.tv_vip_participate:
                show = 0;
                isVIP = true;
                // The static flags are set before the other activities are closed, so they already
                // hold their new values when MainActivity comes back to the front.
                AppManager.getAppManager().finishOthersActivity(MainActivity.class);
                break;
            case R.id.tv_vip_activity_participate:
                show = 0;
                isVIP = true;
                AppManager.getAppManager().finishOthersActivity(MainActivity.class);
                break;
            case R.id.tv_vip_activity_pingshen:
                show = 2;
                isVIP = true;
                AppManager.getAppManager().finishOthersActivity(MainActivity.class);
                break;
            case R.id.tv_vip_invite:
                // The share dialog is not opened here; it opens later, from getShareInfo(), once
                // the presenter has delivered the share data.
                mPresenter.getShareInfo();
                break;
            default:
                break;
        }
    }

    /**
     * Left empty, so the loading calls from the presenter have no visible effect on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void getPromotionDetail(VipLevelBean vipLevelBean) {
        // getComplete() is treated as a percentage: the code below compares the progress with 0
        // and 100.
        mProgressBar.setProgress(vipLevelBean.getComplete());
        mTvempirical.setText("经验值：" + vipLevelBean.getEmpirical());
        mTvUpgrade.setText("您还差" + vipLevelBean.getEmpiricalSub() + "个经验值就可以晋级了");

        // Posted so it runs after layout, when getWidth() returns the bar's measured width instead
        // of 0.
        mProgressBar.post(new Runnable() {
            @Override
            public void run() {
                AnimatorSet animatorSet = new AnimatorSet();
                // At 100% the label goes to 98% of the width, and at 0% to 2%, instead of the
                // bar's exact ends. For example, on a 500px bar these give 490px and 10px.
                if (mProgressBar.getProgress() == 100) {
                    animatorSet.playTogether(ObjectAnimator.ofFloat(this, "translationX",
                            mProgressBar.getWidth() * 0.98f),
                            ObjectAnimator.ofFloat(this, "translationY", 0));
                } else if (mProgressBar.getProgress() == 0) {
                    animatorSet.playTogether(ObjectAnimator.ofFloat(this, "translationX",
                            mProgressBar.getWidth() * 0.02f),
                            ObjectAnimator.ofFloat(this, "translationY", 0));
                } else {
                    // In-between values map linearly: progress 40 on a 500px bar gives 40 / 100 *
                    // 500 = 200px.
                    animatorSet.playTogether(ObjectAnimator.ofFloat(this, "translationX",
                            mProgressBar.getProgress() * 1.0f / 100 * mProgressBar.getWidth()),
                            ObjectAnimator.ofFloat(this, "translationY", 0));
                }
                mTvBarStatus.setText(mProgressBar.getProgress() + "%");
                mTvBarStatus.getLayoutParams();
                // The animators were created with the Runnable as their target; setTarget on the
                // set retargets every child to the label, so the label is what actually moves.
                animatorSet.setTarget(mTvBarStatus);
                animatorSet.start();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // A new adapter is built on every callback, and onResume triggers one, so the list is
        // rebuilt each time the screen returns.
        mVipLevelAdapter = new VipLevelAdapter(this, vipLevelBean.getImg(),
                "" + vipLevelBean.getLevel(), "" + vipLevelBean.getEmpiricalSub());
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mVipLevelAdapter);
    }

    @Override
    public void getData() {
        // Called again from onResume, so the data refreshes when the user comes back from the
        // profile or payment screens.
        mPresenter.getPromotionDetail();
    }

    /**
     * 分享
     */
    private void showShare(String title, String content, String img, String url) {
        // The share dialog opens only if all permissions in the share list are granted. Otherwise
        // a help dialog appears: its positive button just closes it, and its negative button opens
        // the app settings.
        RxPermissions.getInstance(this)
                .request(Constants.SHARE_PERMISSION_LIST)
                .subscribe(granted -> {
                    if (granted) {
                        ShareDialog dialog = new ShareDialog(this);
                        dialog.setShareInfo(title, content, img, url, "INVITE_HY");
                        dialog.show();
                    } else {
                        new MaterialDialog.Builder(this)
                                .title(R.string.help)
                                .content(R.string.string_help_text)
                                .positiveText(R.string.quit)
                                .positiveColor(getResources().getColor(R.color.tv_edit_color))
                                .negativeColor(Color.parseColor("#5B93FC"))
                                .negativeText(R.string.settings)
                                .onNegative((dialog, which) -> startAppSettings())
                                .show();
                    }
                });
    }

    /**
     * 启动应用的设置
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package: URI opens the system details page for this app, where the user can grant the
        // refused permissions.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @Override
    public void getShareInfo(UserInviteBean shareInfoBean) {
        // All four share fields come from the nested url object of the invite response.
        showShare(shareInfoBean.getUrl().getUsertitle(), shareInfoBean.getUrl().getUsercontent(),
                shareInfoBean.getUrl().getUsershareImg(), shareInfoBean.getUrl().getUserurl());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume(), so a fresh load happens on the first show and again on
        // every return to this screen.
        getData();
    }
}
