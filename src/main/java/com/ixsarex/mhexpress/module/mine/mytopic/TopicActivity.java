/*
 * Shows a paged list of the signed-in user's topics or, in the other mode, their enrollments, with
 * the mode taken from the static mIsTopical flag. Each onResume calls getDate, which clears both
 * lists, resets to page 0 and asks the presenter for a page through getList; the presenter's
 * callbacks getMyTopic, hideLoading, showMessage and deleteMyTopic then update the lists and the
 * tips views. Pull-to-refresh repeats getDate, and load-more moves on one page, moving back if
 * that request fails with a non-network message. Only topics can be deleted, by swipe button or
 * long press, and the presenter's success callback removes the row locally.
 */
package com.ixsarex.mhexpress.module.mine.mytopic;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.TopicListBean;
import com.ixsarex.mhexpress.common.model.SubModel;
import com.ixsarex.mhexpress.common.model.UserListModel;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.widgets.SwipeItemLayout;
import com.ixsarex.mhexpress.common.widgets.recyclerview.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultFooter;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultHeader;
import com.ixsarex.mhexpress.common.widgets.tips.TipsHelper;
import com.ixsarex.mhexpress.http.HttpResultFunc;
import com.ixsarex.mhexpress.module.main.MainActivity;
import com.ixsarex.mhexpress.module.mine.mytopic.detail.MyTopicDetailActivity;

import java.util.ArrayList;

