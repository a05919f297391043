/*
 * Shows and edits the signed-in user's basic profile, then saves it to the server. onCreate fills
 * the form from the PersonInfoBean entry injected through @IntentData and starts two requests:
 * initCity builds the province, city and area lists for the two location pickers, and initOptions
 * loads server choice lists into the FilterBean lists. Each clickable TextView opens a picker
 * through onViewClicked, and the pick is written back into that TextView. The save action in the
 * title bar calls saveData, which reads the current on-screen text of every field, posts it, and
 * on success broadcasts PersonInfoEvent and closes the screen.
 */
package com.fenlania.tuodan.activity.mine;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.bean.AllCityBean;
import com.fenlania.tuodan.bean.FilterBean;
import com.fenlania.tuodan.bean.InfoOptionsBean;
import com.fenlania.tuodan.bean.PersonInfoBean;
import com.fenlania.tuodan.bean.event.PersonInfoEvent;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.utils.BirthdayToAgeUtil;
import com.fenlania.tuodan.utils.IntentData;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.fenlania.tuodan.utils.UtilBox;
import com.fenlania.tuodan.utils.ZodiacUtil;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Profile form screen; every value sent on save is read back from the bound views, so the views
 * themselves are the form state.
 */
public class InfoBaseActivity extends BaseActivity {

    @IntentData
    PersonInfoBean.DataBean.JibenziliaomapBean data;

    @BindView(R.id.et_info_base_nickname)
    EditText etInfoBaseNickname;
    @BindView(R.id.tv_info_base_sex)
    TextView tvInfoBaseSex;
    @BindView(R.id.tv_info_base_national)
    TextView tvInfoBaseNational;
    @BindView(R.id.tv_info_base_education)
    TextView tvInfoBaseEducation;
    @BindView(R.id.tv_info_base_height)
    TextView tvInfoBaseHeight;
    @BindView(R.id.tv_info_base_blood)
    TextView tvInfoBaseBlood;
    @BindView(R.id.tv_info_base_constellation)
    TextView tvInfoBaseConstellation;
    @BindView(R.id.tv_info_base_income)
    TextView tvInfoBaseIncome;
    @BindView(R.id.tv_info_base_body_type)
    TextView tvInfoBaseBodyType;
    @BindView(R.id.tv_info_base_house)
    TextView tvInfoBaseHouse;
    @BindView(R.id.tv_info_base_car)
    TextView tvInfoBaseCar;
    @BindView(R.id.tv_info_base_live)
    TextView tvInfoBaseLive;
    @BindView(R.id.tv_info_base_nation_place)
    TextView tvInfoBaseNationPlace;
    @BindView(R.id.tv_info_base_birthday)
    TextView tvInfoBaseBirthday;
    @BindView(R.id.tv_info_base_marry_info)
    TextView tvInfoBaseMarryInfo;
    @BindView(R.id.tv_info_base_hasChild)
    TextView tvInfoBaseHasChild;
    @BindView(R.id.tv_info_base_age)
    TextView tvInfoBaseAge;
    @BindView(R.id.tv_info_base_shuxiang)
    TextView tvInfoBaseShuxiang;
    /**
     * These three lists share index positions: cityList.get(i) holds the cities of
     * provinceList.get(i), and areaList.get(i).get(j) holds the areas of city j in province i,
     * which is the shape the three-wheel OptionsPickerView expects.
     */
    private ArrayList<AllCityBean.DataBean.ListBean> provinceList = new ArrayList<>();
    private ArrayList<ArrayList<AllCityBean.DataBean.ListBean.ChildBeanX>> cityList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AllCityBean.DataBean.ListBean.ChildBeanX.ChildBean>>> areaList = new ArrayList<>();
    /**
     * Fixed choice arrays; each is copied into the shared filter list every time its picker is
     * opened.
     */
    String[] education = {"高中及以下", "中专", "大专", "本科", "硕士", "博士"};

