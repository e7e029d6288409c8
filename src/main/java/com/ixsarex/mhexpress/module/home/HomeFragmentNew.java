/*
 * Home tab fragment that shows a banner, a paged row of module shortcuts and a list of event
 * groups, all filled from one presenter response. initView wires the adapters, the refresh
 * listener and the title-bar fade. Each refresh and each resume after the first view setup runs
 * getHomeData(), which posts a presenter request; the presenter answers through
 * getHomeData(HomeBeanV3), hideLoading or showMessage. That response clears and refills the four
 * backing lists and also drives the red packet dialogs through several static flags shared across
 * instances. Shortcut and list taps route to other screens, and a sign-in request fires only after
 * taps stop for half a second.
 */
package com.ixsarex.mhexpress.module.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.HorizontalPageLayoutManager;
import com.ixsarex.mhexpress.common.PagingScrollHelper;
import com.ixsarex.mhexpress.common.base.BaseFragment;
import com.ixsarex.mhexpress.common.bean.GroupEventBean;
import com.ixsarex.mhexpress.common.bean.HomeBeanV3;
import com.ixsarex.mhexpress.common.bean.SignBean;
import com.ixsarex.mhexpress.common.dialog.RedPackageDialog;
import com.ixsarex.mhexpress.common.model.HomeRecommendModel;
import com.ixsarex.mhexpress.common.model.UserSignTaskModel;
import com.ixsarex.mhexpress.common.rx.permission.RxPermissions;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.utils.ToolsUtils;
import com.ixsarex.mhexpress.common.widgets.banner.BannerView;
import com.ixsarex.mhexpress.common.widgets.recyclerview.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.ixsarex.mhexpress.common.widgets.recyclerview.custom.CustomNestedScrollView;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultHeader;
import com.ixsarex.mhexpress.common.widgets.tips.TipsHelper;
import com.ixsarex.mhexpress.http.HttpResultFunc;
import com.ixsarex.mhexpress.module.SelectSeverActivity;
import com.ixsarex.mhexpress.module.find.integral.shop.IntegralShopActivity;
import com.ixsarex.mhexpress.module.find.play.PlayActivity;
import com.ixsarex.mhexpress.module.find.settopic.SetTopicActivity;
import com.ixsarex.mhexpress.module.home.Active.ActiveFromHomeActivity;
import com.ixsarex.mhexpress.module.home.detail.TopicalDetailActivity;
import com.ixsarex.mhexpress.module.home.forecast.ForecastActivity;
import com.ixsarex.mhexpress.module.home.search.SearchActivity;
import com.ixsarex.mhexpress.module.home.topicalgroup.TopicalGroupActivity;
import com.ixsarex.mhexpress.module.main.MainActivity;
import com.ixsarex.mhexpress.module.message.MessageActivity;
import com.ixsarex.mhexpress.module.mine.cash.CashDetailActivity;
import com.ixsarex.mhexpress.module.mine.vip.HomeTaskActivity;
import com.ixsarex.mhexpress.module.pay.PayMethodActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The host context must be a MainActivity, because onAttach casts to it and the shortcut handler
 * later switches its tabs.
 */
