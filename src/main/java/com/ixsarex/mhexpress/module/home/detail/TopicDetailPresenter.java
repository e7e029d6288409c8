/*
 * Connects the detail view to its Model and relays results back. On start it asks the view to load
 * its data, then downloads the splash image to the app's files directory. Tab requests pass the
 * model's list straight to the view. follow and canceFollow subscribe to the model's Observables
 * and register each subscription with mRxManage. Success reports the new follow state through
 * mView.follow, and failure shows the error text. getRank only posts a MainEvent through
 * mRxManage. mView, mModel and mRxManage are inherited fields, not declared here.
 */
package com.ixsarex.mhexpress.module.home.detail;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.model.CancleFollowModel;
import com.ixsarex.mhexpress.common.utils.ImageUtils;
import com.ixsarex.mhexpress.common.utils.NetUtils;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;
import com.ixsarex.mhexpress.module.main.MainEvent;

import java.io.File;

public class TopicDetailPresenter extends TopicalDetailContract.Presenter {
    @Override
    public void onStart() {
        // The view's data load is requested before the image download starts.
        mView.getData();
        getSplashImage();

    }

    @Override
    public void getTabList(boolean isPurchase) {
        mView.showTabList(mModel.getTabs(isPurchase));
    }

    @Override
    public void getSplashImage() {
        // The download is skipped entirely when offline; Target.SIZE_ORIGINAL asks Glide for the
        // full-size bitmap rather than one scaled to a view.
        if (NetUtils.isConnected(AppContext.context())) {
            Glide.with(AppContext.context()).load(mModel.getSplashImage()).asBitmap().into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {

                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    // The bitmap is written as start.jpg under getFilesDir(), a path that stays
                    // fixed for every download.
                    File imgFile = new File(AppContext.context().getFilesDir(), "start.jpg");
                    ImageUtils.saveImage(imgFile, resource);
                }
            });
        }

    }

    @Override
    public void follow(CancleFollowModel followModel) {
        // Adding the subscription to mRxManage keeps a handle to it there instead of discarding
        // it.
        mRxManage.add(mModel.follow(followModel).subscribe(new HttpResultSubscriber<BaseBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                // Only the handled error's ErrorInfo text reaches the view; the follow state is
                // not changed on failure.
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                mView.follow(true);
            }
        }));
    }

    @Override
    public void canceFollow(CancleFollowModel followModel) {
        // A successful unfollow also reports back through mView.follow(false).
        mRxManage.add(mModel.canceFollow(followModel).subscribe(new HttpResultSubscriber<BaseBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                mView.follow(false);
            }
        }));
    }

    /**
     * Does not touch the model or view: it wraps position in a MainEvent and posts it under the
     * caller's tag.
     */
    @Override
    public void getRank(String tag, int position) {
        mRxManage.post(tag, new MainEvent(position));
    }

}
