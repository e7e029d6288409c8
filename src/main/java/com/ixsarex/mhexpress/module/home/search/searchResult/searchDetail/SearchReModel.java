/*
 * Builds the search request as an Observable: the call on the shared HttpRetrofit apiService is
 * passed through its two shared transformers. Network failures are then handled by
 * RetryWhenNetworkException.
 */
package com.ixsarex.mhexpress.module.home.search.searchResult.searchDetail;

import com.ixsarex.mhexpress.common.bean.SearchResultBean1;
import com.ixsarex.mhexpress.common.model.InputSearchModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import rx.Observable;

public class SearchReModel implements SearchReContract.Model {
    @Override
    public Observable<SearchResultBean1> querySearchList(InputSearchModel searchModel) {
        // retryWhen is applied last, so a retry resubscribes to the whole chain above it,
        // repeating the API call and both transformers.
        return HttpRetrofit.getInstance().apiService
                .searchForecastInfo(searchModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

}
