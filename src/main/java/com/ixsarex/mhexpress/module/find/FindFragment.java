/*
 * Shows the discovery tab as a list and maps each tapped position to an action, some guarded by a
 * login check, an analytics event or a runtime permission request. Tapping the invite-friends item
 * makes the presenter fetch share data. The presenter passes it back through getShareInfo, which
 * requests share permissions and then opens a ShareDialog, or a help dialog with a settings
 * shortcut if the request is refused. Failures arrive through showMessage, which swaps the toast
 * for the login prompt in one case. onResume restyles the host activity's status bar each time the
 * fragment resumes.
 */
package com.ixsarex.mhexpress.module.find;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.Constants;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.BaseFragment;
import com.ixsarex.mhexpress.common.bean.UserInviteBean;
import com.ixsarex.mhexpress.common.dialog.ShareDialog;
import com.ixsarex.mhexpress.common.rx.permission.RxPermissions;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.http.HttpResultFunc;
import com.ixsarex.mhexpress.module.find.integral.shop.IntegralShopActivity;
import com.ixsarex.mhexpress.module.find.invitation.InvitationActivity;
import com.ixsarex.mhexpress.module.find.play.PlayActivity;
import com.ixsarex.mhexpress.module.find.project.ProjectActivity;
import com.ixsarex.mhexpress.module.find.settopic.SetTopicActivity;
import com.ixsarex.mhexpress.module.home.detail.related.WebViewActivity;
import com.tencent.open.utils.Global;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import rx.functions.Action1;

public class FindFragment extends BaseFragment<FindPresenter, FindModel> implements FindContract.View, FindAdapter.OnItemClickLitener {

