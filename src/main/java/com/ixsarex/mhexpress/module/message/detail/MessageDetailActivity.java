/*
 * Shows a paged list of messages for one category and lets the user delete one message or all of
 * them. The category is 0, 1, or any other value. The activity is the view of a
 * model-view-presenter trio: it builds FindTypeMsgModel, DeleteMsgModel and DeleteAllMsgModel
 * requests and hands them to the presenter, whose callbacks return through getMessagesByType,
 * delete and deleteAllMsg. The adapter renders the activity's own messagesBean list, so rows
 * change by mutating that list and calling notifyDataSetChanged. Load-more and both deletes send
 * the server type code that refresh last set. Every successful delete ends in a full reload from
 * page 0.
 */
package com.ixsarex.mhexpress.module.message.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.MessagesBean;
import com.ixsarex.mhexpress.common.bean.MessagesByTypeBean;
import com.ixsarex.mhexpress.common.model.DeleteAllMsgModel;
import com.ixsarex.mhexpress.common.model.DeleteMsgModel;
import com.ixsarex.mhexpress.common.model.FindTypeMsgModel;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.widgets.SwipeItemLayout;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultFooter;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultHeader;
import com.ixsarex.mhexpress.common.widgets.tips.TipsHelper;

import java.util.ArrayList;
import java.util.List;

public class MessageDetailActivity extends ToolbarActivity<MessageDetailPresenter, MessageDetailModel> implements MessageDetailContract.View, RefreshView.OnFreshListener, MessageDetailAdapter.OnItemClickLitener {

