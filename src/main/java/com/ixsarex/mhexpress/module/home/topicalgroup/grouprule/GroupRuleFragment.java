/*
 * Shows the header and rule text of a group or event, with its data taken from static fields of
 * other screens. initView reads the static config: "group" copies name, type label, tags, comment
 * count and reward flag from TopicalListFragment. "event" copies them from PurchaseTradeFragment
 * or TopicalDetailFragment, chosen by TopicalDetailActivity.mIsShen. Along the way it sets
 * ruleSearch. getData sends ruleSearch as the config key to the presenter, and getGroupRule puts
 * the returned config value into tvGroupContent. Tapping the comment label opens CommentActivity
 * with the saved name and image.
 */
package com.ixsarex.mhexpress.module.home.topicalgroup.grouprule;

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
import com.ixsarex.mhexpress.common.model.QueryRuleModel;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.module.home.detail.TopicalDetailActivity;
import com.ixsarex.mhexpress.module.home.detail.comment.CommentActivity;
import com.ixsarex.mhexpress.module.home.detail.detailprice.TopicalDetailFragment;
import com.ixsarex.mhexpress.module.home.detail.purchase.trade.PurchaseTradeFragment;
import com.ixsarex.mhexpress.module.home.topicalgroup.TopicalGroupAdapter;
import com.ixsarex.mhexpress.module.home.topicalgroup.groupdetail.GroupDetailContract;
import com.ixsarex.mhexpress.module.home.topicalgroup.groupdetail.GroupDetailModel;
import com.ixsarex.mhexpress.module.home.topicalgroup.groupdetail.GroupDetailPresenter;
import com.ixsarex.mhexpress.module.home.topicalgroup.topicallist.TopicalListFragment;

import java.util.List;

