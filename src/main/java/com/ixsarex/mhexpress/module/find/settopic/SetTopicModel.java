/*
 * Builds the screen's two network calls as RxJava observables on the shared Retrofit service, each
 * passed through the app's HttpRetrofit transformers; the presenter subscribes to them.
 */
package com.ixsarex.mhexpress.module.find.settopic;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.FileUploadbean;
import com.ixsarex.mhexpress.common.model.AddUserSubject;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

public class SetTopicModel implements SetTopicContract.Model {
    @Override
    public Observable<FileUploadbean> fileUploadAPP(String filePath) {

        // With an empty path the part stays null and the request is still made without a file.
        // Otherwise, for /a/b.jpg the part is form field upload with file name b.jpg, typed
        // image/jpg.
        MultipartBody.Part body = null;
        if (!filePath.isEmpty()) {
            File file = new File(filePath);
            // 创建RequestBody，即body
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("image/jpg"), file);
            body =
                    MultipartBody.Part.createFormData("upload", file.getName()
                            , requestFile);
        }

        // Only the upload retries on network errors; retryWhen sits after both transformers, so a
        // retry resubscribes to the whole composed chain.
        return HttpRetrofit.getInstance().apiService.fileUploadAPP(body)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<BaseBean> addUserSubject(AddUserSubject addUserSubject) {
        return HttpRetrofit.getInstance().apiService.addUserSubject(addUserSubject)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer());
    }
}
