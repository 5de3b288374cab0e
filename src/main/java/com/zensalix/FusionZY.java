/*
 * Handles billing when Juhe is absent. init starts SdkManager with the channel, then starts
 * Purchase with a fixed operator type, and marks itself ready. order refuses with 109 until then;
 * after that it forwards to Purchase and translates result codes the same way FusionSDK does.
 */
package com.zensalix;

import android.app.Activity;

import com.yy.common.framework.api.SdkManager;
import com.yyiap.Purchase;
import com.yyiap.interfaces.InitHttpInterface;
import com.yyiap.interfaces.PurchaseListener;

import java.util.HashMap;

/**
 * 不包含山海 的融合计费
 */
class FusionZY {

    private static FusionZY mFusionZY = new FusionZY();

    /**
     * Set only by init; stays false until init has been called.
     */
    private boolean isInit;

    private FusionZY() {
    }

    public static FusionZY getInstance() {
        return mFusionZY;
    }

    /**
     * 不包含山海初始化
     */
    public void init(final Activity ctx, final String channel_id, final String app_id, boolean isNeedSafe, final OnFusionInitListener listener) {
        SdkManager.getInstance().init(ctx, channel_id);
        // Operator type 99 is fixed here; it is one of the values FusionSDK also routes to
        // Purchase.
        Purchase.getInstance().init(ctx, channel_id,
                app_id, 99, new InitHttpInterface() {
            @Override
            public void onInitCallBack(int bs) {
                HashMap<String, String> hashMap = new HashMap<String, String>();
                hashMap.put("result", bs + "");
                listener.setOnListener(1, hashMap);
            }
        });
        // Set as soon as init returns, not inside the callback, so order can reach Purchase before
        // onInitCallBack has reported.
        isInit = true;
    }

    /**
     * 不包含山海计费
     */
    public void order(final Activity context, final String paycode, String appid, String sid,
                      final boolean isNeedLoading,
                      final OnPurchaseListener purchaseListener) {

        if (!isInit) {
            // Only hit when init was never called on this instance.
            purchaseListener.setOnListener(109, null);
            return;
        }

        Purchase.getInstance().order(context, paycode, appid
                , sid, isNeedLoading, new PurchaseListener() {
            public void onPurchaseListener(int resultCode, HashMap data) {
                // 297 maps to 3, 101 maps to 1 with data, and any other code maps to 2 with
                // {"result": code}.
                switch (resultCode) {
                    case 297:
                        purchaseListener.setOnListener(3, null);
                        break;
                    case 101:
                        purchaseListener.setOnListener(1, data);
                        break;
                    default:
                        HashMap<String, String> mHashMap = new HashMap<String, String>();
                        mHashMap.put("result", resultCode + "");
                        purchaseListener.setOnListener(2, mHashMap);
                        break;
                }
            }
        });
    }

}
