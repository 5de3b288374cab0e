// Stand-in for the billing SDK's purchase listener, which is not here.
package com.yy.interfaces;

public interface OnIapPurchaseListener {

    void setOnListener(int code, String msg);
}
