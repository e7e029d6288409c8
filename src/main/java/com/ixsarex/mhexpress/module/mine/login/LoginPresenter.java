/*
 * Connects the login view to LoginModel. Each method subscribes to the matching model Observable,
 * adds the subscription to mRxManage, and passes either the result to the view method of the same
 * name or an error text to showMessage. Most calls use HttpResultSubscriber, whose onError
 * receives a ResponeThrowable that carries ErrorInfo. sign instead gets raw Throwables and pulls
 * its message from the HTTP error body. Only sign calls showLoading, but sign, thirdLogin,
 * checkBind and bindingTel hide loading on both outcomes, while getVersion and sendSMS never touch
 * it.
 */
package com.ixsarex.mhexpress.module.mine.login;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.ixsarex.mhexpress.common.bean.CheckBindBean;
import com.ixsarex.mhexpress.common.bean.ExpiredTokenBean;
import com.ixsarex.mhexpress.common.bean.TaskSuccessBean1;
import com.ixsarex.mhexpress.common.bean.TokenBean;
import com.ixsarex.mhexpress.common.bean.VersionBean;
import com.ixsarex.mhexpress.common.model.BindTelModel;
import com.ixsarex.mhexpress.common.model.LogInModel;
import com.ixsarex.mhexpress.common.model.RegSMSModel;
import com.ixsarex.mhexpress.common.model.VersionModel;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public class LoginPresenter extends LoginContract.Presenter {
    @Override
    public void onStart() {
    }

    @Override
    public void getVersion(VersionModel model) {
        mRxManage.add(mModel.getVersion(model).subscribe(new HttpResultSubscriber<VersionBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(VersionBean versionBean) {
                mView.getVersion(versionBean);
            }
        }));
    }

    @Override
    public void sendSMS(RegSMSModel model) {
        mRxManage.add(mModel.sendSMS(model).subscribe(new HttpResultSubscriber<TaskSuccessBean1>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(TaskSuccessBean1 registerCodeBean) {
                mView.sendSMS(registerCodeBean);
            }
        }));
    }

    @Override
    public void sign(String type, String username, String password) {
        mView.showLoading();
        // sign's chain has no toTransformer step, so this plain Subscriber receives errors as the
        // raw Throwable the request produced.
        mRxManage.add(mModel.sign(type, username, password).subscribe(new Subscriber<TokenBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Loading is hidden first so that every failure ends the loading state. This
                // includes non-HTTP errors, which then fall through with no message.
                mView.hideLoading();
                if (e instanceof HttpException) {
                    // For an HTTP error, the error body is parsed as ExpiredTokenBean and its
                    // result messages are shown. Gson returns null for an empty body, and in that
                    // case nothing is shown.
                    ResponseBody body = ((HttpException) e).response().errorBody();
                    try {
                        ExpiredTokenBean expiredTokenBean = new Gson().fromJson(body.string(), ExpiredTokenBean.class);
                        if (expiredTokenBean != null) {
                            mView.showMessage(expiredTokenBean.getResultMessages());
                        }
                    } catch (IOException IOe) {
                        IOe.printStackTrace();
                    } catch (JsonParseException jpe) {
                        jpe.printStackTrace();
                    }
                }
            }

            @Override
            public void onNext(TokenBean tokenBean) {
                mView.hideLoading();
                mView.sign(tokenBean);
            }
        }));
    }

    @Override
    public void thirdLogin(String type, String mobile, String openId, String plat) {
        mRxManage.add(mModel.thirdLogin(type, mobile, openId, plat).subscribe(new HttpResultSubscriber<TokenBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(TokenBean thirdLoginBean) {
                mView.hideLoading();
                mView.thirdLogin(thirdLoginBean);
            }
        }));
    }

    @Override
    public void checkBind(LogInModel logInModel) {
        mRxManage.add(mModel.checkBind(logInModel).subscribe(new HttpResultSubscriber<CheckBindBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.hideLoading();
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(CheckBindBean checkBindBean) {
                mView.hideLoading();
                mView.checkBind(checkBindBean);
            }
        }));
    }

    @Override
    public void bindingTel(BindTelModel model) {
        mRxManage.add(mModel.bindingTel(model).subscribe(new HttpResultSubscriber<TaskSuccessBean1>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                // Unlike the other handlers, this one shows the message before it hides loading.
                mView.showMessage(e.ErrorInfo);
                mView.hideLoading();
            }

            @Override
            public void onNext(TaskSuccessBean1 baseBean) {
                mView.hideLoading();
                mView.bindingTel(baseBean);
            }
        }));
    }

}
