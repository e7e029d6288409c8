/*
 * Lists event groups for one classify tab, one page at a time: the first page loads when the tab
 * is both prepared and visible, pull-down reloads from page 0, and pull-up asks for the next page.
 * lazyLoad, onRefresh and onLoadmore set mPageNum and then call queryAPPEventGroup, which builds a
 * YCListModel and hands it to the presenter. Results arrive in getDataByTape and are appended to
 * themeBeen, the same list the TopicalAdapter draws from. mPageNum is shared by every path, and
 * showMessage rolls it back when a request fails. Tapping a row opens either one event's detail or
 * the whole group, depending on how many events the group holds.
 */
package com.ixsarex.mhexpress.module.home.forecast.child;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.BaseFragment;
import com.ixsarex.mhexpress.common.bean.GroupClassifyBean;
import com.ixsarex.mhexpress.common.bean.GroupEventBean;
import com.ixsarex.mhexpress.common.bean.HomeBeanV3;
import com.ixsarex.mhexpress.common.bean.SignBean;
import com.ixsarex.mhexpress.common.model.YCListModel;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.widgets.recyclerview.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.ixsarex.mhexpress.common.widgets.recyclerview.utils.RecyclerViewUtils;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultFooter;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultHeader;
import com.ixsarex.mhexpress.common.widgets.tips.TipsHelper;
import com.ixsarex.mhexpress.module.home.HomeContract;
import com.ixsarex.mhexpress.module.home.HomeModel;
import com.ixsarex.mhexpress.module.home.HomePresenter;
import com.ixsarex.mhexpress.module.home.TopicalAdapter;
import com.ixsarex.mhexpress.module.home.detail.TopicalDetailActivity;
import com.ixsarex.mhexpress.module.home.forecast.ForecastActivity;
import com.ixsarex.mhexpress.module.home.topicalgroup.TopicalGroupActivity;

import java.util.ArrayList;

