/*
 * Declares the app's server API as a Retrofit interface: each method maps to a POST on a path
 * relative to baseUrl and returns an RxJava Observable of a BaseBean wrapper whose type argument
 * is the bean the payload is read into. Most methods are form-encoded and send each @Field
 * argument, or each entry of a @FieldMap, as one name=value pair. The two upload methods are
 * multipart instead. The methods with no arguments omit @FormUrlEncoded, because Retrofit rejects
 * a form-encoded method that has no field parameters. The interface holds no state, and Retrofit
 * builds its implementation at run time.
 */
package com.fenlania.tuodan.http;

import com.fenlania.tuodan.bean.AboutUsBean;
import com.fenlania.tuodan.bean.ActivityCodeBean;
import com.fenlania.tuodan.bean.ActivityDetailBean;
import com.fenlania.tuodan.bean.ActivityListBean;
import com.fenlania.tuodan.bean.ActivityTypeBean;
import com.fenlania.tuodan.bean.AgreenmentBean;
import com.fenlania.tuodan.bean.AliPayBean;
import com.fenlania.tuodan.bean.AllCityBean;
import com.fenlania.tuodan.bean.BaseBean;
import com.fenlania.tuodan.bean.BuyRedBean;
import com.fenlania.tuodan.bean.CertificationInfoBean;
import com.fenlania.tuodan.bean.ContactListBean;
import com.fenlania.tuodan.bean.CourseDetailBean;
import com.fenlania.tuodan.bean.CourseListBean;
import com.fenlania.tuodan.bean.DynamicDetailBean;
import com.fenlania.tuodan.bean.DynamicListBean;
import com.fenlania.tuodan.bean.FaceTokenBean;
import com.fenlania.tuodan.bean.GetPhoneBean;
import com.fenlania.tuodan.bean.GiftTypeBean;
import com.fenlania.tuodan.bean.GreetingBean;
import com.fenlania.tuodan.bean.HelpListBean;
import com.fenlania.tuodan.bean.HomeBannerBean;
import com.fenlania.tuodan.bean.HomeContentBean;
import com.fenlania.tuodan.bean.HomeRcommendBean;
import com.fenlania.tuodan.bean.HomeSecondBean;
import com.fenlania.tuodan.bean.HomeVideoBean;
import com.fenlania.tuodan.bean.InfoOptionsBean;
import com.fenlania.tuodan.bean.InfoPercentBean;
import com.fenlania.tuodan.bean.LiveListBean;
import com.fenlania.tuodan.bean.LoginBean;
import com.fenlania.tuodan.bean.LoginPicBean;
import com.fenlania.tuodan.bean.MineBean;
import com.fenlania.tuodan.bean.MyDownBean;
import com.fenlania.tuodan.bean.MyExtensionBean;
import com.fenlania.tuodan.bean.MyGiftListBean;
import com.fenlania.tuodan.bean.OpenVipBean;
import com.fenlania.tuodan.bean.PeopleDetailBean;
import com.fenlania.tuodan.bean.PersonInfoBean;
import com.fenlania.tuodan.bean.PlayUrlBean;
import com.fenlania.tuodan.bean.RankUpBean;
import com.fenlania.tuodan.bean.RedPeopleListBean;
import com.fenlania.tuodan.bean.RegisterBean;
import com.fenlania.tuodan.bean.ReportTypeBean;
import com.fenlania.tuodan.bean.SearchHistoryBean;
import com.fenlania.tuodan.bean.StartPicBean;
import com.fenlania.tuodan.bean.SystemMsgBean;
import com.fenlania.tuodan.bean.TopicDetailBean;
import com.fenlania.tuodan.bean.TopicListBean;
import com.fenlania.tuodan.bean.UploadPicBean;
import com.fenlania.tuodan.bean.UploadVideoBean;
import com.fenlania.tuodan.bean.UserSigBean;
import com.fenlania.tuodan.bean.VersionUpdateBean;
import com.fenlania.tuodan.bean.VideoLiveBean;
import com.fenlania.tuodan.bean.VideoMineListBean;
import com.fenlania.tuodan.bean.WalletBean;
import com.fenlania.tuodan.bean.WalletDetailBean;
import com.tencent.qcloud.xiaozhibo.bean.GiftListBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * des:请求的真实地址
 */
public interface ApiService {

    String baseUrl = "https://www.dating.example/app/api/";
    /**
     * A second root one level above baseUrl, held only as a string; no method in this interface
     * resolves a path against it.
     */
    String baseImg = "https://www.dating.example/app/";

    /**
     * Interface fields are implicitly public static final, so these constants are read through the
     * type name without any instance and cannot be reassigned.
     */
    String videoUrl = "http://vfx.mtime.cn/Video/2019/03/18/mp4/190318231014076505.mp4";
    String testImg = "http://img3.imgtn.bdimg.com/it/u=1201911243,1442415258&fm=26&gp=0.jpg";
    String SHARE_URL = "http://app.mi.com/details?id=com.fenlania.tuodan&ref=search";
    /**
     * Ends in an empty parentId query value, so a caller completes the address by appending an id
     * string directly; nothing in this interface URL-encodes that id.
     */
    String EXTENSION_URL = "http://www.dating.example/app/share/signIn.jsp?parentId=";

