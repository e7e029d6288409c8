/*
 * Supplies the network calls for the address screen. Each of the three methods sends its request
 * object through the shared HttpRetrofit api service. Every one returns an Observable that has
 * passed through the same two HttpRetrofit transformers and a retry policy for network errors.
 */
package com.ixsarex.mhexpress.module.find.integral.address.add;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.GetAddressById;
import com.ixsarex.mhexpress.common.model.DeleteAddressModel;
import com.ixsarex.mhexpress.common.model.UpdateAddressModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class NewAddressModel implements NewAddressContract.Model {
    @Override
    public Observable<BaseBean> updateAddress(UpdateAddressModel updateAddressModel) {
        // The transformers run in this order, toSubscribe and then toTransformer. retryWhen wraps
        // the whole chain, so each retry subscribes again and sends the request again.
        return HttpRetrofit.getInstance().apiService
                .updateUserAddress(updateAddressModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<GetAddressById> getAddressById(DeleteAddressModel deleteAddressModel) {
        // Fetches one address for editing. The lookup key travels in a DeleteAddressModel, the
        // same request type the delete call uses.
        return HttpRetrofit.getInstance().apiService
                .queryUserAddressForUpdate(deleteAddressModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<BaseBean> deleteAdress(DeleteAddressModel deleteAddressModel) {
        return HttpRetrofit.getInstance().apiService
                .delUserAddress(deleteAddressModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }
}
