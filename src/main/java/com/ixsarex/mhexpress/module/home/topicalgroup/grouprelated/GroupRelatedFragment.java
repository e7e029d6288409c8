/*
 * Shows a group's header and a pull-to-refresh list of related items; tapping an item opens
 * WebViewBannerActivity with that item's URL and name. Header text comes from
 * TopicalListFragment's static fields, which must be set before initView runs. A refresh clears
 * mList and calls getDate, which asks the presenter for the items of the "BUNDLE_KEY_ID" intent
 * extra. getRelated then appends the result to mList, the same list the adapter reads. hideLoading
 * hides the tips views and ends RefreshView's refresh or load-more state.
 */
package com.ixsarex.mhexpress.module.home.topicalgroup.grouprelated;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.BaseFragment;
import com.ixsarex.mhexpress.common.bean.GroupRelatedBean;
import com.ixsarex.mhexpress.common.model.InputGroupRelateModel;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.widgets.recyclerview.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultHeader;
import com.ixsarex.mhexpress.common.widgets.tips.TipsHelper;
import com.ixsarex.mhexpress.module.home.detail.comment.CommentActivity;
import com.ixsarex.mhexpress.module.home.detail.related.WebViewBannerActivity;
import com.ixsarex.mhexpress.module.home.topicalgroup.TopicalGroupAdapter;
import com.ixsarex.mhexpress.module.home.topicalgroup.topicallist.TopicalListFragment;

import java.util.ArrayList;

public class GroupRelatedFragment extends BaseFragment<GroupRelatedPresenter, GroupRelatedModel> implements GroupRelatedContract.View, RefreshView.OnFreshListener {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.super_refresh)
    RefreshView superRefresh;

    private GroupRelatedAdapter mGroupRelatedAdapter;

    /**
     * Shared by reference with mGroupRelatedAdapter, so it must be changed in place and never
     * reassigned, or the adapter would keep showing the old list.
     */
    private ArrayList<GroupRelatedBean.RelatedBean> mList = new ArrayList<>();
    private TipsHelper mTipsHelper;

    @BindView(R.id.tv_group_name)
    TextView mTvGroupName;

    @BindView(R.id.tv_group_type)
    TextView mTvGroupType;

    @BindView(R.id.recycler_view_tags)
    RecyclerView mRecyclerViewTags;

    @BindView(R.id.tv_group_comment)
    TextView mTvGroupFollow;


    TopicalGroupAdapter mTopicalGroupAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_related;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView(View rootView) {
        // Built from the root view by BaseFragment; hideLoading relies on it being set here.
        mTipsHelper = createTipsHelper(rootView);
        superRefresh.setListener(this);
        // The refresh view reports pull-to-refresh and load-more to this fragment's onRefresh and
        // onLoadmore.
        superRefresh.setHeader(new DefaultHeader(getActivity(), true));

        mGroupRelatedAdapter = new GroupRelatedAdapter(getActivity(), mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setAdapter(new HeaderAndFooterRecyclerViewAdapter(mGroupRelatedAdapter));

        mTvGroupName.setText(TopicalListFragment.name);
        mTvGroupType.setText(TopicalListFragment.type);

        // type must not be null since equals is called on it; unknown labels keep the layout's
        // default background.
        if (TopicalListFragment.type.equals("预测")) {
            mTvGroupType.setBackgroundResource(R.drawable.group_topic_title_bg_blue);
        } else if (TopicalListFragment.type.equals("申购")) {
            mTvGroupType.setBackgroundResource(R.drawable.group_topic_title_bg_purple);
        } else if (TopicalListFragment.type.equals("评鉴")) {
            mTvGroupType.setBackgroundResource(R.drawable.group_topic_title_bg_green);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTopicalGroupAdapter = new TopicalGroupAdapter(getActivity(), TopicalListFragment.mTags);

        // The position indexes mList directly, which is valid because the adapter reads this same
        // list.
        mGroupRelatedAdapter.setOnItemClickLitener(new GroupRelatedAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                WebViewBannerActivity.start(getActivity(), mList.get(position).getInfo_url(), mList.get(position).getInfo_name());
            }
        });
        mRecyclerViewTags.setLayoutManager(layoutManager);
        mRecyclerViewTags.setHasFixedSize(true);
        mRecyclerViewTags.setAdapter(mTopicalGroupAdapter);

        // For example, a count of 99 shows "评论 99", while 100 or more shows "评论 99+".
        if (TopicalListFragment.comment_count >= 100) {
            mTvGroupFollow.setText("评论 99+");
        } else {
            mTvGroupFollow.setText("评论 " + TopicalListFragment.comment_count);
        }
    }

    /**
     * Opens comments for the group id from the intent, with kind "group" and the shared name and
     * image.
     */
    @OnClick({R.id.tv_group_comment})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_group_comment:
                CommentActivity.start(getActivity(), getActivity().getIntent().getStringExtra("BUNDLE_KEY_ID"), "group", TopicalListFragment.name, TopicalListFragment.img);
                break;

        }
    }

    @Override
    public void onRefresh() {
        // The list is emptied and the adapter notified before the request, so old rows disappear
        // at once and getRelated's addAll starts from an empty list.
        mList.clear();
        mGroupRelatedAdapter.notifyDataSetChanged();
        getDate();
    }

    @Override
    public void onLoadmore() {
        // Sends the same request as a refresh but keeps the current rows, so getRelated appends
        // the new results after them.
        getDate();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        mTipsHelper.hideLoading();
        mTipsHelper.hideError();
        mTipsHelper.hideEmptyType();
        // Ends both the refresh and the load-more states, whichever one started the request.
        superRefresh.onFinishFreshAndLoad();

    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void getRelated(GroupRelatedBean groupRelatedBean) {
        // getRelated() must return a non-null list, since addAll throws on null; an empty list
        // leaves the rows as they are.
        mList.addAll(groupRelatedBean.getRelated());
        mGroupRelatedAdapter.notifyDataSetChanged();
    }

    @Override
    public void getDate() {
        InputGroupRelateModel inputGroupRelateModel = new InputGroupRelateModel();
        // The request uses binding type "1" and the group id from the activity intent as its event
        // id.
        inputGroupRelateModel.setConsultationBindingType("1");
        inputGroupRelateModel.setEventInfoId(getActivity().getIntent().getStringExtra("BUNDLE_KEY_ID"));
        mPresenter.getRelated(inputGroupRelateModel);
    }

    @Override
    public void follow() {
        // Flips the shared static follow flag, then asks the activity to rebuild its options menu
        // so the menu can show the new state.
        TopicalListFragment.isFollow = !TopicalListFragment.isFollow;
        getActivity().invalidateOptionsMenu();
    }
}
