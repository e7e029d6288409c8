/*
 * Home screen with a collapsing app bar that holds a banner carousel and a search field, a toolbar
 * whose navigation icon starts a daily sign-in, and a tab strip over a ViewPager of HomeFragment
 * pages, one per category. Each onResume calls getDate, which asks the presenter for the index
 * data; the presenter answers through getIndex, which rebuilds the banners and tabs, or through
 * showMessage on failure. Sign-in goes from the navigation click to mPresenter.userSign, back into
 * userSign(SignBean), and ends in a centered popup. The selected tab's position, id and name, the
 * adapter and isShow are public static fields.
 */
package com.ixsarex.mhexpress.module.home;

import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.BaseFragment;
import com.ixsarex.mhexpress.common.base.viewpage.ViewPageFragmentAdapter;
import com.ixsarex.mhexpress.common.bean.GroupDetailBean;
import com.ixsarex.mhexpress.common.bean.GroupEventBean;
import com.ixsarex.mhexpress.common.bean.HomeActiveBean;
import com.ixsarex.mhexpress.common.bean.HomeBean;
import com.ixsarex.mhexpress.common.bean.HomeBeanV3;
import com.ixsarex.mhexpress.common.bean.HomeByIdBean;
import com.ixsarex.mhexpress.common.bean.SignBean;
import com.ixsarex.mhexpress.common.bean.TaskSuccessBean;
import com.ixsarex.mhexpress.common.model.UserSignTaskModel;
import com.ixsarex.mhexpress.common.utils.ChineseToFirstCharUtil;
import com.ixsarex.mhexpress.common.utils.DensityUtils;
import com.ixsarex.mhexpress.common.utils.SPUtils;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.widgets.banner.BannerView;
import com.ixsarex.mhexpress.common.widgets.refresh.AppBarStateChangeListener;
import com.ixsarex.mhexpress.http.HttpResultFunc;
import com.ixsarex.mhexpress.module.home.search.SearchActivity;
import com.ixsarex.mhexpress.module.main.MainActivity;
import com.ixsarex.mhexpress.module.message.MessageActivity;
import com.ixsarex.mhexpress.module.mine.expert.ExpertInviteActivity;
import com.ixsarex.mhexpress.module.mine.vip.HomeTaskActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import rx.Observable;

