/*
 * Stand-in for the GalleryFinal library, which no registry serves: the context the picker is
 * opened from and whether its screen comes and goes without animation. The ImageLoader and
 * ThemeConfig are accepted and not kept (see those classes), and so is the default
 * FunctionConfig, since every open call brings its own.
 */
package cn.finalteam.galleryfinal;

import android.content.Context;

public class CoreConfig {
    private final Context context;
    private final boolean noAnimation;

    private CoreConfig(Builder builder) {
        context = builder.context;
        noAnimation = builder.noAnimation;
    }

    Context getContext() {
        return context;
    }

    boolean isNoAnimation() {
        return noAnimation;
    }

    public static class Builder {
        private final Context context;
        private boolean noAnimation;

        public Builder(Context context, ImageLoader imageLoader, ThemeConfig themeConfig) {
            this.context = context;
        }

        public Builder setFunctionConfig(FunctionConfig functionConfig) {
            return this;
        }

        public Builder setNoAnimcation(boolean noAnimation) {
            this.noAnimation = noAnimation;
            return this;
        }

        public CoreConfig build() {
            return new CoreConfig(this);
        }
    }
}