public class HomeFragmentNew extends BaseFragment<HomePresenter, HomeModel> implements
        HomeContract.View,
        RefreshView.OnFreshListener,
        HomeClassflyAdapter.OnItemClickLitener,
        PagingScrollHelper.onPageChangeListener,
        TopicalAdapter.OnItemClickLitener {

    @BindView(R.id.tv_titleLeft)
    ImageView tvTitleLeft;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.scrollView)
    CustomNestedScrollView scrollView;
    @BindView(R.id.banner_view)
    BannerView bannerView;
    @BindView(R.id.active_action)
    RelativeLayout activeAction;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    @BindView(R.id.super_refresh)
    RefreshView superRefresh;
    @BindView(R.id.cdl_view)
    RelativeLayout cdlView;
    @BindView(R.id.recycler_classfly)
    RecyclerView recyclerClassfly;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.btn_point1)
    Button btnPoint1;
    @BindView(R.id.btn_point2)
    Button btnPoint2;
    @BindView(R.id.radiogroup_home)
    LinearLayout radiogroupHome;
    @BindView(R.id.rl_)
    RelativeLayout rl;

    /**
     * Both adapters hold the same list objects as modeList and themeBeen, so those lists are
     * cleared and refilled in place and never reassigned.
     */
    private HomeClassflyAdapter mClassfyAdapter;
    private TopicalAdapter mTopicalAdapter;
    private MainActivity mMainActivity;
    TipsHelper mTipsHelper;

    /**
     * Image URLs pulled from bannerBeanArrayList, in the same order, for the banner view.
     */
    private ArrayList<String> arrayList = new ArrayList<>();
    private ArrayList<HomeBeanV3.ModularListBean> modeList = new ArrayList<>();

    private ArrayList<HomeBeanV3.BannerListBean> bannerBeanArrayList = new ArrayList<>();
    private ArrayList<HomeBeanV3.EventGroupEntitysBean> themeBeen = new ArrayList<>();

    /**
     * Each guard lets its matching follow-up red packet dialog show at most once per fragment
     * instance, even though every refresh re-enters getHomeData.
     */
    private boolean isLoad1, isLoad2;

    public static int id;

    public boolean status = false;

    public boolean isFirstLoad = true;

    /**
     * Static flags outlive this instance; isFirst limits the new-user red packet check to the
     * first home response in the process.
     */
    public static boolean isShow = false;

    public static boolean isReward = false;

    public static boolean isFirst = true;

    public static boolean isShowNext;

    /**
     * Remembers which of the two page dots is highlighted, so getHomeData can repaint the dots
     * after a refresh.
     */
    private boolean isPoint1 = true;

    private boolean isPoint2 = false;

    /**
     * Holds the pending sign-in tap buffer; it stays subscribed until replaced by the next tap or
     * until onDestroy.
     */
    private Subscription mSubscription;

    private boolean is_show_red_paper;
    /**
     * Default reward text; a response with isReward data overwrites it, and it is later parsed as
     * a double and formatted with two decimals, so "5" shows as "5.00".
     */
    private String red_paper_reward = "5";

    private PagingScrollHelper scrollHelper = new PagingScrollHelper();


    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This cast throws ClassCastException if the fragment is attached to any other activity.
        mMainActivity = (MainActivity) context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the base fragment's isPrepared flag once the activity exists; lazyLoad is empty
        // here, so nothing in this class reads it.
        isPrepared = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_new;
    }

    @Override
    protected void initView(View view) {
        isShow = false;
        // The title bar starts fully transparent; the scroll listener raises its alpha as the
        // content moves up.
        rlTitle.getBackground().setAlpha(0);
        mTipsHelper = createTipsHelper(cdlView);
        superRefresh.setListener(this);
        superRefresh.setHeader(new DefaultHeader(getActivity(), true));
        mTopicalAdapter = new TopicalAdapter(getActivity(), themeBeen);
        mTopicalAdapter.setOnItemClickLitener(this);
        // The 300 pixels of extra layout space make the list lay out rows past the visible area,
        // which helps inside the nested scroll view.
        recyclerList.setLayoutManager(new LinearLayoutManager(getActivity()){
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                return 300;
            }
        });
        recyclerList.setHasFixedSize(true);

        recyclerList.setAdapter(new HeaderAndFooterRecyclerViewAdapter(mTopicalAdapter));
        mClassfyAdapter = new HomeClassflyAdapter(getActivity(), modeList);
        mClassfyAdapter.setOnItemClickLitener(this);
        // One row of four shortcut cells per page; the paging helper snaps the row by page and
        // reports the page index to onPageChange.
        recyclerClassfly.setLayoutManager(new HorizontalPageLayoutManager(1, 4));
        recyclerClassfly.setAdapter(mClassfyAdapter);

        scrollHelper.setUpRecycleView(recyclerClassfly);
        scrollHelper.setOnPageChangeListener(this);
        setStatus();
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Alpha rule: offsets below 75 give 0, offsets from 75 to 255 give half the
                // offset, and anything above 255 gives full 255. For example 60 gives 0, 200 gives
                // 100, and 300 gives 255.
                int y = v.computeVerticalScrollOffset();
                int alpha = y > 255 ? 255 : y < 75 ? 0 : y / 2;
                setStatus();
                rlTitle.getBackground().setAlpha(alpha);
            }
        });
        // Only the first initView of this instance shows the loading tip; clearing the flag here
        // is also what lets onResume start refreshing.
        if (isFirstLoad) {
            isFirstLoad = false;
            getDate();
        }

    }

    //沉浸式状态栏
    private void setStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @OnClick({R.id.tv_titleLeft, R.id.tv_select, R.id.iv_search})
    public void onClick(View view) {
        // The message and sign-in shortcuts need a login and show the login dialog otherwise.
        // Server selection and search open without one.
        switch (view.getId()) {


            case R.id.tv_titleLeft:
                if (AppContext.getInstance().isLogin()) {
                    MessageActivity.start(getActivity());
                } else {
                    AppContext.getInstance().noLoginDialog(getActivity());
                }
                break;

            case R.id.tv_select:
                startActivity(new Intent(getActivity(), SelectSeverActivity.class));
                break;

            case R.id.iv_search://搜索
                SearchActivity.start(getActivity());
                break;
        }
    }


    @Override
    public void receiveRedPaper() {
        ToastUtils.showShort("新手红包领取成功");
        CashDetailActivity.start(getActivity(), getActivity().getString(R.string.cash_detail));
    }

    @Override
    public void getHomeData(HomeBeanV3 homeBean) {
        // All lists are emptied and the adapters notified before refilling, so sections missing
        // from this response end up blank instead of showing old rows.
        bannerBeanArrayList.clear();
        arrayList.clear();
        themeBeen.clear();
        modeList.clear();
        mTopicalAdapter.notifyDataSetChanged();
        mClassfyAdapter.notifyDataSetChanged();
        cdlView.setVisibility(View.GONE);
        if (!ToolsUtils.isEmptyList(homeBean.getBannerList())) {
            if (homeBean.getBannerList().size() > 0) {
                bannerBeanArrayList.addAll(homeBean.getBannerList());
                bannerView.setOnClick(bannerBeanArrayList, getActivity());
                // With no scheduler, the stream runs synchronously, so arrayList is complete
                // before the size check on the next line.
                Observable.from(bannerBeanArrayList).subscribe(s -> arrayList.add(s.getImg()));
                if (arrayList.size() != 0) {
                    bannerView.setDelayTime(3).setData(arrayList);
                }
            }
        }
        if (homeBean.getEventGroupEntitys() != null && !ToolsUtils.isEmptyList(homeBean.getEventGroupEntitys())) {
            themeBeen.addAll(homeBean.getEventGroupEntitys());
            mTopicalAdapter.notifyDataSetChanged();
        }
        if (homeBean.getModularList() != null && !ToolsUtils.isEmptyList(homeBean.getModularList())) {
            modeList.addAll(homeBean.getModularList());
            mClassfyAdapter.notifyDataSetChanged();
        }
        // The message flag is stored statically on MessageActivity and also picks which of the two
        // title-bar icons to show.
        MessageActivity.isClick = homeBean.isIsMessage();
        if (MessageActivity.isClick) {
            tvTitleLeft.setImageResource(R.mipmap.home_page_news_03);
        } else {
            tvTitleLeft.setImageResource(R.mipmap.h_2home_page_news);
        }

        isReward = homeBean.isTaskResponse();

        if (homeBean.getIsReward() != null) {
            is_show_red_paper = homeBean.getIsReward().isProceed();
            red_paper_reward = homeBean.getIsReward().getGiftsMoney() + "";
            // The new-user packet appears only on the first response since process start, and only
            // if proceed, user and not-yet-received all hold; see shouRedPopStatus.
            if (isFirst) {
                if (is_show_red_paper) {
                    shouRedPopStatus(homeBean);
                }
                isFirst = false;
            }


            // isShowNext is set outside this class. The next dialog appears if the packet is
            // unclaimed, and the old dialog appears if it was already received. An early return
            // when a guard is already set also skips the page-dot repaint below.
            if (isShowNext) {
                if (!homeBean.getIsReward().isReceive()) {
                    if (isLoad2) {
                        return;
                    }
                    isLoad2 = true;
                    new RedPackageDialog().showReaPackagePopNext(getActivity(), red_paper_reward);
                    isShowNext = false;
                } else {
                    if (isLoad1) {
                        return;
                    }
                    isLoad1 = true;
                    new RedPackageDialog().showReaPackagePopOld(getActivity());
                    isShowNext = false;
                }
            }

        }

        // Restores the dot colours from the saved page flags, since the refreshed shortcut row may
        // have been redrawn.
        if (isPoint1 && !isPoint2) {
            btnPoint1.setBackgroundResource(R.drawable.shape_circle_red);
            btnPoint2.setBackgroundResource(R.drawable.shape_circle_gray);
        } else if (!isPoint1 && isPoint2) {
            btnPoint2.setBackgroundResource(R.drawable.shape_circle_red);
            btnPoint1.setBackgroundResource(R.drawable.shape_circle_gray);
        }
    }

    @Override
    public void getDataByTape(GroupEventBean groupEventBean) {

    }

    @Override
    public void userSign(SignBean signBean) {
        // The popup wraps its content and has a transparent background. Being focusable and
        // outside-touchable, a tap outside dismisses it.
        PopupWindow pw = new PopupWindow(LayoutInflater.from(getActivity()).inflate(R.layout.sign_list, null));

        TextView tv_sign_detail = (TextView) pw.getContentView().findViewById(R.id.tv_sign_detail);
        tv_sign_detail.setText("奖励您" + signBean.getBeans() + "未来豆");
        pw.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        pw.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        pw.setBackgroundDrawable(new PaintDrawable(Color.parseColor("#00000000")));
        pw.setFocusable(true); // 获取焦点 点击空白部分PopupWindow消失
        pw.setOutsideTouchable(true);
        pw.setAnimationStyle(R.style.take_photo_anim);
        pw.showAtLocation(new View(getActivity()),  //设置layout在PopupWindow中显示的位置
                Gravity.CENTER, 0, 0);
        // Dims the whole activity window to half opacity while the popup is up; the dismiss
        // listener restores full opacity.
        backgroundAlpha(0.5f);
        pw.setOnDismissListener(() -> {
            backgroundAlpha(1f);
        });


    }

    private void shouRedPopStatus(HomeBeanV3 homeBean) {
        if (homeBean.getIsReward().isUser()) {
            if (!homeBean.getIsReward().isReceive()) {
                new RedPackageDialog().showReaPackagePop(getActivity(), String.format("%.2f", Double.valueOf(red_paper_reward)));
            }
        }
    }


    public boolean isFirstPage() {
        // True while the topical adapter reports no items, e.g. before the first response or after
        // a response with no event groups.
        return mTopicalAdapter.getItemCount() <= 0;
    }

    @Override
    public void getDate() {
        // Only switches the tips helper to its loading state; the actual request is made by
        // getHomeData() from onRefresh.
        mTipsHelper.showLoading(true);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Clears every tip state, stops the pull-to-refresh header, and hides the tips container
        // so the content is visible again.
        mTipsHelper.hideEmptyType();
        mTipsHelper.showLoading(false);

        mTipsHelper.hideLoading();
        mTipsHelper.hideError();

        superRefresh.onFinishFreshAndLoad();
        cdlView.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        // Error code 1011 shows the error panel with a retry that calls getDate. When
        // MainActivity.isMain is set, it also shows the login dialog.
        if (HttpResultFunc.errorCode == 1011 && MainActivity.isMain) {
            cdlView.setVisibility(View.VISIBLE);
            mTipsHelper.showError(true, message, v -> getDate());
            AppContext.getInstance().noLoginDialog(getActivity());
        } else if (message.equals(getString(R.string.connection_timed_out)) || message.equals(getString(R.string.error)) ||
                message.equals(getString(R.string.network_error)) || message.equals(getString(R.string.connection_failed)) ||
                message.equals(getString(R.string.certificate_validation_failed))) {
            cdlView.setVisibility(View.VISIBLE);
            mTipsHelper.showError(true, message, v -> getDate());
        } else {
            if (HttpResultFunc.errorCode == 1011) {
                cdlView.setVisibility(View.VISIBLE);
                mTipsHelper.showError(true, message, v -> getDate());
            } else {
                cdlView.setVisibility(View.GONE);
                ToastUtils.showShort(message);
            }
        }
    }

    @Override
    public void onRefresh() {
        getHomeData();
    }

    private void getHomeData() {
        // Requests event type "2", page 0 and up to 100 items in one call, so there is no paging.
        HomeRecommendModel homeRecommendModel = new HomeRecommendModel();
        homeRecommendModel.setHomeEventType("2");
        homeRecommendModel.setPage(0);
        homeRecommendModel.setSize(100);
        // A zero delay still defers the presenter call to a later pass of the current thread's
        // looper, after the calling callback has returned.
        new Handler().postDelayed(() -> {
            mPresenter.getHomeData(homeRecommendModel);
        }, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        setStatus();
        // Every resume after the first view setup reloads the whole home response.
        if (!isFirstLoad) {
            onRefresh();
        }
        // PlayActivity's static flag triggers the receive dialog. Tapping receive asks the
        // presenter to claim the packet, and the amount is formatted with two decimals.
        if (PlayActivity.isShowReceive) {
            new RedPackageDialog().showReaPackagePopReceive(getActivity(), String.format("%.2f", Double.valueOf(red_paper_reward)), new RedPackageDialog.OnReceiveClickListener() {
                @Override
                public void receiveRedPackage() {
                    mPresenter.receiveRedPaper();
                }
            });
        }
    }

    @Override
    public void onLoadmore() {
        // Load-more does no paging here; it only clears the loading state and ends the refresh
        // animation.
        hideLoading();
    }

    @Override
    public void onItemClick(int position, View view) {
        // The module type string returned by the server chooses the destination. Unknown types
        // fall through the switch and do nothing.
        String type = modeList.get(position).getModularType();
        switch (type) {
            case "SY_YC":
                ForecastActivity.start(getActivity(), "YC");
                break;
            case "SY_PJ":
                ForecastActivity.start(getActivity(), "PJ");
                break;
            case "SY_HD":
                ActiveFromHomeActivity.start(getActivity());
                break;
            case "SY_RW":
                if (AppContext.getInstance().isLogin()) {
                    HomeTaskActivity.start(getActivity());
                } else {
                    AppContext.getInstance().noLoginDialog(getActivity());
                }
                break;
            case "SY_QD":
                // Each tap cancels the previous buffer, so a burst of taps closer than 500 ms
                // apart sends only one sign-in request, about half a second after the last tap.
                if (mSubscription != null && !mSubscription.isUnsubscribed()) {
                    mSubscription.unsubscribe();
                }
                // The source emits the tapped view once and never completes, so buffer keeps
                // emitting empty lists every 500 ms until it is unsubscribed.
                mSubscription = Observable.create(new Observable.OnSubscribe<View>() {
                    @Override
                    public void call(Subscriber<? super View> subscriber) {
                        subscriber.onNext(view);
                    }
                })
                        .buffer(500, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<List<View>>() {
                            @Override
                            public void call(List<View> list) {
                                // Filters out the empty lists the open-ended buffer produces
                                // between taps.
                                if (list.size() != 0) {
                                    View view = list.get(list.size() - 1);
                                    if (AppContext.getInstance().isLogin()) {
                                        MobclickAgent.onEvent(getActivity(), "AN_SY_QD");
                                        UserSignTaskModel userSignTaskModel = new UserSignTaskModel();
                                        userSignTaskModel.setKey("SIGN");
                                        mPresenter.userSign(userSignTaskModel);
                                    } else {
                                        AppContext.getInstance().noLoginDialog(getActivity());
                                    }
                                }
                            }
                        });
                break;
            case "SY_CT":
                showShare1(true);
                break;
            case "SY_DD":
                if (AppContext.getInstance().isLogin()) {
                    MobclickAgent.onEvent(getActivity(), "AN_WD_WDXDWT");
                    // Tab index 2 of MainActivity is selected in place instead of starting a new
                    // activity.
                    mMainActivity.setTabSelection(2);
                } else {
                    AppContext.getInstance().noLoginDialog(getActivity());
                }
                break;
            case "SY_DH":
                if (AppContext.getInstance().isLogin()) {
                    MobclickAgent.onEvent(getActivity(), "AN_FX_WYDH");
                    IntegralShopActivity.start(getActivity());
                } else {
                    AppContext.getInstance().noLoginDialog(getActivity());
                }
                break;
            case "SY_CZ":
                if (AppContext.getInstance().isLogin()) {
                    MobclickAgent.onEvent(getActivity(), "AN_WD_ZCGL_WLDCZ");
                    PayMethodActivity.start(getActivity());
                } else {
                    AppContext.getInstance().noLoginDialog(getActivity());
                }
                break;
        }
    }

    private void showShare1(boolean isTopicl) {
        // Storage and camera must all be granted before the topic screen opens. A refusal shows a
        // help dialog that has only a quit button.
        RxPermissions.getInstance(getActivity())
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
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
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base class inflates the layout; the @BindView fields stay null until this bind call
        // runs.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha attribute of the host activity's window, so it affects everything in
        // that window, not only this fragment.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onPageChange(int index) {

        // Only the first two pages have dots; any higher index leaves the dots and the saved flags
        // unchanged.
        if (index <= 1) {
            if (index == 0) {
                btnPoint1.setBackgroundResource(R.drawable.shape_circle_red);
                btnPoint2.setBackgroundResource(R.drawable.shape_circle_gray);
                isPoint1 = true;
                isPoint2 = false;
            } else if (index == 1) {
                btnPoint2.setBackgroundResource(R.drawable.shape_circle_red);
                btnPoint1.setBackgroundResource(R.drawable.shape_circle_gray);
                isPoint2 = true;
                isPoint1 = false;
            }
        }
    }

    @Override
    public void onItemDetailClick(int position) {
        // A group holding exactly one event opens that event's detail page; any other size opens
        // the group page by group id.
        if (themeBeen.get(position).getEventList().size() == 1) {
            // The boolean passed on is true only when the group event type is "0" and the purchase
            // type is 1.
            if (themeBeen.get(position).getGroupEventType().equals("0") && themeBeen.get(position).getGroupPurchaseType() == 1) {
                TopicalDetailActivity.start(getActivity(), themeBeen.get(position).getEventList().get(0).getEventId(), true);
            } else {
                TopicalDetailActivity.start(getActivity(), themeBeen.get(position).getEventList().get(0).getEventId(), false);
            }
        } else {
            if (themeBeen.get(position).getGroupEventType().equals("0") && themeBeen.get(position).getGroupPurchaseType() == 1) {
                TopicalGroupActivity.start(getActivity(), themeBeen.get(position).getGroupId(), true);
            } else {
                TopicalGroupActivity.start(getActivity(), themeBeen.get(position).getGroupId(), false);
            }
        }
    }

    @Override
    public void onItemTopicClick(int position, int index) {
        // Opens the tapped event inside the group, using the same type "0" plus purchase type 1
        // rule for the flag.
        if (themeBeen.get(position).getGroupEventType().equals("0") && themeBeen.get(position).getGroupPurchaseType() == 1) {
            TopicalDetailActivity.start(getActivity(), themeBeen.get(position).getEventList().get(index).getEventId(), true);
        } else {
            TopicalDetailActivity.start(getActivity(), themeBeen.get(position).getEventList().get(index).getEventId(), false);

        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The sign-in buffer never completes on its own, so it must be cancelled here to stop its
        // timer.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
