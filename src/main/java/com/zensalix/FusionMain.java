/*
 * Routes SDK startup and purchase calls to one of two backends, chosen once when the singleton is
 * built: if the class com.yysdkmanager.sdk.Juhe can be loaded, calls go to FusionSDK, otherwise to
 * FusionZY. That choice is kept in hasJuhe and never changes, so an order reaches the same backend
 * that init prepared. The order overloads all end in the six-argument version. initApplication
 * calls Juhe directly, whatever hasJuhe holds.
 */
package com.zensalix;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.yysdkmanager.sdk.Juhe;

/**
 * 融合SDK统一入口
 * 只需依赖com.yyiap
 * 或者 同时依赖com.yyiap 和 com.yysdkmanager
 */
public class FusionMain {

    /**
     * Built eagerly when the class is first initialized, so the backend probe and the Handler
     * creation both run on the thread that first touches FusionMain.
     */
    private static FusionMain mFusionMain = new FusionMain();

    Boolean isFirst = true;
    /**
     * A Handler made with no Looper argument binds to the current thread's Looper and throws if
     * that thread has none, so getInstance must first be called on a thread with a Looper, such as
     * the main thread.
     */
    Handler handler = new Handler();
    // 每180秒重新调度自身，并清除首次标记
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(this, 180000L);
            isFirst = false;
        }
    };

    private boolean hasJuhe;

    private FusionMain() {
        // Computed once here; a backend that becomes loadable later is not picked up.
        hasJuhe = isManager();
        Log.e("yy", "b:" + hasJuhe);
    }

    public static FusionMain getInstance() {
        return mFusionMain;
    }

    /**
     * 需要在Application的onCreate中初始化
     */
    public void initApplication(Context context) {
        Juhe.setIsNeedLac(true);
        // Unlike init and order, this runs without checking hasJuhe.
        Juhe.initFormApplication(context);
    }


    /**
     * 初始化
     */
    public void init(Activity ctx, String channel_id, String app_id, OnFusionInitListener listener) {
        // isNeedSaving defaults to false.
        init(ctx, channel_id, app_id, false, listener);
    }

    /**
     * 初始化
     */
    public void init(Activity ctx, String channel_id, String app_id, Boolean isNeedSaving, OnFusionInitListener listener) {
        if (hasJuhe) {
            FusionSDK.getInstance().init(ctx, channel_id, app_id, isNeedSaving, listener);
        } else {
            FusionZY.getInstance().init(ctx, channel_id, app_id, isNeedSaving, listener);
        }
    }

    /**
     * @param paycode         计费点
     * @param sid             区服信息
     */
    public void order(Activity context, String paycode, String sid,
                      OnPurchaseListener purchaseListener) {
        // Passes a null appid and turns the loading indicator on.
        order(context, paycode, null, sid, true, purchaseListener);
    }

    /**
     * @param paycode         计费点
     * @param sid             区服信息
     * @param isNeedLoading    是否需要计费过程的进度条
     */
    public void order(Activity context, String paycode, String sid, boolean isNeedLoading,
                      OnPurchaseListener purchaseListener) {

        // appid is always null through this overload.
        order(context, paycode, null, sid, isNeedLoading, purchaseListener);
    }

    /**
     * @param paycode         计费点
     * @param sid             区服信息
     * @param isNeedLoading    是否需要计费过程的进度条
     */
    public void order(Activity context, String paycode, String appid, String sid,
                      boolean isNeedLoading,
                      OnPurchaseListener purchaseListener) {
        if (hasJuhe) {
            FusionSDK.getInstance().order(context, paycode, appid, sid, isNeedLoading, purchaseListener);
        } else {
            FusionZY.getInstance().order(context, paycode, appid, sid, isNeedLoading, purchaseListener);
        }
    }

    /**
     * 是否包含有山海的SDK
     * 包含则使用山海，不包含则使用计费
     */
    private boolean isManager() {
        try {
            // Class.forName returns a class or throws, so a found class returns true and a
            // ClassNotFoundException maps to false; other errors are not caught.
            Class juheClass = Class.forName("com.yysdkmanager.sdk.Juhe");
            if (juheClass != null) {
                return true;
            }
        } catch (ClassNotFoundException e) {
            return false;
        }
        return false;
    }
}