    String[] constellation = {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
            "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"};
    String[] nations = {"汉族", "蒙古族", "回族", "藏族", "维吾尔族", "苗族", "彝族", "壮族", "布依族", "朝鲜族", "满族", "侗族", "瑶族", "白族", "土家族",
            "哈尼族", "哈萨克族", "傣族", "黎族", "僳僳族", "佤族", "畲族", "高山族", "拉祜族", "水族", "东乡族", "纳西族", "景颇族", "柯尔克孜族", "土族",
            "达斡尔族", "仫佬族", "羌族", "布朗族", "撒拉族", "毛南族", "仡佬族", "锡伯族", "阿昌族", "普米族", "塔吉克族", "怒族", "乌孜别克族", "俄罗斯族",
            "鄂温克族", "德昂族", "保安族", "裕固族", "京族", "塔塔尔族", "独龙族", "鄂伦春族", "赫哲族", "门巴族", "珞巴族", "基诺族"};
    /**
     * Local blood-type choices, used until the options request returns a list named 血型 and
     * replaces them.
     */
    String[] bloodTypeStr = {"A型", "B型", "AB型", "O型", "Rh血型"};
    String[] houseStr = {"已购房", "已购房（有贷款）", "有购房能力", "和家人同住", "未购房"};
    String[] shuxiang = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪",};
    /**
     * Choice lists for showDialog; income, car, child and marital lists stay empty until the
     * options request succeeds.
     */
    private List<FilterBean> bodyType = new ArrayList<>();
    private List<FilterBean> bloodType = new ArrayList<>();
    private List<FilterBean> monthIncome = new ArrayList<>();
    private List<FilterBean> houseInfo = new ArrayList<>();
    private List<FilterBean> carInfo = new ArrayList<>();
    /**
     * Scratch list shared by the education, nation, height and constellation pickers, cleared and
     * refilled on each click.
     */
    private List<FilterBean> filter = new ArrayList<>();
    private List<FilterBean> marryInfo = new ArrayList<>();
    private List<FilterBean> shuxiangFilter = new ArrayList<>();
    private List<FilterBean> childInfo = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before anything below touches them, including the nickname filter
        // and the field setup from data.
        ButterKnife.bind(this);
        // Label for the title-bar action, whose click reaches moretextListener and then saveData.
        setMoreText("保存");
        // Both loaders run asynchronously, so the pickers that depend on them are only filled once
        // their responses arrive.
        initCity();
        initOptions();
        UtilBox.setEditTextEmojiAndS(mContext, etInfoBaseNickname, 10);
        if (data != null) {
            etInfoBaseNickname.setText(data.getName());
            // Only the exact string "1" shows 男; any other value, including null, shows 女.
            tvInfoBaseSex.setText(("1".equals(data.getSex())) ? "男" : "女");
            String birthdayStr = data.getBirthday();
            //出生年月日
            if (!TextUtils.isEmpty(birthdayStr)) {
                tvInfoBaseBirthday.setEnabled(false);
            } else {
                tvInfoBaseBirthday.setEnabled(true);
                tvInfoBaseBirthday.setTextColor(getResources().getColor(R.color.colorCC));
            }
            tvInfoBaseBirthday.setText(birthdayStr);

            //年龄
            String userAge = data.getAge() + "";
            if (!TextUtils.isEmpty(userAge) && !"null".equals(userAge) && !"0".equals(userAge)) {
                tvInfoBaseAge.setText(userAge);
            } else {
                if (!TextUtils.isEmpty(birthdayStr)) {
                    try {
                        // The birthday is parsed with the same yyyy年MM月dd日 pattern that
                        // initBirthday writes; any parse or conversion error is swallowed and the
                        // age view is left unchanged.
                        int age = BirthdayToAgeUtil
                                .getAgeFromBirthTime(new Date(UtilBox.getTime(birthdayStr, "yyyy年MM月dd日")));
                        tvInfoBaseAge.setText(age + "");
                    } catch (Exception ignored) {

                    }
                }
            }
            tvInfoBaseNational.setText(data.getNation());
            tvInfoBaseEducation.setText(data.getEducation());
            String height = data.getHeight();
            // A height of "0" counts as unset; "170" is shown as "170cm", and saveData later
            // passes that text through UtilBox.getStrSpace.
            if (!TextUtils.isEmpty(height) && !height.equals("0"))
                tvInfoBaseHeight.setText(height + "cm");
            tvInfoBaseBlood.setText(data.getBlood());

            //星座
            String zoridac = data.getZodiac();
            // A stored constellation is shown and locked; otherwise it is derived from the
            // birthday and also locked, so it can only be picked by hand when no birthday exists.
            if (!TextUtils.isEmpty(zoridac)) {
                tvInfoBaseConstellation.setText(zoridac);
                tvInfoBaseConstellation.setEnabled(false);
            } else {
                if (!TextUtils.isEmpty(birthdayStr)) {
                    try {
                        // The view is disabled before the conversion, so if date2Constellation
                        // throws, the field remains disabled with no text.
                        tvInfoBaseConstellation.setEnabled(false);
                        String constellation = ZodiacUtil.date2Constellation(birthdayStr, "yyyy年MM月dd日");
                        tvInfoBaseConstellation.setText(constellation);
                    } catch (Exception ignored) {

                    }
                } else {
                    tvInfoBaseConstellation.setEnabled(true);
                }
            }
            String maritalStatus = data.getMaritalStatus();
            //婚姻状态
            if (!TextUtils.isEmpty(maritalStatus)) {
                tvInfoBaseMarryInfo.setEnabled(false);
                tvInfoBaseMarryInfo.setText(maritalStatus);
            } else {
                tvInfoBaseMarryInfo.setEnabled(true);
                tvInfoBaseMarryInfo.setTextColor(getResources().getColor(R.color.colorCC));
            }
            tvInfoBaseIncome.setText(data.getIncome());
            String weight = data.getWeight();
            // Weight is shown with a kg suffix, matching the "35kg"… entries of bodyType, so a
            // picked value and a loaded value look the same.
            if (!TextUtils.isEmpty(weight)) {
                tvInfoBaseBodyType.setText(weight + "kg");
            }
            String child = data.getChild();
            // Child status is locked once set, otherwise left clickable with the greyed text
            // colour.
            if (!TextUtils.isEmpty(child)) {
                tvInfoBaseHasChild.setEnabled(false);
                tvInfoBaseHasChild.setText(child);
            } else {
                tvInfoBaseHasChild.setEnabled(true);
                tvInfoBaseHasChild.setTextColor(getResources().getColor(R.color.colorCC));
            }

            tvInfoBaseHouse.setText(data.getHouse());
            //属相
            String zodiacCn = data.getZodiacCn();
            // The zodiac animal follows the constellation rule, derived with date2Zodica when only
            // a birthday exists; appending "" turns its return value into display text.
            if (!TextUtils.isEmpty(zodiacCn)) {
                tvInfoBaseShuxiang.setText(zodiacCn);
                tvInfoBaseShuxiang.setEnabled(false);
            } else {
                if (!TextUtils.isEmpty(birthdayStr)) {
                    try {
                        tvInfoBaseShuxiang.setEnabled(false);
                        String constellation = ZodiacUtil.date2Zodica(birthdayStr) + "";
                        tvInfoBaseShuxiang.setText(constellation);
                    } catch (Exception ignored) {

                    }
                } else {
                    tvInfoBaseShuxiang.setEnabled(true);
                }
            }
            // Car, current residence and registered place are shown as stored and stay editable.
            tvInfoBaseCar.setText(data.getCar());
            tvInfoBaseLive.setText(data.getLiveArea());
            tvInfoBaseNationPlace.setText(data.getHuji());
        }
    }

    /**
     * Local defaults are built first so the blood, weight, house and zodiac-animal pickers work
     * even if the request below fails.
     */
    private void initOptions() {
        bloodType.clear();
        for (String str : bloodTypeStr) {
            bloodType.add(new FilterBean(str, ""));
        }
        bodyType.clear();
        // 35 to 150 inclusive, giving 116 weight entries from "35kg" to "150kg".
        for (int i = 35; i < 151; i++) {
            bodyType.add(new FilterBean(i + "kg", ""));
        }

        houseInfo.clear();
        for (String str : houseStr) {
            houseInfo.add(new FilterBean(str, ""));
        }
        shuxiangFilter.clear();
        for (String str : shuxiang) {
            shuxiangFilter.add(new FilterBean(str, ""));
        }

        // The user id comes from shared preferences; the loading indicator appears on subscribe
        // and is closed in doFinally on success, error or disposal, and bindToLifecycle ties the
        // request to this activity.
        HttpUtils.getInstace().personalDataOption(SharedPreferenceUtil.getStringData("userId"), "1")
                .compose(RxHelper.observableIO2Main(mContext)).compose(this.bindToLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading();
                    }
                }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                closeLoading();
            }
        }).subscribe(new BaseObserver<InfoOptionsBean.DataBean>(mContext) {
            @Override
            public void onSuccess(InfoOptionsBean.DataBean bean, String msg) {
                // Lists are matched by their exact server name and any other names are ignored;
                // each match clears its target first, so a name that appears twice keeps only the
                // last list.
                for (InfoOptionsBean.DataBean.ListBean listBean : bean.getList()) {
                    // The server blood list replaces the local default built above.
                    if (listBean.getName().equals("血型")) {
                        bloodType.clear();
                        for (String str : listBean.getContentList()) {
                            bloodType.add(new FilterBean(str, ""));
                        }
                    } else if (listBean.getName().equals("月收入")) {
                        monthIncome.clear();
                        for (String str : listBean.getContentList()) {
                            monthIncome.add(new FilterBean(str, ""));
                        }
                    } else if (listBean.getName().equals("购车情况")) {
                        carInfo.clear();
                        for (String str : listBean.getContentList()) {
                            carInfo.add(new FilterBean(str, ""));
                        }
                    } else if (listBean.getName().equals("子女情况")) {
                        childInfo.clear();
                        for (String str : listBean.getContentList()) {
                            childInfo.add(new FilterBean(str, ""));
                        }
                    } else if (listBean.getName().equals("婚姻状态")) {
                        marryInfo.clear();
                        for (String str : listBean.getContentList()) {
                            marryInfo.add(new FilterBean(str, ""));
                        }
                    }
                }
            }

            // On failure the server-only lists stay empty, and their pickers return without
            // writing anything when an item is chosen.
            @Override
            public void onFailure(int code, String msg) {


            }
        });
    }

    /**
     * 初始化所有城市数据
     */
    private void initCity() {
        // Runs once from onCreate; the lists are appended to rather than cleared, which keeps
        // their three levels index-aligned as long as it is not run again.
        HttpUtils.getInstace().getAllCity()
                .compose(RxHelper.observableIO2Main(mContext)).compose(this.bindToLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading();
                    }
                }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                closeLoading();
            }
        }).subscribe(new BaseObserver<AllCityBean.DataBean>(mContext) {
            @Override
            public void onSuccess(AllCityBean.DataBean bean, String msg) {
                provinceList.addAll(bean.getList());
                // Each province adds exactly one entry to both the city field list and areaList,
                // so all three lists keep matching indexes.
                for (int i = 0; i < bean.getList().size(); i++) {
                    ArrayList<AllCityBean.DataBean.ListBean.ChildBeanX> cityBeans = new ArrayList<>();
                    // This local shares the name of the city field but holds the area lists for
                    // one province; that is why the field is reached as
                    // InfoBaseActivity.this.cityList further down.
                    ArrayList<ArrayList<AllCityBean.DataBean.ListBean.ChildBeanX.ChildBean>> cityList = new ArrayList<>();
                    for (int j = 0; j < provinceList.get(i).getChild().size(); j++) {
                        cityBeans.add(provinceList.get(i).getChild().get(j));
                        ArrayList<AllCityBean.DataBean.ListBean.ChildBeanX.ChildBean> beans = new ArrayList<>();
                        // A city with a null or empty area list gets one synthetic area copying
                        // the city's id, name and code, so the third wheel is never empty; for
                        // province P and city C with no areas, the picker text becomes "PCC".
                        if (provinceList.get(i).getChild().get(j).getChild() != null && provinceList.get(i).getChild().get(j).getChild().size() != 0) {
                            beans.addAll(provinceList.get(i).getChild().get(j).getChild());
                        } else {
                            AllCityBean.DataBean.ListBean.ChildBeanX.ChildBean childBean = new AllCityBean.DataBean.ListBean.ChildBeanX.ChildBean();
                            childBean.setId(provinceList.get(i).getChild().get(j).getId());
                            childBean.setName(provinceList.get(i).getChild().get(j).getName());
                            childBean.setCode(provinceList.get(i).getChild().get(j).getCode());
                            beans.add(childBean);
                        }
                        cityList.add(beans);
                    }
                    // The city list goes to the field and the per-city area lists go to areaList,
                    // both at the province's index.
                    InfoBaseActivity.this.cityList.add(cityBeans);
                    areaList.add(cityList);
                }
            }

            @Override
            public void onFailure(int code, String msg) {


            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_info_base;
    }

    @Override
    public String setTitleText() {
        return "基本资料";
    }

    /**
     * The base handling runs first, then the form is submitted.
     */
    @Override
    public void moretextListener() {
        super.moretextListener();
        saveData();
    }

    /**
     * Builds the request only from what the views show now, not from data, so fields that were
     * never loaded are sent as empty strings.
     */
    private void saveData() {

        Map<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        // A blank or whitespace-only nickname is sent as 未设置.
        map.put("name", TextUtils.isEmpty(etInfoBaseNickname.getText().toString().trim()) ? "未设置" : etInfoBaseNickname.getText().toString().trim());
        map.put("nation", tvInfoBaseNational.getText().toString().trim());
        map.put("education", tvInfoBaseEducation.getText().toString().trim());
        // Height, income and weight are added only when non-empty; every other key is always sent,
        // even when empty.
        if (!TextUtils.isEmpty(tvInfoBaseHeight.getText().toString().trim()))
            map.put("height", UtilBox.getStrSpace(tvInfoBaseHeight.getText().toString().trim()));
        map.put("blood", tvInfoBaseBlood.getText().toString().trim());
        map.put("zodiac", tvInfoBaseConstellation.getText().toString().trim());
        if (!TextUtils.isEmpty(tvInfoBaseIncome.getText().toString().trim()))
            map.put("income", tvInfoBaseIncome.getText().toString().trim());
        // For a picked or loaded value such as "60kg", this text is what UtilBox.getStrSpace
        // receives before sending.
        String weight = tvInfoBaseBodyType.getText().toString().trim();
        if (!TextUtils.isEmpty(weight))
            map.put("weight", UtilBox.getStrSpace(weight));
        map.put("house", tvInfoBaseHouse.getText().toString().trim());
        map.put("car", tvInfoBaseCar.getText().toString().trim());
        map.put("liveArea", tvInfoBaseLive.getText().toString().trim());
        map.put("huji", tvInfoBaseNationPlace.getText().toString().trim());
        // The birthday goes out in the displayed yyyy年MM月dd日 format under the key birthdayStr.
        map.put("birthdayStr", tvInfoBaseBirthday.getText().toString().trim());
        map.put("maritalStatus", tvInfoBaseMarryInfo.getText().toString().trim());
        map.put("child", tvInfoBaseHasChild.getText().toString().trim());
        // Same loading and lifecycle handling as the load requests.
        HttpUtils.getInstace().saveData(map)
                .compose(RxHelper.observableIO2Main(mContext)).compose(this.bindToLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading();
                    }
                }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                closeLoading();
            }
        }).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void onSuccess(Object bean, String msg) {
                ToastUtil.toastShortMessage(msg);
                EventBus.getDefault().post(new PersonInfoEvent());
                finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure only the message is shown; the screen stays open with the user's
                // edits.
                ToastUtil.toastShortMessage(msg);
            }
        });
    }

    /**
     * Views disabled in onCreate deliver no clicks, so the locked birthday, constellation,
     * marital, child and zodiac-animal fields never reach this handler.
     */
    @OnClick({R.id.tv_info_base_birthday, R.id.tv_info_base_blood, R.id.tv_info_base_constellation,
            R.id.tv_info_base_income, R.id.tv_info_base_height, R.id.tv_info_base_house,
            R.id.tv_info_base_live, R.id.tv_info_base_nation_place, R.id.tv_info_base_national,
            R.id.tv_info_base_body_type, R.id.tv_info_base_car, R.id.tv_info_base_marry_info, R.id.tv_info_base_education,R.id.tv_info_base_hasChild,
            R.id.tv_info_base_shuxiang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_info_base_education: {
                // The shared filter list is rebuilt because the previous picker may have filled it
                // with another field's choices.
                filter.clear();
                for (String str : education) {
                    filter.add(new FilterBean(str, ""));
                }
                showDialog(filter, tvInfoBaseEducation, "选择学历");
                break;
            }
            case R.id.tv_info_base_marry_info: {
                // Empty until initOptions succeeds; showDialog then opens an empty picker and
                // ignores the selection.
                showDialog(marryInfo, tvInfoBaseMarryInfo, "婚姻状态");
                break;
            }
            case R.id.tv_info_base_car: {
                showDialog(carInfo, tvInfoBaseCar, "购车情况");

                break;
            }
            case R.id.tv_info_base_body_type: {
                showDialog(bodyType, tvInfoBaseBodyType, "体重");
                break;
            }
            case R.id.tv_info_base_national: {
                filter.clear();
                for (String str : nations) {
                    filter.add(new FilterBean(str, ""));
                }
                showDialog(filter, tvInfoBaseNational, "选择民族");

                break;
            }
            case R.id.tv_info_base_nation_place: {
                // Three-level picker over the aligned province, city and area lists; the guard
                // covers a city request that has not finished or has failed.
                OptionsPickerView pvOptions = new OptionsPickerBuilder(InfoBaseActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int option3, View v) {
                        //返回的分别是三个级别的选中位置
                        if (provinceList.size() == 0)
                            return;
                        String opt1tx = provinceList.get(options1).getName();
                        // The city name is read straight from the province's child list, which
                        // holds the same objects as cityList at that index.
                        String opt2tx = provinceList.get(options1).getChild().get(options2).getName();
                        String opt3tx = areaList.get(options1).get(options2).get(option3).getName();
                        // Province, city and area names are joined with no separator.
                        tvInfoBaseNationPlace.setText(opt1tx + opt2tx + opt3tx);
                    }
                })
                        .setTitleText("选择籍贯")
                        .build();
                pvOptions.setPicker(provinceList, cityList, areaList);
                pvOptions.show();
                break;
            }
            case R.id.tv_info_base_live: {
                // Same three-level picker as the registered place, writing into the residence
                // field instead.
                OptionsPickerView pvOptions = new OptionsPickerBuilder(InfoBaseActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int option3, View v) {
                        //返回的分别是三个级别的选中位置
                        if (provinceList.size() == 0)
                            return;
                        String opt1tx = provinceList.get(options1).getName();
                        String opt2tx = provinceList.get(options1).getChild().get(options2).getName();
                        String opt3tx = areaList.get(options1).get(options2).get(option3).getName();
                        tvInfoBaseLive.setText(opt1tx + opt2tx + opt3tx);
                    }
                })
                        .setTitleText("选择现居地")
                        .build();
                pvOptions.setPicker(provinceList, cityList, areaList);
                pvOptions.show();
                break;
            }
            case R.id.tv_info_base_hasChild: {
                showDialog(childInfo, tvInfoBaseHasChild, "有无子女");
                break;
            }
            case R.id.tv_info_base_house: {
                showDialog(houseInfo, tvInfoBaseHouse, "购房情况");
                break;
            }
            case R.id.tv_info_base_height: {
                filter.clear();
                // 130 to 229 inclusive, 100 entries from "130cm" to "229cm".
                for (int i = 130; i < 230; i++) {
                    filter.add(new FilterBean(i + "cm"));
                }
                showDialog(filter, tvInfoBaseHeight, "选择身高");
                break;
            }
            case R.id.tv_info_base_income:
                // Income choices come only from the server list named 月收入.
                showDialog(monthIncome, tvInfoBaseIncome, "月收入");
                break;
            case R.id.tv_info_base_constellation: {
                // Reached only when the constellation view is still enabled, meaning there was
                // neither a stored constellation nor a birthday.
                filter.clear();
                for (String str : constellation) {
                    filter.add(new FilterBean(str, ""));
                }
                showDialog(filter, tvInfoBaseConstellation, "选择星座");
                break;
            }
            case R.id.tv_info_base_birthday: {
                // Reached only when no birthday was loaded, since a stored birthday disables the
                // view.
                initBirthday();
                break;
            }
            case R.id.tv_info_base_blood: {
                showDialog(bloodType, tvInfoBaseBlood, "选择血型");
                break;
            }
        }
    }

    /**
     * Shows a year, month and day picker whose first shown and latest allowed date are both 18
     * years before the current time, so younger birth dates cannot be chosen; the earliest date is
     * left to the picker's own default.
     */
    private void initBirthday() {
        //时间选择器
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date(System.currentTimeMillis()));
        // This single calendar is passed to both setDate and setRangDate, so the picker opens at
        // the upper limit.
        instance.add(Calendar.YEAR,-18);
        TimePickerView pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Written in the same pattern onCreate parses; the new date also refreshes the age
                // and constellation views.
                String birthday = new SimpleDateFormat("yyyy年MM月dd日").format(date);
                tvInfoBaseBirthday.setText(birthday);
                tvInfoBaseAge.setText(BirthdayToAgeUtil.getAgeFromBirthTime(date) + "");
                String constellation = ZodiacUtil.date2Constellation(birthday, "yyyy年MM月dd日");
                tvInfoBaseConstellation.setText(constellation);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(20)
                .setTitleText("请选择出生日期")
                .setOutSideCancelable(true)
                .isCyclic(false)//是否循环滚动
                .setTitleColor(ContextCompat.getColor(mContext, R.color.color3))//标题文字颜色
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color9))//取消按钮文字颜色
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.themeColor))//确定按钮文字颜色
                .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                .setDate(instance)
                .setGravity(Gravity.CENTER)
                .setRangDate(null, instance)
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(true)
                .build();
        pvCustomTime.show();
    }


    /**
     * Opens a single-wheel picker over the given list and writes the chosen item's title into the
     * target view; the list is read when an item is chosen, so an empty list just closes without
     * writing.
     */
    private void showDialog(List<FilterBean> data, final TextView textView, String title) {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(InfoBaseActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int option3, View v) {
                //返回的分别是三个级别的选中位置
                if (data.size() == 0)
                    return;
                String tx = data.get(options1).getTitle();
                textView.setText(tx);
            }
        })
                .setTitleText(title)
                .build();
        // One level only; the listener's second and third indexes are not used here.
        pvOptions.setPicker(data);
        pvOptions.show();
    }
}
