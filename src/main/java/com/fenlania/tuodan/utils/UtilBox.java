package com.fenlania.tuodan.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fenlania.tuodan.activity.login.LoginActivity;
import com.fenlania.tuodan.activity.one.OpenVipActivity;
import com.fenlania.tuodan.http.ApiService;
import com.fenlania.tuodan.popwindow.PwPrompt;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.io.File;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static helpers shared by the screens: login and VIP checks, formatting, input filters, view
 * sizing, the picture viewer and the QR code.
 */
public class UtilBox {
    /**
     * Money and distance with two decimals, e.g. 12.5 gives "12.50".
     */
    public static final DecimalFormat ddf2 = new DecimalFormat("0.00");
    /**
     * Date and time of an activity or an expiry, e.g. "2020-05-01 14:30". Takes a Date or epoch
     * milliseconds.
     */
    public static final SimpleDateFormat dateformat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * Stored VIP levels ("vipType"): 0 none, 1 verified only, 2 白金 (platinum), 3 钻石 (diamond),
     * 4 豪钻 (luxury diamond), as the badges in FiveFragment and the tabs of OpenVipActivity show.
     */
    private static final int VIP_BAI = 2;
    private static final int VIP_ZUAN = 3;
    private static final int VIP_HAO = 4;

    private static KProgressHUD mKProgressHUD;

