// Stand-in for the aggregation SDK's init callback, which is not here.
package com.yysdkmanager.sdk;

public interface InitCallback {

    void onInitFinish(int operatorType);
}
