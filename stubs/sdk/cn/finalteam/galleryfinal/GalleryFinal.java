/*
 * Stand-in for the GalleryFinal library, which no registry serves: a small working photo picker.
 * openGalleryMuti starts PhotoPickActivity (a transparent screen the app's manifest declares),
 * which opens Android's own picker and hands the chosen photos, copied to local files, to the
 * callback.
 */
package cn.finalteam.galleryfinal;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import cn.finalteam.galleryfinal.model.PhotoInfo;

public class GalleryFinal {
    private static CoreConfig coreConfig;
    private static int requestCode;
    private static FunctionConfig functionConfig;
    private static OnHanlderResultCallback callback;

    private GalleryFinal() {
    }

    public static void init(CoreConfig config) {
        coreConfig = config;
    }

    public static void openGalleryMuti(int requestCode, FunctionConfig config,
                                       OnHanlderResultCallback callback) {
        GalleryFinal.requestCode = requestCode;
        GalleryFinal.functionConfig = config;
        GalleryFinal.callback = callback;
        Context context = coreConfig.getContext();
        context.startActivity(new Intent(context, PhotoPickActivity.class));
    }

    static CoreConfig getCoreConfig() {
        return coreConfig;
    }

    static int getRequestCode() {
        return requestCode;
    }

    static FunctionConfig getFunctionConfig() {
        return functionConfig;
    }

    static OnHanlderResultCallback getCallback() {
        return callback;
    }

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }
}
