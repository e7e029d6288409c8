/*
 * Shows the user's orders in a paged pull-to-refresh list. It fetches one of three kinds (open
 * orders, positions or settlements) through the presenter, chosen by the tab index passed in the
 * arguments. Each load goes through getOrders, which sends the currency held in Constants, a page
 * number and a page size of 10; the presenter replies through the matching view callback, which
 * appends rows to that tab's list and notifies the shared adapter. A reload starts from the pull
 * gesture, a local broadcast that also switches the currency, the static isRefresh flag checked in
 * onResume, or the retry tips shown on errors. Row taps pass through a 500 ms buffer before they
 * open a cancel dialog or request a detail, and the receiver and that subscription are released in
 * onDestroyView.
 */
package com.ixsarex.mhexpress.module.mine.entrust;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.Constants;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.base.BaseFragment;
import com.ixsarex.mhexpress.common.bean.OrderClearBean;
import com.ixsarex.mhexpress.common.bean.OrderSuccessDetailBean;
import com.ixsarex.mhexpress.common.bean.OrdersUndealBean;
import com.ixsarex.mhexpress.common.bean.PopOrderDetailBean;
import com.ixsarex.mhexpress.common.bean.TopicalDetailBean;
import com.ixsarex.mhexpress.common.dialog.DialogItem;
import com.ixsarex.mhexpress.common.dialog.OrderDetailDialog;
import com.ixsarex.mhexpress.common.model.CancleOrderModel;
import com.ixsarex.mhexpress.common.model.OrderDetailModel;
import com.ixsarex.mhexpress.common.model.OrderModel;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.widgets.recyclerview.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultFooter;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultHeader;
import com.ixsarex.mhexpress.common.widgets.tips.TipsHelper;
import com.ixsarex.mhexpress.http.HttpResultFunc;
import com.ixsarex.mhexpress.module.home.detail.TopicalDetailActivity;
import com.ixsarex.mhexpress.module.main.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * One order list serves three tabs: undealt orders, positions and settlements, picked by the
 * tab index in BUNDLE_KEY_TYPE. Each tab keeps its own backing list.
 */
