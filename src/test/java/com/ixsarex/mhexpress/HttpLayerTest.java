/*
 * Drives three model-layer requests through HttpResultSubscriber and checks what reaches it. A
 * version query must reach onNext as the unwrapped bean, a wrong verification code must reach
 * onError with a non-empty message, and a personal-centre call made with a stale token must clear
 * the login flag and the stored Authorization. Each test goes through call, which stores whichever
 * callback fires into the shared result field and then idles until that field is non-null.
 */
package com.ixsarex.mhexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.MineBean;
import com.ixsarex.mhexpress.common.bean.VersionBean;
import com.ixsarex.mhexpress.common.model.CheckCodeModel;
import com.ixsarex.mhexpress.common.model.VersionModel;
import com.ixsarex.mhexpress.common.utils.SPUtils;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;
import com.ixsarex.mhexpress.module.main.MainModel;
import com.ixsarex.mhexpress.module.mine.MineModel;
import com.ixsarex.mhexpress.module.mine.register.RegisterModel;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Observable;

/** The http layer against the stand-in: results unwrapped, errors and expired logins reported. */
@RunWith(RobolectricTestRunner.class)
public class HttpLayerTest extends AppTestSupport {
    /**
     * Holds either the onNext value or the ResponeThrowable, whichever arrives first. JUnit builds
     * a new test object for each method, so each test starts with this field empty.
     */
    private final AtomicReference<Object> result = new AtomicReference<>();

    private <T> void call(Observable<T> call) {
        call.subscribe(new HttpResultSubscriber<T>() {
            @Override
            public void onNext(T t) {
                result.set(t);
            }

            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                result.set(e);
            }
        });
        // Without this wait the asserts would read null before the subscriber ran.
        idleUntil(() -> result.get() != null);
    }

    @Test
    public void resultIsUnwrapped() {
        VersionModel model = new VersionModel();
        model.setVersionType("1");
        call(new MainModel().getVersion(model));
        // The cast relies on onNext having fired. If onError fired instead, a ClassCastException
        // fails the test.
        assertEquals(51, ((VersionBean) result.get()).getVersion().getVersionId());
    }

    @Test
    public void errorResultReachesOnErrorWithTheServersMessage() {
        CheckCodeModel model = new CheckCodeModel();
        model.setMobile("13800000001");
        model.setVerificationCode("000000");
        Observable<BaseBean> check = new RegisterModel().checkIdentifyingCode(model);
        call(check);
        // The reverse case: the cast fails if the error code was accepted and onNext fired
        // instead.
        HttpExceptionHandle.ResponeThrowable e = (HttpExceptionHandle.ResponeThrowable) result.get();
        assertNotNull(e.ErrorInfo);
        assertFalse(e.ErrorInfo.isEmpty());
    }

    @Test
    public void expiredLoginIsCleared() {
        SPUtils login = new SPUtils(RuntimeEnvironment.getApplication(), "login_sp");
        // Seeds a logged-in state in "login_sp" so the personal-centre request carries a token the
        // server rejects.
        login.putBoolean("isLogin", true);
        login.putString("Authorization", "stale-token");
        Observable<MineBean> center = new MineModel().getPersonalCenter();
        call(center);
        assertFalse(AppContext.getInstance().isLogin());
        // The token is reset to an empty string, not removed, so the one-argument getString
        // returns "".
        assertEquals("", login.getString("Authorization"));
    }
}
