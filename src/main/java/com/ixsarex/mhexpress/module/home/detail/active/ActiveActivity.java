/*
 * Shows the detail screen for one activity item. The id and title arrive as intent extras,
 * onResume asks the presenter for the detail, and the presenter's callbacks fill in the name,
 * header image, tag row and follow state. The follow menu item is drawn from the isFollow flag in
 * onCreateOptionsMenu, so each callback that changes the flag calls invalidateOptionsMenu to
 * redraw it. The flag itself changes only through the callbacks getActiveDetail, follow and
 * canceFollow. Network-type errors open a retry panel that re-runs getDate; any other message
 * becomes a toast.
 */
package com.ixsarex.mhexpress.module.home.detail.active;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.ActiveDetailBean;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;
import com.ixsarex.mhexpress.common.model.ActiveDetailModel;
import com.ixsarex.mhexpress.common.model.CancleFollowModel;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.widgets.tips.TipsHelper;
import com.ixsarex.mhexpress.module.home.detail.active.activetopiclist.ActiveTopicListActivity;
import com.ixsarex.mhexpress.module.home.topicalgroup.TopicalGroupAdapter;

import java.util.ArrayList;

/**
 * 活动详情
 */
public class ActiveActivity extends ToolbarActivity<ActivePresenter, ActiveModel>
        implements ActiveContract.View {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.appbatlayout)
    AppBarLayout appbatlayout;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_group_type)
    TextView tvGroupType;
    @BindView(R.id.recycler_view_tags)
    RecyclerView recyclerViewTags;
    @BindView(R.id.iv_redpackage)
    ImageView ivRedPackage;
    @BindView(R.id.tv_group_comment)
    TextView tvGroupComment;
    @BindView(R.id.ll_detail_header)
    LinearLayout llDetailHeader;
    @BindView(R.id.iv_title_bg)
    ImageView ivTitleBg;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.btn_active_detail_right)
    Button btnActiveDetailRight;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.activity_active)
    CoordinatorLayout activityActive;
    /**
     * Backing list for the tag row, handed to TopicalGroupAdapter as this same list object in
     * initView. getDate clears it and getActiveDetail appends to it before notifyDataSetChanged.
     */
    public ArrayList<String> mTags = new ArrayList<>();

    private MenuItem mMenuItem;
    /**
     * Whether the user follows this activity. onCreateOptionsMenu reads it to pick the icon, and
     * onMenuItemClick reads it to choose between a follow and a cancel request.
     */
    private boolean isFollow;
    private TopicalGroupAdapter mTopicalGroupAdapter;
    /**
     * Stays null until the detail has loaded, and the share action does nothing while it is null.
     */
    private ActiveDetailBean.ShareMsgBean mShareMsgBean;
    /**
     * Created in initView and used for the loading and error panels, so getDate needs initView to
     * have run first.
     */
    TipsHelper mTipsHelper;
    /**
     * Prefix that, joined with this app's package name, forms the data URI for the app details
     * settings screen.
     */
    private static final String PACKAGE_URL_SCHEME = "package:"; // 方案

    @Override
    protected int getLayout() {
        return R.layout.activity_active;
    }

    /**
     * Launches the screen. The id is later sent both as the activity id for the detail request and
     * as the follow target id, and the title is put in front of the active_detail string in the
     * toolbar.
     */
    public static void start(Context context,String id, String content) {
        final Intent intent = new Intent(context, ActiveActivity.class);
        intent.putExtra("BUNDLE_KEY_ID", id);
        intent.putExtra("BUNDLE_KEY_TITLE", content);
        context.startActivity(intent);
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    /**
     * Runs when the menu is first built and again after each invalidateOptionsMenu. Item 0 of the
     * menu resource is treated as the follow item, so the menu's item order matters.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_detail_share_and_follow, menu);
        mMenuItem = menu.getItem(0);
        if (isFollow) {
            menu.getItem(0).setTitle(getString(R.string.action_have_focus));
            menu.getItem(0).setIcon(R.mipmap.activity_h_follow);
        } else {
            menu.getItem(0).setTitle(getString(R.string.action_focus));
            menu.getItem(0).setIcon(R.mipmap.activity_n_follow);
        }
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            // Sharing waits for the detail to load, because the share title, image and url all
            // come from it.
            case R.id.action_share:
                if (mShareMsgBean != null) {
                    AppContext.getInstance().showShare(this, mShareMsgBean.getTitle(),
                            getString(R.string.share_content), mShareMsgBean.getImg(),
                            mShareMsgBean.getUrl(), "DAILY_SHARE");
                }
                break;
            case R.id.action_focus:
                // The icon and title flip right away, before the server replies. On success,
                // follow or canceFollow sets isFollow and redraws the menu; on failure only a
                // message is shown and isFollow keeps its old value.
                if (AppContext.getInstance().isLogin()) {
                    if (!isFollow) {
                        item.setIcon(R.mipmap.activity_h_follow);
                        item.setTitle(getString(R.string.action_have_focus));

                        // Both branches build the same request, with both type fields set to "2"
                        // and the activity id taken from the intent; only the presenter call
                        // differs.
                        CancleFollowModel followModel = new CancleFollowModel();
                        followModel.setAttentionEventType("2");
                        followModel.setAttentionType("2");
                        followModel.setAttentionTypeId(getIntent().getStringExtra("BUNDLE_KEY_ID"));
                        mPresenter.follow(followModel);

                    } else {
                        item.setIcon(R.mipmap.activity_n_follow);
                        item.setTitle(getString(R.string.action_focus));

                        CancleFollowModel followModel = new CancleFollowModel();
                        followModel.setAttentionEventType("2");
                        followModel.setAttentionType("2");
                        followModel.setAttentionTypeId(getIntent().getStringExtra("BUNDLE_KEY_ID"));
                        mPresenter.canceFollow(followModel);
                    }
                } else {
                    // When the user is not logged in, no request is made and the login prompt is
                    // shown instead.
                    AppContext.getInstance().noLoginDialog(this);
                }
                break;
            default:
                break;
        }
        return true;
    }


    @Override
    protected void initView() {
        getTvTitle().setText(getIntent().getStringExtra("BUNDLE_KEY_TITLE") + getString(R.string.active_detail));
        tvGroupType.setText("活动");
        tvGroupComment.setVisibility(View.GONE);
        // The tips panels are laid over the CoordinatorLayout root of this screen.
        mTipsHelper = createTipsHelper(activityActive);

        // Horizontal tag row that shares mTags with the adapter, so changes to the list only
        // appear after notifyDataSetChanged.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTopicalGroupAdapter = new TopicalGroupAdapter(this, mTags);
        recyclerViewTags.setLayoutManager(linearLayoutManager);
        recyclerViewTags.setHasFixedSize(true);
        recyclerViewTags.setAdapter(mTopicalGroupAdapter);
    }

    /**
     * Opens the topic list for the same activity id with a fixed label. The click reaches this
     * method through the listener set in ActiveActivity_ViewBinding.
     */
    @OnClick(R.id.btn_active_detail_right)
    public void OnClick(View view) {
        ActiveTopicListActivity.start(this, getIntent().getStringExtra("BUNDLE_KEY_ID"),"活动");
    }

    /**
     * Called from onResume and from the error panel's retry, so each return to the screen reloads
     * the detail. Clearing mTags first keeps the tags of the previous load from being counted
     * twice when the new reply appends.
     */
    @Override
    public void getDate() {
        mTags.clear();
        mTipsHelper.showLoading(true);
        ActiveDetailModel activeDetailModel = new ActiveDetailModel();
        activeDetailModel.setActivityId(getIntent().getStringExtra("BUNDLE_KEY_ID"));
        mPresenter.getActiveDetail(activeDetailModel);
    }

    /**
     * This sets rather than toggles. Each call stands for one successful follow request.
     */
    @Override
    public void follow() {
        isFollow = true;
        //刷新menu
        invalidateOptionsMenu();
    }

    /**
     * Counterpart of follow: it runs only after a successful cancel request and clears the flag
     * before the menu is redrawn.
     */
    @Override
    public void canceFollow() {
        isFollow = false;
        //刷新menu
        invalidateOptionsMenu();
    }

    /**
     * The server's isFocus value replaces any local follow state, and then the menu is redrawn to
     * match it.
     */
    @Override
    public void getActiveDetail(ActiveDetailBean eventDetailBean) {
        tvGroupName.setText(eventDetailBean.getAllName());
        isFollow = eventDetailBean.isFocus();
        invalidateOptionsMenu();
        mShareMsgBean = eventDetailBean.getShareMsg();

        GlideImageLoader.load(this, eventDetailBean.getImgBigImg(), ivTitleBg);
        mTags.addAll(eventDetailBean.getTags());
        mTopicalGroupAdapter.notifyDataSetChanged();
    }


    @Override
    public void showLoading() {
    }

    /**
     * The presenter calls this before both the detail result and the detail error. It clears the
     * wait dialog and the loading and error panels, and showMessage may then open the error panel
     * again.
     */
    @Override
    public void hideLoading() {
        hideWaitDialog();
        mTipsHelper.showLoading(false);
        mTipsHelper.hideLoading();
        mTipsHelper.hideError();
    }

    /**
     * A message equal to one of five network-error strings opens the full error panel, whose click
     * reloads through getDate; anything else is a short toast. Matching uses exact string equality
     * against resources, so a null message would throw.
     */
    @Override
    public void showMessage(String message) {
        if (message.equals(getString(R.string.connection_timed_out)) ||
                message.equals(getString(R.string.error)) ||
                message.equals(getString(R.string.network_error)) ||
                message.equals(getString(R.string.connection_failed)) ||
                message.equals(getString(R.string.certificate_validation_failed))) {
            mTipsHelper.showError(true, message, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getDate();
                }
            });
        } else {
            ToastUtils.showShort(message);
        }

    }

    /**
     * 启动应用的设置
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse(PACKAGE_URL_SCHEME + getPackageName()));
        startActivity(intent);
    }

    /**
     * Reloads the detail every time the screen becomes visible, including the first time it is
     * shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        getDate();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
