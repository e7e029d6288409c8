/*
 * Shows the user's prizes in a pull-to-refresh list, ten rows per page, and lets a row be claimed,
 * opened, shared or inspected. Every fetch goes out through PrizePresenter and comes back through
 * the PrizeContract.View callbacks here, with hideLoading arriving before each result or error.
 * mRewardsBeen is given to PrizeAdapter once and afterwards only changed in place, each change
 * followed by notifyDataSetChanged. Resume, pull-down, error retry and each successful claim or
 * box open restart at page 0 through getDate; load-more asks for the next page, and getRewards
 * decides whether to replace or append.
 */
package com.ixsarex.mhexpress.module.mine.prize;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.BoxEntityPrizeBean;
import com.ixsarex.mhexpress.common.bean.BoxVirtualPrizeBean;
import com.ixsarex.mhexpress.common.bean.PrizeBean;
import com.ixsarex.mhexpress.common.dialog.TreasureBoxDialog;
import com.ixsarex.mhexpress.common.model.BoxPrizeDetailModel;
import com.ixsarex.mhexpress.common.model.GetPrizeModel;
import com.ixsarex.mhexpress.common.model.GetVirtualRewardModel;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultFooter;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultHeader;
import com.ixsarex.mhexpress.common.widgets.tips.TipsHelper;
import com.ixsarex.mhexpress.module.home.detail.related.WebViewActivity;
import com.ixsarex.mhexpress.module.mine.MineFragment;
import com.ixsarex.mhexpress.module.mine.prize.getprizedetail.PrizeDetailActivty;
import com.ixsarex.mhexpress.module.mine.prize.getprizereceive.ReceiveActivty;

import java.util.ArrayList;

