// Stand-in for the app's modified JiaoZiVideoPlayer view (cn.jzvd.JzvdStd): a poster with a back
// button, the title and a play/pause button; playing is allowed only once setBuy(true) is given,
// otherwise the tap goes to ViewClickListener.onClick. Nothing is decoded. Written from this app's
// calls, not the library's code.
package cn.jzvd;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class JzvdStd extends Jzvd {
    /** The picture shown over the player before it plays; callers load into it. */
    public ImageView posterImageView;

    private final TextView titleView;
    private final TextView startButton;
    private boolean buy;
    private ViewClickListener viewClickListener;

    public JzvdStd(Context context) {
        this(context, null);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);

        posterImageView = new ImageView(context);
        posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(posterImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        TextView back = new TextView(context);
        back.setText("\u2039");
        back.setTextColor(Color.WHITE);
        back.setTextSize(28);
        back.setPadding(padding, 0, padding, 0);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewClickListener != null) {
                    viewClickListener.onBack();
                }
            }
        });
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setSingleLine(true);
        top.addView(back);
        top.addView(titleView);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        startButton = new TextView(context);
        startButton.setTextColor(Color.WHITE);
        startButton.setTextSize(40);
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!buy) {
                    if (viewClickListener != null) {
                        viewClickListener.onClick();
                    }
                    return;
                }
                setPlaying(state != STATE_PLAYING);
            }
        });
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        onStateChanged();
    }

    /**
     * Whether the video is paid for (or free); without it a playing video stops and the play
     * button only reports the tap.
     */
    public void setBuy(boolean buy) {
        this.buy = buy;
        if (!buy && state != STATE_NORMAL) {
            reset();
        }
    }

    public void setViewClickListener(ViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    @Override
    void onStateChanged() {
        titleView.setText(title);
        posterImageView.setVisibility(state == STATE_NORMAL ? VISIBLE : GONE);
        startButton.setText(state == STATE_PLAYING ? "\u275A\u275A" : "\u25B6");
    }

    public interface ViewClickListener {

        /**
         * The player's back button was tapped.
         */
        void onBack();

        /**
         * The play button was tapped while the video is not bought.
         */
        void onClick();
    }
}
