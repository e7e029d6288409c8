/*
 * Shows the people invited under a code carried in the starting Intent, as a paged list with
 * pull-to-refresh and load-more, and lets a logged-in user share an invite. getDate resets the
 * list and paging, then getInviteList asks the presenter for page mRequestPage. The presenter
 * answers through getMyInvited, hideLoading or showMessage. mPageNum is the last page applied and
 * mRequestPage is the one requested. Sharing first asks for permissions, then opens either a share
 * dialog or a help dialog that offers the app settings.
 */
package com.ixsarex.mhexpress.module.mine.invite;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.Constants;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.MyInviteBean;
import com.ixsarex.mhexpress.common.bean.UserInviteBean;
import com.ixsarex.mhexpress.common.dialog.ShareDialog;
import com.ixsarex.mhexpress.common.model.MyInviteModel;
import com.ixsarex.mhexpress.common.rx.permission.RxPermissions;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.widgets.recyclerview.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.ixsarex.mhexpress.common.widgets.recyclerview.divider.HorizontalDividerItemDecoration;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultFooter;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultHeader;
import com.ixsarex.mhexpress.common.widgets.tips.TipsHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class InviteActivity extends ToolbarActivity<InvitePresenter, InviteModel> implements InviteContract.View, RefreshView.OnFreshListener {
    /**
     * Extra key for the invite code. start writes it, and getInviteList reads it back on every
     * request.
     */
    private static final String CODE = "code:";
    @BindView(R.id.activity_invite)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.rlv_mine_invite)
    RecyclerView rlv_mine_invite;
    @BindView(R.id.super_refresh)
    RefreshView refreshView;
    /**
     * Created in initView over refreshView, and drives the loading, empty and error tips.
     */
    TipsHelper mTipsHelper;
    private InviteAdapter mInviteAdapter;
    /**
     * Last page whose result was applied. A load-more asks for the page after it.
     */
    private int mPageNum = 0;
    private int mRequestPage = 0;
    /**
     * Backing list shared with mInviteAdapter. It is cleared and appended in place, so the adapter
     * keeps the same reference.
     */
    private ArrayList<MyInviteBean.UserInfoEntitiesPageBean> mListBeen = new ArrayList<>();
    @BindView(R.id.tv_invite_num)
    TextView tvInviteNum;
    @BindView(R.id.tv_invite)
    TextView tvInvite;

    /**
     * The code given here is the one sent with every page request this screen makes.
     */
    public static void start(Context context, String code) {
        Intent intent = new Intent(context, InviteActivity.class);
        intent.putExtra(CODE, code);
        context.startActivity(intent);
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_invite;
    }

    @Override
    protected void initView() {
        // On API 19 and below, the refresh view is drawn with a software layer.
        if (Build.VERSION.SDK_INT <= 19) {
            refreshView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        getTvTitle().setText(R.string.main_mine_tab_name1_invite);
        mTipsHelper = createTipsHelper(refreshView);
        refreshView.setListener(this);
        refreshView.setHeader(new DefaultHeader(this, true));
        refreshView.setFooter(new DefaultFooter(this, true));
        // The adapter gets mListBeen itself, so changes to that list appear after a notify call.
        mInviteAdapter = new InviteAdapter(this, mListBeen);
        rlv_mine_invite.setLayoutManager(new LinearLayoutManager(this));
        rlv_mine_invite.setHasFixedSize(true);
        rlv_mine_invite.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).build());
        rlv_mine_invite.setAdapter(new HeaderAndFooterRecyclerViewAdapter(mInviteAdapter));
    }

    // 在onCreate方法中绑定
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        butterknife.ButterKnife.bind(this);
    }

    @Override
    public void getDate() {
        // Clearing and notifying before the request empties the screen at once. Resetting both
        // counters to 0 makes the next request ask for the first page.
        mListBeen.clear();
        mInviteAdapter.notifyDataSetChanged();
        mPageNum = 0;
        mRequestPage = 0;
        // Old empty and error tips are hidden before the loading tip appears.
        mTipsHelper.hideEmptyType();
        mTipsHelper.hideError();
        mTipsHelper.showLoading(true);
        getInviteList();
    }

    private void getInviteList() {
        MyInviteModel myInviteModel = new MyInviteModel();
        myInviteModel.setInviteCode(getIntent().getStringExtra(CODE));
        myInviteModel.setPage(mRequestPage);
        // Ten items per request. mRequestPage is 0 after getDate and one past the last page shown
        // on each load-more.
        myInviteModel.setSize(10);
        mPresenter.getMyInvited(myInviteModel);
    }

    @Override
    public void getMyInvited(MyInviteBean myInviteBean) {
        // Rows are appended before the check, so an empty page adds nothing and a non-empty page
        // extends the list.
        mListBeen.addAll(myInviteBean.getUserInfoEntitiesPage());
        // An empty page on a load-more only shows a toast. For example, with mPageNum 2 the
        // request for page 3 returns no rows, so mPageNum stays 2 and the next load-more asks for
        // page 3 again. An empty first page has mRequestPage 0, so it reaches the else branch and
        // shows the empty tip instead.
        if (myInviteBean.getUserInfoEntitiesPage().isEmpty() && mRequestPage > 0)
            ToastUtils.showShort(R.string.no_more_data);
        else {
            mPageNum = mRequestPage;
            // The total count from the response is formatted into the count text as a string.
            tvInviteNum.setText(getString(R.string.mine_invite_item_count, "" + myInviteBean.getCount()));
            mInviteAdapter.notifyDataSetChanged();
            if (myInviteBean.getUserInfoEntitiesPage().isEmpty()) {
                mTipsHelper.showEmptyType(getString(R.string.emptymessage9));
            }
        }
    }

    @OnClick(R.id.tv_invite)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_invite:
                // A logged-out user gets the login dialog, and no share request is made.
                if (AppContext.getInstance().isLogin()) {
                    MobclickAgent.onEvent(this, "AN_FX_WYYQ");
                    mPresenter.getShareInfo();
                } else {
                    AppContext.getInstance().noLoginDialog(this);
                }
                break;
        }
    }

    @Override
    public void getShareInfo(UserInviteBean shareInfoBean) {
        // All four share fields come from the nested url object of the response.
        showShare(shareInfoBean.getUrl().getUsertitle(), shareInfoBean.getUrl().getUsercontent(), shareInfoBean.getUrl().getUsershareImg(), shareInfoBean.getUrl().getUserurl());
    }

    private void showShare(String title, String content, String img, String url) {
        // Nothing is shown until the permission result arrives. A denial leads to the help dialog,
        // whose settings button opens this app's system details page.
        RxPermissions.getInstance(InviteActivity.this)
                .request(Constants.SHARE_PERMISSION_LIST)
                .subscribe(granted -> {
                    if (granted) {//全部权限通过 权限回调
                        ShareDialog dialog = new ShareDialog(InviteActivity.this);
                        dialog.setShareInfo(title, content, img, url, "INVITE_HY");
                        dialog.show();
                    } else {
                        new MaterialDialog.Builder(InviteActivity.this)
                                .title(R.string.help)
                                .content(R.string.string_help_text)
                                .positiveText(R.string.quit)
                                .positiveColor(getResources().getColor(R.color.tv_edit_color))//设置按钮颜色
                                .negativeColor(Color.parseColor("#5B93FC"))
                                .negativeText(R.string.settings)
                                .onNegative((dialog, which) -> {
                                    startAppSettings();
                                })
                                .show();
                    }
                });

    }

    private static final String PACKAGE_URL_SCHEME = "package:";

    private void startAppSettings() {
        // Addresses this app's details page with a package: URI built from getPackageName().
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse(PACKAGE_URL_SCHEME + getPackageName()));
        startActivity(intent);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Clears all four tip states and finishes both the refresh and the load-more animation in
        // one call.
        mTipsHelper.hideLoading();
        mTipsHelper.hideEmptyType();
        mTipsHelper.hideEmpty();
        mTipsHelper.hideError();
        refreshView.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(String message) {
        // Only these five network messages get the full error tip, whose retry reruns getDate from
        // page 0. Any other text is just shown as a toast. The match uses exact equality with the
        // localized strings.
        if (message.equals(getString(R.string.connection_timed_out)) || message.equals(getString(R.string.error)) || message.equals(getString(R.string.network_error)) || message.equals(getString(R.string.connection_failed)) || message.equals(getString(R.string.certificate_validation_failed)))
            mTipsHelper.showError(true, message, view -> {
                getDate();
            });
        else
            ToastUtils.showShort(message);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts from page 0 rather than reloading the current page.
        getDate();
    }

    @Override
    public void onLoadmore() {
        // Requests the next page; getMyInvited appends the result and advances mPageNum when it has
        // rows.
        mRequestPage = mPageNum + 1;
        getInviteList();
    }
}
