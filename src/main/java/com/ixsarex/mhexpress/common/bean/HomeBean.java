/*
 * Holds the data for a home screen: three flags plus lists of classify entries, banners and
 * groups. The list fields are typed with HomeByIdBean's nested classes, not with the BannerBean
 * and ClassifyBean nested here, so those nested classes are not what this bean's own lists hold.
 * Every accessor just stores or returns the value, and lists are kept by reference.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.util.List;

public class HomeBean extends BaseBean {

    /**
     * The three flags start false and are independent of the lists; nothing here sets more_group
     * from the size of groups.
     */
    private boolean more_active;
    private boolean more_group;
    private boolean readed;
    private List<HomeByIdBean.ClassifyBean> classify;
    private List<HomeByIdBean.BannerBean> banner;
    private List<HomeByIdBean.GroupsBean> groups;

    public boolean isReaded() {
        return readed;
    }

    public void setReaded(boolean readed) {
        this.readed = readed;
    }

    public boolean isMore_active() {
        return more_active;
    }

    public void setMore_active(boolean more_active) {
        this.more_active = more_active;
    }

    public boolean isMore_group() {
        return more_group;
    }

    public void setMore_group(boolean more_group) {
        this.more_group = more_group;
    }

    public List<HomeByIdBean.ClassifyBean> getClassify() {
        return classify;
    }

    public void setClassify(List<HomeByIdBean.ClassifyBean> classify) {
        this.classify = classify;
    }

    public List<HomeByIdBean.BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<HomeByIdBean.BannerBean> banner) {
        this.banner = banner;
    }

    public List<HomeByIdBean.GroupsBean> getGroups() {
        return groups;
    }

    public void setGroups(List<HomeByIdBean.GroupsBean> groups) {
        this.groups = groups;
    }

    /**
     * This BannerBean is separate from both com.ixsarex.mhexpress.common.bean.BannerBean and
     * HomeByIdBean.BannerBean, even though the fields look alike.
     */
    public static class BannerBean extends BaseBean {

        private String banner_name;
        private boolean hasactive;
        /**
         * Its type is HomeByIdBean.BannerBean.ActiveBean, not the empty ActiveBean nested just
         * below.
         */
        private HomeByIdBean.BannerBean.ActiveBean active;
        private String images;
        private String target_url;

        public String getBanner_name() {
            return banner_name;
        }

        public void setBanner_name(String banner_name) {
            this.banner_name = banner_name;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Declared after its accessors; member order has no effect in Java, so it works like the
         * other fields and is null until set.
         */
        private String content;

        public String getTarget_url() {
            return target_url;
        }

        public void setTarget_url(String target_url) {
            this.target_url = target_url;
        }

        public boolean isHasactive() {
            return hasactive;
        }

        public void setHasactive(boolean hasactive) {
            this.hasactive = hasactive;
        }

        public HomeByIdBean.BannerBean.ActiveBean getActive() {
            return active;
        }

        public void setActive(HomeByIdBean.BannerBean.ActiveBean active) {
            this.active = active;
        }

        /**
         * Declares no members and is not the type of the active field above.
         */
        public static class ActiveBean {
        }


    }

    /**
     * Holds a classify name and id as Strings; the outer classify list is typed with
     * HomeByIdBean.ClassifyBean instead of this class.
     */
    public static class ClassifyBean extends BaseBean {

        private String classify_name;
        private String classify_id;

        public String getClassify_name() {
            return classify_name;
        }

        public void setClassify_name(String classify_name) {
            this.classify_name = classify_name;
        }

        public String getClassify_id() {
            return classify_id;
        }

        public void setClassify_id(String classify_id) {
            this.classify_id = classify_id;
        }
    }
}