public class HomeViewPageFragment extends BaseFragment<HomePresenter, HomeModel>
        implements Toolbar.OnMenuItemClickListener, HomeContract.View, TabLayout.OnTabSelectedListener {

    @BindView(R.id.banner_view)
    BannerView bannerView;
    @BindView(R.id.et_home_search)
    EditText mEditText;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbar_layout;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_titleLeft)
    ImageView tvleft;
    @BindView(R.id.cdl_view)
    RelativeLayout cdl_view;
    @BindView(R.id.iv_expert)
    ImageView ivExpert;


    /**
     * Image values pulled from arrayBanner; it is cleared and rebuilt on every getIndex and handed
     * to the banner as its data.
     */
    ArrayList<String> arrayList = new ArrayList<>();
    /**
     * Categories in tab order, so onTabSelected can read a tab's id and name by its position.
     */
    ArrayList<HomeByIdBean.ClassifyBean> arrayTitle = new ArrayList<>();
    /**
     * Banner entries kept between refreshes; they are replaced only when a response carries
     * banners.
     */
    ArrayList<HomeByIdBean.BannerBean> arrayBanner = new ArrayList<>();

    /**
     * Created anew in each initView and bound to tabLayout and viewPager; getIndex clears and
     * refills its tabs.
     */
    public static ViewPageFragmentAdapter viewPageFragmentAdapter;
    /**
     * Reset to false in initView; when true, onResume selects the second tab. The local isShow
     * declared later in onResume is a separate variable and does not change this field.
     */
    public static boolean isShow = false;
    /**
     * Category id of the last selected tab, set in onTabSelected.
     */
    public static String slogan_Id;
    public static String slogan_Name;
    /**
     * Position of the last selected tab; onResume sets it back to 0 each time.
     */
    public static int pos;

    public HomeViewPageFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View view) {
        isShow = false;
        // The tips helper is built on cdl_view before any loading or error call uses mTipsHelper.
        mTipsHelper = createTipsHelper(cdl_view);
        toolbar.inflateMenu(R.menu.menu_home);
        toolbar.setOnMenuItemClickListener(this);
        toolbar.setNavigationIcon(R.mipmap.sign_white);
        // A logged-in user sends a task keyed "SIGN" to the presenter, and the result comes back
        // through userSign(SignBean). Otherwise only the login dialog is shown.
        toolbar.setNavigationOnClickListener(v -> {

            if (AppContext.getInstance().isLogin()) {
                MobclickAgent.onEvent(getActivity(), "AN_SY_QD");
                UserSignTaskModel userSignTaskModel = new UserSignTaskModel();
                userSignTaskModel.setKey("SIGN");
                mPresenter.userSign(userSignTaskModel);
            } else {
                AppContext.getInstance().noLoginDialog(getActivity());
            }
        });

        tvleft.setOnClickListener(view1 -> HomeTaskActivity.start(getActivity()));
        // The ViewPager gets this adapter only in getIndex, after the tabs have been added.
        viewPageFragmentAdapter = new ViewPageFragmentAdapter(getChildFragmentManager(), tabLayout, viewPager);
        // Expanded gives a black1 status bar and the home_bar_bg toolbar; collapsed gives a
        // transparent status bar and a primary1 toolbar. States in between change nothing. status
        // records the last state so that onResume can restore the same status bar.
        appbar_layout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    if (Build.VERSION.SDK_INT >= 21) {
                        Window window = getActivity().getWindow();
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                        window.setStatusBarColor(getResources().getColor(R.color.black1));
                    }
                    status = false;
                    toolbar.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.home_bar_bg));
                } else if (state == State.COLLAPSED) {
                    status = true;
                    if (Build.VERSION.SDK_INT >= 21) {
                        Window window = getActivity().getWindow();
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                        window.setStatusBarColor(Color.TRANSPARENT);
                    }
                    toolbar.setBackgroundResource(R.color.primary1);

                } else if (state == State.EXPANDED) {
                }
            }
        });
        tabLayout.addOnTabSelectedListener(this);
    }

    /**
     * Handles taps on the search field and the expert icon.
     */
    @OnClick({R.id.et_home_search, R.id.iv_expert})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.et_home_search:
                SearchActivity.start(getActivity());
                MobclickAgent.onEvent(getActivity(), "AN_SY_SS");
                // Called right after starting the activity, so the slide-from-bottom animation
                // applies to that transition.
                getActivity().overridePendingTransition(R.anim.push_bottom_in,
                        R.anim.push_bottom_out);
                break;
            case R.id.iv_expert:
                ExpertInviteActivity.start(getActivity());
                break;
            default:
                break;

        }

    }

    /**
     * Only clears isPrepared. The data itself is loaded through getDate in onResume.
     */
    @Override
    protected void lazyLoad() {
        if (isPrepared && isVisible) {
            isPrepared = false;
        }
    }

    /**
     * Each tab's page receives its category name as the type, its category id, and the whole index
     * response.
     */
    private Bundle getBundle(String type, String id, HomeByIdBean homeByIdBean) {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_KEY_TYPE", type);
        bundle.putString("BUNDLE_KEY_ID", id);
        bundle.putSerializable("homeBean", homeByIdBean);
        return bundle;
    }

    /**
     * True while the app bar is collapsed, false while it is expanded; read in onResume.
     */
    public boolean status = false;

    /**
     * Dims or restores the whole activity window. The popups pass 0.5 when shown and 1 when
     * dismissed.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Only action_search has an action, but every item click returns true and is treated as
     * handled.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_search:
                SearchActivity.start(getActivity());
                MobclickAgent.onEvent(getActivity(), "AN_SY_SS");
                getActivity().overridePendingTransition(R.anim.push_bottom_in,
                        R.anim.push_bottom_out);
                break;
        }
        return true;
    }

    public void receiveRedPaper(TaskSuccessBean taskSuccessBean) {

    }

    @Override
    public void getHomeData(HomeBeanV3 homeBean) {
    }

    @Override
    public void receiveRedPaper() {
    }

    @Override
    public void getDataByTape(GroupEventBean groupEventBean) {
    }

    /**
     * Builds the popup text from the bean count; for example, getBeans() of 5 gives "奖励您5未来豆". It
     * then reuses the popup overload.
     */
    @Override
    public void userSign(SignBean signBean) {
        GroupDetailBean groupDetailBean = new GroupDetailBean();
        groupDetailBean.setDetail("奖励您" + signBean.getBeans() + "未来豆");
        userSign(groupDetailBean);
    }

    /**
     * Hides the error overlay first, because a successful response means any earlier error screen
     * is out of date.
     */
    @Override
    public void getIndex(HomeByIdBean homeBean) {
        cdl_view.setVisibility(View.GONE);
        arrayList.clear();
        // Tabs and their titles are cleared only when the response has categories. With an empty
        // list the old tabs stay, and arrayTitle keeps their entries.
        if (homeBean.getClassify().size() > 0) {
            arrayTitle.clear();
            viewPageFragmentAdapter.claerTab();
        }
        // The banners are cleared only when the response has some. With an empty list, addAll adds
        // nothing and the previous banners are shown again. For example, 3 old banners and 0 new
        // ones still leave 3.
        if (homeBean.getBanner().size() > 0) {
            arrayBanner.clear();
        }
        arrayBanner.addAll(homeBean.getBanner());
        // A copy is passed, so later clears of arrayBanner do not change the banner's click list.
        bannerView.setOnClick(new ArrayList<>(arrayBanner), getActivity());
        // Without a scheduler this subscribe runs synchronously, so arrayList is full before the
        // size check below.
        Observable.from(arrayBanner)
                .subscribe(s -> arrayList.add(s.getImages()));
        // With no images, the banner keeps whatever data it had before.
        if (arrayList.size() == 0) {
            //不显示
        } else {
            bannerView
                    .setDelayTime(3)
                    .setData(arrayList);
        }
        // Adds one tab per category, all tagged "allactive" and all showing HomeFragment with that
        // category's bundle.
        if (!homeBean.getClassify().isEmpty()) {
            arrayTitle.addAll(homeBean.getClassify());
            Observable.from(arrayTitle)
                    .subscribe(s -> viewPageFragmentAdapter.addTab(s.getClassify_name(), "allactive", HomeFragment.class,
                            getBundle(s.getClassify_name(), s.getClassify_id(), homeBean)));
        }
        // The adapter is set again and the strip is linked again on each refresh, so the tab strip
        // shows the rebuilt tabs.
        viewPager.setAdapter(viewPageFragmentAdapter);
        tabLayout.setupWithViewPager(viewPager);
        DensityUtils.dynamicSetTabLayoutMode(tabLayout);
        // isReaded is kept in MessageActivity.isClick and picks the icon of the second menu item.
        // onResume repeats the same choice.
        MessageActivity.isClick = homeBean.isReaded();
        // isReward picks which task icon is shown on the left.
        tvleft.setImageResource(homeBean.isReward() ? R.mipmap.task_2 : R.mipmap.task_1);
        if (MessageActivity.isClick) {
            toolbar.getMenu().getItem(1).setIcon(R.mipmap.home_page_news_03);
        } else {
            toolbar.getMenu().getItem(1).setIcon(R.mipmap.h_2home_page_news);
        }
        getActivity().invalidateOptionsMenu();


    }

    public void getIndexById(HomeBean homeBean) {
        cdl_view.setVisibility(View.GONE);
    }

    public void getIndexActive(HomeActiveBean homeBean) {
        cdl_view.setVisibility(View.GONE);
    }

    /**
     * Called from onResume, showLoading and every retry button. It shows the loading tip and
     * requests page 1 with an empty first argument.
     */
    @Override
    public void getDate() {
        mTipsHelper.showLoading(true);
        mPresenter.getIndex("", 1);
    }

    /**
     * Shows the extra text when it is non-null and non-empty, and the detail text otherwise.
     */
    public void userSign(GroupDetailBean groupDetailBean) {
        PopupWindow popupWindow = new PopupWindow(LayoutInflater.
                from(getActivity()).inflate(R.layout.sign_list, null));
        TextView textView = (TextView) popupWindow.getContentView().findViewById(R.id.tv_sign_detail);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        if (groupDetailBean.getExtra() == null || groupDetailBean.getExtra().equals("")) {
            textView.setText(groupDetailBean.getDetail());
        } else {
            textView.setText(groupDetailBean.getExtra());
        }
        // The transparent background together with setOutsideTouchable lets a touch outside the
        // popup dismiss it.
        popupWindow.setBackgroundDrawable(new PaintDrawable(Color.parseColor("#00000000")));//flase点任意地方消失
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        popupWindow.showAtLocation(new View(getActivity()), Gravity.CENTER, 0, 0);
        // Dims the window while the popup is open; the dismiss listener restores full opacity.
        HomeViewPageFragment.this.backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(() -> backgroundAlpha(1f));
    }

    public void followSuccess() {
    }

    @Override
    public void getDataByType(HomeByIdBean homeBean) {
    }

    /**
     * Starts a new fetch whenever the presenter asks to show loading. getDate calls
     * mTipsHelper.showLoading, not this method, so it does not recurse.
     */
    @Override
    public void showLoading() {
        getDate();
    }

    /**
     * Clears every tip state and hides the overlay that holds them.
     */
    @Override
    public void hideLoading() {
        mTipsHelper.hideEmptyType();
        mTipsHelper.hideLoading();
        mTipsHelper.hideError();
        cdl_view.setVisibility(View.GONE);
    }

    /**
     * There are three outcomes. Error code 4011 while MainActivity.isMain is true shows the retry
     * error view and the login dialog. Known network messages, or 4011 otherwise, show only the
     * retry error view. Any other message hides the overlay and shows a toast.
     */
    @Override
    public void showMessage(String message) {
        if (HttpResultFunc.errorCode == 4011 && MainActivity.isMain) {
            cdl_view.setVisibility(View.VISIBLE);
            mTipsHelper.showError(true, message, v -> getDate());
            AppContext.getInstance().noLoginDialog(getActivity());
        } else {
            // The message must exactly equal one of these string resources to be treated as a
            // connection failure.
            if (message.equals(getString(R.string.connection_timed_out))
                    || message.equals(getString(R.string.error))
                    || message.equals(getString(R.string.network_error))
                    || message.equals(getString(R.string.connection_failed))
                    || message.equals(getString(R.string.certificate_validation_failed))) {
                cdl_view.setVisibility(View.VISIBLE);
                mTipsHelper.showError(true, message, v -> getDate());

            } else if (HttpResultFunc.errorCode == 4011) {
                cdl_view.setVisibility(View.VISIBLE);
                mTipsHelper.showError(true, message, v -> getDate());

            } else {
                cdl_view.setVisibility(View.GONE);
                ToastUtils.showShort(message);
            }
        }
    }

    /**
     * The position indexes arrayTitle, which keeps the same order as the tabs built in getIndex.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        pos = tab.getPosition();
        slogan_Id = arrayTitle.get(pos).getClassify_id();
        slogan_Name = arrayTitle.get(pos).getClassify_name();
        // The event name is "AN_SY_FL_" followed by the spelling of the category name.
        MobclickAgent.onEvent(getActivity(), "AN_SY_FL_" + ChineseToFirstCharUtil.getSpells(arrayTitle.get(pos).getClassify_name()));

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * The order of steps is: the optional tab switch, resetting pos, the expert icon, the one-time
     * expert popup, the message icon, a fresh fetch, and finally the status bar restore.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isShow) {
            // At least two tabs must exist at this point for getTabAt(1) to return a tab.
            tabLayout.getTabAt(1).select();
        }
        pos = 0;
        // The stored "is_expert" flag decides whether the expert shortcut icon is shown.
        boolean isExpert = new SPUtils(getActivity(), "is_expert").getBoolean("is_expert", false);
        ivExpert.setVisibility(isExpert ? View.VISIBLE : View.GONE);
        // While the invitation popup is open the expert icon is hidden; closing the popup makes
        // the icon visible again, whatever is_expert holds.
        boolean isShow = new SPUtils(getActivity(), "is_show").getBoolean("is_show", false);
        if(isShow){
            ivExpert.setVisibility(View.GONE);
            PopupWindow popupWindow = new PopupWindow(LayoutInflater.
                    from(getActivity()).inflate(R.layout.item_popup_expert, null));
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(new PaintDrawable(Color.parseColor("#00000000")));//flase点任意地方消失
            popupWindow.getContentView().findViewById(R.id.btn_expert).setOnClickListener(v -> {
                ExpertInviteActivity.start(getActivity());
            });
            popupWindow.getContentView().findViewById(R.id.btn_cancle).setOnClickListener(v -> popupWindow.dismiss());
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setAnimationStyle(R.style.take_photo_anim);
            popupWindow.showAtLocation(new View(getActivity()), Gravity.BOTTOM, 0, 0);
            HomeViewPageFragment.this.backgroundAlpha(0.5f);
            popupWindow.setOnDismissListener(() -> {
                backgroundAlpha(1f);
                ivExpert.setVisibility(View.VISIBLE);
            });
            // The flag is written back to false, so the popup shows once each time something
            // stores true.
            new SPUtils(getActivity(),"is_show").putBoolean("is_show",false);
        }

        if (MessageActivity.isClick) {
            toolbar.getMenu().getItem(1).setIcon(R.mipmap.home_page_news_03);
        } else {
            toolbar.getMenu().getItem(1).setIcon(R.mipmap.h_2home_page_news);
        }

        getDate();

        // Reapplies the status bar that matches the last app bar state: transparent when
        // collapsed, black1 when expanded.
        if (status) {
            Window window = getActivity().getWindow();
            if (Build.VERSION.SDK_INT >= 21) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        } else {
            Window window = getActivity().getWindow();
            if (Build.VERSION.SDK_INT >= 21) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(R.color.black1));
            }
        }

    }
}
