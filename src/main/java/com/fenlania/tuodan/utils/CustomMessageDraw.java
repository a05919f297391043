package com.fenlania.tuodan.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;

/**
 * Draws the app's custom chat messages. The one the app sends is the anti-fraud notice, JSON
 * {"text": ..., "url": ...}: its text is shown as a grey tip centred across the chat, like a
 * system notice. Any custom JSON with a "text" shows that text; other data leaves the row empty,
 * and the kit shows its default. The url is not shown.
 */
public class CustomMessageDraw implements IOnCustomMessageDrawListener {

    @Override
    public void onDraw(ICustomMessageViewGroup parent, MessageInfo info) {
        String text;
        try {
            text = new JSONObject(new String(info.getCustomData(), Charset.forName("UTF-8"))).optString("text");
        } catch (JSONException e) {
            return;
        }
        if (text.isEmpty()) {
            return;
        }
        Context context = parent.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        TextView tip = new TextView(context);
        tip.setText(text);
        tip.setTextColor(Color.WHITE);
        tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tip.setGravity(Gravity.CENTER);
        tip.setPadding((int) (12 * density), (int) (6 * density), (int) (12 * density), (int) (6 * density));
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(4 * density);
        background.setColor(0xFFBBBBBB);
        tip.setBackground(background);
        parent.addMessageItemView(tip);
    }
}
