package com.fenlania.tuodan.activity.one;

import com.alipay.sdk.app.PayTask;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.bean.AliPayBean;
import com.fenlania.tuodan.bean.BaseBean;
import com.fenlania.tuodan.http.HttpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;

/** Rules the paid jobs rest on: an order is applied once; an introduction needs a running package with one left. */
@RunWith(RobolectricTestRunner.class)
public class PayRulesTest {

    private Store.User me;
    private int coins;

    @After
    public void tearDown() {
        PayTask.setTestPaid(false);
        me.coins = coins;
        me.matchmaker = 0;
        me.matchmakerTime = 0;
    }

    @Test
    public void aPaidOrderIsAppliedOnce() throws Exception {
        Store store = TestBackend.start().store();
        me = store.userById(1010);
        coins = me.coins;
        BaseBean<AliPayBean.DataBean> unknown = HttpUtils.getInstace().pay("1010", "1", "1", "61").blockingFirst();
        assertEquals("商品不存在", unknown.getMsg());

        String order = HttpUtils.getInstace().pay("1010", "1", "1", "60").blockingFirst().getData().getOrderinfo();
        PayTask.setTestPaid(true);
        int purchases = store.purchases().size();
        assertEquals("9000", new PayTask(null).payV2(order, true).get("resultStatus"));
        new PayTask(null).payV2(order, true);
        assertEquals(coins + 60, me.coins);
        assertEquals(purchases + 1, store.purchases().size());
    }

    @Test
    public void anIntroductionNeedsARunningPackageWithOneLeft() throws Exception {
        me = TestBackend.start().store().userById(1010);
        coins = me.coins;
        Map<String, String> ask = new HashMap<>();
        ask.put("userid", "1010");
        ask.put("m_tuid", "1002");
        me.matchmaker = 2;
        me.matchmakerTime = System.currentTimeMillis() - 1000;
        assertEquals("请先购买红娘牵线服务", HttpUtils.getInstace().saveMatchmakerMemberRecord(ask).blockingFirst().getMsg());
        me.matchmaker = 0;
        me.matchmakerTime = System.currentTimeMillis() + 60000;
        assertEquals("牵线次数已用完", HttpUtils.getInstace().saveMatchmakerMemberRecord(ask).blockingFirst().getMsg());
        assertEquals(0, me.qianxian.size());
    }
}
