/*
 * Opens one of the SimpleBackPage screens: showSimpleBack packs the page, back flag, search flag
 * and key into the Intent, and initView reads them back to set the title or the search box and to
 * add the page's fragment once. In search mode the keyboard's search action sends the trimmed key
 * as a local broadcast, under "search_key", for the hosted page to pick up.
 */
package com.ixsarex.mhexpress.common.base.simpleactivity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.ixsarex.mhexpress.Constants;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.utils.ToastUtils;

/**
 * 承载 SimpleBackPage 页面的通用返回页。搜索页在标题栏显示搜索框，
 * 关键字放在 "BUNDLE_KEY_SEARCH" 中，页内再次搜索时发送搜索广播。
 * 页面 Fragment 的参数为本页 Intent 的 extras。
 */
public class SimpleBackActivity extends ToolbarActivity {

    public static final String BUNDLE_KEY_SEARCH = "BUNDLE_KEY_SEARCH";

    private static final String BUNDLE_KEY_PAGE = "BUNDLE_KEY_PAGE";

    private static final String BUNDLE_KEY_BACK = "BUNDLE_KEY_BACK";

    private static final String BUNDLE_KEY_IS_SEARCH = "BUNDLE_KEY_IS_SEARCH";

    private static final String ACTION_SEARCH = "com.mhexpress.mhexpress.srarch";

    public static void showSimpleBack(Context context, SimpleBackPage page) {
        showSimpleBack(context, page, true, false, null);
    }

    /**
     * @param isBack    标题栏是否显示返回键
     * @param isSearch  是否在标题栏显示搜索框
     * @param searchKey 搜索关键字
     */
    public static void showSimpleBack(Context context, SimpleBackPage page, boolean isBack, boolean isSearch, String searchKey) {
        if (isSearch) {
            // Clears the flag left by any earlier in-page search so the new page starts from the
            // key passed here.
            Constants.IS_SEARCH = false;
        }
        Intent intent = new Intent(context, SimpleBackActivity.class);
        intent.putExtra(BUNDLE_KEY_PAGE, page);
        intent.putExtra(BUNDLE_KEY_BACK, isBack);
        intent.putExtra(BUNDLE_KEY_IS_SEARCH, isSearch);
        intent.putExtra(BUNDLE_KEY_SEARCH, searchKey);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_simple_back;
    }

    @Override
    protected boolean isBack() {
        // Defaults to showing the back key when the extra is missing.
        return getIntent().getBooleanExtra(BUNDLE_KEY_BACK, true);
    }

    @Override
    protected void initView() {
        SimpleBackPage page = (SimpleBackPage) getIntent().getSerializableExtra(BUNDLE_KEY_PAGE);
        if (getIntent().getBooleanExtra(BUNDLE_KEY_IS_SEARCH, false)) {
            initSearch();
        } else {
            getTvTitle().setText(page.getTitle());
        }
        // After the activity is recreated, the FragmentManager restores the fragment itself, so
        // adding it again would stack a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.simple_back_container) == null) {
            // All extras become the fragment's arguments, so it can read BUNDLE_KEY_SEARCH
            // directly.
            Fragment fragment = Fragment.instantiate(this, page.getClz().getName(), getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.simple_back_container, fragment)
                    .commit();
        }
    }

    private void initSearch() {
        getTvTitle().setVisibility(View.GONE);
        EditText etSearch = getEtSearch();
        etSearch.setVisibility(View.VISIBLE);
        etSearch.setText(getIntent().getStringExtra(BUNDLE_KEY_SEARCH));
        // Puts the cursor after the prefilled key.
        etSearch.setSelection(etSearch.getText().length());
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Other actions return false so the editor's default handling goes on.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            String key = etSearch.getText().toString().trim();
            // A key of only spaces trims to empty and is refused.
            if (key.isEmpty()) {
                ToastUtils.showShort("搜索内容不能为空");
            } else {
                hideSoftKeyboard();
                Intent intent = new Intent(ACTION_SEARCH);
                intent.putExtra("search_key", key);
                // Local broadcasts stay inside this app's process.
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            }
            // true consumes the action, the empty-key case included.
            return true;
        });
    }
}
