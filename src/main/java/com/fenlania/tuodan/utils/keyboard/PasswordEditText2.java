/*
 * Draws a fixed-length PIN box: a border, dividers between cells and one filled dot per entered
 * character. The typed characters themselves are never drawn. The constructor disables focus and
 * the cursor, so digits arrive only through addPassword and deleteLastPassword, which rebuild the
 * text and set it again. When the text reaches the cell count, the whole string goes to the
 * registered listener. Sizes and colours come from the PasswordEditText styleable, with dp
 * defaults converted to pixels.
 */
package com.fenlania.tuodan.utils.keyboard;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;

import com.fenlania.tuodan.R;

public class PasswordEditText2 extends EditText {
    private Paint mPaint;
    /**
     * Cell count; it drives both the cell width and the full-length check, and no XML attribute
     * sets it.
     */
    private int mPasswordNumber = 6; //密码数量
    private int mBgColor = Color.parseColor("#e0e0e0"); //背景边框颜色
    private int mBgSize = 1; //背景边框大小
    private int mBgCorner = 0; //背景边框圆角大小
    /**
     * Copied from the default border colour at construction, before attributes are read, so
     * setting only borderColor in XML leaves the dividers the default grey.
     */
    private int mDivisionLineColor = mBgColor; //分隔线颜色
    private int mDivisionLineSize = 1; //分隔线宽度
    private int mPasswordColor = Color.parseColor("#333333"); //密码原点或*号颜色
    /**
     * These sizes are in dp until initAttributeSet replaces them with pixel values.
     */
    private int mPasswordRadius = 4; //密码原点半径
    /**
     * Recomputed on every onDraw from the current width.
     */
    private int mPasswordItemWidth;//每个密码所占宽度

    /**
     * Invoked by addPassword without a null check, so it must be set before the password can fill.
     */
    PasswordFullListener PasswordFullListener;

    public interface PasswordFullListener {
        void PasswordFullListener(String text);
    }

    public void setPasswordFullListener(PasswordFullListener passwordFullListener) {
        PasswordFullListener = passwordFullListener;
    }

    public PasswordEditText2(Context context) {
        this(context, null);
    }

    public PasswordEditText2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(); //初始化画笔
        initAttributeSet(context, attrs); //初始化自定义属性
        setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);//设置键盘类型
        setCursorVisible(false);//禁用光标
        // Without focus the view gets no soft keyboard, so a custom keypad has to feed it through
        // addPassword.
        setFocusable(false);//禁用获取焦点
    }


    /**
     * 初始化自定义属性
     */
    private void initAttributeSet(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PasswordEditText);
        // Defaults pass through dip2px, so an unset divisionLineSize of 1dp becomes 3px at density
        // 3.0; the corner default is already 0 pixels.
        mDivisionLineSize = (int) typedArray.getDimension(R.styleable.PasswordEditText_divisionLineSize, dip2px(mDivisionLineSize));
        mPasswordRadius = (int) typedArray.getDimension(R.styleable.PasswordEditText_passwordRadius, dip2px(mPasswordRadius));
        mBgSize = (int) typedArray.getDimension(R.styleable.PasswordEditText_borderSize, dip2px(mBgSize));
        mBgCorner = (int) typedArray.getDimension(R.styleable.PasswordEditText_borderCorner, 0);
        mBgColor = typedArray.getColor(R.styleable.PasswordEditText_borderColor, mBgColor);
        mDivisionLineColor = typedArray.getColor(R.styleable.PasswordEditText_divisionLineColor, mDivisionLineColor);
        mPasswordColor = typedArray.getColor(R.styleable.PasswordEditText_passwordColor, mPasswordColor);
        typedArray.recycle();
    }

    /**
     * 初始化画笔
     */
    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true); //抗锯齿
        mPaint.setDither(true); //防抖动
    }

    /**
     * dip转为PX
     */
    private int dip2px(int dipValue) {
        // The cast truncates, so 1dp at density 2.75 gives 2 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, getResources().getDisplayMetrics());
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Example: width 600, 6 cells and 1px dividers give (600 - 5) / 6 = 99 after integer
        // division.
        mPasswordItemWidth = (getWidth() - (mPasswordNumber - 1) * mDivisionLineSize) / mPasswordNumber;
        // super.onDraw is never called, so the text and hint are not rendered; the order is
        // border, then dividers, then dots, and later shapes paint over earlier ones.
        drawBg(canvas);
        drawDivisionLine(canvas);
        drawHidePassword(canvas);
    }

    /**
     * 画背景边框
     */
    private void drawBg(Canvas canvas) {
        mPaint.setColor(mBgColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mBgSize);
        // The rectangle is inset by the border width so the stroke, which is centred on the path,
        // stays inside the view.
        RectF rectF = new RectF(mBgSize, mBgSize, getWidth() - mBgSize, getHeight() - mBgSize);//外接圆

        if (mBgCorner == 0) {
            canvas.drawRect(rectF, mPaint);
        } else {
            canvas.drawRoundRect(rectF, mBgCorner, mBgCorner, mPaint);

        }
    }


    /**
     * 画密码点点
     */
    private void drawHidePassword(Canvas canvas) {
        int textLength = getText().length();
        mPaint.setColor(mPasswordColor);
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < textLength; i++) {
            // Left edge of cell i: with 99px cells and 1px dividers, i = 2 gives 200, and the dot
            // is centred at 200 + 49 + mBgSize.
            int x = i * mPasswordItemWidth + i * mDivisionLineSize;
            canvas.drawCircle(x + mPasswordItemWidth / 2 + mBgSize, getHeight() / 2, mPasswordRadius, mPaint);
        }

    }

    /**
     * 画分隔线
     */
    private void drawDivisionLine(Canvas canvas) {
        // Reuses the STROKE style left by drawBg; width and colour are reset here because drawBg
        // changed them.
        mPaint.setStrokeWidth(mDivisionLineSize);//设置线的宽度
        mPaint.setColor(mDivisionLineColor);
        for (int i = 0; i < mPasswordNumber - 1; i++) {
            // Divider after cell i: i = 0 gives 99 + 1 = 100, shifted right by the border width
            // when drawn.
            float x = (i + 1) * mPasswordItemWidth + (i + 1) * mDivisionLineSize;
            canvas.drawLine(x + mBgSize, mBgSize, x + mBgSize, getHeight() - mBgSize, mPaint);
        }

    }

    /**
     * 添加密码
     *
     * @param number
     */
    public void addPassword(String number) {
        String orginPassword = getText().toString().trim();
        String newPassword = orginPassword + number;
        // An addition that would exceed the cell count is dropped entirely, even when number has
        // several characters and some would fit.
        if (newPassword.length() > mPasswordNumber) return;
        setText(newPassword); //为EditText设置新密码
        // Fires each time an addition lands exactly on the full length.
        if (newPassword.length() == mPasswordNumber) {
            PasswordFullListener.PasswordFullListener(newPassword);
        }
    }

    /**
     * 删除密码
     */
    public void deleteLastPassword() {
        String orginPassword = getText().toString().trim();
        if (TextUtils.isEmpty(orginPassword)) {
            return;
        }
        // Removes the last character; setText triggers a redraw with one fewer dot.
        String newPassword = orginPassword.substring(0, orginPassword.length() - 1);
        setText(newPassword);
    }
}
