/*
 * Screen that lists selectable languages in a RecyclerView with single selection. initView builds
 * the list, sets the toolbar title and wires the adapter and toolbar menu clicks back to this
 * activity. Tapping a row clears every other row's flag in the adapter's selection map, marks the
 * tapped row, and stores its position as an int in the "language_sp" preferences. The toolbar menu
 * item closes the screen. switchLanguage maps an int to a Locale, updates the resources'
 * configuration and then opens MainActivity.
 */
package com.ixsarex.mhexpress.module.mine.setting.language;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.utils.SPUtils;
import com.ixsarex.mhexpress.module.main.MainActivity;

import java.util.Locale;

public class LanguageActivity extends ToolbarActivity implements LanguageAdapter.OnItemClickLitener {

    public Context mContext;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private LanguageAdapter adapter;
    @BindView(R.id.lv_language)
    RecyclerView lv_Language;
    private String[] mBeans;

    public static void start(Context context) {
        Intent intent = new Intent(context, LanguageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_language;
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected void initView() {

        // The array holds a single string, so the adapter is given one row.
        mBeans = new String[]{getString(R.string.jtzw)};
        getTvTitle().setText(R.string.action_language);
        toolbar.setOnMenuItemClickListener(this);

        adapter = new LanguageAdapter(this, mBeans);
        adapter.setOnItemClickLitener(this);
        lv_Language.setLayoutManager(new LinearLayoutManager(this));
        lv_Language.setHasFixedSize(true);
        lv_Language.setAdapter(adapter);
        adapter.initDate();
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onItemClick(View view, int pos) {

        // Walks keys 0 to size-1 of the selection map and sets every key except pos to false; with
        // three rows and pos 1, keys 0 and 2 become false.
        for (int i = 0; i < adapter.getIsSelected().size(); i++) {
            if (i != pos) {
                adapter.getIsSelected().put(i, false);
            }
        }
        SPUtils spUtils = new SPUtils(LanguageActivity.this, "language_sp");
        // Stores the tapped row's position, not a locale code, under BUNDLE_KEY_LANGUAGE.
        spUtils.putInt("BUNDLE_KEY_LANGUAGE", pos);
        adapter.getIsSelected().put(pos, true);
        // A full notifyDataSetChanged redraws every row, so the row that was checked before is
        // cleared as well as the new one being set.
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //加载ToolBar右上角菜单
        getMenuInflater().inflate(R.menu.menu_my_update, menu);
        return true;
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public boolean onMenuItemClick(MenuItem item) {
        new SPUtils(LanguageActivity.this, "language_sp");
        finish();
        return true;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void switchLanguage(int language) {
        // 设置应用语言类型
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        switch (language) {


            case 0:
                // Case 0 uses the device's default Locale. A value outside 0 to 2 leaves config's
                // locale unchanged, but resources are still updated and MainActivity still opened.
                config.setLocale(Locale.getDefault());
                break;
            case 1:
                config.setLocale(Locale.SIMPLIFIED_CHINESE);
                break;
            case 2:
                config.setLocale(Locale.TRADITIONAL_CHINESE);
                break;
        }
        resources.updateConfiguration(config, dm);

        MainActivity.start(LanguageActivity.this);

    }
}
