/*
 * Shows one topical group's header, tag list and an embedded web page for that group. Every view
 * is filled once in initView from the static fields of TopicalListFragment and from the
 * "BUNDLE_KEY_ID" extra of the host activity's intent. Those static fields are shared state, so
 * they must be set before this fragment builds its views, and nothing here re-reads them later.
 * Tapping the comment label opens CommentActivity for the same group id, and showMessage is the
 * contract callback that reaches the user, as a short toast.
 */
package com.ixsarex.mhexpress.module.home.topicalgroup.groupimg;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.BaseFragment;
import com.ixsarex.mhexpress.common.bean.GroupDetailBean;
import com.ixsarex.mhexpress.common.bean.RuleBean;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.module.home.detail.comment.CommentActivity;
import com.ixsarex.mhexpress.module.home.topicalgroup.TopicalGroupAdapter;
import com.ixsarex.mhexpress.module.home.topicalgroup.groupdetail.GroupDetailContract;
import com.ixsarex.mhexpress.module.home.topicalgroup.groupdetail.GroupDetailModel;
import com.ixsarex.mhexpress.module.home.topicalgroup.groupdetail.GroupDetailPresenter;
import com.ixsarex.mhexpress.module.home.topicalgroup.topicallist.TopicalListFragment;

/**
 * Uses the group-detail presenter and model types, so it answers the same GroupDetailContract.View
 * callbacks as the group detail screen.
 */
public class GroupImgFragment extends BaseFragment<GroupDetailPresenter, GroupDetailModel> implements GroupDetailContract.View {


    @BindView(R.id.wv_show)
    WebView wv_Show;

    @BindView(R.id.tv_group_name)
    TextView mTvGroupName;

    @BindView(R.id.tv_group_type)
    TextView mTvGroupType;

    @BindView(R.id.recycler_view_tags)
    RecyclerView mRecyclerViewTags;

    @BindView(R.id.tv_group_comment)
    TextView mTvGroupFollow;

    @BindView(R.id.iv_redpackage)
    ImageView ivRedPackage;

    TopicalGroupAdapter mTopicalGroupAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_img;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView(View rootView) {
        WebSettings settings = wv_Show.getSettings();

        // The WebView cache goes in a private app directory named "cache" taken from the activity,
        // so getActivity() must be non-null, meaning the fragment is attached, when initView runs.
        settings.setAppCacheEnabled(true);
        String dir = getActivity().getDir("cache", Context.MODE_PRIVATE).getPath();

        settings.setAppCachePath(dir);

        // Wide viewport together with overview mode lets the page use its viewport meta tag and
        // zoom out so the content fits the view's width.
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true); //设置适应Html5 的一些方法
        settings.setLoadWithOverviewMode(true);

        // The group id is read from the activity intent and appended as the group_id query value;
        // if the extra is absent, getStringExtra returns null and string concatenation puts the
        // text "null" there.
        wv_Show.loadUrl("https://app.example/echarts/indexzu.html?group_id=" + getActivity().getIntent().getStringExtra("BUNDLE_KEY_ID"));
        mTvGroupName.setText(TopicalListFragment.name);
        mTvGroupType.setText(TopicalListFragment.type);

        // type must not be null here because equals is called on it; each of the three known
        // labels picks a blue, purple or green background, and any other value keeps the layout's
        // default background.
        if (TopicalListFragment.type.equals("预测")){
            mTvGroupType.setBackgroundResource(R.drawable.group_topic_title_bg_blue);

        } else if (TopicalListFragment.type.equals("申购")){
            mTvGroupType.setBackgroundResource(R.drawable.group_topic_title_bg_purple);

        }else if (TopicalListFragment.type.equals("评鉴")){
            mTvGroupType.setBackgroundResource(R.drawable.group_topic_title_bg_green);

        }


        // Tags are shown in a horizontal row from the shared TopicalListFragment.mTags list; fixed
        // size means adapter changes do not resize the RecyclerView itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTopicalGroupAdapter = new TopicalGroupAdapter(getActivity(), TopicalListFragment.mTags);
        mRecyclerViewTags.setLayoutManager(layoutManager);
        mRecyclerViewTags.setHasFixedSize(true);
        mRecyclerViewTags.setAdapter(mTopicalGroupAdapter);

        wv_Show.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });

        // The comment label is visible only when isComment is 0; any other value hides it, and
        // then it cannot be tapped.
        if (TopicalListFragment.isComment == 0) {
            mTvGroupFollow.setVisibility(View.VISIBLE);
        } else {
            mTvGroupFollow.setVisibility(View.GONE);
        }
        // The count is capped for display: 42 shows as "评论 42", 99 as "评论 99", and 100 or 150 both
        // show as "评论 99+".
        if (TopicalListFragment.comment_count >= 100) {
            mTvGroupFollow.setText("评论 99+");
        } else {
            mTvGroupFollow.setText("评论 " + TopicalListFragment.comment_count);
        }

        // The red-package icon is shown only when isReward is 0, and hidden for any other value.
        ivRedPackage.setVisibility(TopicalListFragment.isReward != 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Wired to the comment label through the view binding class; it passes the intent's group id,
     * the fixed kind "group", and the shared name and image to CommentActivity.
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
    public void getGroupDetailById(GroupDetailBean topicalListBean) {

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
    public void getData() {

    }

    @Override
    public void getGroupRule(RuleBean ruleBean) {

    }
}
