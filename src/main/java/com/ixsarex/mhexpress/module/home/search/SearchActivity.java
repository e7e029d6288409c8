/*
 * Search entry screen with a search box in the toolbar, a search-history list, and a three-column
 * grid of hot terms placed as a header above the history. On every resume, loadDate asks the
 * presenter for records, and loadSearchRecordSuccess refills both lists in place. Submitting text,
 * tapping a history row or tapping a hot term opens SimpleBackActivity's SEARCH page with that
 * term. The clear button asks the presenter to delete the log, and the deleteUserSolrLog callback
 * then reloads the records.
 */
package com.ixsarex.mhexpress.module.home.search;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.base.simpleactivity.SimpleBackActivity;
import com.ixsarex.mhexpress.common.base.simpleactivity.SimpleBackPage;
import com.ixsarex.mhexpress.common.bean.SearchBean;
import com.ixsarex.mhexpress.common.bean.SearchResultBean;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.utils.ToolsUtils;
import com.ixsarex.mhexpress.common.widgets.recyclerview.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.ixsarex.mhexpress.common.widgets.recyclerview.divider.HorizontalDividerItemDecoration;
import com.ixsarex.mhexpress.common.widgets.recyclerview.utils.RecyclerViewUtils;
import com.ixsarex.mhexpress.common.widgets.tips.TipsHelper;
import com.ixsarex.mhexpress.module.home.search.adapter.HotAdapter;
import com.ixsarex.mhexpress.module.home.search.adapter.SearchAdapter;

import java.util.ArrayList;

public class SearchActivity extends ToolbarActivity<SearchPresenter, SearchModel> implements SearchContract.View,
        SearchAdapter.OnItemClickLitener, HotAdapter.OnItemClickLitener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    TipsHelper mTipsHelper;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recycler_view_search)
    RecyclerView recyclerViewSearch;


    @BindView(R.id.et_search)
    EditText mEditText;
    @BindView(R.id.tv_title)
    TextView mTitle;
    private View mMHeaderView;
    private SearchAdapter mSearchAdapter;
    private HotAdapter mHotAdapter;
    /**
     * Both lists are handed to their adapters by reference, so they are refilled in place rather
     * than replaced.
     */
    private ArrayList<String> history = new ArrayList<>();
    private ArrayList<String> hots = new ArrayList<>();
    /**
     * The term last submitted from the keyboard or picked from the hot grid.
     */
    private String searchKey = "";


    public static void start(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {

        // The toolbar title is swapped for the search box.
        mTitle.setVisibility(View.GONE);
        mEditText.setVisibility(View.VISIBLE);
        mEditText.setOnEditorActionListener((v, actionId, event) -> {

            // Only the keyboard's search action is handled and consumed by returning true; other
            // actions return false and keep their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKey = mEditText.getText().toString();
                // Empty text only shows a toast and opens nothing; text made only of spaces is not
                // empty and is searched as typed.
                if (mEditText.getText().toString().isEmpty()) {
                    ToastUtils.showShort("搜索内容不能为空");
                } else {
                    SimpleBackActivity.showSimpleBack(SearchActivity.this, SimpleBackPage.SEARCH, true, true, searchKey);
                    mSearchAdapter.notifyDataSetChanged();
                }
                return true;
            }
            return false;
        });

        mSearchAdapter = new SearchAdapter(this, history);
        mSearchAdapter.setOnItemClickLitener(this);

        recyclerViewSearch.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewSearch.setHasFixedSize(true);
        recyclerViewSearch.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).build());
        recyclerViewSearch.setAdapter(new HeaderAndFooterRecyclerViewAdapter(mSearchAdapter));


        // The hot-term grid and the clear button live in one inflated header, so they scroll
        // together with the history rows.
        mMHeaderView = View.inflate(this, R.layout.recycler_header_search, null);
        RecyclerView recyclerView = (RecyclerView) mMHeaderView.findViewById(R.id.tags_layout);
        TextView tvClear = (TextView) mMHeaderView.findViewById(R.id.tv_clear);
        mHotAdapter = new HotAdapter(this, hots);


        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mHotAdapter.setOnItemClickLitener(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mHotAdapter);
        RecyclerViewUtils.setHeaderView(recyclerViewSearch, mMHeaderView);

        tvClear.setOnClickListener(v -> {
            // Deletion goes through the presenter; on success the deleteUserSolrLog callback shows
            // a toast and refetches the lists.
            mPresenter.deleteUserSolrLog();
        });
        ivBack.setOnClickListener(v -> finish());

    }

    @Override
    public void onItemClick(View view, int position) {
        // Entries that ToolsUtils.isEmpty treats as empty are ignored.
        if (!ToolsUtils.isEmpty(history.get(position)))
            SimpleBackActivity.showSimpleBack(this, SimpleBackPage.SEARCH, true, true, history.get(position));


    }

    @Override
    public void getUserSolrSuccess(SearchResultBean resultBean) {

    }

    @Override
    public void showLoading() {
        // The keyboard is hidden while the wait dialog is up.
        showWaitDialog();
        this.hideSoftKeyboard();

    }

    @Override
    public void hideLoading() {
        hideWaitDialog();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);

    }

    @Override
    public void loadDate() {
        mPresenter.loadSearchRecord();
    }

    @Override
    public void loadSearchRecordSuccess(SearchBean bean) {
        // Clearing before addAll keeps the adapters' list objects while fully replacing their
        // contents with the server's.
        hots.clear();
        history.clear();
        hots.addAll(bean.getUserHot());
        history.addAll(bean.getUserHistory());
        mSearchAdapter.notifyDataSetChanged();
        mHotAdapter.notifyDataSetChanged();

    }

    @Override
    public void showResultsDate() {

        // After a one-second delay, hides the history list and dismisses the wait dialog.
        new Handler().postDelayed(() -> {
            recyclerViewSearch.setVisibility(View.GONE);
            hideLoading();
        }, 1000);

    }

    @Override
    public void deleteUserSolrLog() {
        ToastUtils.showShort("删除成功");
        // Refetches so the history list matches the server after the delete.
        loadDate();

    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden before the activity finishes; the custom transition must follow
        // super.onBackPressed to apply to this exit.
        this.hideSoftKeyboard();
        super.onBackPressed();
        overridePendingTransition(R.anim.push_top_in, R.anim.push_top_out);
    }


    @Override
    public void onItemClicked(View view, int position) {
        // History is replaced locally by the single tapped term before the results page opens; the
        // next onResume refetches the real lists.
        searchKey = hots.get(position);
        history.clear();
        history.add(searchKey);
        mSearchAdapter.notifyDataSetChanged();
        SimpleBackActivity.showSimpleBack(SearchActivity.this, SimpleBackPage.SEARCH, true, true, hots.get(position));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume means returning from the results page shows fresh history and
        // hot terms.
        loadDate();
    }
}
