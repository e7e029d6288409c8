/*
 * Shows a topic's header (name, type label, comment count, reward icon), four order-price lists, a
 * horizontal tag row and a chart web page. Every value shown comes from static fields of
 * TopicalDetailFragment, so those must be filled before initView runs. initView copies the four
 * price lists into this fragment's own lists and wires each one to its own adapter. onResume loads
 * the chart page, keyed by the hosting activity's BUNDLE_KEY_ID intent extra. Of the contract
 * callbacks, only showMessage does anything.
 */
package com.ixsarex.mhexpress.module.home.detail.detailimg;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.BaseFragment;
import com.ixsarex.mhexpress.common.bean.OpenAccountBean;
import com.ixsarex.mhexpress.common.bean.OrderBean;
import com.ixsarex.mhexpress.common.bean.TopicalDetailBean;
import com.ixsarex.mhexpress.common.bean.UniqueAccountBean;
import com.ixsarex.mhexpress.common.dialog.PopOrderAdapter;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.module.home.detail.comment.CommentActivity;
import com.ixsarex.mhexpress.module.home.detail.detailprice.TopicalDeatilContract;
import com.ixsarex.mhexpress.module.home.detail.detailprice.TopicalDetailFragment;
import com.ixsarex.mhexpress.module.home.detail.detailprice.TopicalDetailModel;
import com.ixsarex.mhexpress.module.home.detail.detailprice.TopicalDetailPresenter;
import com.ixsarex.mhexpress.module.home.topicalgroup.TopicalGroupAdapter;

import java.util.ArrayList;

/**
 * Its contract callbacks other than showMessage have empty bodies, so presenter results never
 * change what this fragment shows.
 */
public class TopicalImgFragment extends BaseFragment<TopicalDetailPresenter, TopicalDetailModel> implements TopicalDeatilContract.View {

