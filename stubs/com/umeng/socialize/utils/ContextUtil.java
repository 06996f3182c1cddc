// Stand-in for Umeng's social share SDK (not served by any registry here): the app context.
package com.umeng.socialize.utils;

import android.content.Context;

import zenleRo.gamIteDestroy.expBusFlag.gaLoopInfinite.AppContextHolder;

public class ContextUtil {
    public static Context getContext() {
        return AppContextHolder.getmContext();
    }
}
