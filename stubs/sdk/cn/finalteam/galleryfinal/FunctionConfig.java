/*
 * Stand-in for the GalleryFinal library, which no registry serves: how many photos one pick may
 * return, and whether the camera is offered beside the gallery.
 */
package cn.finalteam.galleryfinal;

public class FunctionConfig {
    private final int mutiSelectMaxSize;
    private final boolean enableCamera;

    private FunctionConfig(Builder builder) {
        mutiSelectMaxSize = builder.mutiSelectMaxSize;
        enableCamera = builder.enableCamera;
    }

    int getMutiSelectMaxSize() {
        return mutiSelectMaxSize;
    }

    boolean isEnableCamera() {
        return enableCamera;
    }

    public static class Builder {
        private int mutiSelectMaxSize = 1;
        private boolean enableCamera;

        public Builder setMutiSelectMaxSize(int mutiSelectMaxSize) {
            this.mutiSelectMaxSize = mutiSelectMaxSize;
            return this;
        }

        public Builder setEnableCamera(boolean enableCamera) {
            this.enableCamera = enableCamera;
            return this;
        }

        public FunctionConfig build() {
            return new FunctionConfig(this);
        }
    }
}
