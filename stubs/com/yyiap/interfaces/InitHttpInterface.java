// Stand-in for the payment SDK's init callback, which is not here.
package com.yyiap.interfaces;

public interface InitHttpInterface {

    void onInitCallBack(int bs);
}