    /**
     * True when a user id is stored. Otherwise the login screen is opened and false is returned.
     */
    public static boolean isLogin(Context context) {
        if (!TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
            return true;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return false;
    }

    /**
     * Any paid level: 白金, 钻石 or 豪钻.
     */
    public static boolean isVip() {
        return SharedPreferenceUtil.getIntData("vipType") >= VIP_BAI;
    }

    /**
     * A paid level above 白金: 钻石 or 豪钻.
     */
    public static boolean isVipWithoutBai() {
        return SharedPreferenceUtil.getIntData("vipType") >= VIP_ZUAN;
    }

    /**
     * Only 豪钻.
     */
    public static boolean isVipWithHao() {
        return SharedPreferenceUtil.getIntData("vipType") >= VIP_HAO;
    }

    /**
     * Same as isVip; when false, a prompt offers the VIP page with all levels.
     */
    public static boolean isVipWithTip(Context context) {
        if (isVip()) {
            return true;
        }
        showVipTip(context, "开通会员后才能使用此功能", "0", null);
        return false;
    }

    /**
     * Same as isVipWithoutBai; when false, a prompt offers the 钻石 page without the 白金 tab.
     */
    public static boolean isVipWithTip2(Context context) {
        if (isVipWithoutBai()) {
            return true;
        }
        showVipTip(context, "开通钻石会员后才能查看", "1", "2");
        return false;
    }

    /**
     * Same as isVipWithHao; when false, a prompt offers the 豪钻 page only.
     */
    public static boolean isHaoVipWithTip(Context context) {
        if (isVipWithHao()) {
            return true;
        }
        showVipTip(context, "开通豪钻会员后才能使用此功能", "2", "3");
        return false;
    }

    private static void showVipTip(Context context, String msg, String pageIndex, String type) {
        new PwPrompt(context, msg, "去开通", "取消", new PwPrompt.setOnDialogClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, OpenVipActivity.class).putExtra("pageIndex", pageIndex);
                if (type != null) {
                    intent.putExtra("type", type);
                }
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
        });
    }

    /**
     * Stores the level just bought, so the checks above pass before the profile is reloaded.
     */
    public static void setVip(int vipType) {
        SharedPreferenceUtil.SaveData("vipType", vipType);
    }

    /**
     * One spinner at a time; a second call while it shows does nothing.
     */
    public static void showLoading(Context context) {
        if (mKProgressHUD != null && mKProgressHUD.isShowing()) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        mKProgressHUD = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    public static void closeLoading() {
        if (mKProgressHUD != null) {
            mKProgressHUD.dismiss();
            mKProgressHUD = null;
        }
    }

    /**
     * Hides the soft keyboard of the activity's focused view (or its window).
     */
    public static void hintKeyboard(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    /**
     * Password rule: 6 to 20 characters, letters and digits only, with at least one of each.
     */
    public static boolean isLetterDigit(String str) {
        return str != null && str.matches("(?=.*\\d)(?=.*[a-zA-Z])[a-zA-Z0-9]{6,20}");
    }

    /**
     * Short profile line such as "上海 | 28岁 | 本科 | 170cm". Empty, "null" and "0" values are left
     * out; all of them missing gives "".
     */
    public static String getPersonInfo(String city, String age, String education, String height) {
        List<String> parts = new ArrayList<>();
        if (hasValue(city)) {
            parts.add(city);
        }
        if (hasValue(age)) {
            parts.add(age + "岁");
        }
        if (hasValue(education)) {
            parts.add(education);
        }
        if (hasValue(height)) {
            parts.add(height.endsWith("cm") ? height : height + "cm");
        }
        return TextUtils.join(" | ", parts);
    }

    private static boolean hasValue(String s) {
        return !TextUtils.isEmpty(s) && !"null".equals(s) && !"0".equals(s);
    }

    /**
     * The stored greeting, or "" when none is set.
     */
    public static String getGreeting(String greeting) {
        if (TextUtils.isEmpty(greeting) || "null".equals(greeting)) {
            return "";
        }
        return greeting.trim();
    }

    /**
     * Counts from 10000 up in 万 with one decimal: "12345" gives "1.2万". Text that is not a
     * number is returned as it is, and empty gives "0".
     */
    public static String formatNumWan(String num) {
        if (TextUtils.isEmpty(num) || "null".equals(num)) {
            return "0";
        }
        long value;
        try {
            value = Long.parseLong(num.trim());
        } catch (NumberFormatException e) {
            return num;
        }
        if (value < 10000) {
            return String.valueOf(value);
        }
        return new DecimalFormat("0.#").format(value / 10000.0) + "万";
    }

    /**
     * A requirement value for display: unset (empty, "null" or "0") shows as "不限".
     */
    public static String getStr(String s) {
        return hasValue(s) ? s : "不限";
    }

    /**
     * The digits of a value, e.g. "170cm" gives "170"; "不限" or no digits gives "".
     */
    public static String getStrSpace(String s) {
        if (s == null) {
            return "";
        }
        return s.replaceAll("\\D", "");
    }

    /**
     * A shown requirement back to its stored form: "不限" gives "", a unit ("cm", "kg", "岁") is cut
     * off, and any other text is kept.
     */
    public static String getStrSpace2(String s) {
        if (s == null || "不限".equals(s)) {
            return "";
        }
        for (String unit : new String[]{"cm", "kg", "岁"}) {
            if (s.endsWith(unit)) {
                return s.substring(0, s.length() - unit.length());
            }
        }
        return s;
    }

    public static long getTime(String date, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern).parse(date).getTime();
    }

    /**
     * Blocks emoji and limits the length; a blocked character shows a toast.
     */
    public static void setEditTextEmoji(Context context, EditText editText, int maxLength) {
        editText.setFilters(new InputFilter[]{charFilter(context, false, false), new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * Like setEditTextEmoji, and also blocks white space, for account names.
     */
    public static void setEditTextEmoji2(Context context, EditText editText, int maxLength) {
        editText.setFilters(new InputFilter[]{charFilter(context, true, false), new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * Like setEditTextEmoji, and also blocks symbols: only letters (Chinese included) and digits
     * pass, for nicknames.
     */
    public static void setEditTextEmojiAndS(Context context, EditText editText, int maxLength) {
        editText.setFilters(new InputFilter[]{charFilter(context, true, true), new InputFilter.LengthFilter(maxLength)});
    }

    private static InputFilter charFilter(Context context, boolean noSpace, boolean noSymbol) {
        return (source, start, end, dest, dstart, dend) -> {
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                int type = Character.getType(c);
                boolean emoji = type == Character.SURROGATE || type == Character.OTHER_SYMBOL;
                if (emoji) {
                    ToastUtils.showToast(context, "不支持输入表情");
                    return "";
                }
                if (noSpace && Character.isWhitespace(c)) {
                    return "";
                }
                if (noSymbol && !Character.isLetterOrDigit(c)) {
                    ToastUtils.showToast(context, "不支持输入特殊字符");
                    return "";
                }
            }
            return null;
        };
    }

    /**
     * Money input: at most two decimals, a leading "." becomes "0." and a leading 0 may only be
     * followed by ".".
     */
    public static void setPricePoint(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                String fixed = text;
                int point = fixed.indexOf('.');
                if (point >= 0 && fixed.length() - point - 1 > 2) {
                    fixed = fixed.substring(0, point + 3);
                }
                if (fixed.startsWith(".")) {
                    fixed = "0" + fixed;
                }
                if (fixed.length() > 1 && fixed.startsWith("0") && fixed.charAt(1) != '.') {
                    fixed = fixed.substring(1);
                }
                if (!fixed.equals(text)) {
                    editText.setText(fixed);
                    editText.setSelection(fixed.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Width = (screen width - used) * ratio, e.g. 0.25 for four per row.
     */
    public static void setViewWidth(Context context, View view, int used, float ratio) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = (int) ((getScreenWidth(context) - used) * ratio);
        view.setLayoutParams(params);
    }

    /**
     * Square of the given side, for picture grid cells.
     */
    public static void setViewWidth(View view, int size) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = size;
        params.height = size;
        view.setLayoutParams(params);
    }

    /**
     * Width only; the height stays as laid out.
     */
    public static void setViewWidth2(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
    }

    /**
     * Square with the side of setViewWidth(context, view, used, ratio).
     */
    public static void setViewWidthHeight(Context context, View view, int used, float ratio) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = (int) ((getScreenWidth(context) - used) * ratio);
        params.height = params.width;
        view.setLayoutParams(params);
    }

    private static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Full-screen viewer of server pictures, opened at index; bare file names get the image host
     * in front. A tap closes it.
     */
    public static void showBigPic(Context context, List<String> pics, int index) {
        List<Object> models = new ArrayList<>();
        for (String pic : pics) {
            models.add(pic.startsWith("http") ? pic : ApiService.baseImg + pic);
        }
        showPager(context, models, index);
    }

    /**
     * Viewer for pictures on this device when isLocal is true (file paths); otherwise the same as
     * showBigPic.
     */
    public static void showBigPicLocal(Context context, List<String> pics, int index, boolean isLocal) {
        if (!isLocal) {
            showBigPic(context, pics, index);
            return;
        }
        List<Object> models = new ArrayList<>();
        for (String pic : pics) {
            models.add(new File(pic));
        }
        showPager(context, models, index);
    }

    /**
     * Viewer for drawable resources.
     */
    public static void showBigPicLocal2(Context context, List<Integer> pics, int index) {
        showPager(context, new ArrayList<Object>(pics), index);
    }

    private static void showPager(Context context, List<Object> models, int index) {
        if (models.isEmpty()) {
            return;
        }
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return models.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> dialog.dismiss());
                Glide.with(context).load(models.get(position)).into(imageView);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // A caller may pass an index outside a shorter list, so it is kept in range.
        pager.setCurrentItem(Math.max(0, Math.min(index, models.size() - 1)));
        dialog.setContentView(pager);
        dialog.show();
    }

    /**
     * Shows rich text from the server, with pictures scaled to the screen width.
     */
    public static void showInfo(WebView webView, String html) {
        String body = html == null ? "" : html;
        String page = "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}body{word-wrap:break-word;}</style></head><body>"
                + body + "</body></html>";
        webView.loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * QR code of the content. errorCorrection is "L", "M", "Q" or "H"; margin is the quiet zone in
     * modules. Gives null when the content is empty or cannot be encoded.
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String charset,
                                           String errorCorrection, String margin, int colorBlack, int colorWhite) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        if (!TextUtils.isEmpty(charset)) {
            hints.put(EncodeHintType.CHARACTER_SET, charset);
        }
        if (!TextUtils.isEmpty(errorCorrection)) {
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.valueOf(errorCorrection));
        }
        if (!TextUtils.isEmpty(margin)) {
            hints.put(EncodeHintType.MARGIN, margin);
        }
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? colorBlack : colorWhite;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Adds the picture to the phone's gallery and tells the user whether it worked.
     */
    public static void saveBmp2Gallery(Context context, Bitmap bitmap, String name) {
        String uri = null;
        try {
            uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, name, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ToastUtils.showToast(context, uri != null ? "图片已保存到相册" : "保存失败");
    }

    /**
     * Height of the navigation bar shown at the bottom, or 0 when there is none.
     */
    public static int getNavigationBarHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return 0;
        }
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        DisplayMetrics usable = new DisplayMetrics();
        display.getRealMetrics(real);
        display.getMetrics(usable);
        return Math.max(real.heightPixels - usable.heightPixels, 0);
    }
}
