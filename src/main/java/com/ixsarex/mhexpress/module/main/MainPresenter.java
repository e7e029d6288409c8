package com.ixsarex.mhexpress.module.main;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.common.bean.VersionBean;
import com.ixsarex.mhexpress.common.model.VersionModel;
import com.ixsarex.mhexpress.common.utils.ImageUtils;
import com.ixsarex.mhexpress.common.utils.NetUtils;
import com.ixsarex.mhexpress.http.HttpExceptionHandle;
import com.ixsarex.mhexpress.http.HttpResultSubscriber;

import java.io.File;

public class MainPresenter extends MainContract.Presenter {

    @Override
    public void onStart() {
        getTabList();
        getSplashImage();
    }

    @Override
    public void getTabList() {
        mView.showTabList(mModel.getTabs());
    }

    @Override
    public void getSplashImage() {
        if (NetUtils.isConnected(AppContext.context())) {
            Glide.with(AppContext.context())
                    .load(mModel.getSplashImage())
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            File imgFile = new File(AppContext.context().getFilesDir(), "start.jpg");
                            ImageUtils.saveImage(imgFile,resource);
                        }
                    });
        }
    }

    @Override
    public void getRank(String tag,int position){
        mRxManage.post(tag, new MainEvent(position));
    }

    @Override
    public void getVersion(VersionModel versionModel) {
        mRxManage.add(mModel.getVersion(versionModel).subscribe(new HttpResultSubscriber<VersionBean>() {
            @Override
            public void onError(HttpExceptionHandle.ResponeThrowable e) {
                mView.showMessage(e.ErrorInfo);
            }

            @Override
            public void onNext(VersionBean mVersionBean) {
                mView.getVersion(mVersionBean);
            }
        }));
    }
}
