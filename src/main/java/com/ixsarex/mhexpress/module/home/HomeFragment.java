/*
 * Shows one category's groups in a pull-to-refresh RecyclerView and pages through results
 * requested from the presenter. The category list comes from the fragment arguments, and the
 * static ForecastActivity.pos and type choose the category and type for each request. lazyLoad,
 * onRefresh and onLoadmore post page requests. getDataByType handles each response: it advances
 * the page counter after a load-more and appends groups to themeBeen, which the adapter reads
 * directly. Item taps log an analytics event and open a group, activity or web screen.
 */
package com.ixsarex.mhexpress.module.home;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.BaseFragment;
import com.ixsarex.mhexpress.common.bean.GroupDetailBean;
import com.ixsarex.mhexpress.common.bean.GroupEventBean;
import com.ixsarex.mhexpress.common.bean.HomeActiveBean;
import com.ixsarex.mhexpress.common.bean.HomeBean;
import com.ixsarex.mhexpress.common.bean.HomeBeanV3;
import com.ixsarex.mhexpress.common.bean.HomeByIdBean;
import com.ixsarex.mhexpress.common.bean.SignBean;
import com.ixsarex.mhexpress.common.bean.TaskSuccessBean;
import com.ixsarex.mhexpress.common.utils.ChineseToFirstCharUtil;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.widgets.recyclerview.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.ixsarex.mhexpress.common.widgets.recyclerview.utils.RecyclerViewUtils;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultFooter;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultHeader;
import com.ixsarex.mhexpress.common.widgets.tips.TipsHelper;
import com.ixsarex.mhexpress.module.home.detail.active.ActiveActivity;
import com.ixsarex.mhexpress.module.home.detail.related.WebViewBannerActivity;
import com.ixsarex.mhexpress.module.home.forecast.ForecastActivity;
import com.ixsarex.mhexpress.module.home.topical.TopicalActivity;
import com.ixsarex.mhexpress.module.home.topical.TopicalAdapter;
import com.ixsarex.mhexpress.module.home.topicalgroup.TopicalGroupActivity;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class HomeFragment extends BaseFragment<HomePresenter, HomeModel>
        implements HomeContract.View, RefreshView.OnFreshListener, TopicalAdapter.OnItemClickLitener {


    @BindView(R.id.super_refresh)
    RefreshView superRefresh;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private TopicalAdapter mTopicalAdapter;
    /**
     * Passed by reference to the adapter, so addAll or clear followed by notifyDataSetChanged
     * changes what the list shows.
     */
    private ArrayList<HomeByIdBean.GroupsBean> themeBeen = new ArrayList<>();
    /**
     * Requests read the entry at ForecastActivity.pos, so that index must exist here before any
     * load starts.
     */
    private ArrayList<HomeByIdBean.ClassifyBean> arrayTitle = new ArrayList<>();
    private ArrayList<HomeActiveBean.ActivesBean> arrayActive = new ArrayList<>();
    private Bundle args;
    /**
     * One-based number of the last page that has arrived; load-more asks for the page after it.
     */
    private int mPageNum = 1;
    /**
     * Marks the pending response as a load-more, so getDataByType knows to advance mPageNum.
     */
    private boolean mLoadingMore;
    TipsHelper mTipsHelper;
    public static int id;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        args = getArguments();
        // With no arguments arrayTitle stays empty, and a later request's
        // get(ForecastActivity.pos) has no entry to read.
        if (args != null) {
            HomeByIdBean homeBean = (HomeByIdBean) args.getSerializable("homeBean");
            arrayTitle.addAll(homeBean.getClassify());
        }
        // Lets lazyLoad run once the category list is in place.
        isPrepared = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_viewpage;
    }

    public static boolean mEvent;
    public static boolean mActive;

    @Override
    protected void initView(View view) {
        mTipsHelper = createTipsHelper(superRefresh);
        superRefresh.setListener(this);
        superRefresh.setHeader(new DefaultHeader(getActivity(), true));
        superRefresh.setFooter(new DefaultFooter(getActivity(), true));

        mTopicalAdapter = new TopicalAdapter(getActivity(), themeBeen, arrayActive, false, "", false);
        mTopicalAdapter.setOnItemClickLitener(this);
        // The extra 300 pixels of layout space make rows just off screen lay out early, which
        // smooths scrolling.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                return 300;
            }
        });
        recyclerView.setHasFixedSize(true);
        HeaderAndFooterRecyclerViewAdapter headerAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mTopicalAdapter);
        recyclerView.setAdapter(headerAndFooterRecyclerViewAdapter);
        // A plain 20-pixel grey spacer added as the list header, ahead of the first adapter row.
        View headerView = new View(getActivity());
        headerView.setMinimumHeight(20);
        headerView.setBackgroundColor(Color.parseColor("#EBEDF1"));
        RecyclerViewUtils.setHeaderView(recyclerView, headerView);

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

    @Override
    public void userSign(SignBean signBean) {
    }

    @Override
    public void getIndex(HomeByIdBean homeBean) {
        themeBeen.addAll(homeBean.getGroups());
        mTopicalAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDate();
    }

    /**
     * Stores the more-groups and more-activities flags in static fields, which every instance
     * shares.
     */
    public void getIndexById(HomeBean homeBean) {
        mEvent = homeBean.isMore_group();
        mActive = homeBean.isMore_active();
        themeBeen.addAll(homeBean.getGroups());
        mTopicalAdapter.notifyDataSetChanged();
    }

    public boolean isFirstPage() {
        // Counts the adapter's rows, so it reads true only while nothing is loaded.
        return mTopicalAdapter.getItemCount() <= 0;
    }


    public void getIndexActive(HomeActiveBean homeBean) {
        mTopicalAdapter.notifyDataSetChanged();
    }

    @Override
    public void getDate() {
    }

    public void userSign(GroupDetailBean groupDetailBean) {
        ToastUtils.showShort(groupDetailBean.getDetail());
    }

    public void followSuccess() {
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.home_topic_item, null, false);
        ImageView iv_theme_follow = (ImageView) header.findViewById(R.id.iv_theme_follow);
        iv_theme_follow.setImageResource(R.mipmap.ic_menu_focus);
        mTopicalAdapter.notifyDataSetChanged();
    }

    @Override
    public void getDataByType(HomeByIdBean homeBean) {
        // Example: page 1 is loaded and onLoadmore requests page 2; here mPageNum becomes 2 before
        // the checks below. This happens even when page 2 comes back empty.
        if (mLoadingMore) {
            mLoadingMore = false;
            mPageNum++;
        }
        // An empty first page shows the empty state, an empty later page only shows a toast, and
        // any other page is appended.
        if (homeBean.getGroups().isEmpty() && mPageNum == 1)
            mTipsHelper.showEmptyType("");
        else if (mPageNum > 1 && homeBean.getGroups().isEmpty()) {
            ToastUtils.showShort(getString(R.string.no_data));
        } else {
            themeBeen.addAll(homeBean.getGroups());
            mTopicalAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void lazyLoad() {
        // Loads only when the fragment is both prepared and visible. Clearing isPrepared stops
        // repeat loads until onActivityCreated sets it again.
        if (!isPrepared || !isVisible) {
            return;
        }
        isPrepared = false;
        themeBeen.clear();
        mPageNum = 1;
        mLoadingMore = false;
        mTipsHelper.showLoading(true);
        // A zero delay still defers the request to a later main-thread message, after the loading
        // tip is shown.
        new Handler().postDelayed(() -> {
            mPresenter.getDataByType(arrayTitle.get(ForecastActivity.pos).getClassify_id(),
                    ForecastActivity.type, mPageNum);
        }, 0);

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Clears every tip state and stops both the refresh and load-more animations, whether the
        // finished request was a refresh, a first load or a load-more.
        mTipsHelper.hideEmptyType();
        mTipsHelper.showLoading(false);
        mTipsHelper.hideLoading();
        mTipsHelper.hideError();
        superRefresh.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onItemClick(View view, int position, int type) {

        // Type 0 rows index themeBeen and type 1 rows index arrayActive, both by the same
        // position.
        switch (type) {
            case 0: {
                // The analytics id uses the initials from ChineseToFirstCharUtil.getSpells and the
                // one-based position padded to two digits; for example, position 4 gives "05".
                // Because it is posted, the event is sent after the screen start below has been
                // called.
                new Handler().postDelayed(() -> {
                    if (ChineseToFirstCharUtil.getSpells(ForecastActivity.slogan_Name).equals("SY"))
                        MobclickAgent.onEvent(getActivity(), "AN_SY_FL_" + ChineseToFirstCharUtil.getSpells(ForecastActivity.slogan_Name)
                                + "_" + new DecimalFormat("00").format(position + 1) + "_01");
                    else
                        MobclickAgent.onEvent(getActivity(), "AN_SY_FL_" + ChineseToFirstCharUtil.getSpells(ForecastActivity.slogan_Name)
                                + "_TC_" + new DecimalFormat("00").format(position + 1) + "_01");
                }, 0);
                TopicalGroupActivity.start(getActivity(),
                        themeBeen.get(position).getGroup_id(),
                        themeBeen.get(position).isPurchased(),
                        themeBeen.get(position).isEvent(),
                        false);
                break;
            }
            case 1: {
                new Handler().postDelayed(() -> {
                    if (ChineseToFirstCharUtil.getSpells(ForecastActivity.slogan_Name).equals("HD"))
                        MobclickAgent.onEvent(getActivity(), "AN_SY_FL_" + ChineseToFirstCharUtil.getSpells(ForecastActivity.slogan_Name)
                                + "_" + new DecimalFormat("00").format(position + 1));
                    else
                        MobclickAgent.onEvent(getActivity(), "AN_SY_FL_" + ChineseToFirstCharUtil.getSpells(ForecastActivity.slogan_Name)
                                + "_HD_" + new DecimalFormat("00").format(position + 1));
                }, 0);
                // An active entry opens TopicalActivity if the user has already joined and
                // ActiveActivity otherwise; any other entry opens its URL in
                // WebViewBannerActivity.
                if (arrayActive.get(position).isIsactive()) {
                    if (arrayActive.get(position).getActive().isJoined())
                        TopicalActivity.start(getActivity(), "活动", arrayActive.get(position).getActive_id());
                    else
                        ActiveActivity.start(getActivity(), arrayActive.get(position).getActive_id(), "活动");
                } else
                    WebViewBannerActivity.start(getActivity(), arrayActive.get(position).getUrl(), "");
                break;
            }
        }
    }

    @Override
    public void onRefresh() {
        // Resets paging and empties both lists at once, so old rows vanish before page 1 is
        // requested again.
        mPageNum = 1;
        mLoadingMore = false;
        themeBeen.clear();
        arrayActive.clear();
        mTopicalAdapter.notifyDataSetChanged();
        new Handler().postDelayed(() -> {
            mPresenter.getDataByType(arrayTitle.get(ForecastActivity.pos).getClassify_id(),
                    ForecastActivity.type, mPageNum);
        }, 0);
    }

    @Override
    public void onLoadmore() {
        // The next page is requested; the page number advances when getDataByType receives the
        // results and appends them to themeBeen.
        mLoadingMore = true;
        new Handler().postDelayed(() -> {
            mPresenter.getDataByType(arrayTitle.get(ForecastActivity.pos).getClassify_id(),
                    ForecastActivity.type, mPageNum + 1);
        }, 0);
    }
}
