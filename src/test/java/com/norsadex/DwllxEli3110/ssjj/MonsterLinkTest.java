/*
 * Starts the app from its launch intent, with ShadowMonsterLink recording each payOver, and drives
 * purchases through MonsterLink.payCallback. Each pay test opens the confirm dialog with
 * payCallback and presses a button with click. It then checks the log through logged and the
 * entries recorded in payOvers. Static state outlives a test, so startGame clears payOvers and
 * PTChannel first. Purchase.answerNextOrder must come before the click that places the order,
 * because that order uses up the answer.
 */
package com.norsadex.DwllxEli3110.ssjj;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;

import cn.gd.game.GDPUtils;
import com.lanrodex.comm.MonsterLink;
import com.lanrodex.comm.MyApplication;
import com.yyiap.Purchase;
import com.yysdkmanager.sdk.Juhe;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** The app as Android starts it, with the native game played by ShadowMonsterLink. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMonsterLink.class)
public class MonsterLinkTest {

    private Activity game;

    @Before
    public void startGame() throws Exception {
        ShadowMonsterLink.payOvers.clear();
        MonsterLink.PTChannel = 0;
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The activity class is looked up by name from the launch intent, so whatever the manifest
        // launches is started; the tests then check that it is a MonsterLink.
        game = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        // Robolectric's clock starts at 100; the order id takes digits of the time.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    }

    /**
     * Idling the main looper lets the posted dialog show; if no new dialog appears, the latest one
     * from an earlier call comes back instead.
     */
    private AlertDialog payCallback(int payId) {
        MonsterLink.payCallback(payId);
        shadowOf(getMainLooper()).idle();
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Idles after the click so the order and its payOver have run before the caller checks.
     */
    private void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The start command: the app starts and takes one unpaid purchase. */
    @Test
    public void appStartsAndTakesOneUnpaidPurchase() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertTrue(game instanceof MonsterLink);
        // startGame set PTChannel to 0 first, so matching Juhe's operator type here shows that
        // start-up init ran and stored it.
        assertEquals(Juhe.operatorType, MonsterLink.PTChannel);

        AlertDialog dialog = payCallback(1);
        assertEquals("提醒", shadowOf(dialog).getTitle());
        assertEquals("您即将花费2元购买10个野果。\n感谢您的支持！", shadowOf(dialog).getMessage());
        // The negative button places the order; Purchase answers 102 unless told otherwise, so
        // payOver gets paySucceed 0 for id 1.
        click(dialog, BUTTON_NEGATIVE);

        assertTrue(logged("paycode:07"));
        assertFalse(dialog.isShowing());
        assertEquals(Collections.singletonList("0,1"), ShadowMonsterLink.payOvers);
    }

    @Test
    public void paidAndCancelledAnswersReachPayOver() {
        AlertDialog dialog = payCallback(4);
        assertEquals("您即将花费10元购买100个野果。\n感谢您的支持！", shadowOf(dialog).getMessage());
        // Consumed by the order that the next click places; 101 gives paySucceed 1, so this order
        // records "1,4".
        Purchase.getInstance().answerNextOrder(101);
        click(dialog, BUTTON_NEGATIVE);
        assertTrue(logged("paycode=012"));

        dialog = payCallback(6);
        // 297 is a cancel; it still reaches payOver, but as "0,6".
        Purchase.getInstance().answerNextOrder(297);
        click(dialog, BUTTON_NEGATIVE);

        assertEquals(Arrays.asList("1,4", "0,6"), ShadowMonsterLink.payOvers);
    }

    @Test
    public void cancelAndOtherIdsOrderNothing() {
        AlertDialog dialog = payCallback(1);
        // The positive button only closes the dialog; no order is placed.
        click(dialog, BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());

        // Ids 0 and 7 open no dialog, so the latest dialog is still the one from id 1.
        assertSame(dialog, payCallback(0));
        assertSame(dialog, payCallback(7));
        assertFalse(logged("paycode:"));
        assertTrue(ShadowMonsterLink.payOvers.isEmpty());
    }

    @Test
    public void initCmgameReturnsQuietlyWithoutItsClass() {
        // Passes as long as nothing is thrown.
        GDPUtils.initCmgame(new Dialog(game), true);
    }

    @Test
    public void callsOfTheNativeGameAnswerAsGiven() {
        MonsterLink.ShowBuyGameDialog("m");
        MonsterLink.ShowExitDialog("m");
        MonsterLink.gameExit();
        MonsterLink.clickAgentOnEvent("tag", "info");
        MonsterLink.order(1, 200);
        assertEquals("", MonsterLink.getCurChannel());
        // getConfigParams answers with the key it was given.
        assertEquals("key", MonsterLink.getConfigParams("key"));
        assertTrue(ShadowMonsterLink.payOvers.isEmpty());
    }
}
