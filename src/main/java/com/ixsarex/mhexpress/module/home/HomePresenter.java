/*
 * Runs each home-screen request from the model and delivers the outcome to the view. Every method
 * follows one pattern. It subscribes to the model's Observable with an HttpResultSubscriber and
 * hands the subscription to the inherited mRxManage. On either outcome it hides the loading
 * indicator before passing on the result or the error text. The requests are independent, and
 * nothing orders them or shares state between them beyond the inherited mModel, mView and
 * mRxManage.
 */
package com.ixsarex.mhexpress.module.home;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.GroupEventBean;
import com.ixsarex.mhexpress.common.bean.HomeBeanV3;
import com.ixsarex.mhexpress.common.bean.HomeByIdBean;
import com.ixsarex.mhexpress.common.bean.SignBean;
import com.ixsarex.mhexpress.common.model.HomeRecommendModel;
import com.ixsarex.mhexpress.common.model.UserSignTaskModel;
import com.ixsarex.mhexpress.common.model.YCListModel;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

public class HomePresenter extends HomeContract.Presenter {

    /**
     * Nothing is requested at start; each load waits for a caller to invoke one of the methods
     * below.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void receiveRedPaper() {
        // The subscription is handed to mRxManage rather than kept in a field here.
        mRxManage.add(mModel.receiveRedPaper()
                .subscribe(new HttpResultSubscriber<BaseBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        mView.hideLoading();
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext(BaseBean taskSuccessBean) {
                        mView.hideLoading();
                        mView.receiveRedPaper();
                    }
                }));
    }

    @Override
    public void getHomeData(HomeRecommendModel model) {
        mRxManage.add(mModel.getHomeData(model)
                .subscribe(new HttpResultSubscriber<HomeBeanV3>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        mView.hideLoading();
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext(HomeBeanV3 homeBean) {
                        mView.hideLoading();
                        mView.getHomeData(homeBean);
                    }
                }));
    }

    @Override
    public void getDataByType(YCListModel homeRecommendModel) {
        mRxManage.add(mModel.getDataByType(homeRecommendModel)
                .subscribe(new HttpResultSubscriber<GroupEventBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        mView.hideLoading();
                        mView.showMessage(e.ErrorInfo);
                    }

                    // The GroupEventBean reply goes to getDataByTape, the view callback spelled
                    // that way in HomeContract.
                    @Override
                    public void onNext(GroupEventBean homeBean) {
                        mView.hideLoading();
                        mView.getDataByTape(homeBean);
                    }
                }));
    }

    @Override
    public void userSign(UserSignTaskModel model) {
        // Same flow for signing in; the SignBean reply is handed to the view unchanged.
        mRxManage.add(mModel.userSign(model).subscribe(new HttpResultSubscriber<SignBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(SignBean homeBean) {
                mView.hideLoading();
                mView.userSign(homeBean);
            }
        }));
    }

    /**
     * The index (classify tabs, banner and groups) in the HomeByIdBean form.
     */
    public void getIndex(String classifyId, int pageNum) {
        // Not declared on HomeContract.Presenter, so a caller must hold a HomePresenter. The
        // view's getIndex has an empty default, so a view that does not override it drops the
        // result.
        mRxManage.add(mModel.getIndex(classifyId, pageNum)
                .subscribe(new HttpResultSubscriber<HomeByIdBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        mView.hideLoading();
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext(HomeByIdBean homeBean) {
                        mView.hideLoading();
                        mView.getIndex(homeBean);
                    }
                }));
    }

    /**
     * One page of the groups of a classify, filtered by type, in the HomeByIdBean form.
     */
    public void getDataByType(String classifyId, String type, int pageNum) {
        // Overloads the contract's getDataByType with different arguments. The HomeByIdBean result
        // reaches the view's getDataByType, not getDataByTape, and views that keep the empty
        // default ignore it.
        mRxManage.add(mModel.getDataByType(classifyId, type, pageNum)
                .subscribe(new HttpResultSubscriber<HomeByIdBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable e) {
                        mView.hideLoading();
                        mView.showMessage(e.ErrorInfo);
                    }

                    @Override
                    public void onNext(HomeByIdBean homeBean) {
                        mView.hideLoading();
                        mView.getDataByType(homeBean);
                    }
                }));
    }
}
