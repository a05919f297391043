// Stand-in for PictureSelector's entry point (com.luck.picture.lib.PictureSelector): starts a pick
// for an activity and reads its result; no gallery or camera is opened, the files come from the
// run (see PictureSelectionModel). Written from this app's calls, not the library's code.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private static final String EXTRA_RESULT = "com.luck.picture.lib.selectList";

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    /**
     * A pick whose result goes to activity's onActivityResult.
     */
    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * Picks files of the given PictureMimeType from the gallery.
     */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, false);
    }

    /**
     * Takes one picture of the given PictureMimeType with the camera.
     */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, true);
    }

    /**
     * The files a pick handed back in its result intent; empty for none.
     */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = data == null ? null
                : (List<LocalMedia>) data.getSerializableExtra(EXTRA_RESULT);
        return result == null ? new ArrayList<LocalMedia>() : result;
    }

    static Intent resultIntent(ArrayList<LocalMedia> picked) {
        return new Intent().putExtra(EXTRA_RESULT, (Serializable) picked);
    }
}
