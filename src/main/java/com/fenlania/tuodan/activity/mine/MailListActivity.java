package com.fenlania.tuodan.activity.mine;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.adapter.mine.MailListAdapter;
import com.fenlania.tuodan.adapter.mine.MailListAdapter2;
import com.fenlania.tuodan.bean.ContactInfo;
import com.fenlania.tuodan.bean.ContactListBean;
import com.fenlania.tuodan.bean.event.PersonInfoEvent;
import com.fenlania.tuodan.http.ApiService;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.fenlania.tuodan.utils.ToastUtils;
import com.google.gson.Gson;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * The phone's address book. Contacts already registered come back from addressBook and can be
 * followed; every contact can be invited by SMS with the user's sign-up link.
 */
public class MailListActivity extends BaseActivity {

    private static final int REQUEST_CONTACTS = 1;

    private TextView tvMailListUser;
    private TextView tvMailListContact;
    private final List<ContactInfo> contacts = new ArrayList<>();
    private final List<ContactListBean.DataBean.ListBean> users = new ArrayList<>();
    private MailListAdapter contactAdapter;
    private MailListAdapter2 userAdapter;

    @Override
    public int setBaseView() {
        return R.layout.activity_mail_list;
    }

    @Override
    public String setTitleText() {
        return "通讯录";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvMailListUser = findViewById(R.id.tv_mail_list_user);
        tvMailListContact = findViewById(R.id.tv_mail_list_contact);
        initViews();

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            loadContacts();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_CONTACTS);
        }
    }

    private void initViews() {
        RecyclerView rvUser = findViewById(R.id.rv_mail_list_user);
        rvUser.setLayoutManager(new LinearLayoutManager(mContext));
        rvUser.setNestedScrollingEnabled(false);
        userAdapter = new MailListAdapter2(mContext, users);
        rvUser.setAdapter(userAdapter);
        userAdapter.setOnItemClickListener((view, position) -> attention(position));

        RecyclerView rvContact = findViewById(R.id.rv_mail_list_contact);
        rvContact.setLayoutManager(new LinearLayoutManager(mContext));
        rvContact.setNestedScrollingEnabled(false);
        contactAdapter = new MailListAdapter(mContext, contacts);
        rvContact.setAdapter(contactAdapter);
        contactAdapter.setOnItemClickListener((view, position) -> invite(contacts.get(position)));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CONTACTS) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadContacts();
        } else {
            ToastUtils.showToast(mContext, "请允许读取通讯录");
        }
    }

    /**
     * Reads every phone number in the address book, digits only and without the 86 country code.
     * A number listed twice is kept once, under the first name met.
     */
    private void loadContacts() {
        contacts.clear();
        Set<String> seen = new HashSet<>();
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                String number = cursor.getString(1) == null ? "" : cursor.getString(1).replaceAll("[^0-9]", "");
                if (number.length() == 13 && number.startsWith("86")) {
                    number = number.substring(2);
                }
                if (!number.isEmpty() && seen.add(number)) {
                    contacts.add(new ContactInfo(TextUtils.isEmpty(name) ? number : name, number));
                }
            }
            cursor.close();
        }
        contactAdapter.notifyDataSetChanged();
        tvMailListContact.setVisibility(contacts.isEmpty() ? View.GONE : View.VISIBLE);
        if (!contacts.isEmpty()) {
            initUsers();
        }
    }

    /**
     * Sends the contacts as a JSON array of {name, phone}; the answer lists the ones registered,
     * with phone_name set to the name sent.
     */
    private void initUsers() {
        HttpUtils.getInstace().addressBook(SharedPreferenceUtil.getStringData("userId"), new Gson().toJson(contacts))
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<ContactListBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(ContactListBean.DataBean bean, String msg) {
                        users.clear();
                        if (bean.getList() != null) {
                            users.addAll(bean.getList());
                        }
                        userAdapter.notifyDataSetChanged();
                        tvMailListUser.setVisibility(users.isEmpty() ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    /**
     * Follows a registered contact, or unfollows one already followed.
     */
    private void attention(int position) {
        ContactListBean.DataBean.ListBean bean = users.get(position);
        String type = bean.getAttend() == 0 ? "1" : "2";
        HttpUtils.getInstace().attention(SharedPreferenceUtil.getStringData("userId"), bean.getU_id(), type)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        EventBus.getDefault().post("FOCUS_EVENT");
                        EventBus.getDefault().post(new PersonInfoEvent());
                        ToastUtil.toastShortMessage("1".equals(type) ? "关注成功" : "已取消关注");
                        bean.setAttend("1".equals(type) ? 1 : 0);
                        userAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    private void invite(ContactInfo contact) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + contact.getPhone()));
        intent.putExtra("sms_body", "我在脱单等你，快来一起脱单吧：" + ApiService.EXTENSION_URL
                + SharedPreferenceUtil.getStringData("userId"));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast(mContext, "未找到短信应用");
        }
    }
}
