// Stand-in for the Tencent "xiaozhibo" anchor screen (com.tencent.qcloud.xiaozhibo.anchor): no
// camera and no stream; it shows the room it was started for and ends it with "结束直播". Built in
// code; written from this app's calls, not the module's code.
package com.tencent.qcloud.xiaozhibo.anchor;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TCCameraAnchorActivity extends AppCompatActivity {

    /** Extras shown on the screen, in order, with their labels. */
    private static final String[][] SHOWN = {
            {"user_nick", "主播"},
            {"user_id", "主播ID"},
            {"videoType", "类型"},
            {"tId", "私聊对象"},
            {"user_location", "位置"},
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();

        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(this);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        title.setText(text(extras, "room_title"));
        root.addView(title);
        for (String[] field : SHOWN) {
            String value = text(extras, field[0]);
            if (!value.isEmpty()) {
                TextView line = new TextView(this);
                line.setText(field[1] + "：" + value);
                root.addView(line);
            }
        }

        Button end = new Button(this);
        end.setText("结束直播");
        end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        root.addView(end);
        setContentView(root);
    }

    private static String text(Bundle extras, String key) {
        Object value = extras.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