    /**
     * Fixed success text kept beside the endpoints as a shared constant; no request below sends
     * it.
     */
    String TOAST_MSG = "操作成功";

    @FormUrlEncoded
    @POST("login/login")
    Observable<BaseBean<LoginBean.DataBean>> login(@Field("type") String type, @Field("openID") String openID,
                                                   @Field("phone") String phone, @Field("code") String code, @Field("pwd") String pwd);

    /**
     * Unlike login, this sends userid together with the phone and code. The Java parameter openID
     * goes out under the key openId.
     */
    @FormUrlEncoded
    @POST("login/bindPhone")
    Observable<BaseBean<LoginBean.DataBean>> bindPhone(@Field("userid") String userid, @Field("phone") String phone,
                                                       @Field("code") String code, @Field("openId") String openID);

    /**
     * Sends only a token and reads the response into GetPhoneBean's payload type, so the phone
     * number comes back from the server rather than being typed in.
     */
    @FormUrlEncoded
    @POST("login/getMobile")
    Observable<BaseBean<GetPhoneBean.DataBean>> getMobile(@Field("token") String token);

    /**
     * The type argument Object binds no typed bean, so whatever the configured converter produces
     * for the payload is passed through as is. The same holds for every other BaseBean<Object>
     * method here.
     */
    @FormUrlEncoded
    @POST("login/loginTime")
    Observable<BaseBean<Object>> loginTime(@Field("userid") String userid);

    /**
     * Uses the same phone, code and pwd keys as regist and the form-encoded versionInfo overload,
     * but each of the three posts to its own path.
     */
    @FormUrlEncoded
    @POST("login/forgetPassword")
    Observable<BaseBean<Object>> forgetPassword(@Field("phone") String phone, @Field("code") String code, @Field("pwd") String pwd);

    @FormUrlEncoded
    @POST("login/regist")
    Observable<BaseBean<RegisterBean.DataBean>> regist(@Field("phone") String phone, @Field("code") String code, @Field("pwd") String pwd);

    /**
     * getCode and validate both send the type and phone keys. validate adds code, so a caller can
     * check a received code against the same type and phone pair it requested it for.
     */
    @FormUrlEncoded
    @POST("login/getCode")
    Observable<BaseBean<Object>> getCode(@Field("type") String type, @Field("phone") String phone);

    @FormUrlEncoded
    @POST("login/validate")
    Observable<BaseBean<Object>> validate(@Field("type") String type, @Field("phone") String phone, @Field("code") String code);

    /**
     * Two versionInfo methods share this path. This one posts three form fields and leaves the
     * payload untyped, while the no-argument one at the end reads a VersionUpdateBean. Java picks
     * between them by argument count.
     */
    @FormUrlEncoded
    @POST("versionInfo")
    Observable<BaseBean<Object>> versionInfo(@Field("phone") String phone, @Field("code") String code, @Field("pwd") String pwd);

    @POST("login/startupPage")
    Observable<BaseBean<StartPicBean.DataBean>> getStartPic();

    @POST("login/loginPage")
    Observable<BaseBean<LoginPicBean.DataBean>> loginPage();

    @POST("domain/allAreaInfo")
    Observable<BaseBean<AllCityBean.DataBean>> getAllCity();

    /**
     * The Java parameter is named code but is sent under the key type; the key comes from the
     * annotation, not the parameter name.
     */
    @FormUrlEncoded
    @POST("login/agreement")
    Observable<BaseBean<AgreenmentBean.DataBean>> agreement(@Field("type") String code);

    @FormUrlEncoded
    @POST("index/greeting")
    Observable<BaseBean<GreetingBean.DataBean>> greeting(@Field("userid") String userid);

    @FormUrlEncoded
    @POST("index/setGreeting")
    Observable<BaseBean<Object>> setGreeting(@Field("userid") String userid, @Field("greeting") String greeting);

    @FormUrlEncoded
    @POST("index/navigationList")
    Observable<BaseBean<HomeContentBean.DataBean>> navigationList(@Field("userid") String userid);

    @FormUrlEncoded
    @POST("index/qianxianList")
    Observable<BaseBean<HomeRcommendBean.DataBean>> qianxianList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("index/lunbo")
    Observable<BaseBean<HomeBannerBean.DataBean>> lunbo(@Field("userid") String userid);

    /**
     * page and size are Strings, so callers convert numbers themselves. For example, page 2 of 20
     * items is sent as page=2&size=20, and any text the caller passes goes to the server
     * unchanged.
     */
    @FormUrlEncoded
    @POST("index/vipUserList")
    Observable<BaseBean<HomeRcommendBean.DataBean>> vipUserList(@Field("userid") String userid, @Field("page") String page,
                                                                @Field("size") String size, @Field("label") String label);