    /**
     * Bound fields stay package-visible because the binding class assigns them directly as target
     * fields.
     */
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_group_type)
    TextView tvGroupType;
    @BindView(R.id.recycler_view_tags)
    RecyclerView recyclerViewTags;
    @BindView(R.id.tv_group_comment)
    TextView tvGroupComment;
    @BindView(R.id.ll_detail_header)
    LinearLayout llDetailHeader;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;


    @BindView(R.id.wv_show)
    WebView wvShow;
    @BindView(R.id.iv_redpackage)
    ImageView ivRedPackage;
    @BindView(R.id.rl_buy_y)
    RecyclerView rlBuyY;
    @BindView(R.id.rl_buy_n)
    RecyclerView rlBuyN;
    @BindView(R.id.ll_rl_title)
    LinearLayout llRlTitle;
    @BindView(R.id.textView10)
    TextView textView10;
    @BindView(R.id.ll_title_gone)
    LinearLayout llTitleGone;
    @BindView(R.id.textView9)
    TextView textView9;
    @BindView(R.id.ll_title_gone1)
    LinearLayout llTitleGone1;
    @BindView(R.id.rl_sell_y)
    RecyclerView rlSellY;
    @BindView(R.id.rl_sell_n)
    RecyclerView rlSellN;
    @BindView(R.id.ll_tab1)
    LinearLayout llTab1;

    /**
     * Per-fragment copies of the static price lists, rebuilt by initView; each list object is
     * passed to one PopOrderAdapter there.
     */
    public ArrayList<TopicalDetailBean.EventInformationEntityBean.FivePriceResponseBean.BuyFivePriceBean> mBuyYList = new ArrayList<>();
    public ArrayList<TopicalDetailBean.EventInformationEntityBean.FivePriceResponseBean.BuyFivePriceBean> mBuyNList = new ArrayList<>();
    public ArrayList<TopicalDetailBean.EventInformationEntityBean.FivePriceResponseBean.BuyFivePriceBean> mSellYList = new ArrayList<>();
    public ArrayList<TopicalDetailBean.EventInformationEntityBean.FivePriceResponseBean.BuyFivePriceBean> mSellNList = new ArrayList<>();

    /**
     * Drives the horizontal tag row built from TopicalDetailFragment.mTags.
     */
    private TopicalGroupAdapter mTopicalGroupAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topical_img;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    protected void initView(View view) {
        //处理头部订单类型、评论、红包/各种头部数据
        tvGroupName.setText(TopicalDetailFragment.name);

        // Types 1, 0 and 2 each pick a label and a background; any other value leaves the text and
        // background the layout gave the view.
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

        // An isComment of 0 shows the comment link; any other value hides it.
        if (TopicalDetailFragment.isComment == 0)
            tvGroupComment.setVisibility(View.VISIBLE);
        else
            tvGroupComment.setVisibility(View.GONE);
        // Counts from 100 up are capped in the label, e.g. 150 gives "评论 99+", while 42 gives "评论
        // 42".
        if (TopicalDetailFragment.comment_count >= 100)
            tvGroupComment.setText("评论 99+");
        else
            tvGroupComment.setText("评论 " + TopicalDetailFragment.comment_count);
        // The red-package icon shows only when isReward is 0.
        ivRedPackage.setVisibility(TopicalDetailFragment.isReward == 0 ? View.VISIBLE : View.GONE);

        // Clearing first keeps a second initView call, e.g. after the view is recreated, from
        // doubling every entry.
        mBuyYList.clear();
        mBuyNList.clear();
        mSellYList.clear();
        mSellNList.clear();

        // addAll copies only the entries present now, so later changes to the static lists show up
        // only after initView runs again; a null static list makes addAll throw.
        mBuyYList.addAll(TopicalDetailFragment.buyYList);
        mBuyNList.addAll(TopicalDetailFragment.buyNList);
        mSellYList.addAll(TopicalDetailFragment.sellYList);
        mSellNList.addAll(TopicalDetailFragment.sellNList);

        // Nested scrolling is off so each list scrolls with its enclosing container rather than on
        // its own.
        rlBuyY.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlBuyY.setHasFixedSize(true);
        rlBuyY.setNestedScrollingEnabled(false);
        // The last argument picks the adapter mode per list: buy Y 0, buy N 1, sell Y 2, sell N 3.
        PopOrderAdapter adapter = new PopOrderAdapter(getActivity(), mBuyYList, 0);
        rlBuyY.setAdapter(adapter);
        rlSellY.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlSellY.setHasFixedSize(true);
        rlSellY.setNestedScrollingEnabled(false);
        PopOrderAdapter adapter1 = new PopOrderAdapter(getActivity(), mSellYList, 2);
        rlSellY.setAdapter(adapter1);
        rlBuyN.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlBuyN.setHasFixedSize(true);
        rlBuyN.setNestedScrollingEnabled(false);
        PopOrderAdapter adapter2 = new PopOrderAdapter(getActivity(), mBuyNList, 1);
        rlBuyN.setAdapter(adapter2);
        rlSellN.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlSellN.setHasFixedSize(true);
        rlSellN.setNestedScrollingEnabled(false);
        PopOrderAdapter adapter3 = new PopOrderAdapter(getActivity(), mSellNList, 3);
        rlSellN.setAdapter(adapter3);
        //标签列表
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        // Horizontal orientation lays the tags out in a single row.
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTopicalGroupAdapter = new TopicalGroupAdapter(getActivity(),
                TopicalDetailFragment.mTags);
        recyclerViewTags.setLayoutManager(mLayoutManager);
        recyclerViewTags.setHasFixedSize(true);
        recyclerViewTags.setAdapter(mTopicalGroupAdapter);

        // These settings serve the chart page loaded in onResume.
        WebSettings settings = wvShow.getSettings();
        //开启应用程序缓存,默认是关闭的
        settings.setAppCacheEnabled(true);
        //设置应用程序缓存文件路径
        String cacheDirPath = getActivity().getDir("cache", Context.MODE_PRIVATE).getPath();
        settings.setAppCachePath(cacheDirPath);
        //支持 js
        settings.setJavaScriptEnabled(true);
        // Together with overview mode below, the wide viewport lets the page use its own width and
        // be zoomed out to fit the screen.
        settings.setUseWideViewPort(true);
        //启用支持 local storage 的数据库存储本地数据
        settings.setDomStorageEnabled(true);
        //缩放至屏幕的大小
        settings.setLoadWithOverviewMode(true);
        // Loading progress is received but not used.
        wvShow.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) { //newProgress 范围是 0-100
            }
        });
    }


    @Override
    protected void lazyLoad() {

    }


    /**
     * Reached through the binding class's debounced listener on the comment text.
     */
    @OnClick({R.id.tv_group_comment})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_group_comment:
                // Opens comments with the "event" kind, the hosting activity's BUNDLE_KEY_ID extra
                // as id, and the topic name and image from the statics; the id is null if that
                // extra is absent.
                CommentActivity.start(getActivity(), getActivity().getIntent().getStringExtra("BUNDLE_KEY_ID")
                        , "event", TopicalDetailFragment.name, TopicalDetailFragment.img);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout; binding after it sets every @BindView field on the
        // returned view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen reloads the chart; if the extra is
        // absent, concatenation gives the query eid=null.
        wvShow.loadUrl("https://charts.example/echarts/index.html?eid=" + getActivity().getIntent().getStringExtra("BUNDLE_KEY_ID"));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Surfaces presenter messages as a short toast.
        ToastUtils.showShort(message);
    }

    /**
     * This and the callbacks below accept presenter results and ignore them.
     */
    @Override
    public void getData() {

    }

    @Override
    public void showSuccess(OrderBean orderBean) {

    }

    @Override
    public void getEventDetail(TopicalDetailBean topicalDetailBean) {

    }

    @Override
    public void queryEventUniqueUser(UniqueAccountBean
                                             uniqueAccountBean) {

    }

    @Override
    public void queryUserAccount(OpenAccountBean openAccountBean) {

    }
}
