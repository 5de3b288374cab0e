/*
 * Stands in for MonsterLink's static payOver during tests and records every call as text.
 */
package com.norsadex.DwllxEli3110.ssjj;

import com.lanrodex.comm.MonsterLink;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/** Plays the native game's payOver: records what reached it, as "paySucceed,payId". */
@Implements(MonsterLink.class)
public class ShadowMonsterLink extends ShadowActivity {

    /**
     * Static, so it outlives a test and is cleared before each one; entries keep call order.
     */
    static final List<String> payOvers = new ArrayList<String>();

    @Implementation
    protected static void payOver(int paySucceed, int payId) {
        payOvers.add(paySucceed + "," + payId);
    }
}
