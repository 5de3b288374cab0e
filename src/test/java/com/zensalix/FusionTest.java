/*
 * Checks the codes that the listeners of both billing routes receive. Answer keeps only the latest
 * callback, so each assertion must follow the call it checks. The backends are singletons whose
 * init flag survives between tests, and JUnit fixes no test order. For that reason, tests that
 * need an uninitialized backend call forgetInit, and the other tests call init themselves first.
 * Purchase.answerNextOrder sets the answer for the next order only.
 */
package com.zensalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.yyiap.Purchase;
import com.yysdkmanager.sdk.Juhe;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** FusionMain routes to FusionSDK here (Juhe is present); FusionZY is the route without it. */
@RunWith(RobolectricTestRunner.class)
public class FusionTest {

    private final Activity activity = Robolectric.setupActivity(Activity.class);

    /** The last answer of an init or an order. */
    private static class Answer implements OnFusionInitListener, OnPurchaseListener {
        /**
         * Each callback overwrites both fields, so a null data in an assertion comes from the
         * latest call.
         */
        int code;
        HashMap<String, String> data;

        @Override
        public void setOnListener(int code, HashMap<String, String> data) {
            this.code = code;
            this.data = data;
        }
    }

    private final Answer answer = new Answer();

    /** The singletons keep their state across tests: this undoes an earlier init. */
    private static void forgetInit(Object backend) throws Exception {
        // getDeclaredField searches only the object's own class, so isInit must be declared there,
        // not inherited.
        Field isInit = backend.getClass().getDeclaredField("isInit");
        isInit.setAccessible(true);
        isInit.setBoolean(backend, false);
    }

    @Test
    public void orderBeforeInitAnswers109() throws Exception {
        forgetInit(FusionSDK.getInstance());
        FusionMain.getInstance().order(activity, "007", "sid", answer);
        // 109 means the backend was not initialized; no data map comes with it.
        assertEquals(109, answer.code);
        assertNull(answer.data);

        forgetInit(FusionZY.getInstance());
        FusionZY.getInstance().order(activity, "007", null, "sid", true, answer);
        assertEquals(109, answer.code);
        assertNull(answer.data);
    }

    @Test
    public void fusionSdkInitsAndMapsPurchaseCodes() {
        FusionMain fusion = FusionMain.getInstance();
        fusion.init(activity, "1001", "app", answer);
        assertEquals(1, answer.code);
        // Init answers code 1, with the operator type as its result string.
        assertEquals(String.valueOf(Juhe.operatorType), answer.data.get("result"));

        fusion.order(activity, "007", "sid", answer);
        // With no answer set, Purchase answers 102, which comes back as code 2 with "102" as the
        // result.
        assertEquals(2, answer.code);
        assertEquals("102", answer.data.get("result"));

        Purchase.getInstance().answerNextOrder(101);
        fusion.order(activity, "010", "sid", false, answer);
        assertEquals(1, answer.code);
        assertEquals("010", answer.data.get("paycode"));

        Purchase.getInstance().answerNextOrder(297);
        fusion.order(activity, "011", "app", "sid", true, answer);
        // 297, a cancel, maps to code 3 with no data.
        assertEquals(3, answer.code);
        assertNull(answer.data);
    }

    @Test
    public void fusionSdkPassesOnAnOperatorTypeOutsideItsList() {
        int given = Juhe.operatorType;
        // 5 is outside the types that FusionSDK sends on: init reports it as the code with result
        // "0", and an order then answers -1.
        Juhe.operatorType = 5;
        try {
            FusionMain.getInstance().init(activity, "1001", "app", true, answer);
            assertEquals(5, answer.code);
            assertEquals("0", answer.data.get("result"));

            FusionMain.getInstance().order(activity, "007", "sid", answer);
            assertEquals(-1, answer.code);
            assertNull(answer.data);
        } finally {
            // operatorType is static and shared by all tests, so it is put back even when an
            // assertion fails.
            Juhe.operatorType = given;
        }
    }

    @Test
    public void fusionZyInitsAndMapsPurchaseCodes() {
        FusionZY zy = FusionZY.getInstance();
        zy.init(activity, "1001", "app", false, answer);
        assertEquals(1, answer.code);
        assertEquals("99", answer.data.get("result"));

        zy.order(activity, "007", null, "sid", true, answer);
        assertEquals(2, answer.code);
        assertEquals("102", answer.data.get("result"));

        Purchase.getInstance().answerNextOrder(101);
        zy.order(activity, "007", null, "sid", true, answer);
        assertEquals(1, answer.code);
        // FusionZY maps codes as FusionSDK does, but a paid order reports the sid it was given as
        // the orderid.
        assertEquals("sid", answer.data.get("orderid"));

        Purchase.getInstance().answerNextOrder(297);
        zy.order(activity, "007", null, "sid", true, answer);
        assertEquals(3, answer.code);
        assertNull(answer.data);
    }
}
