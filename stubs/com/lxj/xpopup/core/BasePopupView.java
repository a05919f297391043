// Stand-in for XPopup's base popup (com.lxj.xpopup.core.BasePopupView): a full-window layer laid
// over the activity's content that hosts the subclass's getImplLayoutId() layout and calls its
// onCreate/onShow/onDismiss hooks; written from this app's calls, not the library's code.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The popup is itself the layer: the inflated layout is its descendant, so findViewById and
 * ButterKnife.bind(this) find the layout's views. onCreate runs once, on the first show; onShow on
 * every show; onDismiss on every dismiss. A tap outside the layout or the back key dismisses it.
 */
public abstract class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x80000000;

    /** Set by XPopup.Builder.asCustom; a popup shown without the builder uses the defaults. */
    public PopupInfo popupInfo = new PopupInfo();

    /** Holds the inflated layout; subclasses in this package place it. */
    final FrameLayout implHolder;

    private final Paint shadowPaint = new Paint();
    private boolean created;

    public BasePopupView(@NonNull Context context) {
        super(context);
        implHolder = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int maxHeight = getMaxHeight();
                if (maxHeight > 0) {
                    int available = MeasureSpec.getSize(heightMeasureSpec);
                    if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                        maxHeight = Math.min(maxHeight, available);
                    }
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        addView(implHolder, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        shadowPaint.setColor(SHADOW_COLOR);
        setWillNotDraw(false);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    protected abstract int getImplLayoutId();

    /**
     * Upper bound of the layout's height in pixels; 0 means none.
     */
    protected int getMaxHeight() {
        return 0;
    }

    /**
     * Runs once, on the first show, right after the layout is inflated into the popup.
     */
    protected void onCreate() {
    }

    /**
     * Runs on every show, after onCreate on the first one.
     */
    protected void onShow() {
    }

    /**
     * Runs on every dismiss, after the popup has left the window.
     */
    protected void onDismiss() {
    }

    /**
     * Lays the popup over the content of the activity its context belongs to. Showing a popup
     * that is already showing does nothing.
     */
    public BasePopupView show() {
        if (getParent() != null) {
            return this;
        }
        Activity activity = activityOf(getContext());
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (!created) {
            created = true;
            implHolder.addView(LayoutInflater.from(getContext())
                    .inflate(getImplLayoutId(), implHolder, false));
            onCreate();
        }
        requestFocus();
        onShow();
        return this;
    }

    /**
     * Takes the popup off the window and calls onDismiss; a popup not showing is left alone.
     */
    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            return;
        }
        clearFocus();
        parent.removeView(this);
        onDismiss();
    }

    /**
     * Top of the dimmed area, in this view's coordinates; the whole popup by default.
     */
    int getShadowTop() {
        return 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (popupInfo.hasShadowBg) {
            canvas.drawRect(0, getShadowTop(), getWidth(), getHeight(), shadowPaint);
        }
    }

    /**
     * Touches that no view of the layout takes end here: they never reach the screen below, and
     * one lifted outside the layout dismisses the popup when dismissOnTouchOutside is on.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside
                && !isOnImpl(event.getX(), event.getY())) {
            dismiss();
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private boolean isOnImpl(float x, float y) {
        return x >= implHolder.getLeft() && x < implHolder.getRight()
                && y >= implHolder.getTop() && y < implHolder.getBottom();
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("A popup needs an activity context to show in");
    }
}
