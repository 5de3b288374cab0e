// Stand-in for the aggregation SDK, which is not here: no device, network or location behind it.
package com.yysdkmanager.sdk;

import android.app.Activity;
import android.content.Context;

public class Juhe {

    /** The operator type that init answers with; 99 is one that FusionSDK sends through Purchase. A test may set another. */
    public static int operatorType = 99;

    public static void setIsNeedLac(boolean isNeedLac) {
    }

    public static void initFormApplication(Context context) {
    }

    /** No location is known here. */
    public static String getBaiduLocation() {
        return "";
    }

    public static void init(Activity activity, String channelId, String appId, boolean isNeedSafe, InitCallback callback) {
        callback.onInitFinish(operatorType);
    }
}
