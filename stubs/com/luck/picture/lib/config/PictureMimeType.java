// Stand-in for PictureSelector's media kinds (com.luck.picture.lib.config.PictureMimeType); written
// from this app's calls, not the library's code.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_VIDEO = 2;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    public static int ofVideo() {
        return TYPE_VIDEO;
    }
}