public class PrizeActivity extends ToolbarActivity<PrizePresenter, PrizeModel> implements
        RefreshView.OnFreshListener, PrizeAdapter.ItemClickListener, PrizeContract.View{

    /**
     * Shows the loading, empty and error tips. It is created in initView and getDate uses it, so
     * initView has to run before the first fetch.
     */
    TipsHelper mTipsHelper;

    @BindView(R.id.super_refresh)
    RefreshView refreshView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private PrizeAdapter adapter;

    /**
     * Last page shown; 0 means the first page. getRewards replaces the list only when the page
     * asked for (mRequestPage) is 0, and appends otherwise.
     */
    private int mPageNum =0;
    /**
     * Page of the request in flight, read by getRewards when the answer arrives. Example: with
     * pages 0 and 1 loaded, mPageNum is 1; load-more sets this to 2, and mPageNum becomes 2 only
     * if page 2 has rows.
     */
    private int mRequestPage =0;

    //奖品列表
    private ArrayList<PrizeBean.ListBean> mRewardsBeen = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_price;
    }

    @Override
    protected void initView() {
        if(Build.VERSION.SDK_INT <=19) {
            refreshView.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
            }

        getTvTitle().setText(getString(R.string.activty_price));

        mTipsHelper = createTipsHelper(refreshView);

        // The adapter is built over mRewardsBeen; later code changes that list in place and calls
        // notifyDataSetChanged rather than handing over a new list.
        adapter = new PrizeAdapter(this, mRewardsBeen);

        refreshView.setListener(this);
        refreshView.setHeader(new DefaultHeader(this, true));
        refreshView.setFooter(new DefaultFooter(this, true));
        adapter.setItemClickListener(this);


        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);


    }

    @Override
    protected boolean isBack() {
        return true;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PrizeActivity.class);
        context.startActivity(intent);


    }

    /**
     * Pull-down does the same full reset as resume, so the list empties and the loading tip shows
     * until page 0 arrives.
     */
    @Override
    public void onRefresh() {
        getDate();

    }

    @Override
    public void onLoadmore() {
        // Each load-more asks for the page after the last one loaded; mPageNum advances only when
        // that page arrives with rows.
        mRequestPage = mPageNum + 1;
        getPrizeList();
    }

    /**
     * Asks for one page of 10 items at mRequestPage. The result comes back through getRewards, and
     * a failure through showMessage.
     */
    private void getPrizeList() {
        GetPrizeModel getPrizeModel = new GetPrizeModel();
        getPrizeModel.setSize(10);
        getPrizeModel.setPage(mRequestPage);
        mPresenter.getRewards(getPrizeModel);

    }

    /**
     * Opens the row's friendsURL in WebViewActivity with an empty second argument; position
     * indexes mRewardsBeen directly.
     */
    @Override
    public void onItemLookDetailClick(View view, int position) {

        WebViewActivity.start(this, mRewardsBeen.get(position).getFriendsURL(), "");

    }

    /**
     * Routes a tap by three numeric fields of the row. With prizeBelong 1: status 1 and type 1
     * opens PrizeDetailActivty; another status with type 1 opens ReceiveActivty as "active";
     * another status with another type claims currency at once. Any other prizeBelong goes to the
     * switch on status. Combinations not listed, such as prizeBelong 1, status 1, type 0, do
     * nothing.
     */
    @Override
    public void onItemPrizeClick(View view, int position) {

        int isActive = mRewardsBeen.get(position).getPrizeBelong();
        int prizeStatus = mRewardsBeen.get(position).getPrizeStatus();

        if (isActive == 1) {
            if (prizeStatus == 1) {
                if (mRewardsBeen.get(position).getPrizeType() == 1) {
                    PrizeDetailActivty.start(this, mRewardsBeen.get(position).getId(), mRewardsBeen.get(position).getPrizeId());
                }


            } else {
                if (mRewardsBeen.get(position).getPrizeType() == 1) {
                    ReceiveActivty.start(this, mRewardsBeen.get(position).getId(), "active", mRewardsBeen.get(position).getPrizeId());
                } else {

                    GetVirtualRewardModel getVirtualRewardModel = new GetVirtualRewardModel();
                    getVirtualRewardModel.setActivityId(mRewardsBeen.get(position).getId());
                    getVirtualRewardModel.setPrizeId(mRewardsBeen.get(position).getPrizeId());
                    mPresenter.receiveCurrency(getVirtualRewardModel);
                }


            }


        } else {


            // Status 2 opens ReceiveActivty as "box" with the group id, 0 opens the box on the
            // server, 3 shares; other statuses are ignored.
            switch (prizeStatus) {
                case 2:
                    ReceiveActivty.start(this, mRewardsBeen.get(position).getId(), "box", mRewardsBeen.get(position).getGroupId(), mRewardsBeen.get(position).getPrizeId());
                    break;
                case 0:
                    BoxPrizeDetailModel boxPrizeDetailModel = new BoxPrizeDetailModel();
                    boxPrizeDetailModel.setBoxId(mRewardsBeen.get(position).getId());
                    boxPrizeDetailModel.setGroupId(mRewardsBeen.get(position).getGroupId());
                    boxPrizeDetailModel.setPrizeId(mRewardsBeen.get(position).getPrizeId());

                    // Type 0 takes the virtual endpoint and type 1 the entity one; any other type
                    // sends no request.
                    if (mRewardsBeen.get(position).getPrizeType() == 0) {
                        mPresenter.openBoxVirtual(boxPrizeDetailModel);

                    } else if (mRewardsBeen.get(position).getPrizeType() == 1) {
                        mPresenter.openBoxEntity(boxPrizeDetailModel);

                    }

                    break;
                case 3:
                    // The shared text joins the static MineFragment.nickName, read at tap time, to
                    // the activity name.
                    AppContext.getInstance().showShare(this,
                            mRewardsBeen.get(position).getShareMsg().getTitle(),
                            MineFragment.nickName + mRewardsBeen.get(position).getShareMsg().getActivityName(),
                            mRewardsBeen.get(position).getShareMsg().getImg(),
                            mRewardsBeen.get(position).getShareMsg().getUrl(),
                            "");
                    break;

            }


        }

    }


    /**
     * Reloads first, then shows the dialog; getDate empties the list at once, so the dialog opens
     * over the loading tip while page 0 is fetched.
     */
    @Override
    public void openBoxEntity(BoxEntityPrizeBean boxEntityPrizeBean) {
        getDate();
        new TreasureBoxDialog().showPrizeDialog(this, boxEntityPrizeBean);

    }

    @Override
    public void openBoxVirtual(BoxVirtualPrizeBean boxEntityPrizeBean) {
        getDate();
        new TreasureBoxDialog().showPrizeDialogVirtual(this, boxEntityPrizeBean);

    }

    /**
     * Full reset: empties the list, goes back to page 0, shows the loading tip, then fetches. The
     * adapter is notified of the emptied list at once. Called on resume, after a claim or box
     * open, and from the error retry.
     */
    @Override
    public void getDate() {
        mRewardsBeen.clear();
        adapter.notifyDataSetChanged();
        mPageNum = 0;
        mRequestPage = 0;
        mTipsHelper.showLoading(true);
        getPrizeList();


    }

    /**
     * Trace: page 0 with rows replaces the list; page 3 with rows appends and sets mPageNum to 3;
     * page 3 empty only toasts and leaves mPageNum, so the next load-more asks for page 3 again;
     * page 0 empty leaves an empty list and shows the empty tip.
     */
    @Override
    public void getRewards(PrizeBean prizeBean) {

        // Clearing here as well as in getDate means two page-0 answers arriving one after another
        // replace rather than stack.
        if(mRequestPage ==0) {
            mRewardsBeen.clear();
        }

        if (mRequestPage > 0 && prizeBean.getList().isEmpty()) {

            ToastUtils.showShort(R.string.no_more_data);
        } else {
            mPageNum = mRequestPage;
            mRewardsBeen.addAll(prizeBean.getList());
            adapter.notifyDataSetChanged();
            // Only a page-0 answer can reach here empty, since an empty later page took the branch
            // above.
            if (prizeBean.getList().size() ==0) {
                mTipsHelper.showEmptyType(getString(R.string.no_prize));
            }
        }

    }

    /**
     * Reloads from page 0 so the claimed row's new state comes from the server.
     */
    @Override
    public void receiveCurrency() {
        ToastUtils.showShort(getString(R.string.get_prize_suc));
        getDate();

    }



    @Override
    public void showLoading() {

    }

    /**
     * Runs on first show and on every return, for example from the detail or receive screens,
     * discarding loaded pages each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        getDate();
    }

    /**
     * Ends whichever of the refresh and load-more animations was running, and clears loading and
     * error tips.
     */
    @Override
    public void hideLoading() {
        mTipsHelper.hideLoading();
        mTipsHelper.hideError();
        refreshView.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(String message) {
        // Only a message exactly equal to one of these five string texts gets the error tip whose
        // retry calls getDate; any other message is a toast.
        if (message.equals(getString(R.string.connection_timed_out)) || message.equals(getString(R.string.error)) || message.equals(getString(R.string.network_error))
                || message.equals(getString(R.string.connection_failed)) || message.equals(getString(R.string.certificate_validation_failed))) {
            mTipsHelper.showError(true, message,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getDate();

                        }
                    });
        } else {
            ToastUtils.showShort(message);

        }
    }
}
