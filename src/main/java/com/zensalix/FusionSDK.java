/*
 * Handles billing when Juhe is present. init asks Juhe to start, and Juhe's callback returns an
 * operator type that decides whether the Purchase library is also initialized. The operator type
 * and the isInit flag are kept for order. order reports 109 before that callback has run. For a
 * supported operator it forwards to Purchase and translates the result codes; for any other
 * operator it reports -1.
 */
package com.zensalix;

import android.app.Activity;

import com.yyiap.Purchase;
import com.yyiap.interfaces.InitHttpInterface;
import com.yyiap.interfaces.PurchaseListener;
import com.yysdkmanager.sdk.InitCallback;
import com.yysdkmanager.sdk.Juhe;

import java.util.HashMap;

/**
 * 包含山海 的融合计费
 */
class FusionSDK {

    /**
     * Eager singleton; operator_type and isInit hold the state between init and order.
     */
    private static FusionSDK mFusionSDK = new FusionSDK();

    private int operator_type;
    private boolean isInit;

    private FusionSDK() {
    }

    public static FusionSDK getInstance() {
        return mFusionSDK;
    }

    /**
     * 包含山海初始化
     */
    public void init(final Activity ctx, final String channel_id, final String app_id, boolean isNeedSafe, final OnFusionInitListener listener) {
        // operator_type and isInit are set only inside this callback, so order before it fires
        // reports 109.
        Juhe.init(ctx, channel_id, app_id, isNeedSafe, new InitCallback() {
            public void onInitFinish(int operatorType) {
                // Stored before the switch, so order later branches on the same value.
                operator_type = operatorType;
                switch (operatorType) {
                    // The supported operator list here must match the list in order; otherwise
                    // init would set up Purchase while order reports -1, or the reverse.
                    case 1:
                    case 3:
                    case 8:
                    case 11:
                    case 12:
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                    case 99:
                        // Besides the operator type, Juhe's location value is passed to Purchase.
                        Purchase.getInstance().init(ctx, channel_id,
                                app_id, operatorType, Juhe.getBaiduLocation(), new InitHttpInterface() {
                            @Override
                            public void onInitCallBack(int bs) {
                                HashMap<String, String> hashMap = new HashMap<String, String>();
                                hashMap.put("result", bs + "");
                                // Always reports code 1, with Purchase's init result as text, e.g.
                                // bs 0 gives {"result":"0"}.
                                listener.setOnListener(1, hashMap);
                            }
                        });
                        break;
                    default:
                        // For an unsupported operator, the operator type itself is the listener
                        // code, e.g. operator 5 gives setOnListener(5, {"result":"0"}).
                        HashMap<String, String> mHashMap = new HashMap<String, String>();
                        mHashMap.put("result", "0");
                        listener.setOnListener(operatorType, mHashMap);
                        break;
                }
                // Set for both branches without waiting for Purchase's init callback.
                isInit = true;
            }
        });
    }

    /**
     * 包含山海计费
     */
    public void order(final Activity context, final String paycode, String appid, String sid,
                      final boolean isNeedLoading,
                      final OnPurchaseListener purchaseListener) {

        // A call made before Juhe's callback gets 109 with null data.
        if (!isInit) {
            purchaseListener.setOnListener(109, null);
            return;
        }
        switch (operator_type) {
            case 1:
            case 3:
            case 8:
            case 11:
            case 12:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 99:
                Purchase.getInstance().order(context, paycode, appid
                        , sid, isNeedLoading, new PurchaseListener() {
                    public void onPurchaseListener(int resultCode, HashMap data) {
                        switch (resultCode) {
                            // Translation: 297 becomes 3 with null data, and 101 becomes 1 with
                            // Purchase's data passed through. Any other code becomes 2 with the
                            // code as text, e.g. 205 gives (2, {"result":"205"}).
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
                break;
            default:
                // Reached for every operator type that init reported directly rather than through
                // Purchase.
                purchaseListener.setOnListener(-1, null);
                break;
        }
    }
}
