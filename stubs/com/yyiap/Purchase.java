// Stand-in for the payment SDK, which is not here: it takes no money, so every order answers unpaid
// unless a test's own call sets the next answer.
package com.yyiap;

import android.app.Activity;
import android.content.Context;

import com.yyiap.interfaces.InitHttpInterface;
import com.yyiap.interfaces.PurchaseListener;

import java.util.HashMap;

public class Purchase {

    /** A failure code: neither 101 (paid) nor 297 (cancelled). */
    private static final int UNPAID = 102;

    private static final Purchase instance = new Purchase();

    private int nextAnswer = UNPAID;

    public static Purchase getInstance() {
        return instance;
    }

    public void init(Context context, String channelId, String appId, int operatorType, InitHttpInterface callback) {
        callback.onInitCallBack(operatorType);
    }

    public void init(Context context, String channelId, String appId, int operatorType, String location, InitHttpInterface callback) {
        init(context, channelId, appId, operatorType, callback);
    }

    /** For tests only: the next order answers with this code instead of unpaid. */
    public void answerNextOrder(int resultCode) {
        nextAnswer = resultCode;
    }

    public void order(Activity activity, String paycode, String appid, String sid, boolean isNeedLoading, PurchaseListener listener) {
        int resultCode = nextAnswer;
        nextAnswer = UNPAID;
        HashMap<String, String> data = new HashMap<String, String>();
        data.put("paycode", paycode);
        data.put("orderid", sid);
        listener.onPurchaseListener(resultCode, data);
    }
}
