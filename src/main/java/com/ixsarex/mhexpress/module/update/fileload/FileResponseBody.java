/*
 * Wraps a response body so that every read reports the bytes read so far. source() wraps the
 * original source once, lazily, in a counting ForwardingSource plus a buffer. Each successful read
 * posts a Loading under TAG on the RxManage bus, carrying the running total and contentLength.
 * contentType and contentLength come straight from the wrapped body.
 */
package com.ixsarex.mhexpress.module.update.fileload;

import com.ixsarex.mhexpress.common.rx.RxManage;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Body of a download response that counts the bytes read and posts each step as a
 * {@link Loading} under {@link #TAG} on the RxManage bus, where {@link FileCallback} hears it.
 */
public class FileResponseBody extends ResponseBody {

    static final String TAG = "FileResponseBody";

    private final ResponseBody mBody;
    private final RxManage mRxManage = new RxManage();
    private BufferedSource mSource;

    public FileResponseBody(Response originalResponse) {
        mBody = originalResponse.body();
    }

    @Override
    public MediaType contentType() {
        return mBody.contentType();
    }

    @Override
    public long contentLength() {
        return mBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // The wrapped source is built once and reused, so the count never resets and the
        // underlying source is never wrapped twice.
        if (mSource == null) {
            mSource = Okio.buffer(countingSource(mBody.source()));
        }
        return mSource;
    }

    private Source countingSource(Source source) {
        return new ForwardingSource(source) {
            long bytesRead = 0;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long read = super.read(sink, byteCount);
                // A read of -1 marks the end of the stream and is not posted, so the last Loading
                // carries the full count.
                if (read != -1) {
                    bytesRead += read;
                    // total is -1 when OkHttp does not know the length, so listeners must handle
                    // that before using it to work out a fraction.
                    mRxManage.post(TAG, new Loading(bytesRead, contentLength()));
                }
                return read;
            }
        };
    }

    static final class Loading {
        final long progress;
        final long total;

        Loading(long progress, long total) {
            this.progress = progress;
            this.total = total;
        }
    }
}
