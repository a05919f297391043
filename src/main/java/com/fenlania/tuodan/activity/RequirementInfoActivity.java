/*
 * Edits and saves a user's partner requirements: age, height and weight ranges, place of
 * residence, work area, and single-choice traits such as education, income, smoking and blood
 * type. onCreate binds the views, fills the option lists and starts two requests, then pre-fills
 * each field from the data handed in. Every field is a TextView that opens a wheel picker when
 * tapped, and the picker writes the chosen title back into that view. Saving reads all the texts
 * into a parameter map and posts it. On success it broadcasts a PersonInfoEvent and closes the
 * screen.
 */
package com.fenlania.tuodan.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.bean.AllCityBean;
import com.fenlania.tuodan.bean.FilterBean;
import com.fenlania.tuodan.bean.InfoOptionsBean;
import com.fenlania.tuodan.bean.PersonInfoBean;
import com.fenlania.tuodan.bean.event.PersonInfoEvent;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.utils.IntentData;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.fenlania.tuodan.utils.UtilBox;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Each requirement lives only as the text of its TextView; there is no separate model, so the text
 * is both what the user sees and what gets saved.
 */
public class RequirementInfoActivity extends BaseActivity {
    /**
     * ButterKnife fills these views in onCreate through ButterKnife.bind(this), so none of them
     * may be read before that call.
     */
    @BindView(R.id.btn_requirement_age_low)
    TextView btnRequirementAgeLow;
    @BindView(R.id.btn_requirement_age_high)
    TextView btnRequirementAgeHigh;
    @BindView(R.id.btn_requirement_height_low)
    TextView btnRequirementHeightLow;
    @BindView(R.id.btn_requirement_height_high)
    TextView btnRequirementHeightHigh;
    @BindView(R.id.btn_requirement_income_low)
    TextView btnRequirementIncomeLow;
    @BindView(R.id.btn_requirement_weight_low)
    TextView btnRequirementWeightLow;
    @BindView(R.id.btn_requirement_weight_high)
    TextView btnRequirementWeightHigh;
    @BindView(R.id.btn_requirement_child)
    TextView btnRequirementChild;
    @BindView(R.id.btn_requirement_house)
    TextView btnRequirementHouse;
    @BindView(R.id.btn_requirement_car)
    TextView btnRequirementCar;
    @BindView(R.id.btn_requirement_has_home)
    TextView btnRequirementHasHome;
    @BindView(R.id.btn_requirement_want_child)
    TextView btnRequirementWantChild;
    @BindView(R.id.btn_requirement_smoking)
    TextView btnRequirementSmoking;
    @BindView(R.id.btn_requirement_drink)
    TextView btnRequirementDrink;
    @BindView(R.id.btn_requirement_faith)
    TextView btnRequirementFaith;
    @BindView(R.id.btn_requirement_has_head)
    TextView btnRequirementHasHead;
    @BindView(R.id.btn_requirement_education)
    TextView btnRequirementEducation;
    @BindView(R.id.btn_requirement_job)
    TextView btnRequirementJob;
    @BindView(R.id.btn_requirement_company_type)
    TextView btnRequirementCompanyType;
    @BindView(R.id.btn_requirement_work_area)
    TextView btnRequirementWorkArea;
    @BindView(R.id.btn_requirement_marry)
    TextView btnRequirementMarry;
    @BindView(R.id.btn_requirement_xingzuo)
    TextView btnRequirementXingzuo;
    @BindView(R.id.btn_requirement_blood_type)
    TextView btnRequirementBloodType;

    /**
     * Province column for the region pickers. Index 0 is a synthetic "不限" province added in
     * initCity, and the server's provinces follow from index 1.
     */
    private ArrayList<AllCityBean.DataBean.ListBean> provinceList = new ArrayList<>();
    /**
     * cityList.get(m) holds the cities of provinceList.get(m), so its outer index must stay in
     * step with provinceList for the picker's second column to match.
     */
    private ArrayList<ArrayList<AllCityBean.DataBean.ListBean.ChildBeanX>> cityList = new ArrayList<>();
    /**
     * areaList.get(m).get(i) holds the districts of city i in province m. A city with no districts
     * gets one entry that copies the city itself, so the third column is never empty.
     */
    private ArrayList<ArrayList<ArrayList<AllCityBean.DataBean.ListBean.ChildBeanX.ChildBean>>> areaList = new ArrayList<>();