public class EntrustFragment extends BaseFragment<EntrustPresenter, EntrustModel> implements EntrustContract.View,
        OrderAdapter.OnAgainClickListener, RefreshView.OnFreshListener {

    @BindView(R.id.rlv_mine_entrust)
    RecyclerView rlv_mine_entrust;
    @BindView(R.id.super_refresh)
    RefreshView superRefresh;
    TipsHelper mTipsHelper;
    public OrderAdapter mAdapter;
    private LocalBroadcastManager broadcastManager;
    private BroadcastReceiver broadcastReceiver;
    private IntentFilter dynamic_filter = null;
    /**
     * Last page that was accepted, either page 0 or a later page that came back with rows.
     * Load-more always asks for the page after it.
     */
    private int mPageNum = 0;
    /**
     * Page carried by the request in flight. The reply callbacks compare it with 0 to tell a first
     * page from a later one, and copy it into mPageNum when they accept the reply.
     */
    private int mRequestPage = 0;
    public static String type = "undel";
    public static OrderClearBean.AgreeBean sAgreeBean;
    public static OrderClearBean.DisagreeBean sDisagreeBean;
    public static OrderSuccessDetailBean.AgreeOrdersBean sAgreeOrdersBean;
    public static OrderSuccessDetailBean.DisagreeOrdersBean sDisagreeOrdersBean;

    ArrayList<OrdersUndealBean.OrderInfoBean> untradedBeenList = new ArrayList<>();
    public static boolean isRefresh;
    ArrayList<OrdersUndealBean.OrderInfoBean> positionBeenList = new ArrayList<>();
    ArrayList<OrdersUndealBean.OrderInfoBean> settleBeenList = new ArrayList<>();
    int posi;
    private OrdersUndealBean.OrderInfoBean mCancelBean;
    /**
     * Set only when the host is MainActivity. backHome tests it for null to choose between
     * switching tabs and finishing the activity.
     */
    private MainActivity mMainActivity;
    /**
     * Holds undeal, position or settle. getOrders, lookDetail and continueOrder branch on these
     * exact strings.
     */
    private String mType;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosted by MainActivity's orders tab or by SimpleBackActivity.
        if (context instanceof MainActivity) {
            this.mMainActivity = (MainActivity) context;
        }
        // Index 0 maps to undeal, 1 to position and 2 to settle. Any other index throws
        // ArrayIndexOutOfBoundsException while the fragment attaches.
        mType = new String[]{"undeal", "position", "settle"}[getArguments().getInt("BUNDLE_KEY_TYPE")];
    }

    private void backHome() {
        if (mMainActivity != null) {
            mMainActivity.setTabSelection(0);
        } else {
            getActivity().finish();
        }
    }

    /**
     * Listens for the order action on the local broadcast manager only. onDestroyView removes the
     * same receiver instance.
     */
    private void registeBoardCast() {
        dynamic_filter = new IntentFilter();
        dynamic_filter.addAction("com.mhexpress.mhexpress.order");
        broadcastManager.registerReceiver(broadcastReceiver, dynamic_filter);
    }

    private void broadcastReceiver() {
        broadcastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context arg0, Intent intent) {
                // A broadcast with the matching action but no extra still triggers a reload, with
                // currency 0.
                if (intent == null || !intent.getAction().equals("com.mhexpress.mhexpress.order")) {
                    return;
                }
                // The value is stored globally and later sent as the request currency. For
                // example, order_id 2 makes getOrders send currency "2" on this reload and on
                // every later one.
                Constants.ORDER_TYPE_CURRENT = intent.getIntExtra("order_id", 0);
                onRefresh();
            }
        };
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // lazyLoad runs before isPrepared is set, so this call loads only if isPrepared was
        // already true. Setting the flag afterwards lets a later lazyLoad call pass its check.
        lazyLoad();
        isPrepared = true;
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        // The receiver field must exist before registeBoardCast, because registration passes that
        // field to the manager.
        broadcastReceiver();
        registeBoardCast();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_entrust;
    }

    @Override
    protected void initView(View view) {
        mTipsHelper = createTipsHelper(superRefresh);
        superRefresh.setListener(this);
        superRefresh.setFooter(new DefaultFooter(getActivity(), true));
        superRefresh.setHeader(new DefaultHeader(getActivity(), true));
        // The adapter holds these three list instances. The callbacks clear and fill them in
        // place, which is why they are never reassigned.
        mAdapter = new OrderAdapter(getActivity(), untradedBeenList, positionBeenList, settleBeenList);
        mAdapter.setOnAgainClickListener(this);
        rlv_mine_entrust.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlv_mine_entrust.setHasFixedSize(true);
        // The order adapter is wrapped before it is attached, so row positions passed back come
        // from the OrderAdapter itself.
        HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mAdapter);
        rlv_mine_entrust.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }
        isPrepared = false;
        // This load is fresh, so a pending isRefresh would only send the same request again.
        isRefresh = false;
        mPageNum = 0;
        mRequestPage = 0;
        // All three lists are emptied, not just the current tab's, so no rows from an earlier load
        // are left once pages start again from 0.
        untradedBeenList.clear();
        positionBeenList.clear();
        settleBeenList.clear();
        mTipsHelper.showLoading(true);
        mAdapter.notifyDataSetChanged();
        // A zero delay still posts the work to a later turn of the main loop, so the cleared list
        // and the loading tip are shown before the login check runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (AppContext.getInstance().isLogin()) {
                    getOrders();
                } else {
                    // A user who is not logged in gets the login dialog, and cancelling it
                    // switches MainActivity to tab 0 (another host is closed).
                    AppContext.getInstance().noLoginDialog(getActivity(), new AppContext.OnCancleClickListener() {
                        @Override
                        public void onCancle() {
                            backHome();
                        }
                    });
                }
            }
        }, 0L);

    }

    private void getOrders() {
        mTipsHelper.hideEmptyType();
        OrderModel orderModel = new OrderModel();
        // The currency is sent as a decimal string of the shared int.
        orderModel.setCurrency(Constants.ORDER_TYPE_CURRENT + "");
        orderModel.setPage(mRequestPage);
        // Pages hold 10 rows and are zero-based, so mRequestPage 0 is the first page and
        // mRequestPage 2 asks for rows 20 to 29.
        orderModel.setSize(10);
        // The switch has no default, so an unknown mType sends nothing and the loading tip stays
        // up.
        switch (mType) {

            case "undeal":
                mPresenter.getOrders(orderModel);
                break;
            case "position":
                mPresenter.getUserPosition(orderModel);
                break;
            case "settle":
                mPresenter.getSettleAccounts(orderModel);
                break;
        }
    }


    @Override
    public void getOrders(OrdersUndealBean ordersBean) {
        // An empty reply on a later page only shows a toast and leaves the list alone. An empty
        // first page shows the empty-state tip instead. For example, mRequestPage 3 with no rows
        // gives the toast.
        if (ordersBean.getOrderInfoResponseList().isEmpty() && mRequestPage > 0) {
            ToastUtils.showShort(R.string.no_more_data);
        } else {
            // A page is accepted when it has rows or is page 0. For example, if mPageNum is 1 and
            // page 2 comes back empty, mPageNum stays 1 and the next load-more asks for page 2
            // again.
            mPageNum = mRequestPage;
            untradedBeenList.addAll(ordersBean.getOrderInfoResponseList());
            mAdapter.notifyDataSetChanged();
            // Only an empty page 0 reaches this branch, since an empty later page goes to the
            // toast above.
            if (ordersBean.getOrderInfoResponseList().isEmpty()) {
                mTipsHelper.showEmptyType(getString(R.string.emptymessage15));
            }
        }
    }

    @Override
    public void getEventDetail(TopicalDetailBean topicalDetailBean) {

    }

    @Override
    public void getUserPosition(OrdersUndealBean ordersBean) {
        // Same paging rules as getOrders, applied to the position rows and their list.
        if (ordersBean.getOrderPositionResponseList().isEmpty() && mRequestPage > 0) {
            ToastUtils.showShort(R.string.no_more_data);
        } else {
            mPageNum = mRequestPage;
            positionBeenList.addAll(ordersBean.getOrderPositionResponseList());
            mAdapter.notifyDataSetChanged();
            if (ordersBean.getOrderPositionResponseList().isEmpty()) {
                mTipsHelper.showEmptyType(getString(R.string.emptymessage15));
            }
        }
    }

    @Override
    public void getSettleAccounts(OrdersUndealBean ordersBean) {
        // Same paging rules as getOrders, applied to the settlement rows and their list.
        if (ordersBean.getOrderEveningUpResponseList().isEmpty() && mRequestPage > 0) {
            ToastUtils.showShort(R.string.no_more_data);
        } else {
            mPageNum = mRequestPage;
            settleBeenList.addAll(ordersBean.getOrderEveningUpResponseList());
            mAdapter.notifyDataSetChanged();
            if (ordersBean.getOrderEveningUpResponseList().isEmpty()) {
                mTipsHelper.showEmptyType(getString(R.string.emptymessage15));
            }
        }
    }


    @Override
    public void cancleOrder(BaseBean ordersBean) {
        // posi was stored when the user confirmed the cancel. The row removed is the order that
        // sat at that index then, if it is still listed when the reply arrives.
        untradedBeenList.remove(mCancelBean);
        mAdapter.notifyDataSetChanged();
        ToastUtils.showShort("取消订单成功！");
    }

    @Override
    public void getPositionDetail(PopOrderDetailBean ordersBean) {
        // The dialog reads tradeType and eventStatus as lookDetail left them when it sent the
        // request, not as values carried in the reply.
        new OrderDetailDialog().showOrderDetailDialog(getActivity(), tradeType, eventStatus, ordersBean.getResponses());
    }

    @Override
    public void showLoading() {
    }

    /**
     * Ends the refresh or load-more animation as well, so a reply or a failure always releases the
     * pull gesture.
     */
    @Override
    public void hideLoading() {
        mTipsHelper.hideLoading();
        mTipsHelper.hideError();
        superRefresh.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(String message) {
        String type = Entrust1ViewPageFragment.type;

        ToastUtils.showShort(message);
        // 1011: user is not logged in
        if (HttpResultFunc.errorCode == 1011 && MainActivity.isMain) {
            // The retry tip repeats the first-load steps: reset both page counters, clear every
            // list, then check login before fetching.
            mTipsHelper.showError(true, message, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPageNum = 0;
                    mRequestPage = 0;
                    untradedBeenList.clear();
                    positionBeenList.clear();
                    settleBeenList.clear();
                    mAdapter.notifyDataSetChanged();
                    // Called here to stop any running refresh animation and drop the error tip
                    // before the loading tip replaces it.
                    hideLoading();
                    mTipsHelper.showLoading(true);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (AppContext.getInstance().isLogin()) {
                                getOrders();
                            } else {
                                AppContext.getInstance().noLoginDialog(getActivity(), new AppContext.OnCancleClickListener() {
                                    @Override
                                    public void onCancle() {
                                        backHome();
                                    }
                                });
                            }
                        }
                    }, 0L);
                }
            });
            // The login dialog opens at once as well. Cancelling it leaves this screen through
            // backHome, while the tip stays for a later retry.
            AppContext.getInstance().noLoginDialog(getActivity(), new AppContext.OnCancleClickListener() {
                @Override
                public void onCancle() {
                    backHome();
                }
            });
        } else if (message.equals(getString(R.string.connection_timed_out)) ||
                message.equals(getString(R.string.error)) ||
                message.equals(getString(R.string.network_error))
                || message.equals(getString(R.string.connection_failed)) ||
                message.equals(getString(R.string.certificate_validation_failed))) {
            // Only these known network messages get a retry tip. Any other message is shown as a
            // toast alone.
            mTipsHelper.showError(true, message, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPageNum = 0;
                    mRequestPage = 0;
                    untradedBeenList.clear();
                    positionBeenList.clear();
                    settleBeenList.clear();
                    mAdapter.notifyDataSetChanged();
                    hideLoading();
                    mTipsHelper.showLoading(true);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (AppContext.getInstance().isLogin()) {
                                getOrders();
                            } else {
                                AppContext.getInstance().noLoginDialog(getActivity(), new AppContext.OnCancleClickListener() {
                                    @Override
                                    public void onCancle() {
                                        backHome();
                                    }
                                });
                            }
                        }
                    }, 0L);

                }
            });
        }
    }

    /**
     * True when the adapter reports no rows. onRefresh checks it right after clearing the lists,
     * to decide whether to show the full loading tip over the pull animation.
     */
    public boolean isFirstPage() {
        return mAdapter.getItemCount() <= 0;
    }

    @Override
    public void onRefresh() {
        untradedBeenList.clear();
        positionBeenList.clear();
        settleBeenList.clear();
        mPageNum = 0;
        mRequestPage = 0;
        mAdapter.notifyDataSetChanged();
        if (isFirstPage()) {
            mTipsHelper.showLoading(true);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getOrders();
            }
        }, 0L);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is static, so code anywhere can request a reload. It is cleared before
        // onRefresh so that it fires on one resume only.
        if (isRefresh) {
            isRefresh = false;
            onRefresh();
        }
    }

    @Override
    public void onLoadmore() {
        // The next page is requested; mPageNum advances only when that page arrives with rows, and
        // the reply is appended after the rows already shown.
        mRequestPage = mPageNum + 1;
        getOrders();
    }

    /**
     * Holds the tap buffer for the most recent lookDetail call. It is replaced on each tap and
     * released in onDestroyView.
     */
    private Subscription mSubscription;
    /**
     * eventStatus and tradeType are saved when a detail request is sent and read back by
     * getPositionDetail when the reply arrives.
     */
    int eventStatus;
    String tradeType;

    @Override
    public void lookDetail(final int position, final View view) {
        // Dropping the previous subscription lets only the latest tap act. For example, a tap at 0
        // ms and another at 200 ms open a single dialog, about 500 ms after the second tap.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) mSubscription.unsubscribe();
        // The source emits once and never completes, so the buffer keeps emitting a list every 500
        // ms until it is unsubscribed. All windows after the first are empty.
        mSubscription = Observable.create(new Observable.OnSubscribe<View>() {
            @Override
            public void call(final Subscriber<? super View> subscriber) {
                subscriber.onNext(view);
            }
        }).buffer(500, TimeUnit.MILLISECONDS)//停留500毫秒
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<View>>() {
                    @Override
                    public void call(List<View> viewList) {
                        // Empty windows come from the buffer's timer and are ignored.
                        if (viewList.size() == 0) {
                            return;
                        }
                        View newView = viewList.get(viewList.size() - 1);
                        if (mType.equals("undeal")) {
                            final DialogItem dialogItem = new DialogItem(getActivity());
                            TextView tv_dialog_content = (TextView) dialogItem.findViewById(R.id.tv_dialog_content);
                            tv_dialog_content.setText("是否取消下单？");
                            TextView tv_dialog_cancel = (TextView) dialogItem.findViewById(R.id.tv_dialog_cancel);
                            tv_dialog_cancel.setText(R.string.cancel);
                            tv_dialog_cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogItem.dismiss();
                                }
                            });
                            TextView tv_dialog_enter = (TextView) dialogItem.findViewById(R.id.tv_dialog_enter);
                            tv_dialog_enter.setText(R.string.mine_update_pwd_enter);
                            tv_dialog_enter.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CancleOrderModel cancleOrderModel = new CancleOrderModel();
                                    // position is resolved only when the user confirms, against
                                    // the list as it is at that moment. mCancelBean keeps the row
                                    // so that cancleOrder can remove the same object.
                                    cancleOrderModel.setOrderId(untradedBeenList.get(position).getOrderId());
                                    mCancelBean = untradedBeenList.get(position);
                                    mPresenter.cancleOrder(cancleOrderModel);
                                    posi = position;
                                    dialogItem.dismiss();
                                }
                            });
                            dialogItem.show();
                        } else if (mType.equals("position")) {
                            // The position's currency and id go to the shared detail request,
                            // which is answered by getPositionDetail.
                            OrderDetailModel cancleOrderModel = new OrderDetailModel();
                            cancleOrderModel.setCurrency(positionBeenList.get(position).getCurrency() + "");
                            cancleOrderModel.setPositionId(positionBeenList.get(position).getPositionId());
                            mPresenter.getPositionDetail(cancleOrderModel);
                            eventStatus = positionBeenList.get(position).getEventStatus();
                            tradeType = positionBeenList.get(position).getCurrency() + "";
                        } else if (mType.equals("settle")) {
                            OrderDetailModel cancleOrderModel = new OrderDetailModel();
                            cancleOrderModel.setCurrency(settleBeenList.get(position).getCurrency() + "");
                            cancleOrderModel.setPositionId(settleBeenList.get(position).getPositionId());
                            mPresenter.getPositionDetail(cancleOrderModel);
                            tradeType = settleBeenList.get(position).getCurrency() + "";
                        }
                    }
                });

    }

    @Override
    public void continueOrder(int position, View view) {
        // Reopens the order's event page. The settle tab has no branch, so nothing happens there.
        if (mType.equals("undeal")) {
            TopicalDetailActivity.start(getActivity(), untradedBeenList.get(position).getEventId(), false);
        } else if (mType.equals("position")) {
            // The last argument is false when eventStatus is 0 and true when it is 1. Any other
            // status opens nothing.
            if (positionBeenList.get(position).getEventStatus() == 0) {
                TopicalDetailActivity.start(getActivity(), positionBeenList.get(position).getEventId(), false);
            } else if (positionBeenList.get(position).getEventStatus() == 1) {
                TopicalDetailActivity.start(getActivity(), positionBeenList.get(position).getEventId(), true);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The receiver is unregistered with the view, matching its registration in
        // onActivityCreated. A recreated view registers a fresh receiver.
        if (broadcastReceiver != null) {
            broadcastManager.unregisterReceiver(broadcastReceiver);
        }
        if (mSubscription != null) mSubscription.unsubscribe();
    }
}