    /**
     * The Java parameter pagesize is sent under the key size, matching the other paged methods on
     * the wire.
     */
    @FormUrlEncoded
    @POST("index/tuijianList")
    Observable<BaseBean<HomeRcommendBean.DataBean>> tuijianList(@Field("userid") String userid, @Field("page") String page,
                                                                @Field("size") String pagesize, @Field("sex") String sex,
                                                                @Field("age") String age);

    /**
     * Shares the index/searchUser path with both searchUser overloads. This one sends the
     * free-text inputStr under the key str, plus paging, and no attribute filters.
     */
    @FormUrlEncoded
    @POST("index/searchUser")
    Observable<BaseBean<HomeRcommendBean.DataBean>> searchUserById(@Field("userid") String userid, @Field("str") String inputStr,
                                                                   @Field("page") String page,
                                                                   @Field("size") String size);

    /**
     * Sends up to 24 filter fields. Any argument left null is skipped, so passing null for a
     * filter drops it from the body. The parameter loginTime goes out under the key login, and
     * heigh is sent as written.
     */
    @FormUrlEncoded
    @POST("index/searchUser")
    Observable<BaseBean<HomeRcommendBean.DataBean>> searchUser(@Field("userid") String userid, @Field("page") String page, @Field("age") String age,
                                                               @Field("size") String size, @Field("heigh") String heigh, @Field("education") String education,
                                                               @Field("body") String body, @Field("income") String income, @Field("job") String job,
                                                               @Field("liveArea") String liveArea, @Field("nation") String nation, @Field("huji") String huji,
                                                               @Field("blood") String blood, @Field("zodiac") String zodiac, @Field("zodiacCn") String zodiacCn,
                                                               @Field("house") String house, @Field("car") String car, @Field("faith") String faith,
                                                               @Field("workArea") String workArea, @Field("company") String company,
                                                               @Field("maritalStatus") String maritalStatus, @Field("child") String child,
                                                               @Field("headimg") String headimg, @Field("login") String loginTime);

    @FormUrlEncoded
    @POST("index/searchUser")
    Observable<BaseBean<HomeRcommendBean.DataBean>> searchUser(@FieldMap Map<String, String> params);

    /**
     * The category key is lable, as written, and not the label key that vipUserList sends.
     */
    @FormUrlEncoded
    @POST("index/selectedAreaUserList")
    Observable<BaseBean<HomeRcommendBean.DataBean>> selectedAreaUserList(@Field("userid") String userid,
                                                                         @Field("lable") String lable, @Field("page") String page,
                                                                         @Field("size") String size);

    /**
     * Posts only the user and paging fields. The result type is the same HomeRcommendBean payload
     * that the other user lists read, so one list adapter type can serve each of them.
     */
    @FormUrlEncoded
    @POST("index/fasetTuijianList")
    Observable<BaseBean<HomeRcommendBean.DataBean>> fasetTuijianList(@Field("userid") String userid, @Field("page") String page,
                                                                     @Field("size") String size);

    /**
     * Coordinates travel as Strings, so their precision is whatever the caller's conversion
     * yields. For example, Double.toString of 31.2304 sends 31.2304 unchanged.
     */
    @FormUrlEncoded
    @POST("index/nearbyUserList")
    Observable<BaseBean<HomeRcommendBean.DataBean>> nearbyUserList(@Field("userid") String userid, @Field("longitude") String longitude, @Field("latitude") String latitude,
                                                                   @Field("page") String page, @Field("size") String size);

    /**
     * Sends the same userid, tid and type triple as userRemind, where tid names the other user and
     * type selects the action variant.
     */
    @FormUrlEncoded
    @POST("index/attention")
    Observable<BaseBean<Object>> attention(@Field("userid") String userid, @Field("tid") String tid, @Field("type") String type);

    /**
     * Takes only the user id, with no message id, so it acts on that user's messages as a whole
     * rather than on one entry from msgList.
     */
    @FormUrlEncoded
    @POST("index/readMsg")
    Observable<BaseBean<Object>> readMsg(@Field("userid") String userid);

    /**
     * Paged the same way as the home lists: page and size strings, with the result read into
     * SystemMsgBean's payload.
     */
    @FormUrlEncoded
    @POST("index/msgList")
    Observable<BaseBean<SystemMsgBean.DataBean>> msgList(@Field("userid") String userid, @Field("page") String page,
                                                         @Field("size") String size);

    @FormUrlEncoded
    @POST("index/userRemind")
    Observable<BaseBean<Object>> userRemind(@Field("userid") String userid, @Field("tid") String tid, @Field("type") String type);

    @FormUrlEncoded
    @POST("index/selectedArea")
    Observable<BaseBean<HomeSecondBean.DataBean>> selectedArea(@Field("userid") String userid);

