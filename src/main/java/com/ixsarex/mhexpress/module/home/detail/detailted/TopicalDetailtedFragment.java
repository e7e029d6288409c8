/*
 * Shows the header and description of one event. initView fills the name, type label, comment
 * button and reward icon from static fields of PurchaseTradeFragment or TopicalDetailFragment.
 * lazyLoad and getData ask the presenter to fetch details for the event id in the host activity's
 * intent. The presenter calls back hideLoading and then either getEventDetailById, which fills the
 * text and image, or showMessage, which chooses between a retry panel, a toast and a no-login
 * dialog. Follow state is not kept here: follow toggles TopicalDetailFragment.isFollow.
 */
package com.ixsarex.mhexpress.module.home.detail.detailted;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.BaseFragment;
import com.ixsarex.mhexpress.common.bean.EventDetailDetailBean;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;
import com.ixsarex.mhexpress.common.model.EventDetailDetailModel;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.http.HttpResultFunc;
import com.ixsarex.mhexpress.module.home.detail.TopicalDetailActivity;
import com.ixsarex.mhexpress.module.home.detail.comment.CommentActivity;
import com.ixsarex.mhexpress.module.home.detail.detailprice.TopicalDetailFragment;
import com.ixsarex.mhexpress.module.home.detail.purchase.trade.PurchaseTradeFragment;
import com.ixsarex.mhexpress.module.home.topicalgroup.TopicalGroupAdapter;
import com.ixsarex.mhexpress.module.main.MainActivity;

public class TopicalDetailtedFragment extends BaseFragment<TopicalDetailtedPresenter, TopicalDetailtedModel> implements TopicalDetailtedContract.View {

    private TopicalGroupAdapter mTopicalGroupAdapter;

