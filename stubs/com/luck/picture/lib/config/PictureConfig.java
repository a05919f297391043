// Stand-in for PictureSelector's constants (com.luck.picture.lib.config.PictureConfig); written from
// this app's calls, not the library's code.
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** selectionMode value for picking several files; 1 picks one. */
    public static final int MULTIPLE = 2;
    /** The request code the app's pickers use. */
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
