/*
 * Builds a people-search form: tapping a field opens a wheel picker and writes the chosen label
 * into that field's TextView, and the commit button reads every TextView back into a parameter map
 * for the results screen. The picker lists come from two places: fixed ranges and arrays filled in
 * initOptions, and server data fetched when the view is created (profile option categories, and
 * the province/city/area tree). Range fields (age, height, weight) come in low/high pairs, and
 * each side's picker rejects a choice that crosses the value already shown on the other side.
 * Several fields and shortcut lists first check login or VIP state through UtilBox. A failed check
 * either sends the user to OpenVipActivity or stops without doing anything.
 */
package com.fenlania.tuodan.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.one.NearPersonActivity;
import com.fenlania.tuodan.activity.one.OpenVipActivity;
import com.fenlania.tuodan.activity.one.PeopleListActivity2;
import com.fenlania.tuodan.bean.AllCityBean;
import com.fenlania.tuodan.bean.FilterBean;
import com.fenlania.tuodan.bean.InfoOptionsBean;
import com.fenlania.tuodan.bean.event.OpenVipEvent;
import com.fenlania.tuodan.fragment.BaseFragment;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.utils.IntentUtils;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.fenlania.tuodan.utils.UtilBox;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds all picker data as instance lists that are shared between the network callbacks that fill
 * them and the click handlers that show them, so a picker opened before its request returns shows
 * whatever the list holds at that moment.
 */
public class ConditionSearchFragment extends BaseFragment {

    /**
     * Handle returned by ButterKnife.bind in onCreateView; onDestroyView releases the bindings
     * through it.
     */
    Unbinder unbinder1;

    @BindView(R.id.btn_condition_search_nearby)
    TextView btnConditionSearchNearby;
    @BindView(R.id.btn_condition_search_recommend)
    TextView btnConditionSearchRecommend;
    @BindView(R.id.btn_condition_search_vip)
    TextView btnConditionSearchVip;
    @BindView(R.id.btn_condition_search_vip2)
    TextView btnConditionSearchVip2;
    @BindView(R.id.btn_condition_search_open_vip)
    ImageView btnConditionSearchOpenVip;
    @BindView(R.id.ll_search_vip)
    LinearLayout llSearchVip;
    @BindView(R.id.btn_condition_search_base_age)
    TextView btnConditionSearchBaseAge;
    @BindView(R.id.btn_requirement_age_high)
    TextView btnRequirementAgeHigh;
    @BindView(R.id.btn_condition_search_base_height)
    TextView btnConditionSearchBaseHeight;
    @BindView(R.id.btn_requirement_high_high)
    TextView btnRequirementHighHigh;
    @BindView(R.id.btn_condition_search_base_body)
    TextView btnConditionSearchBaseBody;
    @BindView(R.id.btn_condition_search_base_body_high)
    TextView btnConditionSearchBaseBodyHigh;
    @BindView(R.id.btn_condition_search_base_house)
    TextView btnConditionSearchBaseHouse;

    @BindView(R.id.btn_condition_search_base_income)
    TextView btnConditionSearchBaseIncome;
    @BindView(R.id.btn_condition_search_education)
    TextView btnConditionSearchEducation;
    @BindView(R.id.btn_condition_search_base_job)
    TextView btnConditionSearchBaseJob;
    @BindView(R.id.btn_condition_search_base_education)
    TextView btnConditionSearchBaseEducation;
    @BindView(R.id.btn_condition_search_car_house)
    TextView btnConditionSearchCarHouse;
    @BindView(R.id.btn_condition_search_vip_car)
    TextView btnConditionSearchVipCar;
    @BindView(R.id.btn_condition_search_vip_house)
    TextView btnConditionSearchVipHouse;
    @BindView(R.id.btn_condition_search_vip_faith)
    TextView btnConditionSearchVipFaith;
    @BindView(R.id.btn_condition_search_vip_jobArea)
    TextView btnConditionSearchVipJobArea;
    @BindView(R.id.btn_condition_search_vip_company)
    TextView btnConditionSearchVipCompany;
    @BindView(R.id.btn_condition_search_vip_marriage)
    TextView btnConditionSearchVipMarriage;
    @BindView(R.id.btn_condition_search_vip_child)
    TextView btnConditionSearchVipChild;
    @BindView(R.id.btn_condition_search_vip_native)
    TextView btnConditionSearchVipNative;
    @BindView(R.id.btn_condition_search_vip_head)
    TextView btnConditionSearchVipHead;
    @BindView(R.id.btn_condition_search_vip_login)
    TextView btnConditionSearchVipLogin;
    @BindView(R.id.btn_condition_search_vip_constellation)
    TextView btnConditionSearchVipConstellation;
    @BindView(R.id.btn_condition_search_vip_blood)
    TextView btnConditionSearchVipBlood;
    @BindView(R.id.btn_condition_search_vip_zodiac)
    TextView btnConditionSearchVipZodiac;
    @BindView(R.id.btn_condition_search_vip_nation)
    TextView btnConditionSearchVipNation;
    @BindView(R.id.btn_condition_search_commit)
    TextView btnConditionSearchCommit;

