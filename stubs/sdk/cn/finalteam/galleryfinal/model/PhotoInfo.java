/*
 * Stand-in for the GalleryFinal library, which no registry serves: one picked photo, as the path
 * of a local copy of it.
 */
package cn.finalteam.galleryfinal.model;

public class PhotoInfo {
    private String photoPath;

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }
}