    @BindView(R.id.activity_message_detail)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.super_refresh)
    RefreshView superRefresh;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_right)
    TextView tvRight;

    private MessageDetailAdapter messageDetailAdapter;
    TipsHelper mTipsHelper;
    /**
     * Index of the last page that came back with rows, or 0 after a refresh; onLoadmore asks for
     * the page after it.
     */
    private int mPageNum = 0;
    /**
     * Index of the most recent page request; getMessagesByType uses it to tell the first page from
     * later ones and copies it into mPageNum when rows arrive.
     */
    private int mRequestPage = 0;
    private int mPosition = 0;
    private static int mMessage_type;
    /**
     * The adapter holds this same instance, so it is only ever cleared or appended to; assigning a
     * new list here would leave the adapter drawing the old one.
     */
    private ArrayList<MessagesBean> messagesBean = new ArrayList<>();
    /**
     * Server type code, set only in refresh and 0 until the first refresh.
     */
    int type;

    /**
     * The category is passed in the Intent and copied into a static field by initView. The most
     * recent call decides the category for every instance, and initView and refresh read it from there.
     */
    public static void start(Context context, int message_type) {
        mMessage_type = message_type;
        Intent intent = new Intent(context, MessageDetailActivity.class);
        intent.putExtra("message_type", message_type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected void initView() {
        // The Intent extra wins, and the static value is used only when the extra is absent.
        mMessage_type = getIntent().getIntExtra("message_type", mMessage_type);
        mTipsHelper = createTipsHelper(superRefresh);
        superRefresh.setListener(this);
        superRefresh.setHeader(new DefaultHeader(this, true));
        superRefresh.setFooter(new DefaultFooter(this, true));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);

        // The adapter uses mMessage_type as an index into its three category icons.
        messageDetailAdapter = new MessageDetailAdapter(this, mMessage_type, messagesBean);
        messageDetailAdapter.setOnItemClickLitener(this);
        // Category 0 gets neither the clear-all button nor swipe-to-delete; every other category
        // gets both.
        if (mMessage_type == 0) {
            getTvTitle().setText(R.string.pub_message);
            tvRight.setVisibility(View.GONE);
        } else if (mMessage_type == 1) {
            getTvTitle().setText(R.string.trade_message);
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText("清空全部");
            recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        } else {
            tvRight.setVisibility(View.VISIBLE);
            getTvTitle().setText(R.string.sys_message);
            tvRight.setText("清空全部");
            recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        }

        recyclerView.setAdapter(messageDetailAdapter);
    }

    @Override
    public void showLoading() {
        refresh();
    }

    @Override
    public void hideLoading() {
        // Clears every tips overlay and ends both the pull-to-refresh and load-more animations;
        // the presenter calls it after each success or failure.
        hideWaitDialog();
        mTipsHelper.hideError();
        mTipsHelper.hideLoading();
        mTipsHelper.hideEmptyType();
        superRefresh.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(String message) {
        // Only these five network error texts, matched exactly against the string resources, get
        // the full-screen error with a retry; every other message becomes a toast.
        if (message.equals(getString(R.string.connection_timed_out))
                || message.equals(getString(R.string.error))
                || message.equals(getString(R.string.network_error))
                || message.equals(getString(R.string.connection_failed))
                || message.equals(getString(R.string.certificate_validation_failed))) {
            mTipsHelper.showError(true, message, v -> {
                mTipsHelper.hideError();
                mTipsHelper.showLoading(true);
                showLoading();
            });
        } else {
            ToastUtils.showShort(message);
        }
    }

    public void refresh() {
        // Clearing the list first empties the screen at once, and resetting both counters makes
        // the reply count as the first page.
        messagesBean.clear();
        messageDetailAdapter.notifyDataSetChanged();
        mPageNum = 0;
        mRequestPage = 0;
        // Map the screen's message category to the server's message type code
        if (mMessage_type == 0) {
            // For example, the trade category 1 sends type 2, and category 2 sends type 1.
            type = 0;
        } else if (mMessage_type == 1) {
            type = 2;
        } else {
            type = 1;
        }

        FindTypeMsgModel findTypeMsgModel = new FindTypeMsgModel();
        findTypeMsgModel.setType(type);
        findTypeMsgModel.setPage(mPageNum);
        // Page size is 10 here and in onLoadmore.
        findTypeMsgModel.setSize(10);
        mPresenter.findMessageByType(findTypeMsgModel);
    }

    @Override
    public void getMessagesByType(MessagesByTypeBean messagesByTypeBean) {
        messagesBean.addAll(messagesByTypeBean.getMessages());
        messageDetailAdapter.notifyDataSetChanged();
        // "No more data" appears only for an empty page after the first. An empty first page shows
        // nothing here. Any other page becomes the last page shown.
        if (messagesByTypeBean.getMessages().isEmpty() && mRequestPage > 0) {
            ToastUtils.showShort(R.string.no_more_data);
        } else {
            // Worked example: load-more after a refresh asks for page 1 and, if rows come back,
            // mPageNum becomes 1. The next pull asks for page 2; if that page is empty, a toast
            // appears and mPageNum stays 1, so the following pull asks for page 2 again.
            mPageNum = mRequestPage;
        }
    }

    @Override
    public void delete() {
        ToastUtils.showShort(R.string.delete_success);
        refresh();
    }

    @Override
    public void deleteAllMsg() {
        ToastUtils.showShort(R.string.delete_success);
        refresh();
    }

    public void backgroundAlpha(float bgAlpha) {
        // Changing the attributes object alone has no effect; it takes effect only when written
        // back with setAttributes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void onLoadmore() {
        // Asks for the next page, using the type set by the last refresh. mPageNum advances only
        // when that page arrives with rows.
        mRequestPage = mPageNum + 1;
        FindTypeMsgModel findTypeMsgModel = new FindTypeMsgModel();
        findTypeMsgModel.setType(type);
        findTypeMsgModel.setPage(mRequestPage);
        findTypeMsgModel.setSize(10);
        mPresenter.findMessageByType(findTypeMsgModel);
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    @Override
    public void onDeleteClick(View view, int positon) {
        DeleteMsgModel deleteMsgModel = new DeleteMsgModel();
        List<String> list = new ArrayList<>();
        list.add(messagesBean.get(positon).getMessageId());
        deleteMsgModel.setMessageId(list);
        deleteMsgModel.setMessageType("" + type);
        mPresenter.delete(deleteMsgModel);
        mPosition = positon;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and connects onClick to tv_right.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_right)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // 清空全部
                DeleteAllMsgModel deleteAllMsgModel = new DeleteAllMsgModel();
                // Category 0 hides this button, so only type codes 2 and 1 are sent from here.
                // Success reaches deleteAllMsg, which refreshes.
                deleteAllMsgModel.setMessageType("" + type);
                mPresenter.deleteAllMsg(deleteAllMsgModel);
                break;
        }
    }
}
