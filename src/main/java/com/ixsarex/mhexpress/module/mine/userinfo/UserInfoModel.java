/*
 * Builds the user-info network calls on the shared HttpRetrofit service. Each method wraps its
 * request in the same chain: toSubscribe, then toTransformer, then retryWhen with
 * RetryWhenNetworkException, so callers only need to subscribe. The two upload methods first turn
 * a local file path into multipart data. getUserInfo sends a freshly constructed FindMsgModel.
 */
package com.ixsarex.mhexpress.module.mine.userinfo;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.FileUploadbean;
import com.ixsarex.mhexpress.common.bean.UserInfoBean;
import com.ixsarex.mhexpress.common.model.FindMsgModel;
import com.ixsarex.mhexpress.common.model.UpdateUserModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.http.RetryWhenNetworkException;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

public class UserInfoModel implements UserInfoContract.Model {

    @Override
    public Observable<BaseBean> updateUserInfo(UpdateUserModel updateUserModel) {
        return HttpRetrofit.getInstance().apiService.updateUserInformation(updateUserModel)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<BaseBean> updateIcon(String filePath) {
        // The file is not checked here; OkHttp reads it only when the request body is written, so
        // a bad path fails at send time rather than at this line.
        File file = new File(filePath);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // The part is always labelled image/png, whatever the file's real type, and carries the
        // file's own name under the form field user_icon.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
        builder.addFormDataPart("user_icon", file.getName(), requestBody);
        // FORM gives multipart/form-data; without this call the OkHttp builder defaults to
        // multipart/mixed.
        builder.setType(MultipartBody.FORM);
        MultipartBody multipartBody = builder.build();

        return HttpRetrofit.getInstance().apiService.uploadFile(multipartBody)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }


    @Override
    public Observable<UserInfoBean> getUserInfo() {
        return HttpRetrofit.getInstance().apiService.queryUserInfoAndAddress(new FindMsgModel())
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }

    @Override
    public Observable<FileUploadbean> fileUploadAPP(String filePath) {
        // An empty path leaves body null, so the call is made without a file part; a null path
        // throws on isEmpty instead.
        MultipartBody.Part body = null;
        if (filePath.isEmpty() == false) {
            File file = new File(filePath);
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("image/jpg"), file);
            // This part is named upload and typed image/jpg, unlike updateIcon's user_icon part.
            body =
                    MultipartBody.Part.createFormData("upload", file.getName(), requestFile);

        }
        return HttpRetrofit.getInstance().apiService.fileUploadAPP(body)
                .compose(HttpRetrofit.toSubscribe())
                .compose(HttpRetrofit.toTransformer())
                .retryWhen(new RetryWhenNetworkException());
    }


}
