// Stand-in for PictureSelector's pick options (com.luck.picture.lib.PictureSelectionModel): instead
// of a gallery or camera screen, forResult hands back the files the run names in the system
// property tuodan.picker.files (comma-separated local paths). Written from this app's calls, not
// the library's code.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * The result comes as it would from the picker's screen: after the current message, through the
 * activity's onActivityResult with the request code given, RESULT_OK and the files, or
 * RESULT_CANCELED and no intent when the run names none; then the activity's onRestart, as the
 * caller comes back from under the picker's screen. A camera or single pick takes the first file,
 * a multiple pick at most maxSelectNum of them.
 */
public class PictureSelectionModel {
    public static final String FILES_PROPERTY = "tuodan.picker.files";

    private final Activity activity;
    private final boolean camera;
    private int maxSelectNum = 9;
    private int selectionMode = PictureConfig.MULTIPLE;
    private boolean compress;

    PictureSelectionModel(Activity activity, boolean camera) {
        this.activity = activity;
        this.camera = camera;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /**
     * 1 for a single file, PictureConfig.MULTIPLE for several.
     */
    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    /**
     * There is no picker screen to preview in, so nothing changes.
     */
    public PictureSelectionModel previewImage(boolean previewImage) {
        return this;
    }

    /**
     * There is no picker screen to offer the camera on, so nothing changes.
     */
    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    /**
     * Whether each file gets a compressed copy; the stand-in's copy is the file itself.
     */
    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /**
     * The run's files are handed back whatever their length, so nothing changes.
     */
    public PictureSelectionModel videoMaxSecond(int videoMaxSecond) {
        return this;
    }

    public void forResult(final int requestCode) {
        final ArrayList<LocalMedia> picked = filesOfRun();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (picked.isEmpty()) {
                    deliver(requestCode, Activity.RESULT_CANCELED, null);
                } else {
                    deliver(requestCode, Activity.RESULT_OK, PictureSelector.resultIntent(picked));
                }
                new Instrumentation().callActivityOnRestart(activity);
            }
        });
    }

    private ArrayList<LocalMedia> filesOfRun() {
        int limit = camera || selectionMode != PictureConfig.MULTIPLE ? 1 : maxSelectNum;
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String path : System.getProperty(FILES_PROPERTY, "").split(",")) {
            path = path.trim();
            if (path.isEmpty() || picked.size() >= limit) {
                continue;
            }
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            if (compress) {
                media.setCompressPath(path);
            }
            picked.add(media);
        }
        return picked;
    }

    /**
     * Calls the activity's protected onActivityResult, as the system does on a result.
     */
    private void deliver(int requestCode, int resultCode, Intent data) {
        try {
            Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult",
                    int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, requestCode, resultCode, data);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
