// Stand-in for Umeng's social share SDK (not served by any registry here): which built-in
// platform clients are in use.
package com.umeng.socialize;

public class Config {
    public static boolean isUmengSina = true;
    public static boolean isUmengWx = true;
    public static boolean isUmengQQ = true;
}