    /**
     * Set in onAttach and used as the context for every picker, intent helper, toast-free check
     * and request transformer below, so it is valid only while the fragment is attached.
     */
    private Context mContext;
    /**
     * Province level of the three parallel picker lists. After initCity runs, index 0 is the
     * synthetic 不限 entry and each later index lines up with cityList and areaList at the same
     * index.
     */
    private ArrayList<AllCityBean.DataBean.ListBean> provinceList = new ArrayList<>();//省
    /**
     * cityList.get(i) holds the cities of provinceList.get(i), in the same order as that
     * province's child list.
     */
    private ArrayList<ArrayList<AllCityBean.DataBean.ListBean.ChildBeanX>> cityList = new ArrayList<>();//市
    /**
     * areaList.get(i).get(j) holds the areas of city j in province i; it is never empty after
     * initCity, because cities without areas get one entry built from the city itself.
     */
    private ArrayList<ArrayList<ArrayList<AllCityBean.DataBean.ListBean.ChildBeanX.ChildBean>>> areaList = new ArrayList<>();//县
    private List<FilterBean> faith = new ArrayList<>();//宗教
    private List<FilterBean> education = new ArrayList<>();//学历
    private List<FilterBean> job = new ArrayList<>();//职业
    private List<FilterBean> income = new ArrayList<>();//收入
    private List<FilterBean> companyType = new ArrayList<>();//公司类型
    private List<FilterBean> marryInfo = new ArrayList<>();//婚姻状态
    private List<FilterBean> childInfo = new ArrayList<>();//子女情况
    private List<FilterBean> bodyType = new ArrayList<>();//体型
    private List<FilterBean> weight = new ArrayList<>();//体重
    private List<FilterBean> houseInfo = new ArrayList<>();//购房情况
    private List<FilterBean> carInfo = new ArrayList<>();//购车情况
    private List<FilterBean> hasHead = new ArrayList<>();//有无头像
    private List<FilterBean> loginTimeList = new ArrayList<>();//登录情况
    private List<FilterBean> constellationList = new ArrayList<>();//星座
    private List<FilterBean> bloodTypeList = new ArrayList<>();//血型
    private List<FilterBean> shuxiangList = new ArrayList<>();//属相
    private List<FilterBean> nationsList = new ArrayList<>();//民族
    /**
     * Fixed label arrays; initOptions copies each one into its FilterBean list behind a leading 不限
     * entry, so the array order is the order shown in the picker from index 1 on.
     */
    String[] carStr = {"未购车", "已购车"};
    String[] houseStr = {"已购房", "已购房（有贷款）", "有购房能力", "和家人同住", "未购房"};
    String[] loginTime = {"最近一天", "最近三天", "最近七天", "一个月内"};
    String[] constellation = {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"};
    String[] bloodType = {"A型", "B型", "AB型", "O型", "Rh血型"};
    String[] shuxiang = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    /**
     * Built in initOptions as 不限 followed by 130cm to 229cm, giving 101 entries; the picker's
     * selected index is looked up directly in this list.
     */
    private List<FilterBean> height = new ArrayList<>();//身高
    /**
     * Built in initOptions as 不限 followed by the plain numbers 18 to 99, giving 83 entries with no
     * unit suffix, unlike height and weight.
     */
    private List<FilterBean> age = new ArrayList<>();//年龄

    /**
     * Source for nationsList; initOptions adds these 56 labels after 不限, so the nation picker has
     * 57 rows.
     */
    String[] nations = {
            "汉族", "蒙古族", "回族", "藏族", "维吾尔族",
            "苗族", "彝族", "壮族", "布依族", "朝鲜族",
            "满族", "侗族", "瑶族", "白族", "土家族",
            "哈尼族", "哈萨克族", "傣族", "黎族", "傈僳族",
            "佤族", "畲族", "高山族", "拉祜族", "水族",
            "东乡族", "纳西族", "景颇族", "柯尔克孜族", "土族",
            "达斡尔族", "仫佬族", "羌族", "布朗族", "撒拉族",
            "毛南族", "仡佬族", "锡伯族", "阿昌族", "普米族",
            "塔吉克族", "怒族", "乌孜别克族", "俄罗斯族", "鄂温克族",
            "德昂族", "保安族", "裕固族", "京族", "塔塔尔族",
            "独龙族", "鄂伦春族", "赫哲族", "门巴族", "珞巴族", "基诺族"
    };

    /**
     * Keeps the host context as soon as the fragment is attached, before onCreateView starts the
     * requests that need it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the container (attachToRoot false), because the fragment
        // machinery adds the returned view itself.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_condition_search, container, false);
        // Binding must happen before anything touches the @BindView fields, including the click
        // handler and picker callbacks that write to them.
        unbinder1 = ButterKnife.bind(this, inflate);
        // Both initialisers start network requests that each show and close the loading indicator
        // on their own; picker lists stay empty or partly filled until the matching response
        // arrives.
        initCity();
        initOptions();
        return inflate;
    }

    @Override
    public void onDestroyView() {
        // Releasing the bindings here stops the fragment from holding the destroyed view's
        // TextViews after the view is gone.
        super.onDestroyView();
        unbinder1.unbind();
    }

    /**
     * One handler serves every bound button and switches on the view id; each branch either opens
     * a screen, opens a picker that updates a TextView, or builds the search map.
     */
    @OnClick({R.id.btn_condition_search_nearby, R.id.btn_condition_search_recommend, R.id.btn_condition_search_vip,
            R.id.btn_condition_search_vip2, R.id.btn_condition_search_open_vip, R.id.btn_requirement_age_high, R.id.btn_requirement_high_high
            , R.id.btn_condition_search_base_age, R.id.btn_condition_search_base_height,
            R.id.btn_condition_search_base_body, R.id.btn_condition_search_base_body_high, R.id.btn_condition_search_base_house,
            R.id.btn_condition_search_base_education, R.id.btn_condition_search_base_income, R.id.btn_condition_search_base_job,
            R.id.btn_condition_search_car_house, R.id.btn_condition_search_education, R.id.btn_condition_search_vip_car,
            R.id.btn_condition_search_vip_house, R.id.btn_condition_search_vip_faith,
            R.id.btn_condition_search_vip_jobArea, R.id.btn_condition_search_vip_company, R.id.btn_condition_search_vip_marriage,
            R.id.btn_condition_search_vip_child, R.id.btn_condition_search_vip_native, R.id.btn_condition_search_vip_head,
            R.id.btn_condition_search_vip_login, R.id.btn_condition_search_vip_constellation, R.id.btn_condition_search_vip_blood,
            R.id.btn_condition_search_vip_zodiac, R.id.btn_condition_search_vip_nation, R.id.btn_condition_search_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_condition_search_nearby:
                // The nearby shortcut opens its screen directly, with no login or VIP check.
                startActivity(new Intent(getActivity(), NearPersonActivity.class));
                break;
            case R.id.btn_condition_search_recommend:
                // The numeric type passed to PeopleListActivity2 picks the list shown there; this
                // handler uses 11, 12, 13, 3, 14 and 1, each paired with its own title.
                IntentUtils.getInstance().with(mContext, PeopleListActivity2.class).putInt("type", 11).putString("title", "推荐匹配").start();
                break;
            case R.id.btn_condition_search_vip:
                // When isVipWithoutBai is false the user is sent to OpenVipActivity with pageIndex
                // 1 and type 2, and the method returns so the list screen is not opened.
                if (!UtilBox.isVipWithoutBai()) {
                    IntentUtils.getInstance().with(mContext, OpenVipActivity.class).putString("pageIndex", "1").putString("type", "2").start();
                    return;
                }
                IntentUtils.getInstance().with(mContext, PeopleListActivity2.class).putInt("type", 12).putString("title", "会员专区").start();
                break;
            case R.id.btn_condition_search_vip2:
                if (!UtilBox.isVipWithoutBai()) {
                    IntentUtils.getInstance().with(mContext, OpenVipActivity.class).putString("pageIndex", "1").putString("type", "2").start();
                    return;
                }
                IntentUtils.getInstance().with(mContext, PeopleListActivity2.class).putInt("type", 13).putString("title", "魅力会员").start();
                break;
            case R.id.btn_condition_search_open_vip:
                // Only the login check guards this button; a logged-in user goes to
                // OpenVipActivity with the same pageIndex and type extras as the VIP redirects.
                if (!UtilBox.isLogin(mContext)) return;
                IntentUtils.getInstance().with(mContext, OpenVipActivity.class).putString("pageIndex", "1").putString("type", "2").start();
                break;
            case R.id.btn_requirement_age_high:
                // The upper-age picker is limited by the lower-age text: its numeric part becomes
                // the floor passed to showDialog2, and an empty result becomes 0, meaning no
                // floor.
                String ageStartRequiredStr = btnConditionSearchBaseAge.getText().toString().trim();
                ageStartRequiredStr = UtilBox.getStrSpace2(ageStartRequiredStr);
                // Mode 2 marks this as the upper bound, so showDialog2 rejects choices below the
                // floor; for example, with a lower bound of 25, choosing 22 shows the reselect
                // toast and leaves the text as it was.
                showDialog2(age, btnRequirementAgeHigh, "选择年龄", TextUtils.isEmpty(ageStartRequiredStr) ? 0 : Integer.valueOf(ageStartRequiredStr), 2);
                break;
            case R.id.btn_requirement_high_high:
                String withStr = btnConditionSearchBaseHeight.getText().toString().trim();
                // Height labels end in "cm", so the suffix is cut off before parsing; for example
                // "170cm" becomes "170", which becomes the floor for the upper-height picker.
                if (!TextUtils.isEmpty(withStr) && withStr.endsWith("cm"))
                    withStr = withStr.substring(0, withStr.length() - 2);
                showDialog2(height, btnRequirementHighHigh, "选择身高", TextUtils.isEmpty(UtilBox.getStrSpace(withStr)) ? 0 : Integer.valueOf(withStr), 2);
                break;
            case R.id.btn_condition_search_base_age:
                // Mirror of the upper-age case: the current upper age becomes the ceiling, and
                // mode 1 rejects choices above it; for example, with an upper bound of 30,
                // choosing 35 is refused.
                String ageStr = btnRequirementAgeHigh.getText().toString().trim();
                ageStr = UtilBox.getStrSpace2(ageStr);
                showDialog2(age, btnConditionSearchBaseAge, "选择年龄", TextUtils.isEmpty(ageStr) ? 0 : Integer.valueOf(ageStr), 1);
                break;
            case R.id.btn_condition_search_base_height:
                // The current upper height, without its cm suffix, becomes the ceiling for the
                // lower-height picker.
                String heightStr = btnRequirementHighHigh.getText().toString().trim();
                if (!TextUtils.isEmpty(heightStr) && heightStr.endsWith("cm"))
                    heightStr = heightStr.substring(0, heightStr.length() - 2);
                showDialog2(height, btnConditionSearchBaseHeight, "选择身高", TextUtils.isEmpty(UtilBox.getStrSpace(heightStr)) ? 0 : Integer.valueOf(heightStr), 1);
                break;
            case R.id.btn_condition_search_base_body:
                // Weight labels such as "60kg" go through UtilBox.getStrSpace before
                // Integer.valueOf, and the result is the ceiling for the lower-weight picker;
                // empty text means no ceiling.
                String wStr = btnConditionSearchBaseBodyHigh.getText().toString().trim();
                showDialog2(weight, btnConditionSearchBaseBody, "体重", TextUtils.isEmpty(UtilBox.getStrSpace(wStr)) ? 0 : Integer.valueOf(UtilBox.getStrSpace(wStr)), 1);
                break;
            case R.id.btn_condition_search_base_body_high:
                // The lower weight becomes the floor for the upper-weight picker, which uses mode
                // 2.
                String wStr2 = btnConditionSearchBaseBody.getText().toString().trim();
                showDialog2(weight, btnConditionSearchBaseBodyHigh, "体重", TextUtils.isEmpty(UtilBox.getStrSpace(wStr2)) ? 0 : Integer.valueOf(UtilBox.getStrSpace(wStr2)), 2);
                break;
            case R.id.btn_condition_search_base_house:
                // Residence uses the three-level region picker, which writes the joined province,
                // city and area names, or just 不限.
                selectCity(btnConditionSearchBaseHouse, "现居地");
                break;
            case R.id.btn_condition_search_base_education:
                // These base fields have no login or VIP gate; their lists come from the server,
                // so until personalDataOption succeeds the picker is empty and its callback
                // returns without changing the text.
                showDialog(education, btnConditionSearchBaseEducation, "学历");
                break;
            case R.id.btn_condition_search_base_income:
                showDialog(income, btnConditionSearchBaseIncome, "月收入");
                break;
            case R.id.btn_condition_search_base_job:
                showDialog(job, btnConditionSearchBaseJob, "职业");
                break;
            case R.id.btn_condition_search_car_house:
                // Same VIP gate and redirect as the member-zone shortcuts, here guarding the type
                // 3 list.
                if (!UtilBox.isVipWithoutBai()) {
                    IntentUtils.getInstance().with(mContext, OpenVipActivity.class).putString("pageIndex", "1").putString("type", "2").start();
                    return;
                }
                IntentUtils.getInstance().with(mContext, PeopleListActivity2.class).putInt("type", 3).putString("title", "有房有车").start();
                break;
            case R.id.btn_condition_search_education:
                if (!UtilBox.isVipWithoutBai()) {
                    IntentUtils.getInstance().with(mContext, OpenVipActivity.class).putString("pageIndex", "1").putString("type", "2").start();
                    return;
                }
                IntentUtils.getInstance().with(mContext, PeopleListActivity2.class).putInt("type", 14).putString("title", "高学历").start();
                break;
            case R.id.btn_condition_search_vip_car:
                // Each advanced field needs two passing checks in order: login first, then VIP
                // through isVipWithTip; if either returns false the branch returns before any
                // picker opens.
                if (!UtilBox.isLogin(mContext)) return;
                if (!UtilBox.isVipWithTip(mContext)) return;
                showDialog(carInfo, btnConditionSearchVipCar, "购车情况");
                break;
            case R.id.btn_condition_search_vip_house:
                if (!UtilBox.isLogin(mContext)) return;
                if (!UtilBox.isVipWithTip(mContext)) return;
                showDialog(houseInfo, btnConditionSearchVipHouse, "购房情况");
                break;
            case R.id.btn_condition_search_vip_faith:
                if (!UtilBox.isLogin(mContext)) return;
                if (!UtilBox.isVipWithTip(mContext)) return;
                showDialog(faith, btnConditionSearchVipFaith, "信仰");
                break;
            case R.id.btn_condition_search_vip_jobArea:
                if (!UtilBox.isLogin(mContext)) return;
                if (!UtilBox.isVipWithTip(mContext)) return;
                // Work area and native place reuse the same region lists as residence, so a choice
                // made in one picker does not affect the others.
                selectCity(btnConditionSearchVipJobArea, "工作地区");
                break;
            case R.id.btn_condition_search_vip_company:
                if (!UtilBox.isLogin(mContext)) return;
                if (!UtilBox.isVipWithTip(mContext)) return;
                showDialog(companyType, btnConditionSearchVipCompany, "公司类型");
                break;
            case R.id.btn_condition_search_vip_marriage:
                if (!UtilBox.isLogin(mContext)) return;
                if (!UtilBox.isVipWithTip(mContext)) return;
                showDialog(marryInfo, btnConditionSearchVipMarriage, "婚姻状况");
                break;
            case R.id.btn_condition_search_vip_child:
                if (!UtilBox.isLogin(mContext)) return;
                if (!UtilBox.isVipWithTip(mContext)) return;
                showDialog(childInfo, btnConditionSearchVipChild, "有无子女");
                break;
            case R.id.btn_condition_search_vip_native:
                if (!UtilBox.isLogin(mContext)) return;
                if (!UtilBox.isVipWithTip(mContext)) return;
                selectCity(btnConditionSearchVipNative, "籍贯");
                break;
            case R.id.btn_condition_search_vip_head:
                if (!UtilBox.isLogin(mContext)) return;
                if (!UtilBox.isVipWithTip(mContext)) return;
                showDialog(hasHead, btnConditionSearchVipHead, "有无头像");
                break;
            case R.id.btn_condition_search_vip_login:
                if (!UtilBox.isLogin(mContext)) return;
                if (!UtilBox.isVipWithTip(mContext)) return;
                showDialog(loginTimeList, btnConditionSearchVipLogin, "登录情况");
                break;
            case R.id.btn_condition_search_vip_constellation:
                if (!UtilBox.isLogin(mContext)) return;
                if (!UtilBox.isVipWithTip(mContext)) return;
                showDialog(constellationList, btnConditionSearchVipConstellation, "星座");
                break;
            case R.id.btn_condition_search_vip_blood:
                if (!UtilBox.isLogin(mContext)) return;
                if (!UtilBox.isVipWithTip(mContext)) return;
                showDialog(bloodTypeList, btnConditionSearchVipBlood, "血型");
                break;
            case R.id.btn_condition_search_vip_zodiac:
                if (!UtilBox.isLogin(mContext)) return;
                if (!UtilBox.isVipWithTip(mContext)) return;
                showDialog(shuxiangList, btnConditionSearchVipZodiac, "属相");
                break;
            case R.id.btn_condition_search_vip_nation:
                if (!UtilBox.isLogin(mContext)) return;
                if (!UtilBox.isVipWithTip(mContext)) return;
                showDialog(nationsList, btnConditionSearchVipNation, "民族");
                break;
            case R.id.btn_condition_search_commit:
                // Every criterion is read back from the text currently shown, so a field never
                // touched sends its initial layout text, and any field showing 不限 sends an empty
                // string.
                HashMap<String, Object> map = new HashMap<>();
                // Age labels have no unit and go through getStrSpace2, the same helper the age
                // pickers use for comparison.
                map.put("ageStart", "不限".equals(btnConditionSearchBaseAge.getText().toString()) ? "" : UtilBox.getStrSpace2(btnConditionSearchBaseAge.getText().toString()));
                map.put("ageEnd", "不限".equals(btnRequirementAgeHigh.getText().toString()) ? "" : UtilBox.getStrSpace2(btnRequirementAgeHigh.getText().toString()));
                // The keys are spelled heighStart and heighEnd; the results screen receives the
                // map under these exact keys.
                map.put("heighStart", "不限".equals(btnConditionSearchBaseHeight.getText().toString()) ? "" : UtilBox.getStrSpace(btnConditionSearchBaseHeight.getText().toString()));
                map.put("heighEnd", "不限".equals(btnRequirementHighHigh.getText().toString()) ? "" : UtilBox.getStrSpace(btnRequirementHighHigh.getText().toString()));
                // Weight bounds go through getStrSpace to reduce labels such as "60kg" to the
                // value sent.
                map.put("weightStart", "不限".equals(btnConditionSearchBaseBody.getText().toString()) ? "" : UtilBox.getStrSpace(btnConditionSearchBaseBody.getText().toString()));
                map.put("weightEnd", "不限".equals(btnConditionSearchBaseBodyHigh.getText().toString()) ? "" : UtilBox.getStrSpace(btnConditionSearchBaseBodyHigh.getText().toString()));
                map.put("education", "不限".equals(btnConditionSearchBaseEducation.getText().toString()) ? "" : btnConditionSearchBaseEducation.getText().toString());
                // The body entry is read from the same lower-weight TextView as weightStart, so
                // the two always carry the same value.
                map.put("body", "不限".equals(btnConditionSearchBaseBody.getText().toString()) ? "" : UtilBox.getStrSpace(btnConditionSearchBaseBody.getText().toString()));
                map.put("income", "不限".equals(btnConditionSearchBaseIncome.getText().toString()) ? "" : btnConditionSearchBaseIncome.getText().toString());
                map.put("job", "不限".equals(btnConditionSearchBaseJob.getText().toString()) ? "" : btnConditionSearchBaseJob.getText().toString());
                // Region fields send the joined province, city and area names exactly as
                // selectCity wrote them.
                map.put("liveArea", "不限".equals(btnConditionSearchBaseHouse.getText().toString()) ? "" : btnConditionSearchBaseHouse.getText().toString());
                map.put("nation", "不限".equals(btnConditionSearchVipNation.getText().toString()) ? "" : btnConditionSearchVipNation.getText().toString());
                map.put("huji", "不限".equals(btnConditionSearchVipNative.getText().toString()) ? "" : btnConditionSearchVipNative.getText().toString());
                map.put("blood", "不限".equals(btnConditionSearchVipBlood.getText().toString()) ? "" : btnConditionSearchVipBlood.getText().toString());
                // zodiacCn takes the Chinese zodiac animal field, while zodiac takes the
                // constellation field.
                map.put("zodiacCn", "不限".equals(btnConditionSearchVipZodiac.getText().toString()) ? "" : btnConditionSearchVipZodiac.getText().toString());
                map.put("zodiac", "不限".equals(btnConditionSearchVipConstellation.getText().toString()) ? "" : btnConditionSearchVipConstellation.getText().toString());
                map.put("house", "不限".equals(btnConditionSearchVipHouse.getText().toString()) ? "" : btnConditionSearchVipHouse.getText().toString());
                map.put("car", "不限".equals(btnConditionSearchVipCar.getText().toString()) ? "" : btnConditionSearchVipCar.getText().toString());
                map.put("faith", "不限".equals(btnConditionSearchVipFaith.getText().toString()) ? "" : btnConditionSearchVipFaith.getText().toString());
                map.put("workArea", "不限".equals(btnConditionSearchVipJobArea.getText().toString()) ? "" : btnConditionSearchVipJobArea.getText().toString());
                map.put("company", "不限".equals(btnConditionSearchVipCompany.getText().toString()) ? "" : btnConditionSearchVipCompany.getText().toString());
                map.put("maritalStatus", "不限".equals(btnConditionSearchVipMarriage.getText().toString()) ? "" : btnConditionSearchVipMarriage.getText().toString());
                map.put("child", "不限".equals(btnConditionSearchVipChild.getText().toString()) ? "" : btnConditionSearchVipChild.getText().toString());
                map.put("headimg", "不限".equals(btnConditionSearchVipHead.getText().toString()) ? "" : btnConditionSearchVipHead.getText().toString());
                map.put("login", "不限".equals(btnConditionSearchVipLogin.getText().toString()) ? "" : btnConditionSearchVipLogin.getText().toString());
                // HashMap is Serializable, so the whole criteria map travels in the intent under
                // "map" together with list type 1.
                IntentUtils.getInstance().with(mContext, PeopleListActivity2.class).putSerializable("map", map).putInt("type", 1).putString("title", "搜索结果").start();
                break;
        }
    }


    /**
     * Range picker: initPosition2 holds the other bound's numeric value rather than a list
     * position, and i selects the rule, with 1 for a lower bound (reject above) and 2 for an upper
     * bound (reject below).
     */
    private void showDialog2(List<FilterBean> data, TextView view, String title, int initPosition2, int i) {
        OptionsPickerView build = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Guards against an empty list, where data.get(options1) would throw.
                if (data.size() == 0) {
                    return;
                }
                // options1 is the wheel index into data, so index 0 is always the 不限 entry that
                // initOptions puts first.
                String content = data.get(options1).getTitle();
                if (i == 1) {
                    // A 不限 choice or a missing other bound (0) always passes; otherwise the chosen
                    // label's numeric part is compared with the bound, and a failed check shows a
                    // toast and returns before the text is written.
                    if (initPosition2 != 0 && !"不限".equals(content) && Integer.valueOf(UtilBox.getStrSpace2(content)) > initPosition2) {
                        ToastUtil.toastShortMessage("请重新选择区间");
                        return;
                    }
                } else {
                    // Upper-bound rule: the choice must be at least the lower bound, so equal
                    // values such as 25 to 25 are accepted.
                    if (initPosition2 != 0 && !"不限".equals(content) && Integer.valueOf(UtilBox.getStrSpace2(content)) < initPosition2) {
                        ToastUtil.toastShortMessage("请重新选择区间");
                        return;
                    }
                }
                // Reached only when the choice passes the range rule, so a rejected choice leaves
                // the previous text in place.
                view.setText(content);
            }
        }).setTitleText(title).build();
        // The list is given to the picker each time it is shown, so it reflects whatever the list
        // holds right now, including server data that arrived after the view was created.
        build.setPicker(data);
        build.show();
    }

    /**
     * Three-level region picker over the parallel province, city and area lists; it writes either
     * 不限 or the three names joined with no separator.
     */
    private void selectCity(TextView textView, String title) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (provinceList.size() == 0) {
                    return;
                }
                // The city name comes from the province's own child list, while the area comes
                // from areaList; both use the same indices because initCity builds cityList and
                // areaList in that child order.
                String city = provinceList.get(options1).getName();
                String quyu = provinceList.get(options1).getChild().get(option2).getName();
                // For a city with no areas, the single area entry repeats the city's name, so
                // province P with city C is shown as "PCC".
                String xian = areaList.get(options1).get(option2).get(options3).getName();
                // Picking the 不限 province, at index 0, writes only 不限, whatever the other two
                // wheels show; its only city and area are also 不限.
                if (!"不限".equals(city))
                    textView.setText(city + quyu + xian);
                else
                    textView.setText("不限");
            }
        }).setTitleText(title).build();
        // Passing all three lists links the wheels, so the second and third wheels show the
        // entries at the indices chosen in the wheels before them.
        pvOptions.setPicker(provinceList, cityList, areaList);
        pvOptions.show();
    }

    /**
     * Single-choice picker with no range rule: the chosen title replaces the TextView text, and an
     * empty list makes the callback return without effect.
     */
    private void showDialog(List<FilterBean> data, TextView view, String title) {
        OptionsPickerView build = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (data.size() == 0) {
                    return;
                }
                String content = data.get(options1).getTitle();
                view.setText(content);
            }
        }).setTitleText(title).build();
        build.setPicker(data);
        build.show();
    }


    @Override
    public void GetData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(OpenVipEvent event) {

    }

    /**
     * Fills the local option lists right away and then requests the server-defined categories.
     * Each list is cleared first, so running this again rebuilds it instead of adding duplicates.
     */
    private void initOptions() {

        height.clear();
        height.add(new FilterBean("不限"));
        // i runs from 130 up to but not including 230, so the last height offered is 229cm.
        for (int i = 130; i < 230; i++) {
            height.add(new FilterBean(i + "cm"));
        }

        age.clear();
        age.add(new FilterBean("不限"));
        // i runs from 18 to 99 inclusive; the labels are bare numbers so getStrSpace2 can read
        // them back as ages.
        for (int i = 18; i < 100; i++) {
            age.add(new FilterBean(i + ""));
        }

        loginTimeList.clear();
        loginTimeList.add(new FilterBean("不限"));
        // Every fixed-array list follows the same pattern: clear, add 不限 at index 0, then add the
        // array's labels in order.
        for (String s : loginTime) {
            loginTimeList.add(new FilterBean(s, ""));
        }

        bloodTypeList.clear();
        bloodTypeList.add(new FilterBean("不限"));
        for (String s : bloodType) {
            bloodTypeList.add(new FilterBean(s, ""));
        }

        nationsList.clear();
        nationsList.add(new FilterBean("不限"));
        for (String s : nations) {
            nationsList.add(new FilterBean(s, ""));
        }

        constellationList.clear();
        constellationList.add(new FilterBean("不限"));
        for (String s : constellation) {
            constellationList.add(new FilterBean(s, ""));
        }

        shuxiangList.clear();
        shuxiangList.add(new FilterBean("不限"));
        for (String s : shuxiang) {
            shuxiangList.add(new FilterBean(s, ""));
        }

        hasHead.clear();
        // The has-head options are written out here instead of coming from an array, with three
        // rows: 不限, 有 and 无.
        hasHead.add(new FilterBean("不限", ""));
        hasHead.add(new FilterBean("有", ""));
        hasHead.add(new FilterBean("无", ""));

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

        weight.clear();
        weight.add(new FilterBean("不限"));
        // Weights run from 35kg to 150kg, giving 116 values plus 不限.
        for (int i = 35; i < 151; i++) {
            weight.add(new FilterBean(i + "kg", ""));
        }

        // Requests the profile option categories for the stored userId; results are delivered on
        // the main thread and tied to the fragment's lifecycle, and the loading indicator shows on
        // subscribe and closes in doFinally on success, error or disposal.
        HttpUtils.getInstace().personalDataOption(SharedPreferenceUtil.getStringData("userId"), "1")
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(this::closeLoading)
                .subscribe(new BaseObserver<InfoOptionsBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(InfoOptionsBean.DataBean response, String message) {
                        // Each server entry is matched to a local list by its exact category name;
                        // names that match none of the branches are ignored, and a list whose
                        // category is missing from the response stays as it was.
                        for (InfoOptionsBean.DataBean.ListBean listBean : response.getList()) {
                            if (listBean.getName().equals("信仰")) {
                                // Clearing before refilling keeps 不限 as the only fixed row at
                                // index 0, even if the same category appears more than once in the
                                // response.
                                faith.clear();
                                faith.add(new FilterBean("不限"));
                                for (String s : listBean.getContentList()) {
                                    faith.add(new FilterBean(s, ""));
                                }
                            } else if (listBean.getName().equals("学历")) {
                                education.clear();
                                education.add(new FilterBean("不限"));
                                for (String s : listBean.getContentList()) {
                                    education.add(new FilterBean(s, ""));
                                }
                            } else if (listBean.getName().equals("体型")) {
                                // bodyType is filled here, but none of the click branches opens a
                                // picker for it.
                                bodyType.clear();
                                bodyType.add(new FilterBean("不限"));
                                for (String s : listBean.getContentList()) {
                                    bodyType.add(new FilterBean(s, ""));
                                }
                            } else if (listBean.getName().equals("月收入")) {
                                income.clear();
                                income.add(new FilterBean("不限"));
                                for (String s : listBean.getContentList()) {
                                    income.add(new FilterBean(s, ""));
                                }
                            } else if (listBean.getName().equals("职业")) {
                                job.clear();
                                job.add(new FilterBean("不限"));
                                for (String s : listBean.getContentList()) {
                                    job.add(new FilterBean(s, ""));
                                }
                            } else if (listBean.getName().equals("公司类型")) {
                                companyType.clear();
                                companyType.add(new FilterBean("不限"));
                                for (String s : listBean.getContentList()) {
                                    companyType.add(new FilterBean(s, ""));
                                }
                            } else if (listBean.getName().equals("婚姻状态")) {
                                marryInfo.clear();
                                marryInfo.add(new FilterBean("不限"));
                                for (String s : listBean.getContentList()) {
                                    marryInfo.add(new FilterBean(s, ""));
                                }
                            } else if (listBean.getName().equals("子女情况")) {
                                childInfo.clear();
                                childInfo.add(new FilterBean("不限"));
                                for (String s : listBean.getContentList()) {
                                    childInfo.add(new FilterBean(s, ""));
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {

                    }
                });
    }

    /**
     * Loads the full region tree and rebuilds the three parallel picker lists from it, with the
     * same threading, lifecycle binding and loading indicator as the option request.
     */
    private void initCity() {
        HttpUtils.getInstace().getAllCity()
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(this::closeLoading)
                .subscribe(new BaseObserver<AllCityBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(AllCityBean.DataBean response, String message) {
                        // Builds a synthetic 不限 province containing one 不限 city containing one 不限
                        // area, so index 0 of every wheel can stand for "no region".
                        AllCityBean.DataBean.ListBean bean = new AllCityBean.DataBean.ListBean();
                        bean.setName("不限");
                        ArrayList<AllCityBean.DataBean.ListBean.ChildBeanX> childBeans = new ArrayList<>();
                        AllCityBean.DataBean.ListBean.ChildBeanX childBeanX = new AllCityBean.DataBean.ListBean.ChildBeanX();
                        childBeanX.setName("不限");
                        ArrayList<AllCityBean.DataBean.ListBean.ChildBeanX.ChildBean> childBeans1 = new ArrayList<>();
                        AllCityBean.DataBean.ListBean.ChildBeanX.ChildBean childBean = new AllCityBean.DataBean.ListBean.ChildBeanX.ChildBean();
                        childBean.setName("不限");
                        childBeans1.add(childBean);
                        childBeanX.setChild(childBeans1);
                        childBeans.add(childBeanX);
                        bean.setChild(childBeans);
                        // The three lists are cleared together so their indices stay aligned.
                        provinceList.clear();
                        cityList.clear();
                        areaList.clear();
                        provinceList.add(bean);
                        // Server provinces follow the synthetic entry, so server province k sits
                        // at index k + 1. These lists are cleared before each fill.
                        provinceList.addAll(response.getList());
                        // Walks every province, including the synthetic one, and adds exactly one
                        // city row and one area row per province, which keeps the three lists the
                        // same length.
                        for (int i = 0; i < provinceList.size(); i++) {//遍历省
                            ArrayList<AllCityBean.DataBean.ListBean.ChildBeanX> cityList_c = new ArrayList<>();
                            ArrayList<ArrayList<AllCityBean.DataBean.ListBean.ChildBeanX.ChildBean>> areaList_c = new ArrayList<>();
                            // Each province's child list is used as given; the city row copies its
                            // entries in order, so cityList.get(i).get(j) matches
                            // provinceList.get(i).getChild().get(j).
                            for (int j = 0; j < provinceList.get(i).getChild().size(); j++) {
                                cityList_c.add(provinceList.get(i).getChild().get(j));
                                ArrayList<AllCityBean.DataBean.ListBean.ChildBeanX.ChildBean> areaList_b = new ArrayList<>();
                                // Cities whose area list is null or empty get one area built from
                                // the city's own id, name and code, so the third wheel always has
                                // at least one row to select.
                                if (provinceList.get(i).getChild().get(j).getChild() == null || provinceList.get(i).getChild().get(j).getChild().size() == 0) {
                                    AllCityBean.DataBean.ListBean.ChildBeanX.ChildBean bean1 = new AllCityBean.DataBean.ListBean.ChildBeanX.ChildBean();
                                    bean1.setId(provinceList.get(i).getChild().get(j).getId());
                                    bean1.setName(provinceList.get(i).getChild().get(j).getName());
                                    bean1.setCode(provinceList.get(i).getChild().get(j).getCode());
                                    areaList_b.add(bean1);
                                } else {
                                    // Otherwise the city's areas are copied into a new list, so
                                    // areaList holds its own list objects while sharing the area
                                    // beans themselves.
                                    areaList_b.addAll(provinceList.get(i).getChild().get(j).getChild());
                                }
                                areaList_c.add(areaList_b);
                            }
                            // Added after the inner loop, so position i in cityList and areaList
                            // always refers to provinceList.get(i).
                            cityList.add(cityList_c);
                            areaList.add(areaList_c);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                    }
                });
    }
}
