/*
 * Drives the topical group screen. onStart asks the view to load its data and then prefetches the
 * splash image into app storage. Tab lists come synchronously from the model. Follow and unfollow
 * results arrive asynchronously and are reported through the view's follow callback, with their
 * subscriptions handed to mRxManage.
 */
package com.ixsarex.mhexpress.module.home.topicalgroup;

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

public class TopicalGroupPresenter extends TopicalGroupContract.Presenter {

    @Override
    public void onStart() {
        mView.getData();
        getSplashImage();
    }

    @Override
    public void getTabList(boolean isShen) {
        // Needs no request, since getTabs builds the list in memory.
        mView.showTabList(mModel.getTabs(isShen));
    }

    @Override
    public void getSplashImage() {
        // Skipped entirely when offline, so no image is fetched or saved.
        if (NetUtils.isConnected(AppContext.context())) {
            Glide.with(AppContext.context())
                    .load(mModel.getSplashImage())
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                        // Called by Glide once the bitmap is decoded; it is written as start.jpg
                        // in the app's private files directory.
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                            File sdCard = new File(AppContext.context().getFilesDir(), "start.jpg");
                            ImageUtils.saveImage(sdCard, resource);
                        }
                    });
        }
    }

    @Override
    public void follow(CancleFollowModel cancleFollowModel) {
        // The subscription is registered with mRxManage. On error only a message is shown and the
        // view's follow state is not touched.
        mRxManage.add(mModel.follow(cancleFollowModel)
                .subscribe(new HttpResultSubscriber<BaseBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable responeThrowable) {
                        mView.showMessage(responeThrowable.ErrorInfo);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Reports the followed state only after the server call succeeds.
                        mView.follow(true);
                    }
                }));
    }

    @Override
    public void canceFollow(CancleFollowModel cancleFollowModel) {
        mRxManage.add(mModel.canceFollow(cancleFollowModel)
                .subscribe(new HttpResultSubscriber<BaseBean>() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponeThrowable responeThrowable) {
                        // follow(false) is not called here, so the view is not told of any change.
                        mView.showMessage(responeThrowable.ErrorInfo);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Success of either follow or cancel calls mView.follow() with the new
                        // state, so the view uses one callback for both outcomes.
                        mView.follow(false);
                    }
                }));
    }

    @Override
    public void getRank(String tag, int position) {
        // Wraps position in a MainEvent and hands it to mRxManage.post under tag.
        mRxManage.post(tag, new MainEvent(position));
    }
}
