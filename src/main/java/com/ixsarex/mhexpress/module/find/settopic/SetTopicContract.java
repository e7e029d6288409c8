/*
 * Declares the three roles for the post screen: the model returns Rx observables for one photo
 * upload and for sending the subject, the presenter starts those calls, and the view receives each
 * upload result and a final success signal.
 */
package com.ixsarex.mhexpress.module.find.settopic;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.FileUploadbean;
import com.ixsarex.mhexpress.common.model.AddUserSubject;

import rx.Observable;

public interface SetTopicContract {
    interface Model {
        Observable<FileUploadbean> fileUploadAPP(String filePath);

        Observable<BaseBean> addUserSubject(AddUserSubject addUserSubject);
    }

    interface View extends BaseView {
        void fileUploadAPP(FileUploadbean resultBean);

        void success();
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void addUserSubject(AddUserSubject addUserSubject);

        public abstract void fileUploadAPP(String filePath);

    }

}
