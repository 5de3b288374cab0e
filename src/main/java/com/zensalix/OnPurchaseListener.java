/*
 * Receives an order's answer: a result code and a string map.
 */
package com.zensalix;

import java.util.HashMap;

/**
 * 融合SDK计费结果
 */
public interface OnPurchaseListener {

    void setOnListener(int code, HashMap<String, String> data);
}
