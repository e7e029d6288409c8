/*
 * Issues the home screen's network requests through the shared HttpRetrofit service and returns
 * them as Observables for the presenter to subscribe to. Every method applies the same chain: the
 * two HttpRetrofit transformers, then a retry policy for network failures. Nothing is subscribed
 * here.
 */
package com.ixsarex.mhexpress.module.home;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.GroupEventBean;
import com.ixsarex.mhexpress.common.bean.HomeBeanV3;
import com.ixsarex.mhexpress.common.bean.HomeByIdBean;
import com.ixsarex.mhexpress.common.bean.SignBean;
import com.ixsarex.mhexpress.common.model.FindMsgModel;
import com.ixsarex.mhexpress.common.model.HomeRecommendModel;
import com.ixsarex.mhexpress.common.model.UserSignTaskModel;
import com.ixsarex.mhexpress.common.model.YCListModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class HomeModel implements HomeContract.Model {

    /**
     * Takes no arguments and sends a newly built FindMsgModel as the request.
     */
    @Override
    public Observable<BaseBean> receiveRedPaper() {
        // retryWhen sits after both compose steps, so a retry resubscribes the whole chain and
        // repeats the request itself. Whatever error RetryWhenNetworkException lets through
        // reaches the subscriber's onError.
        return HttpRetrofit.getInstance().apiService.receiveUserRewardGifts(new FindMsgModel())
                .compose(HttpRetrofit.toTransformer())
                .compose(HttpRetrofit.toSubscribe())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<HomeBeanV3> getHomeData(HomeRecommendModel model) {
        return HttpRetrofit.getInstance().apiService.getHomeData(model)
                .compose(HttpRetrofit.toTransformer())
                .compose(HttpRetrofit.toSubscribe())
                .retryWhen(new RetryWhenNetworkException());
    }

    /**
     * Shares its name with the three-argument overload below but uses another service method and
     * result type: this one sends the YCListModel and yields a GroupEventBean.
     */
    @Override
    public Observable<GroupEventBean> getDataByType(YCListModel homeRecommendModel) {
        return HttpRetrofit.getInstance().apiService.getDataByType(homeRecommendModel)
                .compose(HttpRetrofit.toTransformer())
                .compose(HttpRetrofit.toSubscribe())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<SignBean> userSign(UserSignTaskModel model) {
        return HttpRetrofit.getInstance().apiService.usersign(model)
                .compose(HttpRetrofit.toTransformer())
                .compose(HttpRetrofit.toSubscribe())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<HomeByIdBean> getIndex(String classifyId, int pageNum) {
        return HttpRetrofit.getInstance().apiService.getIndex(classifyId, pageNum)
                .compose(HttpRetrofit.toTransformer())
                .compose(HttpRetrofit.toSubscribe())
                .retryWhen(new RetryWhenNetworkException());
    }

    /**
     * Calls the service's getIndexByType, not getDataByType, and passes the classify id, type and
     * page number to it unchanged.
     */
    @Override
    public Observable<HomeByIdBean> getDataByType(String classifyId, String type, int pageNum) {
        return HttpRetrofit.getInstance().apiService.getIndexByType(classifyId, type, pageNum)
                .compose(HttpRetrofit.toTransformer())
                .compose(HttpRetrofit.toSubscribe())
                .retryWhen(new RetryWhenNetworkException());
    }
}
