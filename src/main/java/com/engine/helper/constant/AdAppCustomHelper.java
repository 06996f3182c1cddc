/*
 * Reads ad-related settings and returns them as typed values. Each setting is looked up in the
 * AppCustom JSON first, and the Android metadata read by MetaDataReader is used as a fallback.
 * getDataFromAppCustom performs the JSON lookup, getConfig adds the metadata fallback, and the
 * integer, float and boolean getters parse that string and return their default when it is empty
 * or cannot be parsed. The feature getters pass a StringFog-decrypted key and a default into those
 * typed getters. Separately, a static map filled by put supplies client message values, which can
 * be read only after put has stored them.
 */
package com.engine.helper.constant;

import android.content.Context;
import android.text.TextUtils;

import com.seltenix.template.StringFog;

import java.util.concurrent.ConcurrentHashMap;

import sdk.core.config.MetaDataReader;
import sdk.core.config.custom.AppCustomConfig;
import zenleRo.recoBracket.app.utils.LogUtils;

import org.json.JSONObject;

public class AdAppCustomHelper {

    /**
     * Shared log tag for every log call in this class, produced once when the class loads.
     */
    private static final String TAG = StringFog.decrypt("");
    /**
     * ConcurrentHashMap lets put and the getClientMsg readers run on different threads without
     * extra locking, but it throws NullPointerException for a null key or value passed to put.
     */
    private static ConcurrentHashMap<String, String> gameClientMsgMap = new ConcurrentHashMap<>();

    public static void put(String key, String value) {
        // A later put for the same key replaces the earlier value.
        gameClientMsgMap.put(key, value);
    }

