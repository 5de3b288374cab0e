/*
 * Sets up SDK helpers for the whole process. LSDKApplication is installed in attachBaseContext,
 * ahead of onCreate. onCreate then runs its hook, calls Helper.install, loads two native libraries
 * and initializes the IAP SDK.
 */
package com.lanrodex.comm;

import android.app.Application;
import android.content.Context;

import com.secneo.mmb.Helper;
import com.yy.api.IapSDkManager;
import com.yy.api.LSDKApplication;

public class MyApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        LSDKApplication.install(this, base);

    }
    
    
    @Override
    public void onCreate() {
        super.onCreate();
  
    	LSDKApplication.onCreate(getApplicationContext());
  
            Helper.install(MyApplication.this);

             System.loadLibrary("megjb");	
             System.loadLibrary("gugame");

              IapSDkManager.getInstance().initFromAppliction(this); 

    }

}