    @BindView(R.id.recycler_view_tags)
    RecyclerView recyclerViewTags;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_group_type)
    TextView tvGroupType;
    @BindView(R.id.tv_group_content)
    TextView tvGroupContent;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_group_comment)
    TextView tvGroupComment;
    @BindView(R.id.iv_redpackage)
    ImageView ivRedPackage;
    @BindView(R.id.ll_detail_header)
    LinearLayout llDetailHeader;

    private int priceType;
    /**
     * Event name and image path, copied in initView so that the comment click can pass them to
     * CommentActivity.
     */
    public String title;
    public String img;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topical_detailted;
    }


    @Override
    protected void initView(View view) {
        mTipsHelper = createTipsHelper(view);

        // The tag list scrolls horizontally, and its adapter is handed
        // TopicalDetailFragment.mTags, the static list held by that class.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTopicalGroupAdapter = new TopicalGroupAdapter(getActivity(), TopicalDetailFragment.mTags);
        recyclerViewTags.setLayoutManager(linearLayoutManager);
        recyclerViewTags.setHasFixedSize(true);
        recyclerViewTags.setAdapter(mTopicalGroupAdapter);


        // TopicalDetailActivity.mIsShen selects which static source feeds the header; both
        // branches apply the same display rules, so a change to one must be mirrored in the other
        // to keep them alike.
        if (TopicalDetailActivity.mIsShen) {
            tvGroupName.setText(PurchaseTradeFragment.name);
            title = PurchaseTradeFragment.name;
            img = PurchaseTradeFragment.img;
            // Types 1, 0 and 2 each get their own label text and background drawable; any other
            // value leaves tvGroupType as the layout defines it.
            if (PurchaseTradeFragment.type == 1) {
                tvGroupType.setText("预测");
                tvGroupType.setBackgroundResource(R.drawable.group_topic_title_bg_blue);
            } else if (PurchaseTradeFragment.type == 0) {
                tvGroupType.setText("评鉴");
                tvGroupType.setBackgroundResource(R.drawable.group_topic_title_bg_green);
            } else if (PurchaseTradeFragment.type == 2) {
                tvGroupType.setText("申购");
                tvGroupType.setBackgroundResource(R.drawable.group_topic_title_bg_purple);
            }

            // An isComment of 0 shows the comment button; any other value hides it.
            if (PurchaseTradeFragment.isComment == 0)
                tvGroupComment.setVisibility(View.VISIBLE);
            else
                tvGroupComment.setVisibility(View.GONE);

            // Counts of 100 or more are capped in the label, so 100 shows as 99+ while 42 shows as
            // 42.
            if (PurchaseTradeFragment.comment_count >= 100)
                tvGroupComment.setText("评论 99+");
            else
                tvGroupComment.setText("评论 " + PurchaseTradeFragment.comment_count);

            // The reward icon is visible only when isReward is 0.
            ivRedPackage.setVisibility(PurchaseTradeFragment.isReward != 0 ? View.GONE : View.VISIBLE);
        } else {
            tvGroupName.setText(TopicalDetailFragment.name);
            title = TopicalDetailFragment.name;
            img = TopicalDetailFragment.img;
            if (TopicalDetailFragment.type == 1) {
                tvGroupType.setText("预测");
                tvGroupType.setBackgroundResource(R.drawable.group_topic_title_bg_blue);
            } else if (TopicalDetailFragment.type == 0) {
                tvGroupType.setText("评鉴");
                tvGroupType.setBackgroundResource(R.drawable.group_topic_title_bg_green);
            } else if (TopicalDetailFragment.type == 2) {
                tvGroupType.setText("申购");
                tvGroupType.setBackgroundResource(R.drawable.group_topic_title_bg_purple);
            }

            if (TopicalDetailFragment.isComment == 0)
                tvGroupComment.setVisibility(View.VISIBLE);
            else
                tvGroupComment.setVisibility(View.GONE);

            if (TopicalDetailFragment.comment_count >= 100)
                tvGroupComment.setText("评论 99+");
            else
                tvGroupComment.setText("评论 " + TopicalDetailFragment.comment_count);
            ivRedPackage.setVisibility(TopicalDetailFragment.isReward != 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void lazyLoad() {
        // Posting with zero delay on a Handler bound to the current thread's looper defers
        // getEventDetail until after lazyLoad returns; unlike getData, this path does not show the
        // loading tip first.
        new Handler().postDelayed(this::getEventDetail, 0);
    }

    @OnClick({R.id.tv_group_comment})
    public void onClick(android.view.View view) {
        switch (view.getId()) {
            case R.id.tv_group_comment:
                // Opens comments keyed by the same BUNDLE_KEY_ID extra used for fetching, with
                // kind "event" and the title and image captured in initView.
                CommentActivity.start(getActivity(), getActivity().getIntent().getStringExtra("BUNDLE_KEY_ID"), "event", title, img);
                break;
        }
    }

    /**
     * Builds the request from the host activity's BUNDLE_KEY_ID extra; the presenter then reports
     * back through hideLoading plus either getEventDetailById or showMessage.
     */
    private void getEventDetail() {
        EventDetailDetailModel eventDetailDetailModel = new EventDetailDetailModel();
        eventDetailDetailModel.setEventId(getActivity().getIntent().getStringExtra("BUNDLE_KEY_ID"));
        mPresenter.getEventDetailById(eventDetailDetailModel);
    }

    /**
     * Left empty; getData shows the loading tip directly instead.
     */
    @Override
    public void showLoading() {

    }

    /**
     * The presenter calls this before either result, so the loading, empty and error tips are all
     * cleared before new content or a new error appears.
     */
    @Override
    public void hideLoading() {
        mTipsHelper.hideLoading();
        mTipsHelper.hideEmptyType();
        mTipsHelper.hideError();
    }

    @Override
    public void showMessage(String message) {
        // When the static HttpResultFunc.errorCode is 4011 and MainActivity.isMain is set, a retry
        // panel is shown and the app's no-login dialog opens as well.
        if (HttpResultFunc.errorCode == 4011 && MainActivity.isMain) {
            mTipsHelper.showError(true, message, v -> {
                mTipsHelper.hideError();
                getData();
            });
            AppContext.getInstance().noLoginDialog(getActivity());
        } else if (message.equals(this.getString(R.string.connection_timed_out))
                || message.equals(this.getString(R.string.error))
                || message.equals(this.getString(R.string.network_error))
                || message.equals(this.getString(R.string.connection_failed))
                || message.equals(this.getString(R.string.certificate_validation_failed))) {
            // Messages equal to one of the five connection-related string resources get a retry
            // panel; clicking it hides the panel and calls getData to refetch with the loading
            // tip.
            mTipsHelper.showError(true, message, v -> {
                mTipsHelper.hideError();
                getData();
            });
        } else {
            // Messages matching neither case are only toasted, with no retry.
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void follow() {
        // Flips the static flag on TopicalDetailFragment so that fragment sees the new follow
        // state; this fragment stores none itself.
        TopicalDetailFragment.isFollow = !TopicalDetailFragment.isFollow;
    }

    @Override
    public void getEventDetailById(EventDetailDetailBean groupDetailBean) {
        // Fills only the description and image; the name, type and tags come from initView's
        // static sources, not from this response.
        tvGroupContent.setText(groupDetailBean.getEventDetails());
        GlideImageLoader.load(getActivity(), groupDetailBean.getEventImgpath(), ivImg);
    }

    @Override
    public void getData() {
        // Shows the loading tip before refetching; hideLoading clears it once the presenter
        // reports back. The presenter's onStart also calls this method.
        mTipsHelper.showLoading(true);
        getEventDetail();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind fills the @BindView fields from the root view built by the base class;
        // initView and the result callbacks use these fields.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