    /**
     * Sends the caller's id, a matchmaker id and a tid target id as three separate fields.
     */
    @FormUrlEncoded
    @POST("index/linkMatchmaker")
    Observable<BaseBean<Object>> linkMatchmaker(@Field("userid") String userid, @Field("matchmaker") String matchmaker,
                                                @Field("tid") String tid);

    /**
     * Paging and filters come entirely from the caller's map, so the key names are fixed only by
     * what callers put in it.
     */
    @FormUrlEncoded
    @POST("index/matchmakerList")
    Observable<BaseBean<RedPeopleListBean.DataBean>> matchmakerList(@FieldMap Map<String, String> params);

    /**
     * courseList and myCourseList send identical fields and read the same payload type, differing
     * only in path.
     */
    @FormUrlEncoded
    @POST("index/courseList")
    Observable<BaseBean<CourseListBean.DataBean>> courseList(@Field("userid") String userid, @Field("page") String page,
                                                             @Field("size") String size);

    @FormUrlEncoded
    @POST("index/myCourseList")
    Observable<BaseBean<CourseListBean.DataBean>> myCourseList(@Field("userid") String userid, @Field("page") String page,
                                                               @Field("size") String size);

    /**
     * Detail lookups like this one pair the caller's userid with the id of the item being opened.
     */
    @FormUrlEncoded
    @POST("index/courseDetail")
    Observable<BaseBean<CourseDetailBean.DataBean>> courseDetail(@Field("userid") String userid,
                                                                 @Field("id") String id);

    @FormUrlEncoded
    @POST("index/buyMatchmakerPage")
    Observable<BaseBean<BuyRedBean.DataBean>> buyMatchmakerPage(@Field("userid") String userid);

    @POST("index/loadBuyMatchmakerPage")
    Observable<BaseBean<BuyRedBean.DataBean>> loadBuyMatchmakerPage();

    /**
     * Records a purchase through a caller-built map, so the fields sent depend wholly on that map.
     */
    @FormUrlEncoded
    @POST("index/saveMatchmakerMemberRecord")
    Observable<BaseBean<Object>> saveMatchmakerMemberRecord(@FieldMap Map<String, String> params);