public class GroupRuleFragment extends BaseFragment<GroupDetailPresenter, GroupDetailModel> implements GroupDetailContract.View {

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_group_type)
    TextView tvGroupType;
    @BindView(R.id.recycler_view_tags)
    RecyclerView recyclerViewTags;
    @BindView(R.id.tv_group_content)
    TextView tvGroupContent;
    @BindView(R.id.ll_detail_header)
    LinearLayout llDetailHeader;
    @BindView(R.id.iv_redpackage)
    ImageView ivRedPackage;
    @BindView(R.id.tv_group_comment)
    TextView tvGroupComment;

    /**
     * Adapter for the horizontal tag strip, built in initView from whichever screen supplies the
     * tags.
     */
    private TopicalGroupAdapter mTopicalGroupAdapter;
    /**
     * Rule config key used by getData. It is one of event_yc, event_pj or event_sg, and stays null
     * if no branch in initView matches the type.
     */
    private String ruleSearch;
    /**
     * Assigned only in the "group" branch, to the same list the tag adapter shows.
     */
    private List<String> mEntityBeen;
    /**
     * img and name are captured in initView only to be passed to CommentActivity when the comment
     * label is tapped.
     */
    private String img;
    private String name;
    /**
     * Selects the data source in initView. It must be non-null before initView runs, because it is
     * dereferenced directly there. Values other than "group" or "event" leave every header view at
     * its layout default.
     */
    public static String config;

    @Override
    protected int getLayoutId() {
        // Reuses the group-detail layout, which is why initView hides its image view.
        return R.layout.fragment_group_detail;
    }

    @Override
    protected void initView(View view) {
        ivImg.setVisibility(View.GONE);
        if (config.equals("group")) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // The adapter is given the static tag list itself, so it shows whatever
            // TopicalListFragment.mTags holds at that moment.
            mTopicalGroupAdapter = new TopicalGroupAdapter(getActivity(), TopicalListFragment.mTags);
            recyclerViewTags.setLayoutManager(linearLayoutManager);
            // Tells RecyclerView that adapter changes do not change its own size, which lets it
            // skip re-measuring the strip.
            recyclerViewTags.setHasFixedSize(true);
            recyclerViewTags.setAdapter(mTopicalGroupAdapter);
            img = TopicalListFragment.img;
            name = TopicalListFragment.name;
            tvGroupName.setText(name);
            tvGroupType.setText(TopicalListFragment.type);
            mEntityBeen = TopicalListFragment.mTags;
            // The type here is a text label, unlike the int codes in the "event" branch. "预测" maps
            // to event_yc with a blue badge and "评鉴" to event_pj with a green badge. "申购" maps to
            // event_sg but keeps the layout's default badge background.
            if (TopicalListFragment.type.equals("预测")) {
                tvGroupType.setBackgroundResource(R.drawable.group_topic_title_bg_blue);
                ruleSearch = "event_yc";
            } else if (TopicalListFragment.type.equals("评鉴")) {
                tvGroupType.setBackgroundResource(R.drawable.group_topic_title_bg_green);
                ruleSearch = "event_pj";
            } else if (TopicalListFragment.type.equals("申购")) {
                ruleSearch = "event_sg";
            }
            // The comment label is shown only when isComment is exactly 0; any other value hides
            // it.
            if (TopicalListFragment.isComment == 0) {
                tvGroupComment.setVisibility(View.VISIBLE);
            } else {
                tvGroupComment.setVisibility(View.GONE);
            }
            // The count is capped for display: 100 or more shows "评论 99+", while 42 shows "评论 42"
            // and 99 shows "评论 99".
            if (TopicalListFragment.comment_count >= 100) {
                tvGroupComment.setText("评论 99+");
            } else {
                tvGroupComment.setText("评论 " + TopicalListFragment.comment_count);
            }
            // The red-package icon is visible only when isReward is 0.
            ivRedPackage.setVisibility(TopicalListFragment.isReward != 0 ? View.GONE : View.VISIBLE);
        } else if (config.equals("event")) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // In the "event" branch the tags always come from TopicalDetailFragment, including on
            // the purchase path below.
            mTopicalGroupAdapter = new TopicalGroupAdapter(getActivity(), TopicalDetailFragment.mTags);
            recyclerViewTags.setLayoutManager(linearLayoutManager);
            recyclerViewTags.setHasFixedSize(true);
            recyclerViewTags.setAdapter(mTopicalGroupAdapter);
            // On the purchase path, ruleSearch is always event_sg, while the badge follows
            // PurchaseTradeFragment.type. For example, type 1 shows a blue "预测" badge but still
            // loads the event_sg rule.
            if (TopicalDetailActivity.mIsShen) {
                //申购
                ruleSearch = "event_sg";
                tvGroupName.setText(PurchaseTradeFragment.name);
                img = PurchaseTradeFragment.img;
                name = PurchaseTradeFragment.name;
                // Type codes: 1 gives "预测" (blue), 0 gives "评鉴" (green), 2 gives "申购" (purple).
                // Any other code leaves the badge unchanged.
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
                if (PurchaseTradeFragment.isComment == 0) {
                    tvGroupComment.setVisibility(View.VISIBLE);
                } else {
                    tvGroupComment.setVisibility(View.GONE);
                }
                if (PurchaseTradeFragment.comment_count >= 100) {
                    tvGroupComment.setText("评论 99+");
                } else {
                    tvGroupComment.setText("评论 " + PurchaseTradeFragment.comment_count);
                }
                ivRedPackage.setVisibility(PurchaseTradeFragment.isReward != 0 ? View.GONE : View.VISIBLE);
            } else {
                //普通
                img = TopicalDetailFragment.img;
                name = TopicalDetailFragment.name;
                tvGroupName.setText(TopicalDetailFragment.name);
                // Same code mapping as the purchase path, but here ruleSearch follows the type as
                // well. A code outside 0 to 2 leaves ruleSearch null.
                if (TopicalDetailFragment.type == 1) {
                    ruleSearch = "event_yc";
                    tvGroupType.setText("预测");
                    tvGroupType.setBackgroundResource(R.drawable.group_topic_title_bg_blue);
                } else if (TopicalDetailFragment.type == 0) {
                    ruleSearch = "event_pj";
                    tvGroupType.setText("评鉴");
                    tvGroupType.setBackgroundResource(R.drawable.group_topic_title_bg_green);
                } else if (TopicalDetailFragment.type == 2) {
                    ruleSearch = "event_sg";
                    tvGroupType.setText("申购");
                    tvGroupType.setBackgroundResource(R.drawable.group_topic_title_bg_purple);
                }
                if (TopicalDetailFragment.isComment == 0) {
                    tvGroupComment.setVisibility(View.VISIBLE);
                } else {
                    tvGroupComment.setVisibility(View.GONE);
                }
                if (TopicalDetailFragment.comment_count >= 100) {
                    tvGroupComment.setText("评论 99+");
                } else {
                    tvGroupComment.setText("评论 " + TopicalDetailFragment.comment_count);
                }
                ivRedPackage.setVisibility(TopicalDetailFragment.isReward != 0 ? View.GONE : View.VISIBLE);
            }
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @OnClick({R.id.tv_group_comment})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_group_comment:
                // The item id comes from the hosting activity's intent extra "BUNDLE_KEY_ID", and
                // "group" is passed as the type whichever config this fragment used.
                CommentActivity.start(getActivity(), getActivity().getIntent().getStringExtra("BUNDLE_KEY_ID"), "group", name, img);
                break;
        }
    }

    @Override
    public void getData() {
        // Relies on initView having set ruleSearch first; otherwise the query is sent with a null
        // config key.
        QueryRuleModel queryRuleModel = new QueryRuleModel();
        queryRuleModel.setConfigKey(ruleSearch);
        mPresenter.getGroupRule(queryRuleModel);
    }

    /**
     * Deliberately empty, because this fragment only uses the rule part of the shared group-detail
     * contract.
     */
    @Override
    public void getGroupDetailById(GroupDetailBean topicalListBean) {
    }

    @Override
    public void getGroupRule(RuleBean ruleBean) {
        // A response without a config entity leaves the rule text as it was.
        if (ruleBean.getConfigEntity() != null) {
            tvGroupContent.setText(ruleBean.getConfigEntity().getConfigValue());
        }
    }

    /**
     * The fragment has no loading indicator, so showLoading and hideLoading do nothing.
     */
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
        // Binds the @BindView fields and the @OnClick handler to the view returned by the base
        // class.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }
}
