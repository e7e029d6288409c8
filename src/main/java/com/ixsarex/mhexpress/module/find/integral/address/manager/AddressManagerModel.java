/*
 * Builds the three address requests on the shared HttpRetrofit API service, passing each through
 * the same two HttpRetrofit transformers and a RetryWhenNetworkException retry policy. Nothing
 * subscribes here; the Observables are returned to the presenter, which subscribes to them.
 */
package com.ixsarex.mhexpress.module.find.integral.address.manager;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.AddressListBean;
import com.ixsarex.mhexpress.common.model.DeleteAddressModel;
import com.ixsarex.mhexpress.common.model.FindMsgModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

/**
 * 功 能：地址管理
 */
public class AddressManagerModel implements AddressManagerContract.Model {
    @Override
    public Observable<AddressListBean> getAddress() {
        // The list request sends a newly constructed FindMsgModel with no fields set.
        return HttpRetrofit.getInstance().apiService.getUserAddress(new FindMsgModel())
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<BaseBean> deleteAdress(DeleteAddressModel deleteAddressModel) {
        // Same chain as the list request; retryWhen is applied last, so a retry resubscribes the
        // whole composed chain, request included.
        return HttpRetrofit.getInstance().apiService.delUserAddress(deleteAddressModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<BaseBean> updateDefaultAddress(DeleteAddressModel deleteAddressModel) {
        // The body is the same DeleteAddressModel type the delete call uses, with only the id of
        // the address to make default.
        return HttpRetrofit.getInstance().apiService.setDefaultAddress(deleteAddressModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }
}
