package com.ixsarex.mhexpress.module.update.fileload;

import com.ixsarex.mhexpress.common.rx.RxManage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Saves a download's body as destFileDir/destFileName. While the body is read, the progress that
 * {@link FileResponseBody} reports reaches {@link #onLoading} on the main thread; then the file is
 * written off the main thread and {@link #onSuccess} gets it. A failed request, an HTTP error code
 * or a failed write goes to {@link #onFailure}.
 */
public abstract class FileCallback implements Callback<ResponseBody> {

    private final String destFileDir;
    private final String destFileName;
    private final RxManage mRxManage = new RxManage();

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
        mRxManage.on(FileResponseBody.TAG,
                (FileResponseBody.Loading loading) -> onLoading(loading.progress, loading.total));
    }

    public abstract void onSuccess(File file);

    public abstract void onLoading(long progress, long total);

    @Override
    public void onResponse(final Call<ResponseBody> call, Response<ResponseBody> response) {
        mRxManage.clear();
        final ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            onFailure(call, new IOException("HTTP " + response.code()));
            return;
        }
        Observable.fromCallable(() -> saveFile(body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSuccess, throwable -> onFailure(call, throwable));
    }

    private File saveFile(ResponseBody body) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, destFileName);
        InputStream in = body.byteStream();
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            out.flush();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } finally {
                in.close();
            }
        }
        return file;
    }
}
