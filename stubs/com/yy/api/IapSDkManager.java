// Stand-in for the billing SDK's manager, which is not here. It sits over this project's own fusion
// billing: its calls hand on to com.zensalix.FusionMain and answer in the SDK's own form.
package com.yy.api;

import android.app.Activity;
import android.app.Application;

import com.yy.interfaces.OnIapInitListener;
import com.yy.interfaces.OnIapPurchaseListener;
import com.zensalix.FusionMain;
import com.zensalix.OnFusionInitListener;
import com.zensalix.OnPurchaseListener;

import java.util.HashMap;

public class IapSDkManager {

    private static final IapSDkManager instance = new IapSDkManager();

    private HashMap<String, String> priceHashMap;

    public static IapSDkManager getInstance() {
        return instance;
    }

    public void initFromAppliction(Application application) {
        FusionMain.getInstance().initApplication(application);
    }

    public void initFromActivity(Activity activity, String channelId, String appId, String appKey,
                                 final OnIapInitListener listener) {
        FusionMain.getInstance().init(activity, channelId, appId, new OnFusionInitListener() {
            @Override
            public void setOnListener(int code, HashMap<String, String> data) {
                listener.setOnListener(code, "resultCode:" + data.get("result"));
            }
        });
    }

    /** Only the prices are needed here: a pay code without one cannot be charged. */
    public void setPayCodes(HashMap<String, String> egPayCodes, HashMap<String, String> woPayCodes,
                            HashMap<String, String> jdPayCodes, HashMap<String, String> mmPayCodes,
                            HashMap<String, String> prices, HashMap<String, String> subjects,
                            HashMap<String, String> bodies) {
        priceHashMap = prices;
    }

    /** Answers 1 paid, 2 failed or 3 cancelled. */
    public void order(Activity activity, String payCode, String orderId, final OnIapPurchaseListener listener) {
        if (priceHashMap == null || !priceHashMap.containsKey(payCode)) {
            listener.setOnListener(2, "no price for pay code " + payCode);
            return;
        }
        FusionMain.getInstance().order(activity, payCode, orderId, new OnPurchaseListener() {
            @Override
            public void setOnListener(int code, HashMap<String, String> data) {
                listener.setOnListener(code, String.valueOf(data));
            }
        });
    }
}
