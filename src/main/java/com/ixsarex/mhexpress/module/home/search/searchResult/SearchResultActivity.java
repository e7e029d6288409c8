/*
 * Shows search results for a keyword passed in by start(). initView puts the keyword in the edit
 * box and wires the keyboard action so an editor action runs the search through the presenter,
 * which answers through getUserSolrSuccess or showMessage. searchKey is the state these share:
 * onRecordsSearch sets it, the result adapter is built with it, and the retry in showMessage
 * reuses it through loadDate.
 */
package com.ixsarex.mhexpress.module.home.search.searchResult;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.SearchResultBean;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.widgets.recyclerview.divider.HorizontalDividerItemDecoration;
import com.ixsarex.mhexpress.common.widgets.tips.TipsHelper;

public class SearchResultActivity extends ToolbarActivity<SearchResultPresenter, SearchResultModel>
        implements SearchResultContract.View {
    @BindView(R.id.rv_result)
    RecyclerView rvResult;
    @BindView(R.id.et_search)
    EditText            mEditText;
    @BindView(R.id.toolbar)
    Toolbar             mToolbar;
    @BindView(R.id.iv_back)
    ImageView           ivBack;
    TipsHelper mTipsHelper;
    private String              searchKey = "";
    private SearchResultsAdapter mSearchResultsAdapter;

    /**
     * The keyword travels under the "BUNDLE_KEY_IS" extra, the same key initView and the second
     * editor listener read back.
     */
    public static void start(Context context, String is) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("BUNDLE_KEY_IS", is);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.search_result;
    }

    @Override
    protected void initView() {
        mTipsHelper = createTipsHelper(rvResult);
        mEditText.setVisibility(View.VISIBLE);
        searchKey = getIntent().getStringExtra("BUNDLE_KEY_IS");

        mEditText.setText(searchKey);
        // showLastDivider also draws a divider under the final row.
        rvResult.addItemDecoration(new HorizontalDividerItemDecoration.Builder(SearchResultActivity.this).showLastDivider()
                .build());
        if (getEtSearch().getText().toString().equals(searchKey)) {
            mEditText.setText(mEditText.getText().toString());
            // actionId and event are not checked, so any editor action from the keyboard runs a
            // search; returning false leaves the action unconsumed, so default handling still
            // runs.
            mEditText.setOnEditorActionListener((v, actionId, event) -> {
                searchKey = mEditText.getText().toString();
                onRecordsSearch(v.getContext(), searchKey);
                return false;
            });
        } else if (searchKey.equals(getIntent().getStringExtra("BUNDLE_KEY_IS"))) {
            mEditText.setText(getIntent().getStringExtra("BUNDLE_KEY_IS"));
            // This listener searches the keyword from the launching intent, not what the user has
            // typed.
            mEditText.setOnEditorActionListener((v, actionId, event) -> {
                searchKey = getIntent().getStringExtra("BUNDLE_KEY_IS");
                onRecordsSearch(v.getContext(), searchKey);
                return false;
            });
        }
        ivBack.setOnClickListener(view -> finish());
    }

    /**
     * 显示搜索结果
     *
     * @param keyword
     */
    private void onRecordsSearch(Context context, final String keyword) {
        // The keyword is stored before the request so the adapter built in getUserSolrSuccess and
        // a later loadDate retry both use it.
        this.searchKey = keyword;
        mEditText.setText(keyword);
        mEditText.setCursorVisible(false);

        // Here showLoading only closes the soft keyboard; no spinner is shown.
        showLoading();
        // The device model and OS release string are sent along with the keyword.
        mPresenter.getUserSolrDetail(keyword, Build.MODEL, android.os.Build.VERSION.RELEASE);
        if (keyword.contains(searchKey)) {
        } else {
            ToastUtils.showShort(1);
        }
    }

    @Override
    public void getUserSolrSuccess(SearchResultBean resultBean) {
        // Each successful response builds a new adapter and layout manager instead of updating the
        // old ones.
        mSearchResultsAdapter = new SearchResultsAdapter(this, searchKey, resultBean);
        rvResult.setLayoutManager(new LinearLayoutManager(this));
        rvResult.setHasFixedSize(true);
        rvResult.setAdapter(mSearchResultsAdapter);
        // The result counts as empty only when event, theme and active are all zero; any non-zero
        // count hides the empty tip.
        if (resultBean.event == 0 && resultBean.theme == 0 && resultBean.active == 0) {
            mEditText.setVisibility(View.VISIBLE);
            mTipsHelper.showEmptyType(getString(R.string.emptymessage13));
            hideSoftKeyboard();
        } else {
            mTipsHelper.hideEmptyType();
        }
    }

    @Override
    public void loadDate() {
        mPresenter.getUserSolrDetail(searchKey, Build.MODEL, android.os.Build.VERSION.RELEASE + "");
    }

    @Override
    public void showLoading() {
        hideSoftKeyboard();
    }

    @Override
    public void hideLoading() {
        mTipsHelper.showLoading(false);
        mTipsHelper.hideLoading();
        hideWaitDialog();
    }

    @Override
    public void showMessage(String message) {
        // Only these five network-type messages switch to the error view, whose retry calls
        // loadDate with the current searchKey; any other message is a short toast.
        if (message.equals(getString(R.string.connection_timed_out)) || message.equals(getString(R.string
                .error)) || message.equals(getString(R.string
                .network_error)) || message.equals(getString(R.string.connection_failed)) || message.equals(getString(R
                .string.certificate_validation_failed))) {
            mTipsHelper.showError(true, message, view -> loadDate());
        } else {
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void onBackPressed() {
        // The keyboard is closed before the activity finishes, and the transition override comes
        // after super so it applies to this close.
        hideSoftKeyboard();
        super.onBackPressed();
        overridePendingTransition(R.anim.push_top_in, R.anim.push_top_out);
    }
}
