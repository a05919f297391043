/*
 * Loads images into ImageViews with Glide under a few fixed presets. Most public overloads pick a
 * RequestManager (the application context, the passed context or an activity), a placeholder/error
 * resource and a mode, then hand off to a private builder. Each builder starts from shared base
 * options and branches on the mode: circle-cropped avatar, GIF with no disk cache, or a plain
 * image with a cross-fade. The round-image overloads build their options inline with CenterCrop
 * followed by RoundedCorners. clearMemory empties the memory cache on the calling thread and the
 * disk cache on a new thread.
 */
package com.fenlania.tuodan.utils.Glide;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.fenlania.tuodan.MyApplication;
import com.fenlania.tuodan.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide的封装类
 */
public class GlideUtil {
    private static final String TAG = "GlideUtil";
    /**
     * Mode codes read by the switch in each private builder; any other value, such as the 0 that
     * ShowImage passes, takes the default plain-image branch.
     */
    private static final int LOAD_AVATAR = 1;
    private static final int LOAD_GIF = 2;


    /**
     * 显示圆角图片
     */
    public static void ShowRoundImage(Context context, String url, ImageView imageView, int round) {
        // Requests made through the application context are not tied to any activity's lifecycle,
        // so Glide does not pause or cancel them when a screen stops. CenterCrop runs first so the
        // image fills the view, then RoundedCorners rounds the cropped bitmap by round pixels.
        Glide.with(MyApplication.getContext())
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.color.translucent)
                        .error(R.color.translucent)
                        .transforms(new CenterCrop(), new RoundedCorners(round))
                ).transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    /**
     * loadderrorId serves as both the placeholder while loading and the drawable shown on failure.
     */
    public static void ShowRoundImage(Context context, String url, ImageView imageView, int round, int loadderrorId) {
        Glide.with(MyApplication.getContext())
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(loadderrorId)
                        .error(loadderrorId)
                        .transforms(new CenterCrop(), new RoundedCorners(round))
                ).transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    public static void ShowRoundImage(Activity activity, String url, ImageView imageView, int round) {
        // Binding to the activity lets Glide pause and clear this request along with that
        // activity's lifecycle.
        Glide.with(activity)
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.color.translucent)
                        .error(R.color.translucent)
                        .transforms(new CenterCrop(), new RoundedCorners(round))
                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }


    /**
     * 显示图片
     */
    public static void ShowImage(Context context, String url, ImageView imageView) {
        // Mode 0 falls into the default branch: center crop, cached transformed result,
        // cross-fade, translucent placeholder.
        initLoadImage(Glide.with(MyApplication.getContext()), url, imageView, 0, R.color.translucent);
    }


    /**
     * 显示资源图片
     */
    public static void ShowImage(Context context, int url, ImageView imageView) {
        // The int argument selects the resource-id builder below, so a drawable resource goes
        // through the same pipeline as a URL.
        initLoadImage(Glide.with(MyApplication.getContext()), url, imageView, 0, R.color.translucent);
    }

    /**
     * 显示图片，指定默认图
     */
    public static void ShowImage(Context context, String url, ImageView imageView, int default_Icon) {
        initLoadImage(Glide.with(MyApplication.getContext()), url, imageView, 0, default_Icon);
    }


    public static void ShowImage2(Context context, String url, ImageView imageView, int default_Icon) {
        // Uses initLoadImage2, which scales with fitCenter instead of centerCrop, so the whole
        // image stays visible inside the view rather than being cropped to fill it.
        initLoadImage2(Glide.with(MyApplication.getContext()), url, imageView, 0, default_Icon);
    }

    public static void ShowImage(Context context, String url, ImageView imageView, RequestOptions requestOptions) {
        // The caller's options are applied unchanged, with no placeholder, cache setting or
        // transition added here.
        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }

    /**
     * 显示图片
     */
    public static void ShowImage(Activity activity, String url, ImageView imageView) {
        initLoadImage(Glide.with(activity), url, imageView, 0, R.color.translucent);
    }

    /**
     * 显示圆形头像
     */
    public static void ShowCircleImg(Context context, String url, ImageView imageView) {
        // Avatar mode circle-crops the image and falls back to the default head image while
        // loading and on error.
        initLoadImage(Glide.with(MyApplication.getContext()), url, imageView, LOAD_AVATAR, R.mipmap.head_default);
    }


    public static void ShowCircleImg(Activity activity, String url, ImageView imageView) {
        initLoadImage(Glide.with(activity), url, imageView, LOAD_AVATAR, R.mipmap.head_default);
    }


    /**
     * 显示GIF图片
     */
    public static void ShowGifImg(Context context, String url, ImageView imageView) {
        // Unlike ShowImage, this binds the request to the passed context rather than the
        // application context.
        initLoadImage(Glide.with(context), url, imageView, LOAD_GIF, R.mipmap.tu_moren);
    }


    public static void ShowGifImg(Activity activity, String url, ImageView imageView) {
        initLoadImage(Glide.with(activity), url, imageView, LOAD_GIF, R.mipmap.tu_moren);
    }


    /**
     * 初始化加载图片时的操作
     */
    private static void initLoadImage(RequestManager requestManager, String url, ImageView imageView, int type, int defaultRes) {
        // DiskCacheStrategy.RESOURCE stores only the decoded, transformed result, so a later load
        // with the same transformations and size can skip decoding.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(defaultRes) //加载中显示
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//缓存转换后的图片资源
                .error(defaultRes)//加载出错显示
                .centerCrop();//图片缩放相关

        switch (type) {
            case LOAD_AVATAR:
                // The return value is dropped; the unlocked RequestOptions is changed in place, so
                // the circle crop applies to the options used just below.
                requestOptions.circleCrop();
                requestManager.load(url)
                        .apply(requestOptions)
                        .into(imageView);
                break;
            case LOAD_GIF:
                // Overrides the RESOURCE strategy set above so GIF loads bypass the disk cache.
                // asGif decodes to a GifDrawable; a source that is not a GIF fails and shows the
                // error resource.
                requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
                requestManager.asGif()
                        .load(url)
                        .apply(requestOptions)
                        .into(imageView);
                break;
            default:
                // Only this branch adds the cross-fade transition.
                requestManager.load(url)
                        .apply(requestOptions)
                        .transition(DrawableTransitionOptions.withCrossFade())//淡入淡出
                        .into(imageView);
                break;
        }
    }


    /**
     * Same three branches as the URL version, with a resource id as the model.
     */
    private static void initLoadImage(RequestManager requestManager, int url, ImageView imageView, int type, int defaultRes) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(defaultRes) //加载中显示
                .error(defaultRes)//加载出错显示
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//缓存转换后的图片资源
                .centerCrop();//图片缩放相关

        switch (type) {
            case LOAD_AVATAR:
                requestOptions.circleCrop();
                requestManager.load(url)
                        .apply(requestOptions)
                        .into(imageView);
                break;
            case LOAD_GIF:
                requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
                requestManager.asGif()
                        .load(url)
                        .apply(requestOptions)
                        .into(imageView);
                break;
            default:
                requestManager.load(url)
                        .apply(requestOptions)
                        .transition(DrawableTransitionOptions.withCrossFade())//淡入淡出
                        .into(imageView);
                break;
        }
    }


    private static void initLoadImage2(RequestManager requestManager, String url, ImageView imageView, int type, int defaultRes) {
        // Differs from initLoadImage only in using fitCenter for the base scaling.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(defaultRes) //加载中显示
                .error(defaultRes)//加载出错显示
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//缓存转换后的图片资源
                .fitCenter();//图片缩放相关

        switch (type) {
            case LOAD_AVATAR:
                requestOptions.circleCrop();
                requestManager.load(url)
                        .apply(requestOptions)
                        .into(imageView);
                break;
            case LOAD_GIF:
                requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
                requestManager.asGif()
                        .load(url)
                        .apply(requestOptions)
                        .into(imageView);
                break;
            default:
                requestManager.load(url)
                        .apply(requestOptions)
                        .transition(DrawableTransitionOptions.withCrossFade())//淡入淡出
                        .into(imageView);
                break;
        }
    }


    /**
     * An instance method, so it needs a GlideUtil object. Glide requires clearMemory on the main
     * thread and clearDiskCache off it, which is why the two calls are split this way.
     */
    public void clearMemory(final Context context) {
        //只能在主线程执行
        Glide.get(context).clearMemory();
        //只能在子线程执行
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs on the new thread; nothing waits for it to finish.
                Glide.get(context).clearDiskCache(); //清理磁盘缓存 需要在子线程中执行
            }
        }).start();

    }


}