public class ChildFragment extends BaseFragment<HomePresenter, HomeModel> implements HomeContract.View, RefreshView.OnFreshListener,
        TopicalAdapter.OnItemClickLitener {


    @BindView(R.id.super_refresh)
    RefreshView superRefresh;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private TopicalAdapter mTopicalAdapter;


    TipsHelper mTipsHelper;
    /**
     * The adapter is built on this same list object, so it is only ever cleared or appended to in
     * place, followed by notifyDataSetChanged.
     */
    private ArrayList<HomeBeanV3.EventGroupEntitysBean> themeBeen = new ArrayList<>();
    private ArrayList<GroupClassifyBean.ListBean> arrayTitle = new ArrayList<>();
    /**
     * Zero-based page index sent with each request; 0 also decides whether an empty reply shows
     * the empty view or only a toast.
     */
    private int mPageNum = 0;
    private Bundle args;
    /**
     * Read from the host activity's intent. "YC" selects group event type "1"; any other value,
     * including null, selects "0".
     */
    private String mType;

    public static int id;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // isPrepared is set only after mType is read, so lazyLoad never builds a request without
        // the type.
        mType = getActivity().getIntent().getStringExtra("type");
        isPrepared = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_child_viewpage;
    }

    @Override
    protected void initView(View view) {
        mTipsHelper = createTipsHelper(superRefresh);
        superRefresh.setListener(this);
        superRefresh.setHeader(new DefaultHeader(getActivity(), true));
        superRefresh.setFooter(new DefaultFooter(getActivity(), true));
        mTopicalAdapter = new TopicalAdapter(getActivity(), themeBeen);
        mTopicalAdapter.setOnItemClickLitener(this);
        // Asks the layout manager to lay out 300 extra pixels beyond the visible area, so rows
        // just off screen are already built before they scroll in.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                return 300;
            }
        });
        recyclerView.setHasFixedSize(true);


        // Wrapping the adapter is what lets RecyclerViewUtils add the spacer header below; the
        // header sits outside mTopicalAdapter's item count.
        recyclerView.setAdapter(new HeaderAndFooterRecyclerViewAdapter(mTopicalAdapter));

        // A grey spacer row, at least 20px tall, above the first item.
        View viewHeader = new View(getActivity());
        viewHeader.setMinimumHeight(20);
        viewHeader.setBackgroundColor(Color.parseColor("#EBEDF1"));
        RecyclerViewUtils.setHeaderView(recyclerView, viewHeader);

    }

    @Override
    public void receiveRedPaper() {

    }

    @Override
    public void getHomeData(HomeBeanV3 homeBean) {

    }

    @Override
    public void onResume() {

        super.onResume();
        // getDate is empty here, so resuming loads nothing; loads come only from lazyLoad, refresh
        // and load-more.
        getDate();
    }

    public boolean isFirstPage() {
        return mTopicalAdapter.getItemCount() <= 0;
    }


    @Override
    public void getDate() {

    }

    @Override
    public void getDataByTape(GroupEventBean groupEventBean) {

        // Three cases: an empty first page shows the empty view, an empty later page only shows a
        // "no data" toast, and anything else is appended. Example: mPageNum 2 with an empty list
        // leaves the rows unchanged and toasts.
        if(groupEventBean.getEventGroupEntityParams().isEmpty()&& mPageNum==0){
            mTipsHelper.showEmptyType("");
        }else if(mPageNum>0&& groupEventBean.getEventGroupEntityParams().isEmpty()){
            ToastUtils.showShort(getString(R.string.no_data));
        }else {
            themeBeen.addAll(groupEventBean.getEventGroupEntityParams());
            mTopicalAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void lazyLoad() {
        // Both flags must hold. Clearing isPrepared makes this run once per preparation, so
        // showing the tab again does not wipe and reload the list.
        if (!isPrepared || !isVisible) {
            return;
        }
        isPrepared = false;
        themeBeen.clear();
        mPageNum = 0;
        mTipsHelper.showLoading(true);
        // A zero-delay post runs the query after the current message finishes, so the loading tip
        // is up before the request starts.
        new Handler().postDelayed(() -> {
            queryAPPEventGroup();
        }, 0);
    }

    private void queryAPPEventGroup() {
        args = getArguments();
        if (args != null) {
            // The "homeBean" argument must hold a GroupClassifyBean.
            GroupClassifyBean homeByIdBean = (GroupClassifyBean) args.getSerializable("homeBean");
            arrayTitle.addAll(homeByIdBean.getList());

        }

        int pos = ForecastActivity.pos;
        YCListModel ycListModel = new YCListModel();
        // The classify is this tab's own, from its arguments.
        ycListModel.setClassifyId(args.getString("BUNDLE_KEY_ID"));
        ycListModel.setGroupEventCondition("4");
        ycListModel.setGroupEventType("YC".equals(mType) ? "1" : "0");
        // Page mPageNum with 10 items per page; load-more has already raised mPageNum before this
        // runs.
        ycListModel.setPage(mPageNum);
        ycListModel.setSize(10);
        new Handler().postDelayed(() -> {
            mPresenter.getDataByType(ycListModel);
        }, 0);
    }

    @Override
    public void userSign(SignBean signBean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

        // Clears every tip state and ends the header or footer animation, whichever one started
        // the request.
        mTipsHelper.hideEmptyType();
        mTipsHelper.showLoading(false);
        mTipsHelper.hideLoading();
        mTipsHelper.hideError();
        superRefresh.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(String message) {

        // A failed load-more keeps its page, so the next load-more asks for it again.
        if (mPageNum > 0) {
            // Example: a failed request for page 3 leaves mPageNum at 2. On page 0 it stays at 0,
            // so the index never goes negative.
            mPageNum--;
        }
        ToastUtils.showShort(message);
    }

    @Override
    public void onRefresh() {
        // The list is emptied and the adapter told before the request, so old rows disappear at
        // once; resetting to page 0 lets an empty reply show the empty view.
        mPageNum = 0;
        themeBeen.clear();
        mTopicalAdapter.notifyDataSetChanged();
        queryAPPEventGroup();
    }

    @Override
    public void onLoadmore() {
        // The increment comes first because queryAPPEventGroup reads mPageNum when it builds the
        // request.
        mPageNum++;
        queryAPPEventGroup();
    }

    @Override
    public void onItemDetailClick(int position) {

        // A group with exactly one event opens that event's detail; any other count, including
        // zero, opens the group screen. In both cases the boolean is true only for group event
        // type "0" with purchase type 1.
        if (themeBeen.get(position).getEventList().size() == 1) {
            if ("0".equals(themeBeen.get(position).getGroupEventType()) && themeBeen.get(position).getGroupPurchaseType() == 1) {
                TopicalDetailActivity.start(getActivity(), themeBeen.get(position).getEventList().get(0).getEventId(), true);
            } else {
                TopicalDetailActivity.start(getActivity(), themeBeen.get(position).getEventList().get(0).getEventId(), false);
            }

        } else {


            if ("0".equals(themeBeen.get(position).getGroupEventType()) && themeBeen.get(position).getGroupPurchaseType() == 1) {
                TopicalGroupActivity.start(getActivity(), themeBeen.get(position).getGroupId(), true);
            } else {
                TopicalGroupActivity.start(getActivity(), themeBeen.get(position).getGroupId(), false);

            }

        }
    }

    @Override
    public void onItemTopicClick(int position, int index) {
        if ("0".equals(themeBeen.get(position).getGroupEventType()) && themeBeen.get(position).getGroupPurchaseType() == 1) {
            TopicalDetailActivity.start(getActivity(), themeBeen.get(position).getEventList().get(index).getEventId(), true);
        } else {
            TopicalDetailActivity.start(getActivity(), themeBeen.get(position).getEventList().get(index).getEventId(), false);
        }

    }
}
