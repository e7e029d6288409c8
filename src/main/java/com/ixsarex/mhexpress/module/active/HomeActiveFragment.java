/*
 * Shows a home screen with a banner carousel and a list of at most one trade activity and one
 * ended activity, reloaded by pull-down. The presenter's onStart or a pull calls getData, which
 * asks the presenter for the index. The presenter then calls hideLoading and either getIndex with
 * the result or showMessage with the error. getIndex refills mTrade and mEnd, rebuilds the banner
 * data and notifies the adapter, and item clicks read the same two lists to choose which screen to
 * open.
 */
package com.ixsarex.mhexpress.module.active;

import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.Constants;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.BaseFragment;
import com.ixsarex.mhexpress.common.bean.HomePSBean;
import com.ixsarex.mhexpress.common.dialog.ShareDialog;
import com.ixsarex.mhexpress.common.rx.permission.RxPermissions;
import com.ixsarex.mhexpress.common.utils.SPUtils;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.widgets.banner.BannerHomeView;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultHeader;
import com.ixsarex.mhexpress.module.home.detail.active.ActiveActivity;
import com.ixsarex.mhexpress.module.home.topical.TopicalActivity;
import com.ixsarex.mhexpress.module.mine.expert.ExpertInviteActivity;

import java.util.ArrayList;

import rx.Observable;

public class HomeActiveFragment extends BaseFragment<HomeActivePresenter, HomeActiveModel> implements HomeActiveContract.View,
        RefreshView.OnFreshListener, HomeActiveAdapter.OnItemClickLitener {

    @BindView(R.id.banner_view)
    BannerHomeView bannerView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.super_refresh)
    RefreshView superRefresh;
    @BindView(R.id.iv_expert)
    ImageView ivExpert;

    /**
     * Image values taken from arrayBanner; rebuilt on every getIndex and handed to the banner
     * view.
     */
    ArrayList<String> arrayList = new ArrayList<>();
    /**
     * Banner beans given to the banner view for click handling; cleared only when a new response
     * carries at least one banner.
     */
    ArrayList<HomePSBean.BannerBean> arrayBanner = new ArrayList<>();
    private HomeActiveAdapter homeActiveAdapter;


    /**
     * Passed to the adapter in initView and refilled by getIndex, which is why getIndex notifies
     * the adapter after every change.
     */
    private ArrayList<HomePSBean.TradeActiveBean> mTrade = new ArrayList<HomePSBean.TradeActiveBean>();
    private ArrayList<HomePSBean.EndActiveBean> mEnd = new ArrayList<HomePSBean.EndActiveBean>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_active;
    }

    @Override
    protected void initView(View view) {
        superRefresh.setListener(this);
        superRefresh.setHeader(new DefaultHeader(getActivity(), true));

        homeActiveAdapter = new HomeActiveAdapter(getContext(), mTrade, mEnd);
        homeActiveAdapter.setOnItemClickLitener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(homeActiveAdapter);
    }


    @Override
    protected void lazyLoad() {
        Window window = getActivity().getWindow();
        // On API 21 and later the window lays content behind the status bar, draws the bar
        // background itself and paints it black1. The translucent flags are cleared first because
        // setStatusBarColor has no effect while they are set, and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be added for the color to show. Older devices
        // keep their default bar.
        if (Build.VERSION.SDK_INT >= 21) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.black1)); //设置状态栏颜色
        }
    }

    @OnClick(R.id.iv_expert)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_expert:
                ExpertInviteActivity.start(getActivity());
                break;
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // The presenter calls this on both success and error, so a pull never keeps spinning after
        // a reply.
        superRefresh.onFinishFreshAndLoad();
    }

    private void showShare() {
        RxPermissions.getInstance(getActivity())
                .request(Constants.SHARE_PERMISSION_LIST)
                .subscribe(granted -> {
                    if (granted) {
                        ShareDialog dialog = new ShareDialog(getActivity());
                        dialog.show();
                    } else {
                        new MaterialDialog.Builder(getActivity())
                                .title(R.string.help)
                                .content(R.string.string_help_text)
                                .positiveText(R.string.quit)
                                .negativeText(R.string.settings)
                                .onNegative((dialog, which) -> {
                                    AppContext.getInstance().startAppSettings();
                                }).show();
                    }
                });
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void getData() {
        // Entry point for each load: reached from the presenter's onStart and from onRefresh.
        mPresenter.getIndex();
    }

    @Override
    public void getIndex(HomePSBean homePSBean) {
        // All three derived lists are emptied first, so a response replaces the previous one
        // instead of extending it.
        arrayList.clear();
        mTrade.clear();
        mEnd.clear();
        // After this each list holds at most one entry; a missing activity (null) adds none.
        if (homePSBean.getEnd_active() != null) {
            mEnd.add(homePSBean.getEnd_active());
        }
        if (homePSBean.getTrade_active() != null) {
            mTrade.add(homePSBean.getTrade_active());
        }
        // An empty banner list leaves the previous banners in place, because arrayBanner is
        // cleared only when new ones exist and adding an empty list changes nothing.
        if (homePSBean.getBanner().size() > 0) {
            arrayBanner.clear();
        }
        arrayBanner.addAll(homePSBean.getBanner());
        bannerView.setOnClick(arrayBanner, getActivity());

        // Observable.from with no scheduler emits on this thread during subscribe, so arrayList is
        // complete before the size check below.
        Observable.from(arrayBanner).subscribe(s -> {
            arrayList.add(s.getImages());
        });
        // With no images the carousel keeps its last data; otherwise it gets the new images with a
        // delay time of 3.
        if (arrayList.size() != 0) {
            bannerView.setDelayTime(3).setData(arrayList);
        }
        homeActiveAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public void onLoadmore() {

    }

    @Override
    public void onItemClick(View view, int position) {
        // Position 0 opens the trade activity if there is one, else the ended activity; every
        // other position opens the ended activity. For example, with no trade activity and one
        // ended activity, tapping row 0 opens the ended one. Joined activities go to
        // TopicalActivity and the rest to ActiveActivity. The two start methods take the label and
        // the id in opposite order.
        if (position == 0) {
            if (mTrade.size() != 0 && mTrade.get(0) != null) {
                if (mTrade.get(0).isJoined()) {
                    TopicalActivity.start(getActivity(), "评审", mTrade.get(0).getActive_id());
                } else {
                    ActiveActivity.start(getActivity(), mTrade.get(0).getActive_id(), "评审");
                }
            } else {
                if (mEnd.size() != 0) {
                    if (mEnd.get(0).isJoined()) {
                        TopicalActivity.start(getActivity(), "评审", mEnd.get(0).getActive_id());
                    } else {
                        ActiveActivity.start(getActivity(), mEnd.get(0).getActive_id(), "评审");
                    }
                }
            }
        } else {
            // Nothing opens if no ended activity was loaded.
            if (mEnd.size() != 0) {
                if (mEnd.get(0).isJoined()) {
                    TopicalActivity.start(getActivity(), "评审", mEnd.get(0).getActive_id());
                } else {
                    ActiveActivity.start(getActivity(), mEnd.get(0).getActive_id(), "评审");
                }
            }

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The expert icon shows only when the stored is_expert flag is true. Reading it in
        // onResume picks up a change made while another screen was on top.
        ivExpert.setVisibility(new SPUtils(getActivity(), "is_expert").getBoolean("is_expert", false) ?
                View.VISIBLE : View.GONE);
    }
}
