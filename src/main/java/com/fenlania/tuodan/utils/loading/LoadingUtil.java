package com.fenlania.tuodan.utils.loading;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;

import com.fenlania.tuodan.R;

public class LoadingUtil {

    /**
     * One dialog is shared across screens. An existing one is shown again only for the screen
     * it was built with.
     */
    private static LoadingView loadingView;

    public static void show(Activity context) {
        if (context == null || context.isFinishing()) {
            return;
        }
        if (loadingView != null && loadingView.getOwnerActivity() != context) {
            loadingView.setOnDismissListener(null);
            dismiss();
        }
        if (loadingView == null) {
            loadingView = new LoadingView(context, R.style.LoadDialog);
            loadingView.setOwnerActivity(context);

        }
        // Clearing the reference on dismiss makes the next show build a new dialog.
        loadingView.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                loadingView = null;
            }
        });
        loadingView.show();
    }
    public static void show(Fragment context) {
        if (context == null) {
            return;
        }
        if (loadingView != null && loadingView.getOwnerActivity() != context.getActivity()) {
            loadingView.setOnDismissListener(null);
            dismiss();
        }
        if (loadingView == null) {
            loadingView = new LoadingView(context.getActivity(), R.style.LoadDialog);
            loadingView.setOwnerActivity(context.getActivity());
        }
        loadingView.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                loadingView = null;
            }
        });
        loadingView.show();
    }

    /** Called as a screen is destroyed, so the shared dialog does not keep that screen alive. */
    public static void dismiss(Activity owner) {
        if (loadingView != null && loadingView.getOwnerActivity() == owner) {
            dismiss();
        }
    }

    public static void dismiss() {
        // Any exception from dismiss is printed and swallowed. When that happens, the reference is
        // still cleared.
        try {
            if (loadingView == null) {
                return;
            }
            loadingView.dismiss();
            loadingView = null;
        } catch (Exception e) {
            e.printStackTrace();
            loadingView = null;
        }
    }

}
