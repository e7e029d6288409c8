/*
 * Builds the payment screen's requests from the API service. Three of them create a WeChat order,
 * an Alipay order and a gold recharge from the caller's model, and two read the recharge packages
 * and the payment confirmation. Every chain applies toSubscribe before toTransformer.
 */
package com.ixsarex.mhexpress.module.pay;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.AliPlayBean;
import com.ixsarex.mhexpress.common.bean.GoldChargeSuccessBean;
import com.ixsarex.mhexpress.common.bean.RechargeInfoBean;
import com.ixsarex.mhexpress.common.bean.WeChactBean;
import com.ixsarex.mhexpress.common.model.AlipayModel;
import com.ixsarex.mhexpress.common.model.FindMsgModel;
import com.ixsarex.mhexpress.common.model.GoldChargeModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

/**
 * The read requests retry on network errors through RetryWhenNetworkException. The recharge and
 * order requests are not retried, so each is sent only once.
 */
public class PayModel implements PayContract.Model {


    @Override
    public Observable<WeChactBean> weChact(GoldChargeModel model) {
        // The caller's model is sent as given; nothing here checks or changes it.
        return HttpRetrofit.getInstance().apiService.rechargeByWechat(model)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer());
    }

    @Override
    public Observable<AliPlayBean> insertOrder(AlipayModel model) {
        return HttpRetrofit.getInstance().apiService.rechargeByAli(model)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer());
    }

    @Override
    public Observable<GoldChargeSuccessBean> goldCharge(GoldChargeModel model) {
        return HttpRetrofit.getInstance().apiService.goldRecharge(model)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer());
    }

    @Override
    public Observable<RechargeInfoBean> getRechargeInfo() {
        // The packages request takes no caller input, and its body is a fresh FindMsgModel.
        return HttpRetrofit.getInstance().apiService.querySharePackage(new FindMsgModel())
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<BaseBean> query() {
        // paymentConfirmation is called with no body, unlike the other four requests.
        return HttpRetrofit.getInstance().apiService.paymentConfirmation()
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }
}
