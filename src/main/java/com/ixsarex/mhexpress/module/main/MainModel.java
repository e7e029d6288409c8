/*
 * Supplies the main screen's data: a list of four bottom tabs, each a MainBean with index, label
 * resource, icon and fragment class, and an Observable for the version check sent through the
 * shared HttpRetrofit service. MainActivity turns the beans into tabs and relies on each index
 * matching its list position.
 */
package com.ixsarex.mhexpress.module.main;

import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.bean.VersionBean;
import com.ixsarex.mhexpress.common.model.VersionModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;
import com.ixsarex.mhexpress.module.find.FindFragment;
import com.ixsarex.mhexpress.module.home.HomeFragmentNew;
import com.ixsarex.mhexpress.module.mine.MineFragment;
import com.ixsarex.mhexpress.module.mine.entrust.Entrust1ViewPageFragment;

import java.util.ArrayList;

import rx.Observable;

public class MainModel implements MainContract.Model {



    /**
     * Indices 0 to 3 are added in order, matching the tab children MainActivity reads by index.
     * Only tab 3's label depends on login here; onResume later relabels its title, but the tab tag
     * keeps the label chosen at build time.
     */
    @Override
    public ArrayList<MainBean> getTabs() {

        ArrayList<MainBean> mTabs = new ArrayList<MainBean>();

            mTabs.add(new MainBean(0, R.string.main_tab_name_home, R.drawable.bottom_bar_main_home, HomeFragmentNew.class));
            mTabs.add(new MainBean(1, R.string.main_tab_name_find, R.drawable.bottom_bar_main_find, FindFragment.class));
            mTabs.add(new MainBean(2, R.string.main_tab_name_order, R.drawable.bottom_bar_main_rank, Entrust1ViewPageFragment.class));

            if (AppContext.getInstance().isLogin()) {
                mTabs.add(new MainBean(3, R.string.main_tab_name_my, R.drawable.bottom_bar_main_my, MineFragment.class));
            } else {
                mTabs.add(new MainBean(3, R.string.main_tab_name_my_1, R.drawable.bottom_bar_main_my, MineFragment.class));
            }

        return mTabs;
    }

    @Override
    public String getSplashImage() {
        return "";
    }

    @Override
    public Observable<VersionBean> getVersion(VersionModel versionModel) {
        // Applies HttpRetrofit's two shared transformers, then retries as
        // RetryWhenNetworkException decides.
        return HttpRetrofit.getInstance().apiService.getVersion(versionModel)
                .compose(HttpRetrofit.<VersionBean>toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    /**
     * resName serves as both tab label and tab tag; clz is the fragment class the tab host shows
     * for that tab.
     */
    class MainBean {
        private int idx;
        private int resName;
        private int resIcon;
        private Class<?> clz;

        MainBean(int idx, int resName, int resIcon, Class<?> clz) {
            this.idx = idx;
            this.resName = resName;
            this.resIcon = resIcon;
            this.clz = clz;
        }

        int getIdx() {
            return idx;
        }

        int getResName() {
            return resName;
        }

        void setResName(int resName) {
            this.resName = resName;
        }

        int getResIcon() {
            return resIcon;
        }

        Class<?> getClz() {
            return clz;
        }
    }
}
