/*
 * Defines the user-info screen's three roles. The Model returns Rx observables for the profile
 * update, the icon upload, the profile fetch and the file upload. The View receives the results.
 * The Presenter base ties a Model to a View through BasePresenter, with one abstract method for
 * each Model call.
 */
package com.ixsarex.mhexpress.module.mine.userinfo;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.FileUploadbean;
import com.ixsarex.mhexpress.common.bean.UserInfoBean;
import com.ixsarex.mhexpress.common.model.UpdateUserModel;

import rx.Observable;

public interface UserInfoContract {

    interface Model {
        Observable<BaseBean> updateUserInfo(UpdateUserModel updateUserModel);

        Observable<BaseBean> updateIcon(String filePath);

        Observable<UserInfoBean> getUserInfo();

        Observable<FileUploadbean> fileUploadAPP(String filePath);
    }

    interface View extends BaseView {
        void updateUserInfo(BaseBean resultBean);//更新用户信息

        /**
         * This is the view's hook for loading its data; UserInfoPresenter.onStart calls it.
         */
        void getDate();//更新数据

        void getUserInfo(UserInfoBean resultBean);//获取用户信息

        void fileUploadAPP(FileUploadbean resultBean);//上传文件
    }

    abstract class Presenter extends BasePresenter<UserInfoContract.Model, UserInfoContract.View> {
        public abstract void updateUserInfo(UpdateUserModel updateUserModel);

        public abstract void updateIcon(String filePath);

        public abstract void getUserInfo();

        public abstract void fileUploadAPP(String filePath);


    }
}