    /**
     * loadUserExtension and loadUserTeam both take only a map, so paging keys, if any, are
     * supplied by the caller.
     */
    @FormUrlEncoded
    @POST("index/loadUserExtension")
    Observable<BaseBean<MyExtensionBean.DataBean>> loadUserExtension(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("index/loadUserTeam")
    Observable<BaseBean<MyDownBean.DataBean>> loadUserTeam(@FieldMap Map<String, String> params);

    /**
     * Fetches the category list whose entries feed the classify field that report sends.
     */
    @FormUrlEncoded
    @POST("index/reportClassify")
    Observable<BaseBean<ReportTypeBean.DataBean>> reportClassify(@Field("userid") String userid);

    /**
     * All attached images travel in the single imgs string field, so several images must be packed
     * into one value by the caller. The id field names what is being reported.
     */
    @FormUrlEncoded
    @POST("index/report")
    Observable<BaseBean<Object>> report(@Field("userid") String userid, @Field("classify") String classify,
                                        @Field("imgs") String imgs, @Field("content") String content, @Field("id") String id);

    /**
     * Fetches the activity categories whose values feed the type filter of activityList.
     */
    @FormUrlEncoded
    @POST("index/activityClassify")
    Observable<BaseBean<ActivityTypeBean.DataBean>> activityClassify(@Field("userid") String userid);

    /**
     * Combines city, status and type filters with paging. A null filter is omitted from the body
     * rather than sent empty.
     */
    @FormUrlEncoded
    @POST("index/activityList")
    Observable<BaseBean<ActivityListBean.DataBean>> activityList(@Field("userid") String userid, @Field("city") String city,
                                                                 @Field("status") String status, @Field("type") String type,
                                                                 @Field("page") String page, @Field("size") String size);

    /**
     * Paged list limited to the caller's own activities, read into the same ActivityListBean
     * payload as activityList.
     */
    @FormUrlEncoded
    @POST("index/myActivityList")
    Observable<BaseBean<ActivityListBean.DataBean>> myActivityList(@Field("userid") String userid, @Field("page") String page,
                                                                   @Field("size") String size);

    @FormUrlEncoded
    @POST("index/activityDetail")
    Observable<BaseBean<ActivityDetailBean.DataBean>> activityDetail(@Field("userid") String userid,
                                                                     @Field("id") String id);

    /**
     * Same userid and id pair as activityDetail, but the result is an ActivityCodeBean payload.
     */
    @FormUrlEncoded
    @POST("index/activityCode")
    Observable<BaseBean<ActivityCodeBean.DataBean>> activityCode(@Field("userid") String userid,
                                                                 @Field("id") String id);

    /**
     * Sends the same userid and id pair with no further data, and leaves the payload untyped.
     */
    @FormUrlEncoded
    @POST("index/registration")
    Observable<BaseBean<Object>> registration(@Field("userid") String userid,
                                              @Field("id") String id);

    /**
     * Looks up another user's profile by id, passing the caller's userid alongside it.
     */
    @FormUrlEncoded
    @POST("index/userDetail")
    Observable<BaseBean<PeopleDetailBean.DataBean>> userDetail(@Field("userid") String userid,
                                                               @Field("id") String id);

    /**
     * The gift endpoints below all take a caller-built map, so their field names are set by the
     * callers, not by this interface.
     */
    @FormUrlEncoded
    @POST("gift/loadGift")
    Observable<BaseBean<MyGiftListBean.DataBean>> loadGift(@FieldMap Map<String, String> params);

    /**
     * The payload type comes from the imported library package instead of the app's own bean
     * package, so the gift list is read directly into that library's bean.
     */
    @FormUrlEncoded
    @POST("gift/getGiftList")
    Observable<BaseBean<GiftListBean.DataBean>> getGiftList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("gift/sendGift")
    Observable<BaseBean<Object>> sendGift(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("gift/beginRoom")
    Observable<BaseBean<Object>> beginRoom(@FieldMap Map<String, String> params);

    /**
     * Reads HomeVideoBean's payload from a map-built request, while loadZhiboByRecordId and
     * getZhiboUrl below read VideoLiveBean and PlayUrlBean from their own maps.
     */
    @FormUrlEncoded
    @POST("gift/loadZhiBoOrGuangGao")
    Observable<BaseBean<HomeVideoBean.DataBean>> loadZhiBoOrGuangGao(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("gift/loadZhiboByRecordId")
    Observable<BaseBean<VideoLiveBean.DataBean>> loadZhiboByRecordId(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("gift/getZhiboUrl")
    Observable<BaseBean<PlayUrlBean.DataBean>> getZhiboUrl(@FieldMap Map<String, String> params);

    /**
     * Lists live rooms through LiveListBean, and loadMyOwn below lists the caller's own videos
     * through VideoMineListBean.
     */
    @FormUrlEncoded
    @POST("gift/getZhiboList")
    Observable<BaseBean<LiveListBean.DataBean>> getZhiboList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("gift/loadMyOwn")
    Observable<BaseBean<VideoMineListBean.DataBean>> loadMyOwn(@FieldMap Map<String, String> params);

    @POST("gift/loadGiftClassify")
    Observable<BaseBean<GiftTypeBean.DataBean>> loadGiftClassify();

    /**
     * Room status is returned untyped, so any status value must be read from whatever the
     * converter builds for Object.
     */
    @FormUrlEncoded
    @POST("gift/loadRoomStatus")
    Observable<BaseBean<Object>> loadRoomStatus(@FieldMap Map<String, String> params);

    /**
     * The dynamic endpoints below post caller-built maps. A null value in any of them makes the
     * request fail to build before anything is sent.
     */
    @FormUrlEncoded
    @POST("dynamic/insertDynamic")
    Observable<BaseBean<Object>> insertDynamic(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dynamic/loadDynamicDetail")
    Observable<BaseBean<DynamicDetailBean.DataBean>> loadDynamicDetail(@FieldMap Map<String, String> params);

    /**
     * dynamicList and loadMyDynamic read the same DynamicListBean payload, differing only in path
     * and in the keys callers supply.
     */
    @FormUrlEncoded
    @POST("dynamic/dynamicList")
    Observable<BaseBean<DynamicListBean.DataBean>> dynamicList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dynamic/dynamicLike")
    Observable<BaseBean<Object>> dynamicLike(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dynamic/commentlike")
    Observable<BaseBean<Object>> commentlike(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dynamic/delDynamic")
    Observable<BaseBean<Object>> delDynamic(@FieldMap Map<String, String> params);

    /**
     * Comment text and its target travel in the map. Since values are form-encoded by Retrofit,
     * characters such as & or = in the text reach the server intact.
     */
    @FormUrlEncoded
    @POST("dynamic/submitComment")
    Observable<BaseBean<Object>> submitComment(@FieldMap Map<String, String> params);

    /**
     * topic and hotTopic read the same TopicListBean payload from different paths.
     */
    @FormUrlEncoded
    @POST("dynamic/topic")
    Observable<BaseBean<TopicListBean.DataBean>> topic(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dynamic/loadTopicDetail")
    Observable<BaseBean<TopicDetailBean.DataBean>> loadTopicDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dynamic/hotTopic")
    Observable<BaseBean<TopicListBean.DataBean>> hotTopic(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dynamic/loadMyDynamic")
    Observable<BaseBean<DynamicListBean.DataBean>> loadMyDynamic(@FieldMap Map<String, String> params);

    /**
     * getSearchRecordList, saveSearchRecord and delSearchRecord each post a map on their own path;
     * only the list call reads a typed payload.
     */
    @FormUrlEncoded
    @POST("dynamic/getSearchRecordList")
    Observable<BaseBean<SearchHistoryBean.DataBean>> getSearchRecordList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dynamic/saveSearchRecord")
    Observable<BaseBean<Object>> saveSearchRecord(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dynamic/delSearchRecord")
    Observable<BaseBean<Object>> delSearchRecord(@FieldMap Map<String, String> params);



    /**
     * Posts a caller-built map and leaves the payload untyped.
     */
    @FormUrlEncoded
    @POST("dynamic/dynamicBrowsenum")
    Observable<BaseBean<Object>> dynamicBrowsenum(@FieldMap Map<String, String> params);

    /**
     * Posts to a path directly under baseUrl with only userid and reads the result into
     * UserSigBean's payload.
     */
    @FormUrlEncoded
    @POST("getGenSig")
    Observable<BaseBean<UserSigBean.DataBean>> getGenSig(@Field("userid") String userid);


    /**
     * paytype and type are separate fields, and data is a single string whose contents are left
     * entirely to the caller. The result is read as AliPayBean's payload.
     */
    @FormUrlEncoded
    @POST("pay/payOrder")
    Observable<BaseBean<AliPayBean.DataBean>> pay(@Field("userid") String userid, @Field("paytype") String paytype
            , @Field("type") String type, @Field("data") String data);


    /**
     * The type field selects which option set is returned in InfoOptionsBean's payload.
     */
    @FormUrlEncoded
    @POST("personal/personalDataOption")
    Observable<BaseBean<InfoOptionsBean.DataBean>> personalDataOption(@Field("userid") String userid, @Field("type") String type);


    //*******************************************注册或登陆进入*************************************************

    @FormUrlEncoded
    @POST("login/perfectInformation")
    Observable<BaseBean<Object>> perfectInformation(@Field("userid") String userid, @Field("age") String age, @Field("sex") String sex,
                                                    @Field("brithday") String brithday, @Field("province") String province,
                                                    @Field("city") String city, @Field("area") String area, @Field("education") String education,
                                                    @Field("height") String height, @Field("headimg") String headimg,
                                                    @Field("nickname") String nickName, @Field("marital") String marital,
                                                    @Field("income") String income, @Field("huji") String huji);

    /**
     * Shares its path with the 14-field perfectInformation overload. This one sends only userid
     * and headimg, so a head image can be set without resending the rest of the profile. The Java
     * parameter headImg goes out as headimg.
     */
    @FormUrlEncoded
    @POST("login/perfectInformation")
    Observable<BaseBean<Object>> perfectInformation(@Field("userid") String userid, @Field("headimg") String headImg);
    //****************************************我的***********************************************

    @FormUrlEncoded
    @POST("personal/main")
    Observable<BaseBean<MineBean.DataBean>> main(@Field("userid") String userid);

    /**
     * personalData returns the profile itself, while dataDegree below returns InfoPercentBean for
     * the same userid.
     */
    @FormUrlEncoded
    @POST("personal/personalData")
    Observable<BaseBean<PersonInfoBean.DataBean>> personalData(@Field("userid") String userid);

    @FormUrlEncoded
    @POST("personal/dataDegree")
    Observable<BaseBean<InfoPercentBean.DataBean>> dataDegree(@Field("userid") String userid);

    /**
     * Multipart: each map entry becomes one part named by its key, with the RequestBody supplying
     * the bytes and content type. A null key or value makes Retrofit throw when the request is
     * built.
     */
    @Multipart
    @POST("uploadImgs")
    Observable<BaseBean<UploadPicBean.DataBean>> uploadPic(@PartMap Map<String, RequestBody> files);

    /**
     * Built like uploadPic, but posts to its own path and reads the result into UploadVideoBean's
     * payload.
     */
    @Multipart
    @POST("uploadVideo")
    Observable<BaseBean<UploadVideoBean.DataBean>> uploadVideo(@PartMap Map<String, RequestBody> files);

    /**
     * Sends 16 profile fields. The Java parameter birthday is sent under the key birthdayStr, and
     * null arguments are left out of the body.
     */
    @FormUrlEncoded
    @POST("personal/saveData")
    Observable<BaseBean<Object>> saveData(@Field("userid") String userid, @Field("name") String name, @Field("nation") String nation,
                                          @Field("education") String education, @Field("height") String height, @Field("blood") String blood,
                                          @Field("zodiac") String zodiac, @Field("income") String income, @Field("weight") String weight, @Field("house") String house,
                                          @Field("car") String car, @Field("liveArea") String liveArea, @Field("huji") String huji, @Field("birthdayStr") String birthday,
                                          @Field("maritalStatus") String maritalStatus, @Field("child") String child);

    /**
     * Map form of saveData on the same path; callers choose the keys, so it can send any subset of
     * the fields, but none with a null value.
     */
    @FormUrlEncoded
    @POST("personal/saveData")
    Observable<BaseBean<Object>> saveData(@FieldMap Map<String, String> params);

    /**
     * Ranges travel as start and end pairs for age, height, income and weight, 23 fields in all. A
     * bound left null is omitted rather than sent empty.
     */
    @FormUrlEncoded
    @POST("personal/saveRequire")
    Observable<BaseBean<Object>> saveRequire(@Field("userid") String userid, @Field("ageStart") String ageStart, @Field("ageEnd") String ageEnd,
                                             @Field("heightStart") String heightStart, @Field("heightEnd") String heightEnd, @Field("incomeStart") String incomeStart,
                                             @Field("incomeEnd") String incomeEnd, @Field("education") String education, @Field("weightStart") String weightStart,
                                             @Field("weightEnd") String weightEnd, @Field("job") String job, @Field("company") String company,
                                             @Field("workArea") String workArea, @Field("maritalStatus") String maritalStatus, @Field("child") String child,
                                             @Field("city") String city, @Field("car") String car, @Field("house") String house, @Field("wantChild") String wantChild,
                                             @Field("smoke") String smoke, @Field("drink") String drink, @Field("faith") String faith, @Field("headimg") String headimg);

    /**
     * Map form of saveRequire on the same path, with the same rule that absent keys are allowed
     * but null values are not.
     */
    @FormUrlEncoded
    @POST("personal/saveRequire")
    Observable<BaseBean<Object>> saveRequire(@FieldMap Map<String, String> params);

    /**
     * Sends the jiaoyou and xiaoxi settings together, so one call updates both values.
     */
    @FormUrlEncoded
    @POST("personal/saveset")
    Observable<BaseBean<Object>> saveset(@Field("userid") String userid, @Field("jiaoyou") String jiaoyou, @Field("xiaoxi") String xiaoxi);

    @FormUrlEncoded
    @POST("personal/saveIntro")
    Observable<BaseBean<Object>> saveIntro(@Field("userid") String userid, @Field("intro") String intro);

    /**
     * Sends 16 detail fields in one request. Each null argument is skipped, so only the supplied
     * details appear in the body.
     */
    @FormUrlEncoded
    @POST("personal/saveDetails")
    Observable<BaseBean<Object>> saveDetails(@Field("userid") String userid, @Field("faith") String faith, @Field("school") String school,
                                             @Field("job") String job, @Field("company") String company, @Field("workArea") String workArea,
                                             @Field("smoke") String smoke, @Field("drink") String drink, @Field("marry") String marry,
                                             @Field("marryTime") String marryTime, @Field("wantChild") String wantChild, @Field("cooking") String cooking,
                                             @Field("life") String life, @Field("face") String face, @Field("liveWithParent") String liveWithParent, @Field("ranking") String ranking);

    /**
     * interests, like imgs in saveImgs below, is one string field, so a list must be joined into
     * it by the caller.
     */
    @FormUrlEncoded
    @POST("personal/saveInterests")
    Observable<BaseBean<Object>> saveInterests(@Field("userid") String userid, @Field("interests") String interests);

    @FormUrlEncoded
    @POST("personal/saveImgs")
    Observable<BaseBean<Object>> saveImgs(@Field("userid") String userid, @Field("imgs") String imgs);

    /**
     * addAlipay and addWechatpay send the same name, account and code keys and differ only in
     * path.
     */
    @FormUrlEncoded
    @POST("personal/addAlipay")
    Observable<BaseBean<Object>> addAlipay(@Field("userid") String userid, @Field("name") String name, @Field("account") String account,
                                           @Field("code") String code);

    @FormUrlEncoded
    @POST("personal/addWechatpay")
    Observable<BaseBean<Object>> addWechatpay(@Field("userid") String userid, @Field("name") String name, @Field("account") String account,
                                              @Field("code") String code);

    /**
     * The certificate image travels as one img string value together with name, school and xueli.
     */
    @FormUrlEncoded
    @POST("personal/xueliVerify")
    Observable<BaseBean<Object>> xueliVerify(@Field("userid") String userid, @Field("name") String name, @Field("img") String img,
                                             @Field("school") String school, @Field("xueli") String xueli);

    @FormUrlEncoded
    @POST("personal/aboutUs")
    Observable<BaseBean<AboutUsBean.DataBean>> aboutUs(@Field("userid") String userid);

    /**
     * Returns FaceTokenBean's payload for the user. The faceAuthentication call below then reports
     * a status under the same userid.
     */
    @FormUrlEncoded
    @POST("personal/describeVerifyToken")
    Observable<BaseBean<FaceTokenBean.DataBean>> describeVerifyToken(@Field("userid") String userid);

    /**
     * This Java method posts to personal/faceAuthentication, while its three-argument overload
     * posts to personal/realNameAuthentication. The argument count decides which path is hit.
     */
    @FormUrlEncoded
    @POST("personal/faceAuthentication")
    Observable<BaseBean<Object>> realNameAuthentication(@Field("userid") String userid, @Field("status") String status);

    /**
     * The type field tells the server which email action the code is for; addEmail and changeEmail
     * below send such codes back.
     */
    @FormUrlEncoded
    @POST("personal/sendEmailCode")
    Observable<BaseBean<Object>> sendEmailCode(@Field("userid") String userid, @Field("email") String email, @Field("type") String type);

    @FormUrlEncoded
    @POST("personal/vipPage")
    Observable<BaseBean<OpenVipBean.DataBean>> vipPage(@Field("userid") String userid);

    /**
     * Reads the certification page state into CertificationInfoBean's payload for the user.
     */
    @FormUrlEncoded
    @POST("personal/certificationPage")
    Observable<BaseBean<CertificationInfoBean.DataBean>> certificationPage(@Field("userid") String userid);

    @FormUrlEncoded
    @POST("personal/realNameAuthentication")
    Observable<BaseBean<Object>> realNameAuthentication(@Field("userid") String userid, @Field("name") String name,
                                                        @Field("code") String code);

    /**
     * Sends two codes: oldCode, presumably for the current address, and code for the new email.
     */
    @FormUrlEncoded
    @POST("personal/changeEmail")
    Observable<BaseBean<Object>> changeEmail(@Field("userid") String userid, @Field("oldCode") String oldCode,
                                             @Field("email") String email, @Field("code") String code);

    /**
     * attentionList and browseRecords send identical fields and read the same HomeRcommendBean
     * payload as the home user lists.
     */
    @FormUrlEncoded
    @POST("personal/attentionList")
    Observable<BaseBean<HomeRcommendBean.DataBean>> attentionList(@Field("userid") String userid, @Field("type") String type,
                                                                  @Field("page") String page, @Field("size") String size);

    @FormUrlEncoded
    @POST("personal/browseRecords")
    Observable<BaseBean<HomeRcommendBean.DataBean>> browseRecords(@Field("userid") String userid, @Field("type") String type,
                                                                  @Field("page") String page, @Field("size") String size);

    /**
     * myCoin returns the balance summary, and myCoinList below returns paged entries.
     */
    @FormUrlEncoded
    @POST("personal/myCoin")
    Observable<BaseBean<WalletBean.DataBean>> myCoin(@Field("userid") String userid);

    /**
     * The Java parameter type is sent under the key types, not type.
     */
    @FormUrlEncoded
    @POST("personal/myCoinList")
    Observable<BaseBean<WalletDetailBean.DataBean>> myCoinList(@Field("userid") String userid, @Field("page") String page,
                                                               @Field("size") String size, @Field("types") String type);

    /**
     * setPassword and setPaypwd send the same pwd and code keys to different paths.
     */
    @FormUrlEncoded
    @POST("personal/setPassword")
    Observable<BaseBean<Object>> setPassword(@Field("userid") String userid, @Field("pwd") String pwd,
                                             @Field("code") String code);

    @FormUrlEncoded
    @POST("personal/setPaypwd")
    Observable<BaseBean<Object>> setPaypwd(@Field("userid") String userid, @Field("pwd") String pwd,
                                           @Field("code") String code);

    /**
     * Posts only userid and reads RankUpBean's payload.
     */
    @FormUrlEncoded
    @POST("personal/exposureCard")
    Observable<BaseBean<RankUpBean.DataBean>> exposureCard(@Field("userid") String userid);

    @FormUrlEncoded
    @POST("personal/addEmail")
    Observable<BaseBean<Object>> addEmail(@Field("userid") String userid, @Field("email") String email,
                                          @Field("code") String code);

    /**
     * The phone field is one string, so several contact numbers must be packed into it by the
     * caller.
     */
    @FormUrlEncoded
    @POST("personal/addressBook")
    Observable<BaseBean<ContactListBean.DataBean>> addressBook(@Field("userid") String userid, @Field("phone") String phone);

    /**
     * Paged help list using the same page and size strings as the other lists.
     */
    @FormUrlEncoded
    @POST("personal/questionList")
    Observable<BaseBean<HelpListBean.DataBean>> questionList(@Field("userid") String userid, @Field("page") String page,
                                                             @Field("size") String size);

    @FormUrlEncoded
    @POST("personal/feedback")
    Observable<BaseBean<Object>> feedback(@Field("userid") String userid, @Field("content") String content);

    /**
     * money is sent as text exactly as the caller formats it, for example "10.50". type and molds
     * are separate selector fields.
     */
    @FormUrlEncoded
    @POST("personal/withdraw")
    Observable<BaseBean<Object>> withdraw(@Field("userid") String userid, @Field("type") String type,
                                          @Field("money") String money, @Field("molds") String molds);

    /**
     * Sends the new phone together with a verification code, following the same pattern as
     * addEmail.
     */
    @FormUrlEncoded
    @POST("personal/setPhone")
    Observable<BaseBean<Object>> setPhone(@Field("userid") String userid, @Field("phone") String phone,
                                          @Field("code") String code);

    @POST("versionInfo")
    Observable<BaseBean<VersionUpdateBean.DataBean>> versionInfo();

}
