/*
 * Unwraps a ResultBean as an RxJava Func1 step. It records the result code in a static field and
 * returns the wrapped messages on success. Otherwise it throws a RuntimeException carrying the
 * result message, so failures reach subscribers through onError.
 */
package com.ixsarex.mhexpress.http;

import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.ResultBean;
import com.ixsarex.mhexpress.common.utils.SPUtils;

import rx.functions.Func1;

/**
 * des:对返回数据进行预处理，记录结果码，按结果状态抛出异常或返回数据。
 * 泛型T<-HttpResult<T>
 */
public class HttpResultFunc<T extends BaseBean> implements Func1<ResultBean<T>, T> {

    public static int errorCode;
    @Override
    public T call(ResultBean<T> httpResult) {
        errorCode = httpResult.getResultCode();

        if (!httpResult.isOk()) {
            // Code 4011 also empties the login_sp, is_expert and is_show preferences and
            // re-initialises login state before the exception is thrown.
            if (httpResult.getResultCode() == 4011) {
                SPUtils sp = new SPUtils(AppContext._context, "login_sp");
                sp.clear();
                SPUtils spExpert = new SPUtils(AppContext._context, "is_expert");
                spExpert.clear();
                SPUtils spShow = new SPUtils(AppContext._context, "is_show");
                spShow.clear();
                AppContext.getInstance().initLogin();
            }


            throw new RuntimeException(httpResult.getResultMessages());
        }
        return httpResult.getMessages();
    }
}
