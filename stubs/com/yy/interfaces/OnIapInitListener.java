// Stand-in for the billing SDK's init listener, which is not here.
package com.yy.interfaces;

public interface OnIapInitListener {

    void setOnListener(int code, String msg);
}
