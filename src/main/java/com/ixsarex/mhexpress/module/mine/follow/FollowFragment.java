/*
 * Shows one tab of the user's followed items: one of two topic lists or a list of activities,
 * chosen by the integer argument BUNDLE_KEY_TYPE passed to the fragment. lazyLoad and onRefresh
 * clear the lists and reset paging, then queryAttentionList asks the presenter for a page. The
 * presenter's answer comes back through getAttentionList, which appends rows to the list for the
 * current type and updates the shared RecyclerView. Long-pressing a row opens a bottom popup whose
 * confirm action sends a cancel-follow request and removes the row from the local list straight
 * away. Errors reach showMessage, which picks between an error view with retry, a login dialog or
 * a toast.
 */
package com.ixsarex.mhexpress.module.mine.follow;

import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.BaseFragment;
import com.ixsarex.mhexpress.common.bean.ActiveListBean;
import com.ixsarex.mhexpress.common.bean.FollowGroupBean;
import com.ixsarex.mhexpress.common.bean.SearchResultBean1;
import com.ixsarex.mhexpress.common.model.CancleFollowModel;
import com.ixsarex.mhexpress.common.model.MyAttentionModel;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.utils.ToolsUtils;
import com.ixsarex.mhexpress.common.widgets.recyclerview.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultFooter;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultHeader;
import com.ixsarex.mhexpress.common.widgets.tips.TipsHelper;
import com.ixsarex.mhexpress.http.HttpResultFunc;
import com.ixsarex.mhexpress.module.home.Active.ActiveFromHomeAdapter;
import com.ixsarex.mhexpress.module.home.detail.TopicalDetailActivity;
import com.ixsarex.mhexpress.module.home.detail.active.ActiveActivity;
import com.ixsarex.mhexpress.module.home.detail.active.activetopiclist.ActiveTopicListActivity;
import com.ixsarex.mhexpress.module.home.detail.related.WebViewBannerActivity;
import com.ixsarex.mhexpress.module.home.search.searchResult.SearchTopicalAdapter;
import com.ixsarex.mhexpress.module.home.topicalgroup.TopicalGroupActivity;
import com.ixsarex.mhexpress.module.main.MainActivity;

import java.util.ArrayList;

/**
 * 关注
 */

public class FollowFragment extends BaseFragment<FollowPresenter, FollowModel> implements SearchTopicalAdapter.OnItemClickLitener, FollowContract.View, RefreshView.OnFreshListener, ActiveFromHomeAdapter.OnItemClickLitener {