    private UMShareAPI mShareAPI;
    /**
     * Prefix for the URI given to the app-details settings screen, so the data becomes "package:"
     * followed by the package name.
     */
    private static final String PACKAGE_URL_SCHEME = "package:";
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.find)
    RecyclerView find;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find;
    }

    /**
     * Nothing is loaded up front; the only network request on this screen starts from onItemClick
     * at position 1.
     */
    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void initView(android.view.View view) {
        tvTitle.setText(R.string.main_tab_name_find);
        // The adapter reports taps back through onItemClick, where the position alone selects the
        // action.
        FindAdapter findAdapter = new FindAdapter(getActivity());
        findAdapter.setOnItemClickLitener(this);
        find.setLayoutManager(new LinearLayoutManager(getActivity()));
        find.setHasFixedSize(true);
        find.setAdapter(findAdapter);
        mShareAPI = UMShareAPI.get(getActivity());
    }

    /**
     * Cases match by index, so this switch must follow the adapter's item order, and positions
     * outside 0 to 6 do nothing. Items 0 and 1 check login first, items 2, 3, 5 and 6 open without
     * any login check, and item 4 checks login only after permissions are granted.
     */
    @Override
    public void onItemClick(android.view.View view, int position) {
        switch (position) {
            case 0://邀请币
                if (AppContext.getInstance().isLogin()) {
                    MobclickAgent.onEvent(getActivity(), "AN_FX_YQB");
                    InvitationActivity.start(getActivity());
                } else {
                    AppContext.getInstance().noLoginDialog(getActivity());
                }
                break;
            case 1://邀请好友
                if (AppContext.getInstance().isLogin()) {
                    MobclickAgent.onEvent(getActivity(), "AN_FX_WYYQ");
                    // Only starts the request; the share dialog appears later when the presenter
                    // calls getShareInfo, or showMessage runs on failure.
                    mPresenter.getShareInfo();
                } else {
                    AppContext.getInstance().noLoginDialog(getActivity());
                }
                break;
            case 2://攻略分享
                MobclickAgent.onEvent(getActivity(), "AN_FX_GLFX");
                // Opens a fixed page in the in-app WebView with its screen title.
                WebViewActivity.start(getActivity(), "https://web.example/webApp/Strategy_sharing.html  ", "攻略分享");
                break;
            case 3://游戏中心
                // Unlike the other items, this one sends no analytics event and opens the activity
                // with a plain Intent.
                startActivity(new Intent(getActivity(), PlayActivity.class));
                break;
            case 4:// 我來爆料
                // The flag is passed through unchanged to SetTopicActivity once permissions are
                // granted and the user is logged in.
                showShare1(true);
                break;
            case 5://积分兑换

                MobclickAgent.onEvent(getActivity(), "AN_FX_WYDH");
                IntegralShopActivity.start(getActivity());
                break;
            case 6://项目分析
                ProjectActivity.start(getActivity());
                break;
        }
    }

    /**
     * Permissions come first, so a logged-out user still sees the permission prompt before the
     * login dialog. On refusal it shows only a help dialog with a single button, without the
     * settings shortcut that showShare offers.
     */
    private void showShare1(final boolean isTopicl) {

        RxPermissions.getInstance(getActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                // A true value leads to the login check and SetTopicActivity; false leads to the
                // help dialog.
                if (aBoolean) {
                    if (AppContext.getInstance().isLogin()) {
                        MobclickAgent.onEvent(getActivity(), "AN_FX_WYCT");
                        SetTopicActivity.start(getActivity(), isTopicl);
                    } else {
                        AppContext.getInstance().noLoginDialog(getActivity());
                    }
                } else {
                    new MaterialDialog.Builder(getActivity())
                            .title(R.string.help)
                            .content(R.string.string_help_text)
                            .positiveText(R.string.quit)
                            .show();
                }

            }
        });
    }

    //分享
    private void showShare(final String title, final String content, final String img, final String url) {
        // Uses the shared permission list from Constants; the ShareDialog is built only after the
        // request succeeds, with the four fetched fields and the fixed tag "INVITE_HY".
        RxPermissions.getInstance(getActivity()).request(Constants.SHARE_PERMISSION_LIST).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    ShareDialog dialog = new ShareDialog(getActivity());
                    dialog.setShareInfo(title
                            , content
                            , img
                            , url, "INVITE_HY");
                    dialog.show();
                } else {
                    // The negative button opens this app's system settings so refused permissions
                    // can be granted by hand; the positive button has no callback attached.
                    new MaterialDialog.Builder(getActivity())
                            .title(R.string.help)
                            .content(R.string.string_help_text)
                            .positiveText(R.string.quit)
                            .positiveColor(getResources().getColor(R.color.tv_edit_color))
                            .negativeColor(Color.parseColor("#5B93FC"))
                            .negativeText(R.string.settings)
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    startAppSettings();
                                }
                            })
                            .show();
                }
            }
        });
    }


    // 启动应用的设置
    private void startAppSettings() {
        // Targets the system app-details screen for the package returned by
        // Global.getPackageName(), where permissions can be changed.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse(PACKAGE_URL_SCHEME + Global.getPackageName()));
        startActivity(intent);
    }

    @Override
    public void getShareInfo(UserInviteBean shareInfoBean) {
        // Requires shareInfoBean and its getUrl() to be non-null, or this throws; the four url
        // fields are passed in showShare's order of title, content, image and link.
        showShare(shareInfoBean.getUrl().getUsertitle(), shareInfoBean.getUrl().getUsercontent(), shareInfoBean.getUrl().getUsershareImg(), shareInfoBean.getUrl().getUserurl());
    }

    /**
     * Left empty, so the share request runs with no visible progress on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // HttpResultFunc.errorCode is static, so this reads whatever code was last stored there;
        // when it equals 4011 and no user is logged in, the login dialog replaces the message
        // toast.
        if (!AppContext.getInstance().isLogin() && HttpResultFunc.errorCode == 4011) {
            AppContext.getInstance().noLoginDialog(getActivity());
        } else {
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The window belongs to the host activity, so these settings affect the whole activity,
        // not just this fragment.
        Window window = getActivity().getWindow();
        // 沉浸式布局并设置状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The translucent flags must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added
            // for setStatusBarColor to take effect; the layout flags let content draw beneath the
            // status bar.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#E63034"));
        }
    }
}
