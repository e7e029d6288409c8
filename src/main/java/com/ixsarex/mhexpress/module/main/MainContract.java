/*
 * Defines the main screen's MVP contract: the View builds tabs and reacts to version data, the
 * Model supplies the tab list and the version request, and the Presenter, a BasePresenter over
 * these two types, coordinates them.
 */
package com.ixsarex.mhexpress.module.main;

import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.VersionBean;
import com.ixsarex.mhexpress.common.model.VersionModel;

import java.util.ArrayList;

import rx.Observable;

public interface MainContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {
        void showTabList(ArrayList<MainModel.MainBean> splashImage);

        /**
         * MainActivity implements this by starting the token request.
         */
        void getDate();

        void getVersion(VersionBean versionBean);
    }


    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model {
        String getSplashImage();

        ArrayList<MainModel.MainBean> getTabs();

        Observable<VersionBean> getVersion(VersionModel versionModel);
    }

    //包含Model和View接口
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getTabList();

        public abstract void getSplashImage();

        public abstract void getVersion(VersionModel versionModel);

        public abstract void getRank(String month, int watchType);

    }


}