public class TopicActivity extends ToolbarActivity<TopicPresenter, TopicModel>
        implements TopicContract.View, TopicAdapter.OnItemClickLitener, RefreshView.OnFreshListener {

    @BindView(R.id.activity_topic)
    CoordinatorLayout mCoordinatorLayout;

    @BindView(R.id.rlv_mine_topic)
    RecyclerView rlv_mine_topic;

    private TopicAdapter topicAdapter;
    /**
     * Zero-based page index sent with each request: getDate resets it to 0, onLoadmore adds one,
     * and showMessage takes one away after a failed load-more.
     */
    private int mPageNum = 0;
    /**
     * True from onLoadmore until the next result or failure, so showMessage knows whether the page
     * number must be rolled back.
     */
    private boolean mLoadingMore;
    @BindView(R.id.super_refresh)
    RefreshView refreshView;

    /**
     * These two list objects are handed to TopicAdapter in initView, so the activity only clears,
     * appends to or removes from them in place and then calls notifyDataSetChanged.
     */
    private ArrayList<TopicListBean.UserSubjectEntitysBean> topicArrayList = new ArrayList<>();
    private ArrayList<TopicListBean.UserEnrollEntitysBean> mUserEnrollList = new ArrayList<>();
    /**
     * Static, so it is shared by every instance and set by start() before the activity is created;
     * start() also puts it in the intent, and initView() restores it from there.
     * A later start() call changes the mode for an instance already on screen.
     */
    public static boolean mIsTopical;//话题还是报名

    /**
     * The flag is set both statically and in the intent, so initView can read the extra and fall
     * back to the static value.
     */
    public static void start(Context context, boolean isTopical) {
        Intent intent = new Intent(context, TopicActivity.class);
        mIsTopical = isTopical;
        intent.putExtra("BUNDLE_KEY_TOPICAL", isTopical);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_topic;
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    TipsHelper mTipsHelper;

    @Override
    protected void initView() {
        // On API 19 and lower the refresh view is drawn with a software layer instead of a
        // hardware one.
        if (Build.VERSION.SDK_INT <= 19) {
            refreshView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // The intent extra takes priority; the static value is used only when the extra is absent.
        mIsTopical = getIntent().getBooleanExtra("BUNDLE_KEY_TOPICAL", mIsTopical);
        getTvTitle().setText(mIsTopical ? getString(R.string.main_tab_name_my_topic) : "我的报名");
        mTipsHelper = createTipsHelper(refreshView);
        refreshView.setListener(this);
        refreshView.setHeader(new DefaultHeader(this, true));
        refreshView.setFooter(new DefaultFooter(this, true));

        topicAdapter = new TopicAdapter(this, topicArrayList, mUserEnrollList);
        rlv_mine_topic.setLayoutManager(new LinearLayoutManager(this));
        rlv_mine_topic.setHasFixedSize(true);
        topicAdapter.setOnItemClickLitener(this);
        rlv_mine_topic.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));

        rlv_mine_topic.setAdapter(new HeaderAndFooterRecyclerViewAdapter(topicAdapter));

    }

    @Override
    public void onItemClick(View view, int position) {
        // The position is used directly as an index into topicArrayList in topic mode or
        // mUserEnrollList otherwise, and both open the same detail screen, with a subject id or an
        // enroll id.
        if (mIsTopical) {
            MyTopicDetailActivity.start(this, topicArrayList.get(position).getSubjectId());
        } else {
            MyTopicDetailActivity.start(this, mUserEnrollList.get(position).getEnrollId());
        }
    }

    @Override
    public void onDeleteClick(View view, int position) {
        // Deletion is allowed only in topic mode and only for a status other than 2; in enrollment
        // mode the toast is always shown.
        if (mIsTopical && topicArrayList.get(position).getStatus() != 2) {
            deleteTopic(position);
        } else {
            ToastUtils.showShort("该话题不能删除");
        }
    }

    /**
     * The position travels with the request so the presenter can pass it back to deleteMyTopic,
     * which removes that row.
     */
    private void deleteTopic(int position) {
        SubModel subModel = new SubModel();
        subModel.setSubjectId(topicArrayList.get(position).getSubjectId());
        mPresenter.deleteMyTopic(subModel, position);
    }

    @Override
    public void onItemLongClick(View view, int position) {
        // Same guard as onDeleteClick, but the user must confirm in a dialog before deleteTopic
        // runs.
        if (mIsTopical && topicArrayList.get(position).getStatus() != 2) {
            new MaterialDialog.Builder(this)
                    .content("确定要删除话题吗？")
                    .positiveText(R.string.mine_update_pwd_enter)
                    .onPositive((dialog, which) -> {
                                deleteTopic(position);
                                dialog.dismiss();
                            }
                    )
                    .negativeText(R.string.cancel)
                    .positiveColor(getResources().getColor(R.color.blue))
                    .negativeColor(getResources().getColor(R.color.tv_num_color))
                    .show();
        } else {
            ToastUtils.showShort("该话题不能删除");
        }
    }

    @Override
    public void getMyTopic(TopicListBean topicListBean) {
        // Cleared first so that a later error for another request does not roll back a page that
        // has already loaded.
        mLoadingMore = false;
        if (mIsTopical) {
            topicArrayList.addAll(topicListBean.getUserSubjectEntitys());
            topicAdapter.notifyDataSetChanged();
            // An empty page after page 0 means the end of the list (for example, page 2 returns
            // nothing, giving a toast), while an empty page 0 shows the empty-state view instead.
            if (topicListBean.getUserSubjectEntitys().isEmpty() && mPageNum > 0) {
                ToastUtils.showShort(R.string.no_more_data);
            } else if (topicListBean.getUserSubjectEntitys().isEmpty()) {
                mTipsHelper.showEmptyType(mIsTopical ? getString(R.string.emptymessage10) : "页面好空啊，快去报名吧！");
            }
        } else {
            mUserEnrollList.addAll(topicListBean.getUserEnrollEntitys());
            topicAdapter.notifyDataSetChanged();
            if (topicListBean.getUserEnrollEntitys().isEmpty() && mPageNum > 0) {
                ToastUtils.showShort(R.string.no_more_data);
            } else if (topicListBean.getUserEnrollEntitys().isEmpty()) {
                mTipsHelper.showEmptyType(mIsTopical ? getString(R.string.emptymessage10) : "页面好空啊，快去报名吧！");
            }
        }
    }

    @Override
    public void getDate() {
        // Full reload: both lists are emptied and redrawn at once, so no stale rows stay on screen
        // while page 0 loads behind the loading view.
        topicArrayList.clear();
        mUserEnrollList.clear();
        mPageNum = 0;
        mLoadingMore = false;
        mTipsHelper.hideEmptyType();
        topicAdapter.notifyDataSetChanged();
        mTipsHelper.showLoading(true);
        getList();
    }

    private void getList() {
        UserListModel userListModel = new UserListModel();
        userListModel.setPage(mPageNum);
        // The page size is fixed at 10.
        userListModel.setSize(10);
        mPresenter.getMyTopic(userListModel);
    }

    @Override
    public void deleteMyTopic(int position) {
        // The row is removed locally at the stored position, with no reload from the server.
        topicArrayList.remove(position);
        topicAdapter.notifyDataSetChanged();
        ToastUtils.showShort("删除成功！");
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Clears every tips state and ends both the refresh and the load-more animation, whichever
        // one started the request.
        mTipsHelper.hideEmptyType();
        topicAdapter.notifyDataSetChanged();
        mTipsHelper.hideLoading();
        mTipsHelper.hideError();
        mTipsHelper.hideEmpty();
        refreshView.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(String message) {
        // When the global error code is 1011 and MainActivity.isMain is set, a retry view is shown
        // and the login dialog is also opened.
        if (HttpResultFunc.errorCode == 1011 && MainActivity.isMain) {
            mTipsHelper.showError(true, message, v -> {
                getDate();
            });
            AppContext.getInstance().noLoginDialog(this);
        } else if (message.equals(getString(R.string.connection_timed_out)) || message.equals(getString(R.string.error)) ||
                message.equals(getString(R.string.network_error)) || message.equals(getString(R.string.connection_failed)) ||
                message.equals(getString(R.string.certificate_validation_failed))) {
            mTipsHelper.showError(true, message, v -> {
                getDate();
            });
        } else {
            // For any other failure during load-more, the page is stepped back: after page 0,
            // onLoadmore asks for 1, the request fails, the page returns to 0, and the next
            // load-more asks for 1 again.
            if (mLoadingMore) {
                mPageNum--;
                mLoadingMore = false;
            }
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void onRefresh() {
        getDate();
    }

    @Override
    public void onLoadmore() {
        // Incremented before getList so the request carries the next page number.
        mPageNum++;
        mLoadingMore = true;
        getList();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // isMain is true while this screen is started and false once it pauses, and showMessage
        // reads it to decide on the login dialog.
        MainActivity.isMain = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        MainActivity.isMain = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        MainActivity.isMain = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 0, including a return from the detail screen, so edits
        // and deletions made there show up.
        getDate();
    }
}
