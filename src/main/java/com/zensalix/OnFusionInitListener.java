/*
 * Receives the fusion SDK's init answer: a code and a string map.
 */
package com.zensalix;

import java.util.HashMap;

/**
 * 融合SDK初始化结果
 */
public interface OnFusionInitListener {

    void setOnListener(int code, HashMap<String, String> data);
}
