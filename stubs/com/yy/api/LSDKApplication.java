// Stand-in for the billing SDK's application set-up, which is not here: it does nothing.
package com.yy.api;

import android.app.Application;
import android.content.Context;

public class LSDKApplication {

    public static void install(Application application, Context base) {
    }

    public static void onCreate(Context context) {
    }
}
