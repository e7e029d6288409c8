/*
 * Stand-in for the GalleryFinal library, which no registry serves: the picker's colours and icons.
 * The stand-in picker is Android's own, which keeps the system look, so the builder accepts
 * these settings and keeps none of them.
 */
package cn.finalteam.galleryfinal;

public class ThemeConfig {

    private ThemeConfig() {
    }

    public static class Builder {

        public Builder setTitleBarBgColor(int color) {
            return this;
        }

        public Builder setTitleBarTextColor(int color) {
            return this;
        }

        public Builder setCheckNornalColor(int color) {
            return this;
        }

        public Builder setCheckSelectedColor(int color) {
            return this;
        }

        public Builder setFabNornalColor(int color) {
            return this;
        }

        public Builder setIconBack(int iconRes) {
            return this;
        }

        public Builder setIconClear(int iconRes) {
            return this;
        }

        public Builder setIconCamera(int iconRes) {
            return this;
        }

        public ThemeConfig build() {
            return new ThemeConfig();
        }
    }
}
