// Stand-in for the cocos2d-x engine's activity, which is not here: no GL view and no renderer.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {

    /** There is no GL thread here: the runnable runs at once, on the caller's thread. */
    public void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