    /**
     * Returns defaultValue in three cases: the JSON object is null, the key is absent, or any
     * exception is thrown during the lookup.
     */
    public static String getDataFromAppCustom(String key, String defaultValue) {
        try {
            JSONObject appCustom = AppCustomConfig.getAppCustom();
            if (appCustom != null && appCustom.has(key)) {
                return AppCustomConfig.getAppCustom().getString(key);
            } else {
                LogUtils.logInfo(TAG, StringFog.decrypt("") + key);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError(TAG, StringFog.decrypt("") + e.getMessage());
        }
        return defaultValue;
    }

    public static String getConfig(String key) {
        return getConfig(key, null);
    }

    public static String getConfig(String key, Context context) {
        // An empty default makes a missing AppCustom key and an empty AppCustom value both fall
        // through to the metadata lookup below.
        String value = getDataFromAppCustom(key, "");
        LogUtils.logInfo(TAG, StringFog.decrypt("") + key + StringFog.decrypt("") + value);
        if (TextUtils.isEmpty(value)) {
            // The metadata lookup is the final source, so whatever it returns, including a
            // possible null, becomes the result.
            value = context == null ? MetaDataReader.getMetaData(key) : MetaDataReader.getMetaData(key, context);
            LogUtils.logInfo(TAG, StringFog.decrypt("") + value);
        }
        return value;
    }

    /**
     * 可以获取AppCustom、AndroidManifest的数据；
     */
    public static int getIntegerConfig(String key, int defaultValue) {
        return getIntegerConfig(key, defaultValue, null);
    }

    public static int getIntegerConfig(String key, int defaultValue, Context context) {
        // Example: a config value of "15" returns 15, while "1.5" makes parseInt throw and the
        // exception is caught, so defaultValue is returned.
        String value = context == null ? getConfig(key) : getConfig(key, context);
        try {
            if (!TextUtils.isEmpty(value)) {
                // An empty or null value skips parsing and drops to defaultValue.
                return Integer.parseInt(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError(TAG, StringFog.decrypt("") + key + StringFog.decrypt("") + e.getMessage());
        }
        return defaultValue;
    }

    /**
     * 可以获取AppCustom、AndroidManifest的数据；
     */
    public static float getFloatConfig(String key, float defaultValue) {
        return getFloatConfig(key, defaultValue, null);
    }

    public static float getFloatConfig(String key, float defaultValue, Context context) {
        String value = context == null ? getConfig(key) : getConfig(key, context);
        try {
            if (!TextUtils.isEmpty(value)) {
                // Example: "2.5" parses to 2.5f, while "abc" throws NumberFormatException, which
                // is caught, and defaultValue is returned.
                return Float.parseFloat(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError(TAG, StringFog.decrypt("") + key + StringFog.decrypt("") + e.getMessage());
        }
        return defaultValue;
    }

    /**
     * 可以获取AppCustom、AndroidManifest的数据；
     */
    public static boolean getBooleanConfig(String key, boolean defaultValue) {
        return getBooleanConfig(key, defaultValue, null);
    }

    public static boolean getBooleanConfig(String key, boolean defaultValue, Context context) {
        // A null context routes through getConfig(key), which passes null on so the context-free
        // metadata overload is used.
        String value = context == null ? getConfig(key) : getConfig(key, context);
        try {
            if (!TextUtils.isEmpty(value)) {
                // parseBoolean never throws and is true only for "true" in any letter case, so a
                // non-empty value such as "1" or "yes" yields false, not defaultValue.
                return Boolean.parseBoolean(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError(TAG, StringFog.decrypt("") + key + StringFog.decrypt("") + e.getMessage());
        }
        return defaultValue;
    }


    public static String getClientMsgValue(String key) {
        LogUtils.logDebug(TAG, StringFog.decrypt("") + key + StringFog.decrypt("") + gameClientMsgMap.get(key));
        // Returns null when no value was put for the key. Neither AppCustom nor metadata is
        // consulted here.
        return gameClientMsgMap.get(key);
    }

    public static String getClientMsgValue(String key, String defaultValue) {
        LogUtils.logDebug(TAG, StringFog.decrypt("") + key + StringFog.decrypt("") + gameClientMsgMap.get(key) + StringFog.decrypt("") + defaultValue);
        // Only a missing map entry selects defaultValue; an empty string stored with put is
        // returned as is.
        return gameClientMsgMap.get(key) != null ? gameClientMsgMap.get(key) : defaultValue;
    }

    /**
     * 比 getClientMsgValue 多判断一下 ApplicationInfo 里面的内容
     */
    public static String getClientMsgAndApplicationInfo(String key) {
        // Unlike getConfig, this skips AppCustom and falls back to metadata only when the map has
        // no entry, not when the entry is empty.
        String value = gameClientMsgMap.get(key);
        if (value == null) {
            return MetaDataReader.getMetaData(key);
        }
        return value;
    }

    public static String getClientMsgAndApplicationInfo(String key, String defaultValue) {
        String value = gameClientMsgMap.get(key);
        if (value == null) {
            value = MetaDataReader.getMetaData(key);
        }
        // defaultValue is used only when both the map and the metadata give null.
        return value != null ? value : defaultValue;
    }

    /**
     * 获取关闭按钮展示时间
     *
     * @return 以毫秒为单位；
     */
    public static long getCloseBtnShowDelayTime() {
        long result;
        try {
            // The stored value is read as whole seconds and converted to milliseconds, so "3"
            // gives 3000. A non-numeric value, or a null passed to parseInt, raises
            // NumberFormatException.
            result = (Integer.parseInt(getClientMsgValue(StringFog.decrypt(""), StringFog.decrypt("")))) * 1000L;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            LogUtils.logError(TAG, StringFog.decrypt(""));
            // Fallback of 2000 ms when parsing fails.
            result = 2000L;
        }
        LogUtils.logDebug(TAG, StringFog.decrypt("") + result);
        return result;
    }

    /**
     * 获取弹窗广告关闭按钮展示时间的延迟时间，以毫秒为单位
     */
    public static long getPopCloseBtnShowDelayTime() {
        // The setting is in seconds, with a default of 1 that yields 1000 ms. Multiplying by the
        // long literal 1000L keeps the product from overflowing int.
        long result = (getIntegerConfig(StringFog.decrypt(""), 1)) * 1000L;
        LogUtils.logDebug(TAG, StringFog.decrypt("") + result);
        return result;
    }

    /**
     * 弹窗广告关闭按钮的大小
     */
    public static double getPopCloseBtnSizeScale() {
        // The float result is widened to double on return.
        return getFloatConfig(StringFog.decrypt(""), 2.5f);
    }

    /**
     * 默认点击关闭按钮的大小
     */
    public static double getDefaultPopClckCloseBtnSizeScale() {
        return getFloatConfig(StringFog.decrypt(""), 2.5f);
    }

    /**
     * true : 开启所有弹窗广告点击区域外部区域可点击的功能
     * false : 所有的弹窗广告都是本身的可点击区域，不能去掉广告
     */
    public static boolean isPopOutsizeAreaClickable() {
        return getBooleanConfig(StringFog.decrypt(""), false);
    }

    /**
     * 获取 native 广告缓存保存的数量大小
     */
    public static int getMaxNativeAdSize() {
        // The result starts at 0 and stays 0 whenever parsing fails.
        int result = 0;
        try {
            String value = getDataFromAppCustom(StringFog.decrypt(""), StringFog.decrypt(""));
            // A non-numeric AppCustom value throws here, before the metadata fallback is reached,
            // so the method returns 0.
            result = Integer.parseInt(value);
            // Metadata is consulted only when AppCustom parses to zero or a negative number.
            // Example: AppCustom "0" with metadata "5" returns 5, but metadata "x" throws and the
            // method returns 0.
            if (result <= 0) {
                String fromSDK = MetaDataReader.getMetaData(StringFog.decrypt(""));
                if (!TextUtils.isEmpty(fromSDK)) {
                    result = Integer.parseInt(fromSDK);
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            LogUtils.logError(TAG, StringFog.decrypt(""));
        }
        return result;
    }

    /**
     * 缓存是否为可用状态；默认为可用
     */
    public static boolean isEnableNativeAdCache() {
        // Same AppCustom-then-metadata order as getConfig, inlined here without the typed parsing.
        String cacheEnableValue = getDataFromAppCustom(StringFog.decrypt(""), "");
        if (TextUtils.isEmpty(cacheEnableValue)) {
            cacheEnableValue = MetaDataReader.getMetaData(StringFog.decrypt(""));
        }
        // The cache counts as enabled unless the value exactly equals the decrypted sentinel, so a
        // null or unrelated value leaves it enabled.
        return !StringFog.decrypt("").equals(cacheEnableValue);
    }

    public static boolean isReleaseClickedNative() {
        String value = getDataFromAppCustom(StringFog.decrypt(""), "");
        if (TextUtils.isEmpty(value)) {
            value = MetaDataReader.getMetaData(StringFog.decrypt(""));
        }
        // True only on an exact, case-sensitive match with the decrypted string; null gives false.
        return StringFog.decrypt("").equals(value);
    }

    /**
     * 是否打开native过滤的开关
     */
    public static boolean isEnableFilterNative() {
        String value = getDataFromAppCustom(StringFog.decrypt(""), "");
        if (TextUtils.isEmpty(value)) {
            value = MetaDataReader.getMetaData(StringFog.decrypt(""));
        }
        // parseBoolean returns false for null, so an absent value in both sources turns the filter
        // off.
        return Boolean.parseBoolean(value);
    }

    /**
     * 是否开启立即加载并展示的效果
     */
    public static boolean isEnableInstantLoadAndShow() {
        return getBooleanConfig(StringFog.decrypt(""), false);
    }

    /**
     * 立即加载模式下，是否开启缓存展示
     */
    public static boolean isEnableCacheInModeInstant() {
        // Defaults to true, so the cache stays on in instant mode unless the config turns it off.
        return getBooleanConfig(StringFog.decrypt(""), true);
    }

    /**
     * 广告横幅刷新的最小时间
     */
    public static int getNativeAdBannerFreshMinInterval() {
        // The minimum and maximum refresh intervals are read independently, and nothing here
        // checks that the minimum is not above the maximum.
        return getIntegerConfig(StringFog.decrypt(""), 10);
    }

    /**
     * 广告横幅刷新最大时间
     */
    public static int getNativeAdBannerFreshMaxInterval() {
        return getIntegerConfig(StringFog.decrypt(""), 20);
    }

    /**
     * Banner展示类型
     */
    public static int getBannerShowType() {
        // Defaults to type 1 when the setting is absent or not an integer.
        return getIntegerConfig(StringFog.decrypt(""), 1);
    }

    /**
     * Banner 加载重试次数
     */
    public static int getBannerLoadRetryTimes() {
        // A retry count of 1 is used when unset or unparsable.
        return getIntegerConfig(StringFog.decrypt(""), 1);
    }

    /**
     * 原生横幅的缩放大小
     */
    public static float getNativeBannerScale() {
        // A scale of 1.3f is used when unset or unparsable.
        return getFloatConfig(StringFog.decrypt(""), 1.3f);
    }

    public static boolean isEnableFullIntervalByHideView() {
        // This and the following flags default to false, so each is off unless a source sets the
        // value to "true".
        return getBooleanConfig(StringFog.decrypt(""), false);
    }

    public static boolean isEnableNativeTemplateIntervalByHideView() {
        return getBooleanConfig(StringFog.decrypt(""), false);
    }

    public static boolean isEnableReyunSpecialMode() {
        return getBooleanConfig(StringFog.decrypt(""), false);
    }

    public static boolean isEnableExitFullscreenPlay() {
        return getBooleanConfig(StringFog.decrypt(""), false);
    }

    public static boolean isEnableFullscreenSplash() {
        return getBooleanConfig(StringFog.decrypt(""), false);
    }

    public static boolean isEnableRequestChannelInfo(Context context) {
        // The only flag getter that takes a Context. It forwards the context so that metadata is
        // read through MetaDataReader's context overload.
        return getBooleanConfig(StringFog.decrypt(""), false, context);
    }

    public static boolean isEnableTemPopIntervalByHideView() {
        return getBooleanConfig(StringFog.decrypt(""), false);
    }

    public static boolean isEnablePlayAdCloseBanner() {
        return getBooleanConfig(StringFog.decrypt(""), false);
    }

    public static boolean isEnableBannerIntervalByHideView() {
        return getBooleanConfig(StringFog.decrypt(""), false);
    }

    public static boolean isEnableBannerInterval() {
        return getBooleanConfig(StringFog.decrypt(""), false);
    }

    public static boolean isEnableFirstFullscreen() {
        return getBooleanConfig(StringFog.decrypt(""), false);
    }

    /**
     * banner 是否显示关闭按钮
     */
    public static boolean isEnableBannerCloseView() {
        return getBooleanConfig(StringFog.decrypt(""), false);
    }

    /**
     * Native 模板广告间隔时间
     */
    public static float getNatvieTemplateIntervalTime() {
        // A float default of 30 is returned when unset or unparsable.
        return getFloatConfig(StringFog.decrypt(""), 30f);
    }

    /**
     * Native 弹窗广告点击使用默认点位时的最小间隔时间
     */
    public static float getNatviePopClickUseDefaultMinIntervalTime() {
        // The min and max defaults of 100 and 140 are read separately, and their order is not
        // enforced.
        return getFloatConfig(StringFog.decrypt(""), 100f);
    }

    /**
     * Native 弹窗广告点击使用默认点位时的最大间隔时间
     */
    public static float getNatviePopClickUseDefaultMaxIntervalTime() {
        return getFloatConfig(StringFog.decrypt(""), 140f);
    }

    public static int getFullToSPlashNum() {
        // Defaults to 1 when unset or unparsable.
        return getIntegerConfig(StringFog.decrypt(""), 1);
    }

    /**
     * Banner 的刷新间隔
     */
    public static float getBannerIntervalTime() {
        return getFloatConfig(StringFog.decrypt(""), 30f);
    }

    /**
     * 是否开启独立控制广告的刷新
     */
    public static boolean isEnableRefreshIntervalTogether() {
        return getBooleanConfig(StringFog.decrypt(""), false);
    }

    /**
     * 是否开启登录延迟
     */
    public static boolean isEnableLoginDelay() {
        // Defaults to true, unlike most flags here, so the login delay is on unless configured
        // otherwise.
        return getBooleanConfig(StringFog.decrypt(""), true);
    }

    /**
     * 是否打开Native点击点位使用默认点位
     */
    public static boolean isEnablePopClickUseDefault() {
        return getBooleanConfig(StringFog.decrypt(""), false);
    }

    public static boolean isEnableCloseViewBySDK() {
        return getBooleanConfig(StringFog.decrypt(""), false);
    }

    /**
     * 是否开启 native 多key洗牌的功能
     */
    public static boolean isEnableNativeKeyShuffle() {
        // The shuffle flag and the three per-type filter flags below are each read independently
        // with a default of false.
        return getBooleanConfig(StringFog.decrypt(""), false);
    }

    public static boolean isNativeKeyShuffleFilterFeed() {
        return getBooleanConfig(StringFog.decrypt(""), false);
    }

    public static boolean isNativeKeyShuffleFilterBanner() {
        return getBooleanConfig(StringFog.decrypt(""), false);
    }

    public static boolean isNativeKeyShuffleFilterSplash() {
        return getBooleanConfig(StringFog.decrypt(""), false);
    }
}
