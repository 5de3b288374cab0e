// Stand-in for the app protection's helper, which is not here: it protects nothing and does nothing.
package com.secneo.mmb;

import android.app.Application;

public class Helper {

    public static void install(Application application) {
    }
}
