/*
 * Shows a paged list of invitation entries in a RecyclerView inside a pull-to-refresh view. A
 * refresh (or the presenter's start) runs getDate, which resets paging and asks for page 0, and
 * load-more asks for the page after the last accepted one. Both go through queryInvitationList to
 * the presenter. The presenter hands results back to getInvitation, which appends them to the list
 * the adapter was built with. Errors come back through showMessage.
 */
package com.ixsarex.mhexpress.module.find.invitation;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.InvitationBean;
import com.ixsarex.mhexpress.common.model.UserListModel;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.utils.ToolsUtils;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultFooter;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultHeader;
import com.ixsarex.mhexpress.common.widgets.tips.TipsHelper;

import java.util.ArrayList;

public class InvitationActivity extends ToolbarActivity<InvitationPresenter, InvitationModel> implements InvitationContract.View,
        RefreshView.OnFreshListener {


    /**
     * Created in initView from refreshView, so hideLoading, showMessage and getDate must not run
     * before initView.
     */
    TipsHelper mTipsHelper;
    @BindView(R.id.super_refresh)
    RefreshView refreshView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private InvitationAdapter mInvitationAdapter;
    /**
     * Handed to the adapter in initView; getDate clears it and getInvitation appends to it, each
     * followed by notifyDataSetChanged so the RecyclerView matches.
     */
    private ArrayList<InvitationBean.ResponseBean> mInvitationsBeen = new ArrayList<>();
    /**
     * This is a 0-based page index of the last page shown. getDate resets it to 0, and onLoadmore
     * asks for the page after it, so the first load-more asks for page 1.
     */
    private int mPageNum = 0;
    /**
     * Page of the request in flight; getInvitation reads it to tell a first load from a load-more
     * and copies it into mPageNum only when the page is kept. Example: mPageNum 2, load-more asks
     * for 3; if page 3 is empty, mPageNum stays 2, so the next load-more asks for 3 again.
     */
    private int mRequestedPage = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_invitation;
    }

    @Override
    protected void initView() {
        // On API 19 and below the refresh view draws in a software layer.
        if (Build.VERSION.SDK_INT <= 19) {
            refreshView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);//禁止硬件加速
        }
        getTvTitle().setText(R.string.invite_rank);
        mTipsHelper = this.createTipsHelper(refreshView);
        refreshView.setListener(this);
        refreshView.setHeader(new DefaultHeader(this, true));
        refreshView.setFooter(new DefaultFooter(this, true));
        mInvitationAdapter = new InvitationAdapter(this,mInvitationsBeen);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mInvitationAdapter);
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, InvitationActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Clears every tip state and ends both the refresh and load-more animations; the presenter
        // calls it on success and on error, and getDate calls it before showing its own loading
        // tip.
        mTipsHelper.hideEmptyType();
        mTipsHelper.showLoading(false);
        mTipsHelper.hideLoading();
        mTipsHelper.hideError();
        refreshView.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(String message) {
        // Only these five network error texts get the error tip with a retry action; the retry
        // runs getDate, so it reloads from page 0 whichever page failed. Any other text becomes a
        // short toast.
        if (message.equals(getString(R.string.connection_timed_out))
                || message.equals(getString(R.string.error))
                || message.equals(getString(R.string.network_error))
                || message.equals(getString(R.string.connection_failed))
                || message.equals(getString(R.string.certificate_validation_failed))) {
            mTipsHelper.showError(true, message, v -> {
                getDate();
            });
        } else {
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void onRefresh() {
        getDate();
    }

    @Override
    public void onLoadmore() {
        // The next page is only requested here; mPageNum moves only once getInvitation keeps the
        // result.
        mRequestedPage = mPageNum + 1;
        queryInvitationList();
    }

    private void queryInvitationList() {
        UserListModel userListModel = new UserListModel();
        userListModel.setPage(mRequestedPage);
        // Ten entries per page.
        userListModel.setSize(10);
        mPresenter.getInvitation(userListModel);
    }

    /**
     * Earlier tips are hidden before the loading tip is shown. The list is cleared and the adapter
     * notified before the request.
     */
    @Override
    public void getDate() {
        hideLoading();
        mTipsHelper.showLoading(true);
        mInvitationsBeen.clear();
        mInvitationAdapter.notifyDataSetChanged();
        mPageNum = 0;
        mRequestedPage = 0;
        queryInvitationList();
    }

    @Override
    public void getInvitation(InvitationBean invitationBean) {
        // An empty page after the first one is treated as the end of data and leaves list and page
        // unchanged. A page-0 result always takes the else branch, so an empty first page just
        // leaves the list empty.
        if (mRequestedPage > 0 && ToolsUtils.isEmptyList(invitationBean.getResponse())) {
            ToastUtils.showShort(R.string.no_more_data);
        } else {
            mPageNum = mRequestedPage;
            mInvitationsBeen.addAll(invitationBean.getResponse());
            mInvitationAdapter.notifyDataSetChanged();
        }
    }
}
