package com.ixsarex.mhexpress.common.rx.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Runtime permissions as an Observable: {@link #request} emits true once every permission is
 * granted, false if any is refused. Already granted permissions, and systems below API 23, answer
 * true at once; otherwise the system dialog is asked for through a headless fragment of the
 * activity.
 */
public class RxPermissions {

    private static final String FRAGMENT_TAG = "RxPermissions";

    private final FragmentActivity mActivity;

    private RxPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    /**
     * The context must be a FragmentActivity, since the request runs through one of its fragments.
     */
    public static RxPermissions getInstance(Context context) {
        return new RxPermissions((FragmentActivity) context);
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || isGranted(permissions)) {
                return Observable.just(true);
            }
            return getFragment().request(permissions);
        });
    }

    private boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private PermissionsFragment getFragment() {
        FragmentManager fm = mActivity.getSupportFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) fm.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
        }
        return fragment;
    }

    /**
     * Headless fragment that asks for permissions and answers each request's subject. Requests
     * made before it is attached are sent once it is created.
     */
    public static class PermissionsFragment extends Fragment {

        private final SparseArray<PublishSubject<Boolean>> mSubjects = new SparseArray<>();
        private final List<Object[]> mPending = new ArrayList<>();
        private int mNextCode = 1;

        Observable<Boolean> request(String[] permissions) {
            int code = mNextCode++;
            PublishSubject<Boolean> subject = PublishSubject.create();
            mSubjects.put(code, subject);
            if (isAdded()) {
                requestPermissions(permissions, code);
            } else {
                mPending.add(new Object[]{permissions, code});
            }
            return subject;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            for (Object[] pending : mPending) {
                requestPermissions((String[]) pending[0], (Integer) pending[1]);
            }
            mPending.clear();
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            PublishSubject<Boolean> subject = mSubjects.get(requestCode);
            if (subject == null) {
                return;
            }
            mSubjects.remove(requestCode);
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            subject.onNext(granted);
            subject.onCompleted();
        }
    }
}
