/*
 * Shows a centred popup where the user picks one of two rows and a number from 20 to 100 on a
 * wheel. The picks are kept in the fields index and time, and the submit button only dismisses the
 * popup. onCreate must bind the views before it wires any listener, because every listener reads
 * the bound fields.
 */
package com.fenlania.tuodan.popwindow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

public class PwYK2 extends CenterPopupView {

    @BindView(R.id.iv_boy_yk)
    ImageView ivBoyYk;
    @BindView(R.id.lv_boy_yk)
    LinearLayout lvBoyYk;
    @BindView(R.id.iv_girls_yk)
    ImageView ivGirlsYk;
    @BindView(R.id.lv_girls_yk)
    LinearLayout lvGirlsYk;
    @BindView(R.id.wheelView)
    WheelView wheelView;
    @BindView(R.id.tv_submit_perfect_data1)
    TextView tvSubmitPerfectData1;
    @BindView(R.id.ll_pw_visitor)
    LinearLayout llPwVisitor;
    /**
     * Starts at "20" to match the wheel's first item, so it is valid even if the user never
     * scrolls.
     */
    String time = "20";
    /**
     * Starts at 1 to match the first row, which onCreate marks as selected.
     */
    int index = 1;

    public PwYK2(Context context, setOnDialogClickListener setOnDialogClickListener) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Fills the @BindView fields from this popup's own content view; every line below needs
        // them to be non-null.
        ButterKnife.bind(this);
        ivBoyYk.setSelected(true);
        lvBoyYk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rows set 1 or 2 and flip the two images' selected state, so only one image
                // is ever selected.
                index = 1;
                ivBoyYk.setSelected(true);
                ivGirlsYk.setSelected(false);
            }
        });
        lvGirlsYk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 2;
                ivBoyYk.setSelected(false);
                ivGirlsYk.setSelected(true);
            }
        });
        // Turning off cyclic scrolling stops the list at 20 and at 100 instead of wrapping around.
        wheelView.setCyclic(false);
        List<String> mOptionsItems= new ArrayList<>();
        // The bound is i < 101, so the list holds 81 strings, "20" through "100".
        for (int i = 20; i < 101; i++) {
            mOptionsItems.add(i + "");
        }
        wheelView.setAdapter(new ArrayWheelAdapter<String>(mOptionsItems));

        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // This index is the wheel position, not the field of the same name; position 0
                // gives "20" and position 80 gives "100".
                time = mOptionsItems.get(index);
            }
        });


        //提交
        tvSubmitPerfectData1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();


            }
        });
        llPwVisitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


    }


    /**
     * A callback shape that carries the clicked view, a numeric choice and a string.
     */
    public interface setOnDialogClickListener {
        void onClick(View view, int index, String name);
    }


    @Override
    protected int getImplLayoutId() {
        // This layout must contain all seven ids bound above, or binding fails in onCreate.
        return R.layout.pw_yk2;
    }
}
