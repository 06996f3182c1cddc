// Stand-in for Umeng's social share SDK (not served by any registry here): the report cache (see DplusApi).
package com.umeng.socialize.net.dplus.cache;

import android.content.Context;

public class DplusCacheApi {
    private static final DplusCacheApi instance = new DplusCacheApi();

    public static DplusCacheApi getInstance() {
        return instance;
    }

    public void closeDBConnection(Context context) {
    }
}
