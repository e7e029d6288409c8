/*
 * When it starts, tells the view to load. Each getProjectList call subscribes to the model's
 * Observable, registers the subscription with mRxManage, and reports the page or the error text
 * back to the view. Both callbacks call hideLoading first, so loading tips and refresh animations
 * end before the data or message appears.
 */
package com.ixsarex.mhexpress.module.find.project;

import com.ixsarex.mhexpress.common.bean.ProjectListBean;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

import rx.schedulers.Schedulers;

public class ProjectPresenter extends ProjectContract.Presenter {
    @Override
    public void onStart() {
        mView.getDate();
    }

    @Override
    public void getProjectList(String lang, int pageIdx) {
        mRxManage.add(mModel.getProjectList(lang, pageIdx)
                .unsubscribeOn(Schedulers.io())
                .subscribe(new HttpResultSubscriber<ProjectListBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable ex) {
                        mView.hideLoading();
                        // ErrorInfo is the text the view compares with its error strings to choose
                        // between the retry tip and a toast.
                        mView.showMessage(ex.ErrorInfo);
                    }

                    @Override
                    public void onNext(ProjectListBean projectListBean) {
                        mView.hideLoading();
                        mView.getProjectList(projectListBean);
                    }
                }));
    }
}
