/*
 * Shows the user's exchange orders as a paged pull-to-refresh list. A refresh, and the presenter's
 * onStart, call getData. getData resets both page counters, empties the shared list and requests
 * page 0. A load-more requests the page after mPageNum. The presenter passes each response to
 * getMyExchange(ExchangeBean), which appends the rows to mExchangeList. That is the same list
 * instance the adapter reads. On both success and error, hideLoading ends the refresh or load
 * animation. Tapping a row's button opens one of two detail screens, chosen by goods type.
 */
package com.ixsarex.mhexpress.module.mine.myexchange;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.ExchangeBean;
import com.ixsarex.mhexpress.common.model.GetMyExchangeModel;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultFooter;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultHeader;
import com.ixsarex.mhexpress.common.widgets.tips.TipsHelper;
import com.ixsarex.mhexpress.module.mine.myexchange.ExchangeDetial.ExchangeDetail2Activity;
import com.ixsarex.mhexpress.module.mine.myexchange.ExchangeDetial.ExchangeDetialActivity;

import java.util.ArrayList;

public class MyExchangeActivity extends ToolbarActivity<MyExchangePresenter, MyExchangeModel>
        implements MyExchangeAdapter.OnItemClickLitener, MyExchangeContract.View,
        RefreshView.OnFreshListener {

    @BindView(R.id.rlv_view)
    RecyclerView recyclerView;
    @BindView(R.id.rv_fresh)
    RefreshView refreshView;
    private MyExchangeAdapter myExchangeAdapter;
    /**
     * Created in initView against refreshView. hideLoading dereferences it, so it can only be used
     * once initView has run.
     */
    TipsHelper tipsHelper;

    /**
     * Zero-based page index. getData sets it to 0 and each load-more that returns rows adds 1, so a
     * refresh then two load-mores request pages 0, 1 and 2.
     */
    private int mPageNum = 0;
    /**
     * Holds the page currently being requested. It is copied into mPageNum only when the response
     * is accepted. For example, with mPageNum at 2, a request for page 3 that comes back empty
     * shows a toast and leaves mPageNum at 2, so the next load-more asks for page 3 again.
     */
    private int mRequestPage = 0;
    /**
     * The adapter receives this exact instance in initView. It must therefore be changed in place
     * with clear or addAll, followed by notifyDataSetChanged; assigning a new list here would
     * leave the adapter showing the old one.
     */
    private ArrayList<ExchangeBean.MyExchangesBean> mExchangeList = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, MyExchangeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_exchange;
    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT <= 19) {
            refreshView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        getTvTitle().setText("我的兑换");
        tipsHelper = createTipsHelper(refreshView);

        refreshView.setListener(this);
        refreshView.setHeader(new DefaultHeader(this, true));
        refreshView.setFooter(new DefaultFooter(this, true));
        // The adapter shares mExchangeList instead of copying it.
        myExchangeAdapter = new MyExchangeAdapter(this, mExchangeList);
        myExchangeAdapter.setOnItemClickLitener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(myExchangeAdapter);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        tipsHelper.hideLoading();
        tipsHelper.hideEmptyType();
        tipsHelper.hideError();
        tipsHelper.hideEmpty();
        refreshView.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public void onLoadmore() {
        // The next page is requested; mPageNum advances only when that page arrives with rows.
        mRequestPage = mPageNum + 1;
        getMyExchange();
    }

    private void getMyExchange() {
        GetMyExchangeModel getMyExchangeModel = new GetMyExchangeModel();
        getMyExchangeModel.setPage(mRequestPage);
        // Each request asks for 10 rows.
        getMyExchangeModel.setSize(10);
        mPresenter.getMyExchange(getMyExchangeModel);
    }

    @Override
    public void OnItemClick(View view, int position) {
        // Orders still waiting for shipment have no details to show
        if (mExchangeList.get(position).getOrderStatus() != 0) {
            // A goodsType of 1 opens ExchangeDetialActivity with only the order id. Any other type
            // opens ExchangeDetail2Activity and also passes the whole row bean.
            if (mExchangeList.get(position).getGoodsType() == 1) {
                ExchangeDetialActivity.start(this, mExchangeList.get(position).getOrderId(),
                        mExchangeList.get(position).getGoodsType() == 1);
            } else {
                ExchangeDetail2Activity.start(this, mExchangeList.get(position).getOrderId(), false,
                        mExchangeList.get(position));
            }
        }
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    public void getMyExchange(ExchangeBean exchangeBean) {
        // An empty page counts as "no more data" only for load-more pages. An empty page 0 falls
        // through to the else branch and adds nothing, so a refresh with no orders leaves the list
        // empty without a toast.
        if (exchangeBean.getMyExchanges().isEmpty() && mRequestPage > 0) {
            ToastUtils.showShort(R.string.no_more_data);
        } else {
            mPageNum = mRequestPage;
            mExchangeList.addAll(exchangeBean.getMyExchanges());
            myExchangeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getData() {
        mPageNum = 0;
        mRequestPage = 0;
        mExchangeList.clear();
        // Notifies right after clearing so the RecyclerView stops showing rows from the emptied
        // list while page 0 is still loading.
        myExchangeAdapter.notifyDataSetChanged();
        getMyExchange();
    }
}
