/*
 * Shows the group detail tab. Name, type, tags, comment count and reward flag are read from static
 * fields of TopicalListFragment when the view is set up. The group's introduction and image arrive
 * later from the server: the presenter's onStart calls getData, which reads the group id from the
 * host activity's intent and requests the detail. The result comes back to getGroupDetailById.
 * Tapping the comment label opens the comment screen for the same group id.
 */
package com.ixsarex.mhexpress.module.home.topicalgroup.groupdetail;

import android.os.Bundle;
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

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.BaseFragment;
import com.ixsarex.mhexpress.common.bean.GroupDetailBean;
import com.ixsarex.mhexpress.common.bean.RuleBean;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.module.home.Active.EventDetailListModel;
import com.ixsarex.mhexpress.module.home.detail.comment.CommentActivity;
import com.ixsarex.mhexpress.module.home.topicalgroup.TopicalGroupAdapter;
import com.ixsarex.mhexpress.module.home.topicalgroup.topicallist.TopicalListFragment;

public class GroupDetailFragment extends BaseFragment<GroupDetailPresenter, GroupDetailModel> implements GroupDetailContract.View {

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.ll_detail_header)
    LinearLayout llDetailHeader;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_group_type)
    TextView tvGroupType;
    @BindView(R.id.recycler_view_tags)
    RecyclerView recyclerViewTags;
    @BindView(R.id.tv_group_content)
    TextView tvGroupContent;
    @BindView(R.id.iv_redpackage)
    ImageView ivRedPackage;
    @BindView(R.id.tv_group_comment)
    TextView tvGroupComment;
    private TopicalGroupAdapter mTopicalGroupAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_detail;
    }

    @Override
    protected void initView(View view) {

        ivImg.setVisibility(View.GONE);

        tvGroupName.setText(TopicalListFragment.name);
        tvGroupType.setText(TopicalListFragment.type);

        // TopicalListFragment.type must be non-null here because equals is called on it. A type
        // matching neither label keeps the layout's default background.
        if (TopicalListFragment.type.equals("预测")) { //蓝色
            tvGroupType.setBackgroundResource(R.drawable.group_topic_title_bg_blue);
        } else if (TopicalListFragment.type.equals("评鉴")) { //绿色
            tvGroupType.setBackgroundResource(R.drawable.group_topic_title_bg_green);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        // The adapter gets the tag list held by TopicalListFragment, shown as one horizontal row.
        mTopicalGroupAdapter = new TopicalGroupAdapter(getActivity(), TopicalListFragment.mTags);
        recyclerViewTags.setLayoutManager(linearLayoutManager);
        recyclerViewTags.setHasFixedSize(true);
        recyclerViewTags.setAdapter(mTopicalGroupAdapter);

        // An isComment of 0 shows the comment label; any other value hides it.
        if (TopicalListFragment.isComment == 0) {
            tvGroupComment.setVisibility(View.VISIBLE);
        } else {
            tvGroupComment.setVisibility(View.GONE);
        }

        // The count is capped for display: 100 or more shows 99+, while 42 shows the number
        // itself.
        if (TopicalListFragment.comment_count >= 100) {
            tvGroupComment.setText("评论 99+");
        } else {
            tvGroupComment.setText("评论 " + TopicalListFragment.comment_count);
        }

        // The red package icon shows only when isReward is 0.
        ivRedPackage.setVisibility(TopicalListFragment.isReward != 0 ? View.GONE : View.VISIBLE);

    }

    @Override
    protected void lazyLoad() {

    }

    @OnClick({R.id.tv_group_comment})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_group_comment: //评论
                // Opens comments for the group id from the host activity's intent, passing the
                // fixed type string group plus the group name and image.
                CommentActivity.start(getActivity(),
                        getActivity().getIntent().getStringExtra("BUNDLE_KEY_ID"),
                        "group", TopicalListFragment.name, TopicalListFragment.img);
                break;
        }
    }

    @Override
    public void getData() {
        EventDetailListModel eventDetailListModel = new EventDetailListModel();
        // The group id comes from the BUNDLE_KEY_ID intent extra of the host activity, so the
        // fragment must be attached when this runs.
        eventDetailListModel.setGroupId(getActivity().getIntent().getStringExtra("BUNDLE_KEY_ID"));
        mPresenter.getGroupDetailById(eventDetailListModel);
    }

    @Override
    public void getGroupDetailById(GroupDetailBean groupDetailBean) {
        // Only the introduction and image come from the response; the other header fields keep the
        // values set in initView.
        tvGroupContent.setText(groupDetailBean.getGroupIntroduce());
        GlideImageLoader.load(getActivity(), groupDetailBean.getGroupImgpath(), ivImg);
    }

    @Override
    public void getGroupRule(RuleBean ruleBean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the view returned by the base
        // class.
        ButterKnife.bind(this, inflate);
        return inflate;
    }
}
