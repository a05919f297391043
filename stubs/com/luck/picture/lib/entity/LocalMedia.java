// Stand-in for PictureSelector's picked file (com.luck.picture.lib.entity.LocalMedia); Serializable,
// since the app passes lists of it through intent extras. Written from this app's calls, not the
// library's code.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private String path;
    private String compressPath;

    /**
     * The picked file's local path.
     */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * The compressed copy's local path; null unless the pick asked for compression.
     */
    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