    @BindView(R.id.rlv_mine_follow)
    RecyclerView rlvFollow;
    @BindView(R.id.activity_my_follow)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.super_refresh)
    RefreshView superRefresh;
    TipsHelper mTipsHelper;

    /**
     * Last page whose rows were applied to the list; onLoadmore builds the next request from it.
     */
    private int mPageNum = 0;
    /**
     * Page of the request in flight; getAttentionList treats a value of 0 or less as a first page.
     */
    private int mRequestPage = 0;

    private SearchTopicalAdapter mSearchTopicalAdapter;
    private ActiveFromHomeAdapter mActiveFromHomeAdapter;

    /**
     * mYCList and mPJList both feed the same SearchTopicalAdapter; because follow_type is fixed
     * for the fragment, only the list for its type is filled.
     */
    private ArrayList<SearchResultBean1.SearchEventPJInfoBean> mYCList = new ArrayList<>();
    private ArrayList<SearchResultBean1.SearchEventPJInfoBean> mPJList = new ArrayList<>();
    private ArrayList<ActiveListBean.InfosBean> mActiveList = new ArrayList<>();
    private String follow_type;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow;
    }

    @Override
    protected void initView(View view) {
        // Argument 0 maps to "YC", 1 to "PJ" and 2 to "active"; any other index throws
        // ArrayIndexOutOfBoundsException from the array lookup.
        follow_type = new String[]{"YC", "PJ", "active"}[getArguments().getInt("BUNDLE_KEY_TYPE")];
        mTipsHelper = createTipsHelper(superRefresh);

        superRefresh.setListener(this);
        superRefresh.setFooter(new DefaultFooter(getActivity(), true));
        superRefresh.setHeader(new DefaultHeader(getActivity(), true));

        // Both adapters are created up front, so either can be installed later by getAttentionList
        // without rebuilding the lists they wrap.
        mSearchTopicalAdapter = new SearchTopicalAdapter(getActivity(), mYCList, mPJList, true);
        mSearchTopicalAdapter.setOnItemClickLitener(this);
        rlvFollow.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlvFollow.setHasFixedSize(true);

        mActiveFromHomeAdapter = new ActiveFromHomeAdapter(getActivity(), mActiveList, true);
        mActiveFromHomeAdapter.setOnItemClickLitener(this);
        rlvFollow.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlvFollow.setHasFixedSize(true);

        // The activity adapter is only the initial one; the first page of results swaps in the
        // adapter that matches follow_type.
        rlvFollow.setAdapter(new HeaderAndFooterRecyclerViewAdapter(mActiveFromHomeAdapter));
    }

    @Override
    public void getAttentionList(FollowGroupBean followThemeBean) {
        // The adapter is chosen on each first-page result from this tab's follow_type. The one
        // RecyclerView shows either the topic adapter or the activity adapter, whichever matches
        // the current type.
        if (follow_type.equals("YC")) {
            if (mRequestPage <= 0) {
                rlvFollow.setAdapter(new HeaderAndFooterRecyclerViewAdapter(mSearchTopicalAdapter));
            }
            // The first page (mRequestPage 0) is always applied, so an empty first result still
            // shows the empty tip. A later page that comes back empty is skipped and leaves the
            // list and mPageNum as they were.
            if (!ToolsUtils.isEmptyList(followThemeBean.getEventInfo())||mRequestPage<=0) {

                mPageNum = mRequestPage;
                mYCList.addAll(followThemeBean.getEventInfo());
                mSearchTopicalAdapter.notifyDataSetChanged();

                // getEventInfo() is read again here, so the same list must not be null when the
                // first page is applied.
                if (followThemeBean.getEventInfo().size()==0){
                    mTipsHelper.showEmptyType(getString(R.string.emptymessage15));
                }
            }
        } else if (follow_type.equals("PJ")) {
            if (mRequestPage <= 0) {
                rlvFollow.setAdapter(new HeaderAndFooterRecyclerViewAdapter(mSearchTopicalAdapter));
            }
            if (!ToolsUtils.isEmptyList(followThemeBean.getEventInfo())||mRequestPage<=0) {

                mPageNum = mRequestPage;
                mPJList.addAll(followThemeBean.getEventInfo());
                mSearchTopicalAdapter.notifyDataSetChanged();

                if (followThemeBean.getEventInfo().size()==0){
                    mTipsHelper.showEmptyType(getString(R.string.emptymessage15));
                }
            }
        } else if (follow_type.equals("active")) {
            if (mRequestPage <= 0) {
                rlvFollow.setAdapter(new HeaderAndFooterRecyclerViewAdapter(mActiveFromHomeAdapter));
            }
            // The activity tab reads getActivityInfo() instead of getEventInfo(), so its paging
            // and empty tip depend only on that field.
            if (!ToolsUtils.isEmptyList(followThemeBean.getActivityInfo())||mRequestPage<=0) {
                mPageNum = mRequestPage;
                mActiveList.addAll(followThemeBean.getActivityInfo());
                mActiveFromHomeAdapter.notifyDataSetChanged();

                if (followThemeBean.getActivityInfo().size()==0){
                    mTipsHelper.showEmptyType(getString(R.string.emptymessage15));
                }
            }
        }
    }

    @Override
    public void getDate() {
    }

    @Override
    public void Follow() {
    }

    @Override
    protected void lazyLoad() {
        // Loads only once the view is prepared and the fragment is visible. Clearing isPrepared
        // stops later visibility changes from reloading until something sets it again.
        if (!isPrepared || !isVisible) {
            return;
        }
        isPrepared = false;
        mPJList.clear();
        mYCList.clear();
        mActiveList.clear();
        // Notifies whichever adapter is currently installed, so the cleared rows disappear before
        // the new request is sent.
        rlvFollow.getAdapter().notifyDataSetChanged();
        mPageNum = 0;
        mRequestPage = 0;
        mTipsHelper.showLoading(true);
        final Handler handler = new Handler();
        // A zero delay still posts the query to this thread's message queue, so it runs after
        // lazyLoad returns and the loading tip has been shown.
        handler.postDelayed(() -> queryAttentionList(), 0);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Clears all three tip states and ends both the pull-to-refresh and the load-more
        // animations.
        mTipsHelper.hideLoading();
        mTipsHelper.hideError();
        mTipsHelper.hideEmptyType();
        superRefresh.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(String message) {
        // The error code is read from a static field on HttpResultFunc, so it reflects the most
        // recent HTTP failure. With code 1011 and MainActivity.isMain set, the error view's retry
        // hides the error before refreshing, and the no-login dialog opens as well.
        if (HttpResultFunc.errorCode == 1011 && MainActivity.isMain) {
            mTipsHelper.showError(true, message, v -> {
                mTipsHelper.hideError();
                onRefresh();
            });
            AppContext.getInstance().noLoginDialog(getActivity());
        } else if (message.equals(getString(R.string.connection_timed_out)) || message.equals(getString(R.string.error)) || message.equals(getString(R.string.network_error)) || message.equals(getString(R.string.connection_failed)) || message.equals(getString(R.string.certificate_validation_failed))) {
            mTipsHelper.showError(true, message, v -> onRefresh());
        } else {
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {
        // Unlike lazyLoad, a refresh does not show the loading tip and sends the query at once.
        mPJList.clear();
        mYCList.clear();
        mActiveList.clear();
        rlvFollow.getAdapter().notifyDataSetChanged();
        mPageNum = 0;
        mRequestPage = 0;
        queryAttentionList();
    }

    private void queryAttentionList() {
        MyAttentionModel inputSearchModel = new MyAttentionModel();
        if (follow_type.equals("YC")) {
            // The same codes are sent when cancelling a follow: "1" for YC, "0" for PJ and "2" for
            // activities.
            inputSearchModel.setAttentionEventType("1");
        } else if (follow_type.equals("PJ")) {
            inputSearchModel.setAttentionEventType("0");
        } else if (follow_type.equals("active")) {
            inputSearchModel.setAttentionEventType("2");
        }
        // The requested page is 0 after a reset and one past the last page shown on a load-more,
        // and each request asks for 10 items.
        inputSearchModel.setPage(mRequestPage);
        inputSearchModel.setSize(10);
        mPresenter.getAttentionList(inputSearchModel);
    }

    @Override
    public void onLoadmore() {
        // The next page is requested; mPageNum advances only when that page arrives with rows.
        mRequestPage = mPageNum + 1;
        queryAttentionList();
    }

    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window. The popups use it to dim the screen at
        // 0.7 while open and restore 1 on dismiss.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onItemDetailClick(int position) {
        // Result type "0" opens the group screen and "1" opens the detail screen; any other value
        // does nothing. The active tab never reaches this method because its rows use onItemClick.
        if (follow_type.equals("YC")) {
            if (mYCList.get(position).getEventReslutType().equals("0")) {
                TopicalGroupActivity.start(getActivity(), mYCList.get(position).getEventId(), false);
            } else if (mYCList.get(position).getEventReslutType().equals("1")) {
                TopicalDetailActivity.start(getActivity(), mYCList.get(position).getEventId(), false);
            }
        } else if (follow_type.equals("PJ")) {
            if (mPJList.get(position).getEventReslutType().equals("0")) {
                // On the PJ tab the last argument is true only when purchaseType is 1; the YC tab
                // always passes false.
                TopicalGroupActivity.start(getActivity(), mPJList.get(position).getEventId(), (mPJList.get(position).getPurchaseType() == 1 ? true : false));
            } else if (mPJList.get(position).getEventReslutType().equals("1")) {
                TopicalDetailActivity.start(getActivity(), mPJList.get(position).getEventId(), (mPJList.get(position).getPurchaseType() == 1 ? true : false));
            }
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
        // The popup layout is reused. The view user_info_pop_clear becomes the cancel button, the
        // gallery view becomes the confirm button, and the camera view is blanked to a 50-pixel
        // spacer.
        final PopupWindow pw = new PopupWindow(LayoutInflater.from(getActivity()).inflate(R.layout.message_delete_popup, null));
        pw.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        pw.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        TextView button = (TextView) pw.getContentView().findViewById(R.id.user_info_pop_clear);
        button.setText(getString(R.string.no));
        final TextView textViewCarema = (TextView) pw.getContentView().findViewById(R.id.tv_userinfo_icon_carema);
        textViewCarema.setHeight(50);
        textViewCarema.setText("");
        final TextView textViewGallery = (TextView) pw.getContentView().findViewById(R.id.tv_userinfo_icon_gallery);
        textViewGallery.setText(getString(R.string.ok_));
        pw.setBackgroundDrawable(new BitmapDrawable());
        // Being focusable and touchable outside lets a tap outside or the back key dismiss the
        // popup, which still fires the dismiss listener that restores the window alpha.
        pw.setFocusable(true);
        pw.setOutsideTouchable(true);
        pw.setAnimationStyle(R.style.take_photo_anim);
        textViewGallery.setOnClickListener(v -> {
            if (follow_type.equals("YC")) {
                CancleFollowModel cancleFollowModel = new CancleFollowModel();
                // The attention type inverts the result type: "0" is sent as "1" and "1" is sent
                // as "0". Any other result type leaves it unset.
                if (mYCList.get(position).getEventReslutType().equals("0")) {
                    cancleFollowModel.setAttentionType("1");
                } else if (mYCList.get(position).getEventReslutType().equals("1")) {
                    cancleFollowModel.setAttentionType("0");
                }
                cancleFollowModel.setAttentionEventType("1");
                cancleFollowModel.setAttentionTypeId(mYCList.get(position).getEventId());
                mPresenter.cancelFollow(cancleFollowModel);
                // The row is removed as soon as the request is sent, without waiting for the
                // presenter's reply. The captured position is the one from the long-press, so it
                // must still index the same row when the confirm button is tapped.
                mYCList.remove(position);
                mSearchTopicalAdapter.notifyDataSetChanged();
            } else if (follow_type.equals("PJ")) {
                CancleFollowModel cancleFollowModel = new CancleFollowModel();
                if (mPJList.get(position).getEventReslutType().equals("0")) {
                    cancleFollowModel.setAttentionType("1");
                } else if (mPJList.get(position).getEventReslutType().equals("1")) {
                    cancleFollowModel.setAttentionType("0");
                }
                cancleFollowModel.setAttentionEventType("0");
                cancleFollowModel.setAttentionTypeId(mPJList.get(position).getEventId());
                mPresenter.cancelFollow(cancleFollowModel);
                mPJList.remove(position);
                mSearchTopicalAdapter.notifyDataSetChanged();
            }
            pw.dismiss();
        });
        // The popup is shown before the dismiss listener is attached. It stays fine because
        // dismissal can only happen after this method returns.
        pw.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.7f);
        pw.setOnDismissListener(() -> {
            backgroundAlpha(1f);
        });
        button.setOnClickListener(v -> {

            pw.dismiss();

        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // Category 0 opens the topic list when the user has joined and the activity page
        // otherwise. Category 1 opens a web view only when the URL is non-empty. Any other
        // category does nothing.
        if (mActiveList.get(position).getCate() == 0) {
            if (mActiveList.get(position).isJoin()) {
                ActiveTopicListActivity.start(getActivity(), mActiveList.get(position).getActivityId(), "活动");
            } else {
                ActiveActivity.start(getActivity(), mActiveList.get(position).getActivityId(), "活动");
            }
        } else if (mActiveList.get(position).getCate() == 1) {
            if (!ToolsUtils.isEmpty(mActiveList.get(position).getUrl())) {
                WebViewBannerActivity.start(getActivity(), mActiveList.get(position).getUrl(), "");
            }
        }
    }

    @Override
    public void onItemHDLongClick(View view, int position) {
        final PopupWindow pw = new PopupWindow(LayoutInflater.from(getActivity()).inflate(R.layout.message_delete_popup, null));
        pw.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        pw.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        TextView button = (TextView) pw.getContentView().findViewById(R.id.user_info_pop_clear);
        button.setText(getString(R.string.no));
        final TextView textViewCarema = (TextView) pw.getContentView().findViewById(R.id.tv_userinfo_icon_carema);
        textViewCarema.setHeight(50);
        textViewCarema.setText("");
        final TextView textViewGallery = (TextView) pw.getContentView().findViewById(R.id.tv_userinfo_icon_gallery);
        textViewGallery.setText(getString(R.string.ok_));
        pw.setBackgroundDrawable(new BitmapDrawable());
        pw.setFocusable(true);
        pw.setOutsideTouchable(true);
        pw.setAnimationStyle(R.style.take_photo_anim);
        textViewGallery.setOnClickListener(v -> {
            CancleFollowModel cancleFollowModel = new CancleFollowModel();
            // Activities always cancel with both the event type and the attention type set to "2".
            // The id sent is the activity id, not an event id.
            cancleFollowModel.setAttentionEventType("2");
            cancleFollowModel.setAttentionType("2");
            cancleFollowModel.setAttentionTypeId(mActiveList.get(position).getActivityId());
            mPresenter.cancelFollow(cancleFollowModel);
            // As on the topic tabs, the row leaves the list right away and the activity adapter is
            // redrawn. mPageNum is left unchanged, so a later load-more still requests the page
            // after the last one applied.
            mActiveList.remove(position);
            mActiveFromHomeAdapter.notifyDataSetChanged();
            pw.dismiss();
        });
        pw.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.7f);
        pw.setOnDismissListener(() -> {
            backgroundAlpha(1f);
        });
        button.setOnClickListener(v -> {

            pw.dismiss();

        });
    }
}
