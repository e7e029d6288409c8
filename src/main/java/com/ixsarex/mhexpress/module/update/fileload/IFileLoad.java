/*
 * Retrofit service that downloads whatever absolute URL is passed in and returns the response body
 * unconverted.
 */
package com.ixsarex.mhexpress.module.update.fileload;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * 下载文件接口
 */
public interface IFileLoad {
    @GET
    Call<ResponseBody> loadFile(@Url String url);
}
