package com.fenlania.tuodan.http;

import android.content.Context;

import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.bean.LoginBean;
import com.fenlania.tuodan.bean.RegisterBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import server.BackendServer;

import static org.junit.Assert.assertEquals;

/** The http layer against the backend stand-in: register, log in, and a refused login. */
@RunWith(RobolectricTestRunner.class)
public class AccountRequestTest {
    private BackendServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        context = RuntimeEnvironment.getApplication();
    }

    /** Subscribes as the screens do and returns "ok:"+data or "fail:code:msg". */
    private <T> Object[] call(Observable<com.fenlania.tuodan.bean.BaseBean<T>> request) throws Exception {
        AtomicReference<Object[]> result = new AtomicReference<>();
        request.compose(RxHelper.observableIO2Main(context))
                .subscribe(new BaseObserver<T>(context) {
                    @Override
                    public void onSuccess(T data, String msg) {
                        result.set(new Object[]{"ok", data, msg});
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        result.set(new Object[]{"fail", code, msg});
                    }
                });
        TestBackend.idleUntil(() -> result.get() != null);
        return result.get();
    }

    @Test
    public void registerThenLogInWithPasswordAndRefuseAWrongOne() throws Exception {
        String phone = "13912345678";
        assertEquals("ok", call(HttpUtils.getInstace().getCode("6", phone))[0]);
        String code = server.store().issuedCode(phone, "6");

        Object[] registered = call(HttpUtils.getInstace().regist(phone, code, "pass1234"));
        assertEquals("ok", registered[0]);
        String userid = ((RegisterBean.DataBean) registered[1]).getUserid() + "";

        Object[] login = call(HttpUtils.getInstace().login("2", "", phone, "", "pass1234"));
        assertEquals("ok", login[0]);
        assertEquals(userid, ((LoginBean.DataBean) login[1]).getId() + "");

        Object[] refused = call(HttpUtils.getInstace().login("2", "", phone, "", "wrong999"));
        assertEquals("fail", refused[0]);
        assertEquals("密码错误", refused[2]);
    }

    @Test
    public void anUnreachableServerEndsInOnFailure() throws Exception {
        System.setProperty(HttpUtils.BASE_URL_PROPERTY, "http://127.0.0.1:1/app/api/");
        Object[] result = call(HttpUtils.getInstace().login("2", "", "13800000001", "", "abc123"));
        assertEquals("fail", result[0]);
        assertEquals(BaseObserver.CODE_NETWORK_ERROR, result[1]);
    }
}
