/*
 * Opens the app-private SharedPreferences file under one fixed name, returning null for a null
 * context or when the lookup throws.
 */
package com.umeng.cconfig.a;

import android.content.Context;
import android.content.SharedPreferences;

import com.seltenix.template.StringFog;

public final class c {

    /**
     * 获取 SharedPreferences
     *
     * @param context Context 上下文
     */
    public static SharedPreferences a(Context context) {
        if (context == null) {
            return null;
        }
        try {
            return context.getSharedPreferences(StringFog.decrypt(""), Context.MODE_PRIVATE);
        } catch (Exception e) {
            return null;
        }
    }

}
