/*
 * Shows a ProgressDialog whose default content is replaced by a custom layout containing a
 * spinning image. Cancel and animation setup happen in onCreate, which runs on the first show.
 * dismiss stops the looping animation after closing the dialog.
 */
package com.fenlania.tuodan.utils.loading;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlania.tuodan.R;

public class LoadingView extends ProgressDialog {
    ImageView loadingImg;
    TextView loadingText;

    public LoadingView(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setCancelable(true);//true:可以按返回键取消   false：不可以按返回键取消
        setCanceledOnTouchOutside(false);//true:可以按外部空白处取消   false：不可以按外部空白处取消
        // Replacing the content view here, inside onCreate, swaps out ProgressDialog's built-in
        // spinner and message layout.
        setContentView(R.layout.loading_layout);
        loadingImg = findViewById(R.id.loading_img);
        //加载中动画，从360到0的旋转度数
        RotateAnimation rotateAnimation = new RotateAnimation(360, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());

        // One counter-clockwise turn every 1.5 seconds at constant speed, repeated until cleared.
        rotateAnimation.setDuration(1500);
        //无限次数
        rotateAnimation.setRepeatCount(-1);
        //true:图片停在动画结束位置
        rotateAnimation.setFillAfter(true);

        rotateAnimation.setStartOffset(10);

        // setAnimation does not start the animation at once; it starts when the image is next
        // drawn.
        loadingImg.setAnimation(rotateAnimation);

    }


    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // loadingImg is only assigned in onCreate, after the dialog has been shown at least once.
        loadingImg.clearAnimation();
    }
}