    /**
     * The first five lists are filled once per screen; faith, job, companyType, smoking,
     * drinkInfo, marryInfo and childInfo are filled only when the options request succeeds, so
     * their pickers stay empty until then.
     */
    private List<FilterBean> education = new ArrayList<>();
    private List<FilterBean> carInfo = new ArrayList<>();
    private List<FilterBean> houseInfo = new ArrayList<>();
    private List<FilterBean> faith = new ArrayList<>();
    private List<FilterBean> job = new ArrayList<>();
    private List<FilterBean> companyType = new ArrayList<>();
    private List<FilterBean> smoking = new ArrayList<>();
    private List<FilterBean> drinkInfo = new ArrayList<>();
    private List<FilterBean> marryInfo = new ArrayList<>();
    private List<FilterBean> childInfo = new ArrayList<>();

    /**
     * income, bodyType and hasChild also come from the options request. age, height, weight and
     * hasHead are built locally in initOptions.
     */
    private List<FilterBean> income = new ArrayList<>();
    private List<FilterBean> bodyType = new ArrayList<>();
    private List<FilterBean> weight = new ArrayList<>();
    private List<FilterBean> hasHead = new ArrayList<>();
    private List<FilterBean> hasChild = new ArrayList<>();
    /**
     * In initOptions every age, height and weight list starts with "不限", so picker index 0 always
     * means no limit.
     */
    private List<FilterBean> age = new ArrayList<>();
    private List<FilterBean> height = new ArrayList<>();
    /**
     * Fixed choices for the education, car, housing, constellation and blood-type pickers.
     * initOptions puts a "不限" entry before each array's values.
     */
    String[] educationStr = {"高中及以下", "中专", "大专", "本科", "硕士", "博士"};
    String[] carStr = {"未购车", "已购车"};
    String[] houseStr = {"已购房", "已购房（有贷款）", "有购房能力", "和家人同住", "未购房"};
    String[] constellation = {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"};
    String[] bloodType = {"A型", "B型", "AB型", "O型", "Rh血型"};

    private List<FilterBean> constellationList = new ArrayList<>();
    private List<FilterBean> bloodTypeList = new ArrayList<>();

    @IntentData
    PersonInfoBean.DataBean.YaoqiumapBean data;


    /**
     * The order matters: views must be bound before anything touches them, and the option lists
     * must exist before any picker can open. Both requests only begin here, so a picker opened
     * before a response arrives shows what was filled so far.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setMoreText("保存");
        initOptions();
        initCity();
        // Pre-fills each view with the same format its picker produces, so a value that is saved
        // unchanged matches a picker entry.
        if (data != null) {
            btnRequirementAgeLow.setText(UtilBox.getStr(data.getAgeStart() + ""));
            btnRequirementAgeHigh.setText(UtilBox.getStr(data.getAgeEnd() + ""));

            // Height and weight get their unit back because the picker titles carry one, for
            // example "170cm" or "60kg", while "不限" stays bare. The showDialog2 range check relies
            // on these two formats.
            String heightLow = UtilBox.getStr(data.getHeightStart() + "");
            if (!"不限".equals(heightLow)) {
                heightLow = heightLow + "cm";
            }
            btnRequirementHeightLow.setText(heightLow);
            String heightHigh = UtilBox.getStr(data.getHeightEnd() + "");
            if (!"不限".equals(heightHigh)) {
                heightHigh = heightHigh + "cm";
            }
            btnRequirementHeightHigh.setText(heightHigh);

            btnRequirementIncomeLow.setText(UtilBox.getStr(data.getIncome() + ""));
            btnRequirementEducation.setText(UtilBox.getStr(data.getEducation()));
            String weightLow = UtilBox.getStr(data.getWeightStart());
            if (!"不限".equals(weightLow)) {
                weightLow = weightLow + "kg";
            }
            btnRequirementWeightLow.setText(weightLow);

            String weightHight = UtilBox.getStr(data.getWeightEnd());
            if (!"不限".equals(weightHight)) {
                weightHight = weightHight + "kg";
            }
            btnRequirementWeightHigh.setText(weightHight);

            btnRequirementJob.setText(UtilBox.getStr(data.getJob()));
            btnRequirementCompanyType.setText(UtilBox.getStr(data.getCompany()));
            btnRequirementWorkArea.setText(UtilBox.getStr(data.getWorkArea()));
            btnRequirementMarry.setText(UtilBox.getStr(data.getMaritalStatus()));
            btnRequirementChild.setText(UtilBox.getStr(data.getChild()));
            // The view named house holds the place of residence: it is loaded from getCity and
            // saved under "city". The has-home view is the one mapped to "house".
            btnRequirementHouse.setText(UtilBox.getStr(data.getCity()));
            btnRequirementCar.setText(UtilBox.getStr(data.getCar()));

            btnRequirementHasHome.setText(UtilBox.getStr(data.getHouse()));
            btnRequirementWantChild.setText(UtilBox.getStr(data.getWantChild()));
            btnRequirementDrink.setText(UtilBox.getStr(data.getDrink()));
            btnRequirementSmoking.setText(UtilBox.getStr(data.getSmoke()));
            btnRequirementFaith.setText(UtilBox.getStr(data.getFaith()));
            btnRequirementHasHead.setText(UtilBox.getStr(data.getHeadimg()));
            btnRequirementBloodType.setText(UtilBox.getStr(data.getBlood()));
            btnRequirementXingzuo.setText(UtilBox.getStr(data.getZodiac()));


        }


    }


    @Override
    public int setBaseView() {
        return R.layout.activity_requirement_info;
    }

    @Override
    public String setTitleText() {
        return "择偶要求";
    }

    /**
     * The more-text action labelled "保存" in onCreate ends up here, so tapping it sends the form.
     */
    @Override
    public void moretextListener() {
        super.moretextListener();
        saveData();
    }

    /**
     * Builds one request from the current text of every view. Each text is trimmed, passed through
     * UtilBox.getStrSpace2, and stored under the parameter name the server expects. The request is
     * then sent.
     */
    private void saveData() {
        Map<String, String> map = new HashMap<>();
        // The user id is read from SharedPreferences under "userId", the same key initOptions
        // sends with the options request.
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        map.put("ageStart", UtilBox.getStrSpace2(btnRequirementAgeLow.getText().toString().trim()));
        map.put("ageEnd", UtilBox.getStrSpace2(btnRequirementAgeHigh.getText().toString().trim()));
        map.put("heightStart", UtilBox.getStrSpace2(btnRequirementHeightLow.getText().toString().trim()));
        map.put("heightEnd", UtilBox.getStrSpace2(btnRequirementHeightHigh.getText().toString().trim()));
        map.put("income", UtilBox.getStrSpace2(btnRequirementIncomeLow.getText().toString().trim()));
        map.put("education", UtilBox.getStrSpace2(btnRequirementEducation.getText().toString().trim()));
        map.put("weightStart", UtilBox.getStrSpace2(btnRequirementWeightLow.getText().toString().trim()));
        map.put("weightEnd", UtilBox.getStrSpace2(btnRequirementWeightHigh.getText().toString().trim()));
        map.put("job", UtilBox.getStrSpace2(btnRequirementJob.getText().toString().trim()));
        map.put("company", UtilBox.getStrSpace2(btnRequirementCompanyType.getText().toString().trim()));
        map.put("workArea", UtilBox.getStrSpace2(btnRequirementWorkArea.getText().toString().trim()));
        map.put("maritalStatus", UtilBox.getStrSpace2(btnRequirementMarry.getText().toString().trim()));
        map.put("child", UtilBox.getStrSpace2(btnRequirementChild.getText().toString().trim()));
        map.put("city", UtilBox.getStrSpace2(btnRequirementHouse.getText().toString().trim()));
        map.put("car", UtilBox.getStrSpace2(btnRequirementCar.getText().toString().trim()));
        map.put("house", UtilBox.getStrSpace2(btnRequirementHasHome.getText().toString().trim()));
        map.put("wantChild", UtilBox.getStrSpace2(btnRequirementWantChild.getText().toString().trim()));
        map.put("smoke", UtilBox.getStrSpace2(btnRequirementSmoking.getText().toString().trim()));
        map.put("drink", UtilBox.getStrSpace2(btnRequirementDrink.getText().toString().trim()));
        map.put("faith", UtilBox.getStrSpace2(btnRequirementFaith.getText().toString().trim()));
        map.put("headimg", UtilBox.getStrSpace2(btnRequirementHasHead.getText().toString().trim()));
        map.put("blood", UtilBox.getStrSpace2(btnRequirementBloodType.getText().toString().trim()));
        map.put("zodiac", UtilBox.getStrSpace2(btnRequirementXingzuo.getText().toString().trim()));
        // The loading indicator opens when the request is subscribed and closes in doFinally on
        // both success and error. bindToLifecycle ties the subscription to this activity's
        // lifecycle.
        HttpUtils.getInstace().saveRequire(map)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    showLoading();
                })
                .doFinally(this::closeLoading)
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object bean, String msg) {
                        ToastUtil.toastShortMessage(msg);
                        // Other screens that subscribe to PersonInfoEvent can reload their data.
                        // The activity finishes only after this post, so the event goes out first.
                        EventBus.getDefault().post(new PersonInfoEvent());
                        finish();
                    }

                    @Override
                    public void onFailure(int status, String message) {
                        // On failure only the server message is shown; the screen stays open with
                        // the user's choices intact.
                        ToastUtil.toastShortMessage(message);
                    }
                });

    }


    /**
     * Each bound view opens a picker. Range fields pass the opposite bound to showDialog2, the two
     * region fields build a three-level picker inline, and every other field uses showDialog.
     */
    @OnClick({R.id.btn_requirement_age_low, R.id.btn_requirement_age_high, R.id.btn_requirement_height_low, R.id.btn_requirement_height_high, R.id.btn_requirement_income_low, R.id.btn_requirement_education, R.id.btn_requirement_weight_low, R.id.btn_requirement_weight_high, R.id.btn_requirement_job, R.id.btn_requirement_company_type, R.id.btn_requirement_work_area, R.id.btn_requirement_marry, R.id.btn_requirement_child, R.id.btn_requirement_house, R.id.btn_requirement_car, R.id.btn_requirement_has_home, R.id.btn_requirement_want_child, R.id.btn_requirement_smoking, R.id.btn_requirement_drink, R.id.btn_requirement_faith, R.id.btn_requirement_has_head, R.id.btn_requirement_xingzuo, R.id.btn_requirement_blood_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_requirement_age_low:
                // A low bound is checked against the current high bound, and a high bound against
                // the low one. For example, with the high age at 30, a low-age choice of 35 is
                // refused.
                String strSpace2 = UtilBox.getStrSpace2(btnRequirementAgeHigh.getText().toString().trim());
                // When UtilBox.getStrSpace gives empty text for the opposite bound, num is 0 and
                // showDialog2 skips the range check, so either side can be chosen freely.
                showDialog2(age, btnRequirementAgeLow, "年龄", TextUtils.isEmpty(UtilBox.getStrSpace(strSpace2)) ? 0 : Integer.valueOf(strSpace2), 1);
                break;
            case R.id.btn_requirement_age_high:
                String strSpace = UtilBox.getStrSpace2(btnRequirementAgeLow.getText().toString().trim());
                showDialog2(age, btnRequirementAgeHigh, "年龄", TextUtils.isEmpty(UtilBox.getStrSpace(strSpace)) ? 0 : Integer.valueOf(strSpace), 2);
                break;
            case R.id.btn_requirement_height_low:

                String strSpace22 = UtilBox.getStrSpace2(btnRequirementHeightHigh.getText().toString().trim());
                showDialog2(height, btnRequirementHeightLow, "身高", TextUtils.isEmpty(UtilBox.getStrSpace(strSpace22)) ? 0 : Integer.valueOf(strSpace22), 1);
                break;
            case R.id.btn_requirement_height_high:
                String strheightHigh = UtilBox.getStrSpace2(btnRequirementHeightLow.getText().toString().trim());
                showDialog2(height, btnRequirementHeightHigh, "身高", TextUtils.isEmpty(UtilBox.getStrSpace(strheightHigh)) ? 0 : Integer.valueOf(strheightHigh), 2);
                break;
            case R.id.btn_requirement_education:
                showDialog(education, btnRequirementEducation, "学历");
                break;
            case R.id.btn_requirement_car:
                showDialog(carInfo, btnRequirementCar, "购车情况");
                break;
            case R.id.btn_requirement_has_home:
                showDialog(houseInfo, btnRequirementHasHome, "住房情况");
                break;
            case R.id.btn_requirement_faith:
                showDialog(faith, btnRequirementFaith, "信仰");
                break;
            case R.id.btn_requirement_has_head:
                showDialog(hasHead, btnRequirementHasHead, "有无头像");
                break;
            case R.id.btn_requirement_blood_type:
                showDialog(bloodTypeList, btnRequirementBloodType, "血型");
                break;
            case R.id.btn_requirement_weight_low:
                String strSpace3 = UtilBox.getStrSpace2(btnRequirementWeightHigh.getText().toString().trim());
                // Weight parses the getStrSpace result, while age and height parse the
                // getStrSpace2 result directly.
                showDialog2(weight, btnRequirementWeightLow, "体重", TextUtils.isEmpty(UtilBox.getStrSpace(strSpace3)) ? 0 : Integer.valueOf(UtilBox.getStrSpace(strSpace3)), 1);
                break;
            case R.id.btn_requirement_weight_high:
                String strSpace4 = UtilBox.getStrSpace2(btnRequirementWeightLow.getText().toString().trim());
                showDialog2(weight, btnRequirementWeightHigh, "体重", TextUtils.isEmpty(UtilBox.getStrSpace(strSpace4)) ? 0 : Integer.valueOf(UtilBox.getStrSpace(strSpace4)), 2);
                break;
            case R.id.btn_requirement_house:
                // A new picker is built on every tap. It reads the shared province, city and area
                // lists at selection time, so it shows whatever initCity has filled so far.
                OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // If the city request has not delivered anything yet, the picker has no
                        // rows, and a selection is ignored instead of indexing an empty list.
                        if (provinceList.size() == 0) {
                            return;
                        }
                        //返回的分别是三个级别的选中位置
                        String value1 = provinceList.get(options1).getName();
                        String value2 = provinceList.get(options1).getChild().get(options2).getName();
                        // The district comes from areaList instead of the province's own child
                        // list, because a city without districts only has its synthetic copy in
                        // areaList.
                        String value3 = areaList.get(options1).get(options2).get(options3).getName();
                        // Choosing the synthetic first province shows plain "不限". Any other choice
                        // joins province, city and district names with no separator, for example a
                        // province, then its capital, then a district.
                        if (!"不限".equals(value1)) {
                            btnRequirementHouse.setText(value1 + value2 + value3);
                        } else {
                            btnRequirementHouse.setText("不限");
                        }
                    }
                }).setTitleText("选择现居地")
                        .build();

                // The three lists are passed as linked columns: the second column uses index m of
                // cityList and the third uses [m][i] of areaList.
                pickerView.setPicker(provinceList, cityList, areaList);
                pickerView.show();


                break;
            case R.id.btn_requirement_income_low:
                showDialog(income, btnRequirementIncomeLow, "月收入");
                break;
            case R.id.btn_requirement_work_area:
                OptionsPickerView pickerView1 = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        if (provinceList.size() == 0) {
                            return;
                        }
                        //返回的分别是三个级别的选中位置
                        String value1 = provinceList.get(options1).getName();
                        String value2 = provinceList.get(options1).getChild().get(options2).getName();
                        String value3 = areaList.get(options1).get(options2).get(options3).getName();
                        if (!"不限".equals(value1)) {
                            btnRequirementWorkArea.setText(value1 + value2 + value3);
                        } else {
                            btnRequirementWorkArea.setText("不限");
                        }
                    }
                }).setTitleText("选择工作地区")
                        .build();

                // The work-area picker matches the residence picker except for its title and
                // target view. A change to one should usually be made to both.
                pickerView1.setPicker(provinceList, cityList, areaList);
                pickerView1.show();
                break;
            case R.id.btn_requirement_job:
                showDialog(job, btnRequirementJob, "职业");
                break;
            case R.id.btn_requirement_company_type:
                showDialog(companyType, btnRequirementCompanyType, "公司类型");
                break;
            case R.id.btn_requirement_smoking:
                showDialog(smoking, btnRequirementSmoking, "是否抽烟");
                break;
            case R.id.btn_requirement_marry:
                showDialog(marryInfo, btnRequirementMarry, "婚姻状况");
                break;
            case R.id.btn_requirement_want_child:
                showDialog(childInfo, btnRequirementWantChild, "是否想要孩子");
                break;
            case R.id.btn_requirement_drink:
                showDialog(drinkInfo, btnRequirementDrink, "是否喝酒");
                break;
            case R.id.btn_requirement_child:
                showDialog(hasChild, btnRequirementChild, "有无子女");
                break;
            case R.id.btn_requirement_xingzuo:
                showDialog(constellationList, btnRequirementXingzuo, "星座");
                break;
        }
    }


    /**
     * Shows a single-column picker over data and puts the chosen entry's title into textView. The
     * list is captured by reference, so entries added later by a request appear the next time it
     * opens.
     */
    private void showDialog(List<FilterBean> data, TextView textView, String title) {
        OptionsPickerView build = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // An options list whose request has not filled it yet has no rows, so a confirm is
                // ignored and the view keeps its text.
                if (data.size() == 0) {
                    return;
                }
                String value = data.get(options1).getTitle();

                textView.setText(value);
            }
        }).setTitleText(title).build();
        build.setPicker(data);

        build.show();
    }

    /**
     * 工具类，选择区间
     *
     * @param data     选中数据
     * @param textView textview
     * @param title    title
     * @param num      区间数据
     * @param type     1:最小值  2：最大值  num是最小值，传2   num是最大值，传1
     */
    private void showDialog2(List<FilterBean> data, TextView textView, String title, int num, int type) {
        // The check runs inside the selection callback against num, which was captured when the
        // picker opened. Changing the opposite bound while the picker is open does not affect it.
        OptionsPickerView build = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (data.size() == 0) {
                    return;
                }
                String value = data.get(options1).getTitle();
                // type 1 refuses values above num and type 2 refuses values below it. An equal
                // value passes both checks, so low and high may be the same, for example both 25.
                switch (type) {
                    case 1://最小
                        // "不限" is always accepted and num 0 turns the check off. Any other title
                        // must reduce to an integer through UtilBox.getStrSpace2 to be compared,
                        // for example "175cm" against a limit of 170.
                        if (num != 0 && !"不限".equals(value) && Integer.valueOf(UtilBox.getStrSpace2(value)) > num) {
                            ToastUtil.toastShortMessage("请重新选择区间");
                            // After a refused choice the toast asks the user to pick again. The
                            // view keeps its earlier text because the return skips setText.
                            return;
                        }
                        break;
                    default:
                        if (num != 0 && !"不限".equals(value) && Integer.valueOf(UtilBox.getStrSpace2(value)) < num) {
                            ToastUtil.toastShortMessage("请重新选择区间");
                            return;
                        }
                        break;
                }
                textView.setText(value);
            }
        }).setTitleText(title).build();
        build.setPicker(data);

        build.show();
    }


    /**
     * Builds the local lists synchronously, then asks the server for the rest with the user id and
     * the argument "1". The local lists are ready before the first click, and the remote ones fill
     * in when the response arrives.
     */
    private void initOptions() {
        age.clear();
        age.add(new FilterBean("不限"));
        // Ages 18 through 100 give 83 entries, plus "不限" at index 0, for 84 rows in all.
        for (int i = 18; i < 101; i++) {
            age.add(new FilterBean(i + ""));
        }

        height.clear();
        height.add(new FilterBean("不限"));
        // Heights 130 through 229 cm give 100 entries plus "不限", for 101 rows.
        for (int i = 130; i < 230; i++) {
            height.add(new FilterBean(i + "cm"));
        }

        education.clear();
        education.add(new FilterBean("不限"));
        for (String s : educationStr) {
            education.add(new FilterBean(s, ""));
        }

        carInfo.clear();
        carInfo.add(new FilterBean("不限"));
        for (String s : carStr) {
            carInfo.add(new FilterBean(s, ""));
        }

        houseInfo.clear();
        houseInfo.add(new FilterBean("不限"));
        for (String s : houseStr) {
            houseInfo.add(new FilterBean(s, ""));
        }

        // Unlike the other local lists, hasHead is appended to without clear(), so each call adds
        // three more rows.
        hasHead.add(new FilterBean("不限", ""));
        hasHead.add(new FilterBean("有头像", ""));
        hasHead.add(new FilterBean("无头像", ""));


        weight.clear();
        weight.add(new FilterBean("不限"));
        // Weights 35 through 150 kg give 116 entries plus "不限", for 117 rows.
        for (int i = 35; i < 151; i++) {
            weight.add(new FilterBean(i + "kg", ""));
        }

        bloodTypeList.clear();
        bloodTypeList.add(new FilterBean("不限"));
        for (String s : bloodType) {
            bloodTypeList.add(new FilterBean(s, ""));
        }

        constellationList.clear();
        constellationList.add(new FilterBean("不限"));
        for (String s : constellation) {
            constellationList.add(new FilterBean(s, ""));
        }

        HttpUtils.getInstace().personalDataOption(SharedPreferenceUtil.getStringData("userId"), "1")
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    showLoading();
                })
                .doFinally(this::closeLoading)
                .subscribe(new BaseObserver<InfoOptionsBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(InfoOptionsBean.DataBean bean, String msg) {

                        // Each server group is matched by its exact display name. A group whose
                        // name matches none of the branches is ignored, and a list whose group
                        // never arrives stays empty.
                        for (InfoOptionsBean.DataBean.ListBean item : bean.getList()) {
                            {
                                if (item.getName().equals("信仰")) {
                                    // Clearing before refilling means a repeated response replaces
                                    // the list instead of adding to it, and "不限" is put back at
                                    // index 0.
                                    faith.clear();
                                    faith.add(new FilterBean("不限"));
                                    for (String obj : item.getContentList()) {
                                        faith.add(new FilterBean(obj, ""));
                                    }
                                } else if (item.getName().equals("体型")) {
                                    bodyType.clear();
                                    bodyType.add(new FilterBean("不限"));
                                    for (String obj : item.getContentList()) {
                                        bodyType.add(new FilterBean(obj, ""));
                                    }
                                } else if (item.getName().equals("月收入")) {
                                    income.clear();
                                    income.add(new FilterBean("不限"));
                                    for (String obj : item.getContentList()) {
                                        income.add(new FilterBean(obj, ""));
                                    }
                                } else if (item.getName().equals("职业")) {
                                    job.clear();
                                    job.add(new FilterBean("不限"));
                                    for (String obj : item.getContentList()) {
                                        job.add(new FilterBean(obj, ""));
                                    }
                                } else if (item.getName().equals("公司类型")) {
                                    companyType.clear();
                                    companyType.add(new FilterBean("不限"));
                                    for (String obj : item.getContentList()) {
                                        companyType.add(new FilterBean(obj, ""));
                                    }
                                } else if (item.getName().equals("是否抽烟")) {
                                    smoking.clear();
                                    smoking.add(new FilterBean("不限"));
                                    for (String obj : item.getContentList()) {
                                        smoking.add(new FilterBean(obj, ""));
                                    }
                                } else if (item.getName().equals("婚姻状态")) {
                                    marryInfo.clear();
                                    marryInfo.add(new FilterBean("不限"));
                                    for (String obj : item.getContentList()) {
                                        marryInfo.add(new FilterBean(obj, ""));
                                    }
                                } else if (item.getName().equals("是否想要孩子")) {
                                    childInfo.clear();
                                    childInfo.add(new FilterBean("不限"));
                                    for (String obj : item.getContentList()) {
                                        childInfo.add(new FilterBean(obj, ""));
                                    }
                                } else if (item.getName().equals("是否喝酒")) {
                                    drinkInfo.clear();
                                    drinkInfo.add(new FilterBean("不限"));
                                    for (String obj : item.getContentList()) {
                                        drinkInfo.add(new FilterBean(obj, ""));
                                    }
                                } else if (item.getName().equals("子女情况")) {
                                    hasChild.clear();
                                    hasChild.add(new FilterBean("不限"));
                                    for (String obj : item.getContentList()) {
                                        hasChild.add(new FilterBean(obj, ""));
                                    }
                                }

                            }
                        }

                    }

                    // If the options request fails, the server-backed lists stay empty, and their
                    // pickers open with no rows, which showDialog then ignores.
                    @Override
                    public void onFailure(int status, String message) {
                    }
                });
    }


    /**
     * Loads the full region tree and flattens it into the three parallel lists the region pickers
     * need. A synthetic "不限" province with one "不限" city and one "不限" district is put first, so
     * index 0 always means no region limit.
     */
    private void initCity() {
        HttpUtils.getInstace().getAllCity().compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    showLoading();
                })
                .doFinally(this::closeLoading)
                .subscribe(new BaseObserver<AllCityBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(AllCityBean.DataBean bean, String msg) {

                        // The synthetic entry is nested three levels deep so that the picker finds
                        // a city row and a district row under it, like any real province.
                        AllCityBean.DataBean.ListBean listBean = new AllCityBean.DataBean.ListBean();
                        listBean.setName("不限");
                        ArrayList<AllCityBean.DataBean.ListBean.ChildBeanX> childBeanXES = new ArrayList<>();
                        AllCityBean.DataBean.ListBean.ChildBeanX childBeanX = new AllCityBean.DataBean.ListBean.ChildBeanX();
                        childBeanX.setName("不限");
                        ArrayList<AllCityBean.DataBean.ListBean.ChildBeanX.ChildBean> childBeans = new ArrayList<>();
                        AllCityBean.DataBean.ListBean.ChildBeanX.ChildBean childBean = new AllCityBean.DataBean.ListBean.ChildBeanX.ChildBean();
                        childBean.setName("不限");
                        childBeans.add(childBean);
                        childBeanX.setChild(childBeans);
                        childBeanXES.add(childBeanX);
                        listBean.setChild(childBeanXES);
                        provinceList.add(listBean);
                        // The server provinces are added after the synthetic one, so server
                        // province k ends up at index k + 1.
                        provinceList.addAll(bean.getList());
                        // provinceList also holds the leading "不限" entry, so walk all of it
                        for (int m = 0; m < provinceList.size(); m++) {
                            ArrayList<AllCityBean.DataBean.ListBean.ChildBeanX> child = new ArrayList<>();
                            ArrayList<ArrayList<AllCityBean.DataBean.ListBean.ChildBeanX.ChildBean>> child1 = new ArrayList<>();
                            // For each city this adds the city to the second column and a matching
                            // district list to the third, so that cityList.get(m).size() equals
                            // areaList.get(m).size().
                            for (int i = 0; i < provinceList.get(m).getChild().size(); i++) {
                                child.add(provinceList.get(m).getChild().get(i));

                                ArrayList<AllCityBean.DataBean.ListBean.ChildBeanX.ChildBean> child2 = new ArrayList<>();
                                // A city whose district list is null or empty gets one district
                                // holding its own id, name and code. The third column then always
                                // has a row, and a selection repeats the city name as the
                                // district.
                                if (provinceList.get(m).getChild().get(i).getChild() == null || provinceList.get(m).getChild().get(i).getChild().size() == 0) {
                                    AllCityBean.DataBean.ListBean.ChildBeanX.ChildBean childBean1 = new AllCityBean.DataBean.ListBean.ChildBeanX.ChildBean();
                                    childBean1.setId(provinceList.get(m).getChild().get(i).getId());
                                    childBean1.setName(provinceList.get(m).getChild().get(i).getName());
                                    childBean1.setCode(provinceList.get(m).getChild().get(i).getCode());
                                    child2.add(childBean1);
                                } else {
                                    child2.addAll(provinceList.get(m).getChild().get(i).getChild());
                                }


                                child1.add(child2);
                            }
                            // Each province's lists are added only after all its cities are
                            // processed, keeping the outer indices of cityList and areaList equal
                            // to provinceList's.
                            cityList.add(child);
                            areaList.add(child1);
                        }


                    }

                    // If the region request fails, provinceList stays empty, and both region
                    // pickers open empty and ignore any selection.
                    @Override
                    public void onFailure(int status, String message) {
                    }
                });

    }
}
