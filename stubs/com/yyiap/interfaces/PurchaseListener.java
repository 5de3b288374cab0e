// Stand-in for the payment SDK's order callback, which is not here.
package com.yyiap.interfaces;

import java.util.HashMap;

public interface PurchaseListener {

    void onPurchaseListener(int resultCode, HashMap data);
}
