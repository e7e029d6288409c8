/*
 * Shows the growth-task screen, where three tabs (categories "0", "1" and "2") each request their
 * task list from the presenter, and getIndex fills the user header, the list adapter, the progress
 * bar with its moving percent label, the reward box and the red dots. Tapping a task either claims
 * its reward, if finished, or opens the screen that matches its task code. A successful claim
 * comes back through rewardTask, which plays a "+amount" animation, may show a gift popup for box
 * claims, and refetches whichever tab is checked; onRestart refetches the same way. The fields
 * money, isBox and mBoolean carry state from a tap or a load to that success callback.
 */
package com.ixsarex.mhexpress.module.mine.vip;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.Constants;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.HomeByIdBean;
import com.ixsarex.mhexpress.common.bean.TaskBean;
import com.ixsarex.mhexpress.common.bean.UserInviteBean;
import com.ixsarex.mhexpress.common.dialog.ShareDialog;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;
import com.ixsarex.mhexpress.common.model.ReceiveTaskModel;
import com.ixsarex.mhexpress.common.model.TaskModel;
import com.ixsarex.mhexpress.common.rx.permission.RxPermissions;
import com.ixsarex.mhexpress.common.utils.AppManager;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.utils.ToolsUtils;
import com.ixsarex.mhexpress.module.find.integral.shop.IntegralShopActivity;
import com.ixsarex.mhexpress.module.find.play.PlayActivity;
import com.ixsarex.mhexpress.module.find.settopic.SetTopicActivity;
import com.ixsarex.mhexpress.module.home.Active.ActiveFromHomeActivity;
import com.ixsarex.mhexpress.module.home.forecast.ForecastActivity;
import com.ixsarex.mhexpress.module.home.topicalgroup.TopicalGroupActivity;
import com.ixsarex.mhexpress.module.main.MainActivity;
import com.ixsarex.mhexpress.module.mine.binding.BindingActivity;
import com.ixsarex.mhexpress.module.mine.mytopic.TopicActivity;
import com.ixsarex.mhexpress.module.pay.PayMethodActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class HomeTaskActivity extends ToolbarActivity<HomeTaskPresenter, HomeTaskModel> implements HomeTaskContract.View {

    /**
     * Bundle key for the optional serializable classify list; the forecast branches read it back
     * from the intent.
     */
    private static final String CLASSFLYLIST = "classflyList";
    @BindView(R.id.rl_view)
    RecyclerView rlView;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_user_icon)
    ImageView ivUserIcon;
    @BindView(R.id.tv_user_level)
    TextView tvUserLevel;
    @BindView(R.id.tv_level_reward)
    TextView tvLevelReward;
    @BindView(R.id.progressBar_task)
    ProgressBar progressBar;
    @BindView(R.id.rgTask)
    RadioGroup rgTask;
    @BindView(R.id.tv_user_num)
    TextView tvUserNum;
    @BindView(R.id.ivBox)
    ImageView ivBox;
    @BindView(R.id.ivRound)
    ImageView ivRound;
    @BindView(R.id.ivRound1)
    ImageView ivRound1;
    @BindView(R.id.ivRound2)
    ImageView ivRound2;
    @BindView(R.id.tv_bar_status)
    TextView mTvBarStatus;

    private HomeTaskAdapter mAdapter;
    /**
     * Reward of the last finished task the user tapped, stored before the claim request so
     * rewardTask can show it in the "+" label and the gift popup; it stays empty until such a tap.
     */
    private String money = "";

    /**
     * True when the box task is finished but not yet received; recomputed on every getIndex and
     * read by the box click and by rewardTask.
     */
    private boolean mBoolean;

    /**
     * Opens the screen without the classify list, so the forecast branches then pass null from
     * getSerializableExtra.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HomeTaskActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens the screen with the classify list stored under CLASSFLYLIST, to be forwarded when a
     * predict or evaluation task is tapped.
     */
    public static void start(Context context, ArrayList<HomeByIdBean.ClassifyBean> classfly) {
        Intent intent = new Intent(context, HomeTaskActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(CLASSFLYLIST, classfly);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.home_task_view;
    }

    /**
     * The "+amount" label starts invisible and only appears once rewardTask runs.
     */
    @Override
    protected void initView() {
        getTvTitle().setText("成长任务");
        mAdapter = new HomeTaskAdapter(HomeTaskActivity.this);
        rlView.setNestedScrollingEnabled(false);
        rlView.setHasFixedSize(true);
        rlView.setLayoutManager(new LinearLayoutManager(this));
        rlView.setAdapter(mAdapter);
        registerListener();
        tvUserNum.setVisibility(View.INVISIBLE);
    }

    /**
     * Set by the box click: true when the claim came from the box, so rewardTask shows the gift
     * popup only for box claims and not for list items.
     */
    private boolean isBox;

    private void registerListener() {
        // Each tab requests its own category, and only the daily tab keeps the box, percent label
        // and progress bar visible.
        rgTask.setOnCheckedChangeListener((group, checkedId) -> {
            group.check(checkedId);
            switch (checkedId) {
                case R.id.rbDaily:
                    getTask("0");
                    ivBox.setVisibility(View.VISIBLE);
                    mTvBarStatus.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    break;
                case R.id.rbNew:
                    getTask("1");
                    ivBox.setVisibility(View.GONE);
                    mTvBarStatus.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    break;
                case R.id.rbActivity:
                    getTask("2");
                    ivBox.setVisibility(View.GONE);
                    mTvBarStatus.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    break;
            }
        });

        // Routes list taps: a finished task is claimed, an unfinished one opens the screen where
        // it can be done.
        mAdapter.setmOnItemOptListener(new HomeTaskAdapter.OnItemOptListener() {
            @Override
            public void optItem(int pos, TaskBean.TasksBean bean) {
                // isFinished 1 means done but not yet claimed here; the claim sends the task code
                // and group id, and the result arrives in rewardTask.
                if (bean.getIsFinished() == 1) {
                    money = bean.getTaskReward() + "";
                    tvUserNum.setText("+" + money);
                    ReceiveTaskModel model = new ReceiveTaskModel();
                    model.setKey(bean.getTaskCode());
                    model.setGroupId(bean.getGroupId());
                    mPresenter.rewardTask(model);
                } else {
                    // Unfinished tasks are matched by exact task code; codes not listed fall
                    // through to the group check in default.
                    switch (bean.getTaskCode()) {
                        case "DAILY_PREDICT":
                        case "FIRST_PREDICT":
                            // "YC" and "PJ" pick the forecast screen's mode; the list comes from
                            // the launching intent and is null if the screen was opened with the
                            // no-argument start.
                            ForecastActivity.start(HomeTaskActivity.this, "YC", (ArrayList<HomeByIdBean.ClassifyBean>) getIntent().getSerializableExtra(CLASSFLYLIST));
                            break;
                        case "DAILY_EVALUATION":
                        case "FIRST_EVALUATION":
                            ForecastActivity.start(HomeTaskActivity.this, "PJ", (ArrayList<HomeByIdBean.ClassifyBean>) getIntent().getSerializableExtra(CLASSFLYLIST));
                            break;
                        case "FIRST_READ":
                            PlayActivity.isLogin = false;
                            startActivity(new Intent(HomeTaskActivity.this, PlayActivity.class));
                            break;
                        case "DAILY_SHARE":
                            // Sharing has no screen of its own here, so the activity just closes
                            // and returns to the one beneath it.
                            finish();
                            break;
                        case "INVITE_HY_1":
                        case "INVITE_HY_3":
                        case "INVITE_HY_6":
                        case "INVITE_HY_10":
                        case "INVITE_HY_15":
                            // Invite tasks of every size share one flow: the presenter fetches
                            // share info and getShareInfo then opens the share dialog.
                            mPresenter.getShareInfo();
                            break;
                        case "FIRST_SHOPPING":
                            MobclickAgent.onEvent(HomeTaskActivity.this, "AN_FX_WYDH");
                            IntegralShopActivity.start(HomeTaskActivity.this);
                            break;
                        case "FIRST_FOCUS":
                            finish();
                            break;
                        case "FIRST_ACTIVITY":
                            ActiveFromHomeActivity.start(HomeTaskActivity.this);
                            break;
                        case "FIRST_BINDWX":
                        case "FIRST_BINDWB":
                            BindingActivity.start(HomeTaskActivity.this);
                            break;
                        case "FIRST_RECHARGE":
                            PayMethodActivity.start(HomeTaskActivity.this);
                            break;
                        case "FIRST_SEEORDER":
                            break;
                        case "FIRST_SEEMONEY":
                            // Sets static flags on VipLevelActivity, then closes every activity
                            // except MainActivity so that screen reads them.
                            VipLevelActivity.show = 2;
                            VipLevelActivity.isVIP = true;
                            AppManager.getAppManager().finishOthersActivity(MainActivity.class);
                            break;
                        case "FIRST_GIVETITLE":
                            // Calls the boolean overload, which needs storage and camera
                            // permission and a logged-in user before opening the title screen.
                            showShare(true);
                            break;
                        case "FIRST_ACCEPTTITLE":
                            TopicActivity.start(HomeTaskActivity.this, true);
                            break;
                        default:
                            // Group tasks are recognised by the "DAILY_GROUP_" substring and open
                            // their group only when a group id is present; other unknown codes do
                            // nothing.
                            if (bean.getTaskCode().contains("DAILY_GROUP_") && !ToolsUtils.isEmpty(bean.getGroupId()))
                                TopicalGroupActivity.start(HomeTaskActivity.this, bean.getGroupId(), false);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Builds the request for one category ("0" daily, "1" new, "2" activity); the presenter
     * answers through getIndex.
     */
    private void getTask(String key) {
        TaskModel model = new TaskModel();
        model.setTaskCategory(key);
        mPresenter.getIndex(model);
    }

    /**
     * Asks for the share permissions; if granted, opens a share dialog tagged "INVITE_HY",
     * otherwise a help dialog whose negative button opens the app's system settings.
     */
    private void showShare(String title, String shareMsg, String shareImageUrl, String shareUrl) {
        RxPermissions.getInstance(this)
                .request(Constants.SHARE_PERMISSION_LIST)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        ShareDialog shareDialog = new ShareDialog(this);
                        shareDialog.setShareInfo(title, shareMsg, shareImageUrl, shareUrl, "INVITE_HY");
                        shareDialog.show();
                    } else {
                        new MaterialDialog.Builder(this)
                                .title(R.string.help)
                                .content(R.string.string_help_text)
                                .positiveText(R.string.quit)
                                .positiveColor(getResources().getColor(R.color.tv_edit_color))
                                .negativeColor(Color.parseColor("#5B93FC"))
                                .negativeText(R.string.settings)
                                .onNegative((dialog, which) -> {
                                    AppContext.getInstance().startAppSettings();
                                }).show();
                    }
                });
    }

    /**
     * Needs storage and camera permissions, then a logged-in user; if not logged in, the login
     * prompt shows instead, and if permission is refused, a help dialog with only a quit button.
     */
    private void showShare(boolean isTopicl) {
        RxPermissions.getInstance(this)
                .request(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        if (AppContext.getInstance().isLogin()) {
                            SetTopicActivity.start(this, isTopicl);
                        } else {
                            AppContext.getInstance().noLoginDialog(this);
                        }
                    } else {
                        new MaterialDialog.Builder(this)
                                .title(R.string.help)
                                .content(R.string.string_help_text)
                                .positiveText(R.string.quit)
                                .show();
                    }
                });
    }


    @Override
    protected boolean isBack() {
        return true;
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

    /**
     * Initial load requests the daily category, the tab whose box and progress widgets are shown.
     */
    @Override
    public void getData() {
        getTask("0");
    }

    /**
     * Fills the screen from one response: header, list, progress, box state and red dots are all
     * replaced on each call.
     */
    @Override
    public void getIndex(TaskBean bean) {
        GlideImageLoader.loadAdapterCircle(this, bean.getUserMsg().getUserImg(), ivUserIcon);
        tvUserName.setText(bean.getUserMsg().getNickName());
        tvLevelReward.setText("成长奖励：+" + bean.getUserMsg().getTotalReward());
        List<TaskBean.TasksBean> tasksBeen = bean.getTasks();
        mAdapter.swapData(tasksBeen);

        // Integer percentage of finished tasks, truncated: 3 of 7 gives 300 / 7 = 42.
        int currentProgress = bean.getUserMsg().getFinishNum() * 100 / bean.getUserMsg().getTaskNum();
        progressBar.setProgress(currentProgress);
        // Posted so it runs after layout, when progressBar.getWidth() holds the real width used
        // for the label offset.
        progressBar.post(new Runnable() {
            @Override
            public void run() {
                AnimatorSet mAnimatorSet = new AnimatorSet();
                if (progressBar.getProgress() == 100) {
                    // The animators are built on the Runnable, but setTarget below moves every
                    // child animation onto the percent label; 100% pins it at 93% of the width and
                    // 0% at 2%, keeping it inside the bar.
                    mAnimatorSet.playTogether(
                            ObjectAnimator.ofFloat(this, "translationX", 0.93f * progressBar.getWidth()),
                            ObjectAnimator.ofFloat(this, "translationY", 0));
                } else if (progressBar.getProgress() == 0) {
                    mAnimatorSet.playTogether(
                            ObjectAnimator.ofFloat(this, "translationX", 0.02f * progressBar.getWidth()),
                            ObjectAnimator.ofFloat(this, "translationY", 0));
                } else {
                    // Otherwise the label is moved in proportion to progress: 42% on a 500 px bar
                    // gives 0.42 * 500 = 210 px.
                    mAnimatorSet.playTogether(
                            ObjectAnimator.ofFloat(this, "translationX", 1.0f * progressBar.getProgress() / 100 * progressBar.getWidth()),
                            ObjectAnimator.ofFloat(this, "translationY", 0));
                }
                mTvBarStatus.setText(progressBar.getProgress() + "%");

                ViewGroup.LayoutParams layoutParams = mTvBarStatus.getLayoutParams();
                mAnimatorSet.setTarget(mTvBarStatus);
                mAnimatorSet.start();
            }
        });

        final TaskBean.TaskDTOBean taskDTO = bean.getTaskDTO();

        // Shows the animated box only while the box reward is claimable, otherwise the static box.
        GlideImageLoader.load(HomeTaskActivity.this, taskDTO.getIsFinished() == 1 && taskDTO.getIsReceived() == 0 ? R.mipmap.box_gifs : R.mipmap.box, ivBox);

        mBoolean = taskDTO.getIsFinished() == 1 && taskDTO.getIsReceived() == 0;
        // Claims the box by task code alone, with no group id; otherwise shows a hint, but only
        // while progress is below 100.
        ivBox.setOnClickListener(view -> {
            if (mBoolean) {
                isBox = true;
                ReceiveTaskModel model = new ReceiveTaskModel();
                model.setKey(taskDTO.getTaskCode());
                mPresenter.rewardTask(model);
            } else {
                isBox = false;
                if (progressBar.getProgress() != 100)
                    ToastUtils.showShort("任务完成100%有额外奖励！");
            }
        });
        TaskBean.RedPointBean tipsBean = bean.getRedPoint();
        // Each flag from the server toggles one tab's red dot, mapped to daily, newcomer and
        // activity in that order.
        setIfShowRound(tipsBean.getDaily() == 1, tipsBean.getFirst() == 1, tipsBean.getInvite() == 1);
        tvUserLevel.setText("" + bean.getUserMsg().getLevel());
    }

    /**
     * Success callback for any claim, whether from the list or the box.
     */
    @Override
    public void rewardTask() {
        ToastUtils.showShort(R.string.msg_success_receive);
        tvUserNum.setVisibility(View.VISIBLE);
        tvUserNum.setText("+" + money);

        AnimatorSet animatorSet = new AnimatorSet();
        // The label fades 0 to 1 to 0 over 800 ms while its y position moves from 0 to -16 px, so
        // the amount floats up and vanishes.
        ObjectAnimator alphaIn = ObjectAnimator.ofFloat(tvUserNum, "alpha", 0, 1, 0);
        alphaIn.setDuration(800);
        alphaIn.setInterpolator(new DecelerateInterpolator());

        ObjectAnimator scaleY = ObjectAnimator.ofFloat(tvUserNum, "Y", 0, -16);
        scaleY.setDuration(800);

        animatorSet.play(alphaIn).with(scaleY);
        animatorSet.start();
        // The popup needs both flags: mBoolean from the last load showing a claimable box, and
        // isBox showing the claim came from the box.
        if (mBoolean && isBox) {
            showRewardPop(money);
        }

        // Only children at indices 0, 2 and 4 are cast to RadioButton; they map to categories "0",
        // "1" and "2", and the checked one is refetched so the claimed state shows.
        for (int i = 0; i < rgTask.getChildCount(); i++) {
            if (i == 0 || i == 2 || i == 4) {
                RadioButton radioButton = (RadioButton) rgTask.getChildAt(i);
                if (radioButton.isChecked() && i == 0) {
                    getTask("0");
                }
                if (radioButton.isChecked() && i == 2) {
                    getTask("1");
                }
                if (radioButton.isChecked() && i == 4) {
                    getTask("2");
                }
            }
        }
    }

    @Override
    public void getShareInfo(UserInviteBean shareInfoBean) {
        showShare(shareInfoBean.getUrl().getUsertitle(),
                shareInfoBean.getUrl().getUsercontent(),
                shareInfoBean.getUrl().getUsershareImg(),
                shareInfoBean.getUrl().getUserurl());
    }

    /**
     * Builds a full-width popup from pop_task_reward over a translucent background, labelled with
     * the given amount, and shows it at the bottom of the screen.
     */
    public void showRewardPop(String mPrice) {
        final PopupWindow pw = new PopupWindow(LayoutInflater.from(this).inflate(R.layout.pop_task_reward, null));
        pw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pw.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        PaintDrawable dw = new PaintDrawable(Color.parseColor("#99FFFFFF"));
        pw.setBackgroundDrawable(dw);
        ImageView imageClose = (ImageView) (pw.getContentView().findViewById(R.id.ivClose));
        TextView tvName = (TextView) (pw.getContentView().findViewById(R.id.tv_name));
        tvName.setText("礼包 " + mPrice + "未来豆");
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                pw.dismiss();
            }
        });

        // Focusable plus outside-touchable with a background drawable lets a touch outside the
        // popup dismiss it, besides the close button.
        pw.setFocusable(true);
        pw.setOutsideTouchable(true);
        pw.setAnimationStyle(R.style.take_photo_anim);
        pw.showAtLocation(new View(this), Gravity.BOTTOM, 0, 0);
    }

    /**
     * One dot per tab, hidden with GONE rather than INVISIBLE.
     */
    public void setIfShowRound(boolean isDay, boolean isNovice, boolean isActivity) {
        ivRound.setVisibility(isDay ? View.VISIBLE : View.GONE);
        ivRound1.setVisibility(isNovice ? View.VISIBLE : View.GONE);
        ivRound2.setVisibility(isActivity ? View.VISIBLE : View.GONE);
    }

    /**
     * Refetches the checked tab when the user comes back from a task screen, using the same
     * index-to-category mapping as rewardTask.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        for (int i = 0; i < rgTask.getChildCount(); i++) {
            if (i == 0 || i == 2 || i == 4) {
                RadioButton radioButton = (RadioButton) rgTask.getChildAt(i);
                if (radioButton.isChecked() && i == 0) {
                    getTask("0");
                }
                if (radioButton.isChecked() && i == 2) {
                    getTask("1");
                }
                if (radioButton.isChecked() && i == 4) {
                    getTask("2");
                }
            }

        }
    }
}
