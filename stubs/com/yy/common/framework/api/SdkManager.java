// Stand-in for the billing SDK's framework manager, which is not here: its init does nothing.
package com.yy.common.framework.api;

import android.app.Activity;

public class SdkManager {

    private static final SdkManager instance = new SdkManager();

    public static SdkManager getInstance() {
        return instance;
    }

    public void init(Activity activity, String channelId) {
    }
}
