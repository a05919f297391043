/*
 * Runs the first profile-completion screen. It collects sex, birthday (and the age derived from
 * it), place of residence, education and a nickname, then hands them all as strings to
 * PerfectDataActivity2. In onCreate, views are bound, sex and education options are set up, and
 * the city tree is requested from the server. That request fills three index-aligned lists, and
 * the residence picker reads them. Picker callbacks write fields and view text. submit reads those
 * fields and texts back, but only after onClick has checked birthday, residence and nickname.
 */
package com.fenlania.tuodan.activity.login;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.bean.AllCityBean;
import com.fenlania.tuodan.bean.FilterBean;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.utils.BirthdayToAgeUtil;
import com.fenlania.tuodan.utils.IntentUtils;
import com.fenlania.tuodan.utils.ToastUtils;
import com.fenlania.tuodan.utils.UtilBox;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PerfectDataActivity1 extends BaseActivity {
    @BindView(R.id.iv_boy_perfect_data1)
    ImageView ivBoyPerfectData1;
    @BindView(R.id.lv_boy_perfect_data1)
    LinearLayout lvBoyPerfectData1;
    @BindView(R.id.iv_girls_perfect_data1)
    ImageView ivGirlsPerfectData1;
    @BindView(R.id.lv_girls_perfect_data1)
    LinearLayout lvGirlsPerfectData1;
    @BindView(R.id.tv_birthday_perfect_data1)
    TextView tvBirthdayPerfectData1;
    @BindView(R.id.tv_ads_perfect_data1)
    TextView tvAdsPerfectData1;
    @BindView(R.id.tv_school_perfect_data1)
    TextView tvSchoolPerfectData1;
    @BindView(R.id.tv_submit_perfect_data1)
    TextView tvSubmitPerfectData1;
    @BindView(R.id.et_name_perfect_data2)
    EditText etNamePerfectData2;

    /**
     * 1 selects the boy row and 2 the girl row. It starts at 1, so the boy image shows selected at
     * first, and it is sent as the string "1" or "2".
     */
    int sex = 1;
    /**
     * Stays empty until a birthday is picked. Submit requires birthday text, so by then the same
     * picker callback has also set age.
     */
    String age = "";

    @Override
    public int setBaseView() {
        return R.layout.activity_perfect_data1;
    }

    @Override
    public String setTitleText() {
        return "完善资料";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first, because the following calls use the bound EditText and image
        // views.
        ButterKnife.bind(this);
        UtilBox.setEditTextEmojiAndS(mContext, etNamePerfectData2, 10);
        initSex();
        initData();
        // Until this request succeeds the three city lists are empty, and the residence picker's
        // callback returns without changing anything.
        initCity();
    }

    private void initCity() {
        // bindToLifecycle ties the subscription to the activity's lifecycle. The loading indicator
        // opens on subscribe, and doFinally closes it after success, error or disposal.
        HttpUtils.getInstace().getAllCity()
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<AllCityBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(AllCityBean.DataBean bean, String msg) {
                        // Builds lists aligned by index: cityList.get(i) holds the cities of
                        // province i, and areaList.get(i).get(j) holds the districts of city j in
                        // that province. For example, a province with two cities gets a city entry
                        // of size 2, and area entries of [its 3 districts] and [1 synthetic item].
                        provinceList.addAll(bean.getList());
                        for (int i = 0; i < bean.getList().size(); i++) {
                            ArrayList<AllCityBean.DataBean.ListBean.ChildBeanX> cityList = new ArrayList<>();
                            ArrayList<ArrayList<AllCityBean.DataBean.ListBean.ChildBeanX.ChildBean>> areaList = new ArrayList<>();
                            for (int j = 0; j < provinceList.get(i).getChild().size(); j++) {
                                cityList.add(provinceList.get(i).getChild().get(j));
                                ArrayList<AllCityBean.DataBean.ListBean.ChildBeanX.ChildBean> areaList1 = new ArrayList<>();
                                // A null or empty district list is replaced, so every city has at
                                // least one third-column item and
                                // areaList.get(i).get(j).get(options3) always finds an entry.
                                if (provinceList.get(i).getChild().get(j).getChild() != null && provinceList.get(i).getChild().get(j).getChild().size() != 0) {
                                    areaList1.addAll(provinceList.get(i).getChild().get(j).getChild());
                                } else {
                                    // A city without districts gets itself as its only area entry
                                    AllCityBean.DataBean.ListBean.ChildBeanX.ChildBean bean1 = new AllCityBean.DataBean.ListBean.ChildBeanX.ChildBean();
                                    bean1.setId(provinceList.get(i).getChild().get(j).getId());
                                    bean1.setName(provinceList.get(i).getChild().get(j).getName());
                                    bean1.setCode(provinceList.get(i).getChild().get(j).getCode());
                                    areaList1.add(bean1);
                                }
                                areaList.add(areaList1);
                            }
                            // Qualified with the outer instance because the local lists above
                            // shadow these field names.
                            PerfectDataActivity1.this.cityList.add(cityList);
                            PerfectDataActivity1.this.areaList.add(areaList);
                        }
                    }

                    @Override
                    public void onFailure(int status, String msg) {

                    }
                });
    }

    /**
     * Picker index options1 maps to this order, for example 3 gives the fourth label.
     */
    String[] education = {"高中及以下", "中专", "大专", "本科", "硕士", "博士"};

    private void initData() {
        for (String s : education) {
            this.options1Items.add(new FilterBean(s));
        }
    }

    private void initSex() {
        // Both flags are set on each call, so for sex 1 or 2 exactly one row shows selected.
        ivBoyPerfectData1.setSelected(sex == 1);
        ivGirlsPerfectData1.setSelected(sex == 2);
    }

    private List<FilterBean> options1Items = new ArrayList<>();
    private List<FilterBean> options2Items = new ArrayList<>();
    private String province = "";
    private String city = "";
    private String area = "";

    private void initBirthday() {
        // Both the default selection and the latest allowed date are set to 18 years before now;
        // the earliest date has no limit (null).
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));
        calendar.add(Calendar.YEAR, -18);
        TimePickerView view = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // SimpleDateFormat uses the default locale. The age comes from BirthdayToAgeUtil
                // and is stored as a string.
                tvBirthdayPerfectData1.setText(new SimpleDateFormat("yyyy年MM月dd日").format(date));
                age = BirthdayToAgeUtil.getAgeFromBirthTime(date) + "";
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(20)
                .setTitleText("请选择出生日期")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(ContextCompat.getColor(mContext, R.color.color3))
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color9))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.themeColor))
                .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                .setDate(calendar)
                .setGravity(Gravity.CENTER)
                .setRangDate(null, calendar)
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(true)
                .build();
        view.show();
    }

    private ArrayList<AllCityBean.DataBean.ListBean> provinceList = new ArrayList<>();
    private ArrayList<ArrayList<AllCityBean.DataBean.ListBean.ChildBeanX>> cityList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AllCityBean.DataBean.ListBean.ChildBeanX.ChildBean>>> areaList = new ArrayList<>();
    private String height = "";

    @OnClick({R.id.lv_boy_perfect_data1, R.id.lv_girls_perfect_data1, R.id.tv_birthday_perfect_data1, R.id.tv_ads_perfect_data1, R.id.tv_school_perfect_data1, R.id.tv_submit_perfect_data1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lv_boy_perfect_data1:
                sex = 1;
                initSex();
                break;
            case R.id.lv_girls_perfect_data1:
                sex = 2;
                initSex();
                break;
            case R.id.tv_birthday_perfect_data1:
                initBirthday();
                break;
            case R.id.tv_ads_perfect_data1:
                OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Guards against picking before the city data has arrived, when every
                        // index would be out of range.
                        if (provinceList.size() == 0) return;
                        province = provinceList.get(options1).getName();
                        city = provinceList.get(options1).getChild().get(options2).getName();
                        area = areaList.get(options1).get(options2).get(options3).getName();
                        // The three parts are joined with no separator just for display; submit
                        // sends province, city and area as separate fields.
                        tvAdsPerfectData1.setText(province + city + area);
                    }
                })
                        .setTitleText("选择现居地")
                        .build();
                // With three lists the picker links its columns, so the second column shows
                // cityList.get(options1) and the third shows areaList.get(options1).get(options2).
                pickerView.setPicker(provinceList, cityList, areaList);
                pickerView.show();
                break;
            case R.id.tv_school_perfect_data1:
                showEducation(options1Items, tvSchoolPerfectData1, "选择学历");
                break;
            case R.id.tv_submit_perfect_data1:
                // Checks run in order; the first empty value shows a toast and stops, so submit
                // runs only when all three are filled.
                if (TextUtils.isEmpty(tvBirthdayPerfectData1.getText().toString())) {
                    ToastUtils.showToast(mContext, "请选择出生日期");
                    return;
                }

                if (TextUtils.isEmpty(tvAdsPerfectData1.getText().toString())) {
                    ToastUtils.showToast(mContext, "请选择现居地");
                    return;
                }
                if (TextUtils.isEmpty(etNamePerfectData2.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入昵称");
                    return;
                }
                submit();
                break;
        }
    }

    /**
     * Stores nothing in fields; the chosen title is written only to textView, and submit reads it
     * back from there.
     */
    private void showEducation(List<FilterBean> options1Items, TextView textView, String title) {
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Returns early on an empty list, because get(options1) would throw.
                if (options1Items.size() == 0) return;
                String educationTx = options1Items.get(options1).getTitle();
                textView.setText(educationTx);
            }
        })
                .setTitleText(title)
                .build();
        pickerView.setPicker(options1Items);
        pickerView.show();
    }

    /**
     * Every value goes to PerfectDataActivity2 as a string extra. Education and nickname are taken
     * from the current view text, not from fields.
     */
    private void submit() {
        IntentUtils.getInstance()
                .with(mContext, PerfectDataActivity2.class)
                .putString("sex", sex + "")
                .putString("age", age)
                .putString("birthday", tvBirthdayPerfectData1.getText().toString())
                .putString("province", province)
                .putString("city", city)
                .putString("area", area)
                .putString("education", tvSchoolPerfectData1.getText().toString())
                .putString("name", etNamePerfectData2.getText().toString())
                .start();
    }
}
