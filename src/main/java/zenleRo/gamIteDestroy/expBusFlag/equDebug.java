/*
 * Central static helper for app metadata, configuration lookup, device details and exit handling.
 * getConfigValue is the main path: it loads the config file into ConfigStore when the store is
 * empty, computes some keys live (country, device JSON, advertising id, root/USB/VPN/emulator
 * flags, UMID), and otherwise reads ConfigStore, falling back to a string resource that it then
 * caches back into the store. getCachedConfig builds one merged JSON from a versioned native
 * config overlaid by a remote config; parseConfigMap flattens it, and getDefaultConfigJson turns
 * it into a requirement map. dispatchConfigEvent writes a value to ConfigStore and then notifies
 * the registered callbacks, while the exit and dialog tasks are posted to the current activity's
 * UI thread.
 */
package zenleRo.gamIteDestroy.expBusFlag;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.seltenix.template.StringFog;
import com.umeng.commonsdk.UMConfigure;

import java.io.BufferedReader;
import java.io.FileReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import zenleRo.gamIteDestroy.expBusFlag.delegateMiddlewareParentheses.NetworkStateMonitor;
import zenleRo.gamIteDestroy.expBusFlag.gaLoopInfinite.SharedPrefs;
import zenleRo.gamIteDestroy.expBusFlag.gaLoopInfinite.AppContextHolder;
import zenleRo.gamIteDestroy.expBusFlag.launchrecord.LaunchRecord;
import zenleRo.gamIteDestroy.expBusFlag.launchrecord.LaunchRecordStore;
import zenleRo.gamIteDestroy.expBusFlag.inMul.DeviceIds;
import zenleRo.gamIteDestroy.expBusFlag.network.NetworkInfoHelper;
import zenleRo.gamIteDestroy.expBusFlag.config.ConfigStore;
import zenleRo.gamIteDestroy.expBusFlag.config.FileConfigLoader;
import zenleRo.recoBracket.app.utils.StringUtils;
import zenleRo.recoBracket.app.utils.ActivityChecker;
import zenleRo.recoBracket.app.utils.JsonObjectWrapper;
import zenleRo.recoBracket.app.utils.LogUtils;
import zenleRo.recoBracket.common.service.ServiceToggler;

import org.json.JSONException;
import org.json.JSONObject;

public class equDebug {
	private static final String TAG = StringFog.decrypt("");
	
	/**
	 * Receiver for uploadMessage; while it is null, uploaded messages are dropped.
	 */
	private static UmControlListener umControlLister;
	public static boolean DEBUG = false;
	public static int LOG_LEVEL = 1;
	/**
	 * Name of the SharedPreferences file that getPreferenceString reads; it must be set before
	 * use, since it starts empty.
	 */
	public static String NEW_SPNAME = "";
	private static PowerManager.WakeLock mWakeLock = null;
	/**
	 * Callbacks that dispatchConfigEvent invokes in registration order. Duplicates are kept, so a
	 * callback added twice is called twice, and each unregister removes one occurrence.
	 */
	private static List<GameClientMsgCallback> gameClientMsgCallback = new ArrayList<GameClientMsgCallback>();
	/**
	 * Merged configuration cached by getCachedConfig; null forces a rebuild on the next call.
	 */
	private static JsonObjectWrapper jConfig = null;
	/**
	 * Set while loadRemoteConfig runs, so a nested call made during loading returns at once
	 * instead of reading the file again.
	 */
	private static boolean loading = false;
	/**
	 * Static, so the value stored by the instance setter applies to the whole class.
	 */
	static ExitListener exitListener;

	public static boolean registerGameClientMsgCallback(GameClientMsgCallback cb) {
		// ArrayList.add always returns true here.
		return gameClientMsgCallback.add(cb);
	}

	public static boolean unregisterGameClientMsgCallback(GameClientMsgCallback cb) {
		// Returns false when the callback was never registered.
		return gameClientMsgCallback.remove(cb);
	}

	public static String getProjectId() {
		// replaceAll treats the decrypted text as a regular expression, and every match is removed
		// from the package name.
		return getPackageName().replaceAll(StringFog.decrypt(""), "");
	}

	public static String getTitle() {
		// Requires AppContextHolder to already hold a context; a null context throws here.
		Context context = AppContextHolder.getmContext();
		return context.getApplicationInfo()
				.loadLabel(context.getPackageManager()).toString();
	}

	public static void registerActivity(Activity activity) {
		CurrentActivityHolder.setCurrentActivity(activity);
	}

	public static String getPackageName() {
		return AppContextHolder.getmContext().getPackageName();
	}

	public static String getPackageName(Context context) {
		return context.getPackageName();
	}

	/**
	 * Reads a format template from one config key, falls back to a second key when the first is
	 * empty, and formats it with the package name as its argument. It returns null when no context
	 * is available.
	 */
	public static String filter() {
		String s1 = getConfigValue(StringFog.decrypt(""));
		try {
			String s =AppContextHolder.getmContext().getPackageName();

			if (TextUtils.isEmpty(s1)) {
				s1 = getConfigValue(StringFog.decrypt(""));
				if (!TextUtils.isEmpty(s1)) {
					// If String.format throws, the assignment is skipped, so the unformatted
					// template is returned.
					s1=String.format(s1, s);
				}
			} else {
				s1 =String.format(s1, s);
			}
		} catch (Exception e) {
			e.printStackTrace();
			LogUtils.logDebug(TAG,e.getMessage());
		}
		return s1;
	}

	public static String getVersionString() {
		try {
			Context ctx = AppContextHolder.getmContext();
			return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// An empty string stands for an unknown version.
			return "";
		}
	}

	public static String getVersionString(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	public static int getVersionCode() {
		int ver = 0;
		try {
			Context ctx = AppContextHolder.getmContext();
			ver = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
		}
		// Stays 0 when the package lookup fails.
		return ver;
	}

	/**
	 * Returns "" for null or empty input or when the algorithm named by the decrypted string is
	 * unavailable. getBytes uses the platform default charset, so the same text can hash
	 * differently under another charset.
	 */
	public static String getDigestHex(String val) {
		if (TextUtils.isEmpty(val)) {
			return "";
		}
		MessageDigest md = null;
		try {
			md = MessageDigest.getInstance(StringFog.decrypt(""));

			byte[] m = md.digest(val.getBytes());
			int length = m.length;
			String hex = "";
			for (int i = 0; i < length; i++) {
				// Masking turns the signed byte into 0 to 255, so for example byte -1 becomes 255
				// and yields "ff" rather than a negative hex value.
				int digest = m[i] & 0xFF;
				String hexString = Integer.toHexString(digest);
				// A single-digit result such as 0x0A becomes "a", so a fixed prefix is prepended
				// to it.
				if (hexString.length() == 1) {
					hexString = StringFog.decrypt("") + hexString;
				}
				hex += hexString;
			}
			return hex;
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			return "";
		}
	}

	public static String getTimeString() {
		Date date = new Date();
		// A new formatter is built on each call, using the default locale and time zone.
		SimpleDateFormat sdf = new SimpleDateFormat(StringFog.decrypt(""));
		String str = sdf.format(date);
		return str;
	}

	/**
	 * Returns the first row's value of one column, or null when there is no current activity, no
	 * cursor or no rows.
	 */
	public static String queryUriString(Uri uri) {
		Activity act = CurrentActivityHolder.getCurrentActivity();
		if (null == act) {
			return null;
		}
		String[] proj = { StringFog.decrypt("") };
		// managedQuery ties the cursor's lifetime to the activity, so the cursor is never closed
		// here.
		Cursor cursor = act.managedQuery(uri, proj, null, null, null);
		if (cursor == null) {
			return null;
		}
		// Throws IllegalArgumentException when the provider lacks the column.
		int columnIndex = cursor.getColumnIndexOrThrow(StringFog.decrypt(""));
		if (!cursor.moveToFirst()) {
			return null;
		}
		String value = cursor.getString(columnIndex);
		return value;
	}


	public static void showExitDialogForCurrent() {
		showExitDialog(CurrentActivityHolder.getCurrentActivity());
	}

	public static void showExitDialog(Activity act) {
		if (null == act) {
			return;
		}
		// Posting to the UI thread lets this be called from any thread; a null activity is ignored
		// above.
		act.runOnUiThread(new ExitDialogTask());
	}

	public static void exitGameForCurrent() {
		exitGame(CurrentActivityHolder.getCurrentActivity());
	}

	public static void exitGame(Activity act) {
		if (null == act) {
			return;
		}
		act.runOnUiThread(new ExitGameTask());
	}

	public static String getLocalizedConfigValue(String name,Context context) {
		// Looks up the key name joined with the current language, then falls back to the name with
		// another fixed suffix when that value is empty.
		String lan=getLocaleLanguage();
		String key=name+ StringFog.decrypt("")+lan;
		String ret=getConfigValue(key,context);
		if(TextUtils.isEmpty(ret))
		{
			ret=getConfigValue(name+ StringFog.decrypt(""),context);
		}
		return ret;
	}

	/** Returns the default language, mapping some locale variants to a fixed language code. */
	public static String getLocaleLanguage() {
		String language = Locale.getDefault().getLanguage();
		LogUtils.logInfo(TAG, StringFog.decrypt("") + language);
		// Only languages with this prefix are remapped. The full locale is checked for three
		// markers, any of which selects one fixed code; without them, a fourth marker selects
		// another code, and any other locale keeps the plain language.
		if (language.toLowerCase().startsWith(StringFog.decrypt(""))) {
			String locale = Locale.getDefault().toString();
			LogUtils.logInfo(TAG, StringFog.decrypt("") + locale);
			if (!locale.toLowerCase().contains(StringFog.decrypt(""))
					&& !locale.toLowerCase().contains(StringFog.decrypt(""))
					&& !locale.toLowerCase().contains(StringFog.decrypt(""))) {
				if (locale.toLowerCase().contains(StringFog.decrypt(""))) {
					language = StringFog.decrypt("");
				}
			} else {
				language = StringFog.decrypt("");
			}
		}
		LogUtils.logInfo(TAG, StringFog.decrypt("") + language);
		return language;
	}

	public static String getConfigValue(String name) {
		// Prefers the current activity and falls back to the application context; it returns null
		// only when both are missing.
		Context context = CurrentActivityHolder.getCurrentActivity();
		if (context == null) {
			LogUtils.logDebug(TAG, StringFog.decrypt(""));
			context = AppContextHolder.getmContext();
		}
		if (context == null) {
			LogUtils.logDebug(TAG, StringFog.decrypt(""));
			return null;
		}
		return getConfigValue(name, context);
	}

		/**
		 * Resolves a config name to a trimmed string. Null context or empty name gives null,
		 * computed keys are built fresh on each call, and an unknown name gives "".
		 */
		public static String getConfigValue(String name, Context context) {
		if (context == null) {
			LogUtils.logDebug(TAG, StringFog.decrypt(""));
			return null;
		}
		if (name == null || name.isEmpty()) {
			LogUtils.logDebug(TAG, StringFog.decrypt(""));
			return null;
		}
		// If the file yields no keys or fails to parse, the store stays empty, so the file is read
		// again on every lookup.
		if (ConfigStore.getCount() == 0) {// 读取文件
			loadRemoteConfig(context);
		}
		if (name.equals((StringFog.decrypt("")))) {

			String countryCode = getCountryCode();
			if (countryCode != null) {
				countryCode = countryCode.trim();
			}
			return countryCode;
		}
		if (name.equals((StringFog.decrypt("")))) {
			String json = getDeviceInfoJson();
			if (json != null) {
				json = json.trim();
			}
			return json;
		}
		if (name.equals(StringFog.decrypt(""))) {
			String advertisingId = "";
			// The nested lookup uses the current activity context rather than the passed one. Only
			// an exact match with the fixed value selects the advertising id; anything else,
			// including null, selects the OAID.
			if (StringFog.decrypt("").equals(getConfigValue(StringFog.decrypt("")))) {
				advertisingId = DeviceIds.getAdvertisingId(context);
			} else {
				advertisingId = DeviceIds.getOAID(context);
			}
			if (advertisingId != null) {
				advertisingId = advertisingId.trim();
			}
			return advertisingId;
		}
		if (name.equals(StringFog.decrypt(""))) {
			// Concatenation turns the boolean into "true" or "false".
			String isRoot = ActivityChecker.isRoot() + "";
			LogUtils.logInfo(TAG, StringFog.decrypt("") + isRoot);

			return isRoot;
		}
		if (name.equals(StringFog.decrypt(""))) {
			String isUsb = ActivityChecker.isUsb(context) + "";
			LogUtils.logInfo(TAG, StringFog.decrypt("") + isUsb);

			return isUsb;
		}
		if (name.equals(StringFog.decrypt(""))) {
			String isVpn = NetworkStateMonitor.isVPNConnected() + "";
			LogUtils.logInfo(TAG, StringFog.decrypt("") + isVpn);

			return isVpn;
		}
		if (name.equals(StringFog.decrypt(""))) {
			LogUtils.logInfo(TAG, StringFog.decrypt(""));

			String isSimulator = ActivityChecker.isSimulator(context) + "";
			LogUtils.logInfo(TAG, StringFog.decrypt("") + isSimulator);
			return isSimulator;
		}
		// A stored value wins. Otherwise getDefaultConfigJson builds the value and also stores it,
		// so later calls take the stored branch.
		if (name.equals(StringFog.decrypt(""))) {
			String v = (String) ConfigStore.getValue(name);
			if (v != null) {
				return v.trim();
			} else {
				return getDefaultConfigJson();
			}
		}
		if (name.equals(StringFog.decrypt(""))) {
			try {
				// Throwable is caught so that a missing or failing analytics SDK yields "" instead
				// of crashing the lookup.
				return UMConfigure.getUMIDString(context);
			} catch (Throwable e) {
				LogUtils.logInfo(TAG, StringFog.decrypt(""));
				return "";
			}
		}
		String ret = (String) ConfigStore.getValue(name);
		if (ret != null) {
			ret = ret.trim();
		}
		// The resource fallback looks the name up as a resource of a fixed type. A hit is written
		// into ConfigStore, so the next call takes the store path. An empty resource value is
		// stored as empty, so the lookup repeats next time.
		if (TextUtils.isEmpty(ret)) {
			LogUtils.logInfo(getPackageName(context), StringFog.decrypt("") + name);
			int resId = context.getResources().getIdentifier(name, StringFog.decrypt(""), context.getPackageName());// 返回資源ID
			if (resId > 0) {
				ret = context.getResources().getString(resId);
				ConfigStore.setValue(name, ret);
				LogUtils.logDebug(TAG, StringFog.decrypt("") + name + StringFog.decrypt("" ) + ret);
				if (ret != null) {
					ret = ret.trim();
				}
				return ret;
			}
			LogUtils.logDebug(TAG, StringFog.decrypt("") + name + StringFog.decrypt("" ) +ret);
			// Returns an empty string, not null, when the resource is missing too.
			return "";
		}
		LogUtils.logInfo(getPackageName(context), StringFog.decrypt("") + name + " " + ret);
		return ret;
	}

	/**
	 * Returns null without a current activity. An absent key gives defValue without throwing.
	 */
	public static String getPreferenceString(String key, String defValue) {
		Activity act = CurrentActivityHolder.getCurrentActivity();
		if (act == null) {
			LogUtils.logDebug(TAG, StringFog.decrypt(""));
			return null;
		}
		SharedPreferences sp = act.getSharedPreferences(NEW_SPNAME, 0);
		try {
			return sp.getString(key, defValue);
		} catch (Exception e) {
			e.printStackTrace();
			LogUtils.logDebug(StringFog.decrypt(""), e.getMessage());
			// the stored value has another type
			return sp.getAll().get(key).toString();
		}
	}

	/**
	 * Reads the config file located from the package name and stores each top-level key as a
	 * string. It then lets saveRemoteConfigs overwrite entries from the remote config saved in
	 * preferences.
	 */
	private static void loadRemoteConfig(Context context) {
		if (loading) {
			return;
		}
		loading = true;

		String strConfig = FileConfigLoader.readConfigFile(context, FileConfigLoader.getConfigPath(getPackageName(context)));
		try {
			JSONObject jObject = new JSONObject(strConfig);
			Iterator<String> iter = jObject.keys();
			while (iter.hasNext()) {
				String key = iter.next();
				LogUtils.logDebug(TAG, StringFog.decrypt("") + key);
				String value = jObject.getString(key);
				LogUtils.logDebug(TAG, StringFog.decrypt("") + value);

				ConfigStore.setValue(key, value);
			}
			saveRemoteConfigs(context);
		} catch (JSONException e) {
			e.printStackTrace();
			LogUtils.logDebug(TAG, StringFog.decrypt(""));
		}
		loading = false;
	}

	/**
	 * Builds a JSON object with one entry per parseConfigMap key. Each entry holds the integer and
	 * a flag that is true when the stored config lacks the key's first segment. It returns null
	 * without an activity and "" when the map is empty.
	 */
	private static String getDefaultConfigJson() {
		LogUtils.logDebug(TAG, StringFog.decrypt(""));
		JsonObjectWrapper json = new JsonObjectWrapper();
		Activity act = CurrentActivityHolder.getCurrentActivity();
		if (act == null) {
			LogUtils.logDebug(TAG,StringFog.decrypt(""));
			return null;
		}
		Map<String, Integer> assetsConfig = parseConfigMap(act);

		String config = (String) ConfigStore.getValue(StringFog.decrypt(""));
		JsonObjectWrapper jsonConfig;
		if (TextUtils.isEmpty(config)) {
			jsonConfig = new JsonObjectWrapper();
		} else {
			jsonConfig = new JsonObjectWrapper(config);
		}
		for (String key : assetsConfig.keySet()) {
			JsonObjectWrapper jData = new JsonObjectWrapper();
			jData.putOpt(StringFog.decrypt(""), assetsConfig.get(key));
			boolean isRequire = false;
			try {
				// split takes a regex, and element 0 always exists, even for an empty key.
				isRequire = !jsonConfig.has(key.split(StringFog.decrypt(""))[0]);
			} catch (Exception e) {
				e.printStackTrace();
			}
			jData.putOpt(StringFog.decrypt(""), isRequire);
			json.putOpt(key, jData.getJson());
			LogUtils.logDebug(TAG,StringFog.decrypt("") + key + StringFog.decrypt("") + jData.toString()) ;
		}
		if (json.length() > 0) {
			LogUtils.logDebug(TAG,StringFog.decrypt("") + json.toString());
			// Storing the result lets getConfigValue take its stored-value branch on later calls.
			ConfigStore.setValue(StringFog.decrypt(""), json.toString());
			return json.toString();
		} else {
			LogUtils.logDebug(TAG,StringFog.decrypt(""));
			return "";
		}
	}

	/**
	 * Flattens two levels of the cached config. For each top-level entry, only inner keys with a
	 * fixed prefix are kept. The map key is the outer name plus the inner key with the prefix
	 * removed, so outer "ad" with inner prefix+"x" gives "adx". The value is a field parsed as
	 * int, or 0 when that field is empty.
	 */
	public static Map<String, Integer> parseConfigMap(Context context) {
		JsonObjectWrapper json = getCachedConfig(context);
		Map<String, Integer> map = new HashMap<String, Integer>();
		Iterator<String> itMsg = json.keys();
		String strType = "";
		while (itMsg.hasNext()) {
			strType = itMsg.next();
			JsonObjectWrapper jMsg = json.optWrapper(strType);
			LogUtils.logDebug(TAG, StringFog.decrypt("") + jMsg.toString());
			if (jMsg.isEmpty()) {
				continue;
			}
			Iterator<String> itType = jMsg.keys();
			String key = "";
			while (itType.hasNext()) {
				key = itType.next();
				if (key.startsWith(StringFog.decrypt("")))
				{
					JsonObjectWrapper jType = jMsg.optWrapper(key);
					if (!StringUtils.isEmpty(jType.optString(StringFog.decrypt("")))) {
						// Integer.parseInt throws NumberFormatException for non-numeric text, and
						// it is not caught here.
						map.put(strType + key.replace(StringFog.decrypt(""), ""), Integer.parseInt(jType.optString(StringFog.decrypt(""))));
					} else {
						map.put(strType + key.replace(StringFog.decrypt(""), ""), 0);
					}
				}
			}
		}
		LogUtils.logDebug(TAG,StringFog.decrypt("") + map.toString());
		return map;
	}

	public static void clearConfigCache() {
		jConfig = null;
	}

	public static JsonObjectWrapper getCachedConfig(Context context) {
		// 清除本地配置jConfig
		if (null!=jConfig && 0 == SharedPrefs.getPrefs().getInt(StringFog.decrypt(""), 0)) {
			clearConfigCache();
		}

		if (null == jConfig) {
			String remoteConfig = (String) ConfigStore.getValue(StringFog.decrypt(""));
			LogUtils.logDebug(TAG, StringFog.decrypt("") + remoteConfig);
			// The native config is merged for the current version first; top-level remote keys
			// then replace matching entries whole, not field by field.
			String nativeConfig = mergeNativeConfig(context, (String) ConfigStore.getValue(StringFog.decrypt("")));//native 配置
			jConfig = new JsonObjectWrapper(nativeConfig);

			if (!TextUtils.isEmpty(remoteConfig)) {
				JsonObjectWrapper jReConfig = new JsonObjectWrapper(remoteConfig);
				Iterator<String> iter = jReConfig.keys();
				while (iter.hasNext()) {
					String key = iter.next();
					LogUtils.logDebug(TAG, StringFog.decrypt("") + key);
					jConfig.putOpt(key, jReConfig.opt(key));
				}
			}
			LogUtils.logDebug(TAG, StringFog.decrypt("") + jConfig);
		}
		return jConfig;
	}

	/**
	 * Returns null for empty input. Otherwise it takes the base object under a fixed key and
	 * overlays the keys of the object named by a prefix plus the version. For version 3, the
	 * object under prefix+"3" replaces the matching base keys.
	 */
	public static String mergeNativeConfig(Context context, String configJson) {
		LogUtils.logDebug(TAG, StringFog.decrypt("") + configJson);
		if (TextUtils.isEmpty(configJson)) {
			return null;
		}
		int version = 0;
		try {
			version = infrastructureIteratorAss();
			LogUtils.logDebug(TAG, StringFog.decrypt("") + version);
		} catch (UnsatisfiedLinkError e) {
			SharedPrefs.getInstance(context);
			version = SharedPrefs.getPrefs().getInt(StringFog.decrypt(""), 0);
			LogUtils.logDebug(TAG, StringFog.decrypt("") + version);
		}

		JsonObjectWrapper defaultJson = new JsonObjectWrapper(configJson);
		JsonObjectWrapper mergedConfig = defaultJson.optWrapper(StringFog.decrypt(""));
		String versionKey = StringFog.decrypt("") + version;

		LogUtils.logDebug(TAG, StringFog.decrypt("") + versionKey);
		LogUtils.logDebug(TAG, StringFog.decrypt("") + mergedConfig.toString());
		JsonObjectWrapper configVer = defaultJson.optWrapper(versionKey);
		if (!configVer.isEmpty()) {
			Iterator<String> iterVer = configVer.keys();
			while (iterVer.hasNext()) {
				String key = iterVer.next();
				LogUtils.logDebug(TAG, StringFog.decrypt("") + key);
				mergedConfig.putOpt(key, configVer.opt(key));
			}
		}
		LogUtils.logDebug(TAG, StringFog.decrypt("") + mergedConfig.toString());
		return mergedConfig.toString();
	}

	private static void saveRemoteConfigs(Context context) throws JSONException {
		SharedPrefs.getInstance(context);
		// Returns early when no remote config is saved in preferences.
		String remoteConfigstr = SharedPrefs.getPrefs().getString(StringFog.decrypt(""), null);
		int version = SharedPrefs.getPrefs().getInt(StringFog.decrypt(""), 0);// 远程版本号清空之前版本参数
		if (TextUtils.isEmpty(remoteConfigstr)) {
			return;
		}

		JsonObjectWrapper remoteConfig = new JsonObjectWrapper(remoteConfigstr);
		Iterator<String> iter = remoteConfig.keys();
		while (iter.hasNext()) {
			String key = iter.next();
			ConfigStore.setValue(key, remoteConfig.optString(key));

			// 删除之前版本号参数
			ConfigStore.setValue(key + StringFog.decrypt("") + version, null);

		}

	}

	/**
	 * Reads the config file fresh on each call, bypassing ConfigStore. It returns null when the
	 * name is absent or parsing fails.
	 */
	public static String readConfigValue(String name,Context context) {
		String configFile=FileConfigLoader.readConfigFile(context, FileConfigLoader.getConfigPath(getPackageName(context)));
		String ret = null;
		JSONObject jData = null;
		try {
			jData = new JSONObject(configFile);
			if (jData.has(name)) {
				ret = jData.optString(name);
				LogUtils.logInfo(getPackageName(context), StringFog.decrypt("") + name + " " + ret);
			} else {

				LogUtils.logInfo(getPackageName(context), StringFog.decrypt("") + name);
			}

		} catch (JSONException e) {
			e.printStackTrace();
			LogUtils.logDebug(TAG, StringFog.decrypt(""));
		}
		return ret;
	}

	private static boolean enableLog = true;

	public static void setEnabledAndRefresh(boolean enabled) {
		// The flag is stored before applyLogState reads it.
		enableLog = enabled;
		applyLogState(CurrentActivityHolder.getCurrentActivity());
	}

	/**
	 * Starts or stops the toggled service according to enableLog; any Throwable is swallowed, so
	 * callers never see a failure.
	 */
	public static void applyLogState(Activity act) {
		try {
			LogUtils.logVerbose(equDebug.class.getName(), String.format(StringFog.decrypt(""), enableLog));
			if (true == enableLog) {
				ServiceToggler.getInstance().start();
			} else {
				ServiceToggler.getInstance().stop();
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	public static String getCountryCode() {
		try {
			// Uses the configuration's primary locale and returns "" if the lookup throws.
			Locale locale = AppContextHolder.getmContext().getResources().getConfiguration().locale;
			return locale.getCountry();
		} catch (Exception e) {
			LogUtils.logDebug(equDebug.class.getName(),
					String.format(StringFog.decrypt(""), e));
		}
		return "";
	}

	/**
	 * Collects build, telephony, network, file, screen, GL and time zone details into one JSON
	 * string. Any exception along the way yields "" instead of a partial object.
	 */
	public static String getDeviceInfoJson() {
		try {
			Context context = AppContextHolder.getmContext();
			TelephonyManager tm = (TelephonyManager) context.getSystemService(StringFog.decrypt(""));
			String brand = Build.BRAND;    // 手机厂商
			String model = Build.MODEL;    // 手机型号
			String simOperator = tm.getSimOperatorName();//运营商
			String[] networkTypes = NetworkInfoHelper.getNetworkTypes(context);
			String[] fileInfo = readInfoFile();
			String schemeFlag = StringFog.decrypt("");
			if (NetworkStateMonitor.isSchemeEnabled()) {
				schemeFlag = StringFog.decrypt("");
			}
			LogUtils.logDebug(TAG, StringFog.decrypt("") + schemeFlag);

			JSONObject deviceJson = new JSONObject();
			deviceJson.put(StringFog.decrypt(""), brand);//手机厂商
			deviceJson.put(StringFog.decrypt(""), model);
			deviceJson.put(StringFog.decrypt(""), Build.VERSION.RELEASE);//安卓系统版本
			deviceJson.put(StringFog.decrypt(""), simOperator);
			// Assumes getNetworkTypes returns at least two elements; a shorter array throws and is
			// caught above.
			deviceJson.put(StringFog.decrypt(""), networkTypes[0]);
			deviceJson.put(StringFog.decrypt(""), networkTypes[1]);
			deviceJson.put(StringFog.decrypt(""), fileInfo[0]);
			deviceJson.put(StringFog.decrypt(""), fileInfo[1]);
			deviceJson.put(StringFog.decrypt(""), "" + getPackageName());//包名
			deviceJson.put(StringFog.decrypt(""), getVersionCode() + "");
			deviceJson.put(StringFog.decrypt(""), schemeFlag);
			deviceJson.put(StringFog.decrypt(""), getScreenResolution(context));//屏幕分辨率
			deviceJson.put(StringFog.decrypt(""), getGlEsVersion2(context));
			deviceJson.put(StringFog.decrypt(""), NetworkInfoHelper.getNetworkState(context));//网络状态
			String timeZoneDesc = getTimeZoneOffset();
			deviceJson.put(StringFog.decrypt(""), timeZoneDesc);

			LaunchRecord launchRecord = LaunchRecordStore.getRecord();
			// Launch-record fields are added only when a record exists.
			if (launchRecord != null) {
				deviceJson.put(StringFog.decrypt(""), launchRecord.getPackageName());
				deviceJson.put(StringFog.decrypt(""), launchRecord.getLaunchCount());
				deviceJson.put(StringFog.decrypt(""), launchRecord.getUpdateCount());
				deviceJson.put(StringFog.decrypt(""), launchRecord.getSignature());
			}
			return deviceJson.toString();
		} catch (Exception e) {
			LogUtils.logDebug(equDebug.class.getName(),
					String.format(StringFog.decrypt(""), e));
		}
		return "";
	}

	public static String getTimeZoneOffset() {
		TimeZone tz = TimeZone.getDefault();
		// The raw offset leaves out daylight saving time, so the result stays fixed across the
		// year.
		int rawOffset = tz.getRawOffset();
		return formatTimeZoneOffset(false, true, rawOffset);
	}



	/**
	 * 时区
	 *
	 * @param showPrefix  prefix or not
	 * @param showMinutes ':' between hours and minutes or not
	 * @param offset      milliseconds
	 */
	public static String formatTimeZoneOffset(boolean showPrefix, boolean showMinutes, int offset) {
		// Integer division drops sub-minute milliseconds. The sign is taken first so the digits
		// are formatted from a positive value; 19800000 ms gives 330 minutes and, with minutes
		// shown, "+05:30".
		int minutes = offset / (1000 * 60);
		char sign = '+';
		if (minutes < 0) {
			sign = '-';
			minutes = -minutes;
		}
		StringBuilder builder = new StringBuilder(9);
		if (showPrefix) {
			builder.append(StringFog.decrypt(""));
		}
		builder.append(sign);
		appendNumber(builder, 2, minutes / 60);
		if (showMinutes) {
			builder.append(':');
		}
		appendNumber(builder, 2, minutes % 60);
		return builder.toString();
	}

	/**
	 * Left-pads with zeros to count digits and never truncates; count 2 and value 5 give "05".
	 */
	private static void appendNumber(StringBuilder builder, int count, int value) {
		String string = Integer.toString(value);
		for (int i = 0; i < count - string.length(); i++) {
			builder.append('0');
		}
		builder.append(string);
	}

	/**
	 * Below 1024 the raw byte count is shown; below 1024 KB, whole kilobytes. Above that,
	 * hundredths are computed, so 1536 KB gives scaled 150, printed as "1" and "50" joined by a
	 * fixed separator.
	 */
	public static String formatByteSize(long byteSize) {
		if (byteSize < 1024) {
			return String.valueOf(byteSize) + StringFog.decrypt("");
		}
		long kiloSize = byteSize / 1024;
		if (kiloSize < 1024) {
			return String.valueOf(kiloSize) + StringFog.decrypt("");
		}
		long megaSize = kiloSize / 1024;
		if (megaSize < 1024) {
			long scaled = kiloSize * 100 / 1024;
			return String.valueOf(scaled / 100) + StringFog.decrypt("") + String.valueOf(scaled % 100)
					+ StringFog.decrypt("");
		}
		long scaled = megaSize * 100 / 1024;
		return String.valueOf(scaled / 100) + StringFog.decrypt("") + String.valueOf(scaled % 100)
				+ StringFog.decrypt("");
	}

	/**
	 * Reads two lines from a fixed path. Fields from index 2 onward of the first line are joined
	 * with trailing spaces, and field 2 of the second line fills the second slot. Any failure
	 * keeps whatever was collected, with empty strings as the default.
	 */
	private static String[] readInfoFile() {
		String path = StringFog.decrypt("");
		String[] result = { "", "" };
		String[] arrayOfString;
		try (BufferedReader localBufferedReader = new BufferedReader(new FileReader(path), 8192)) {
			arrayOfString = localBufferedReader.readLine().split(StringFog.decrypt(""));
			for (int i = 2; i < arrayOfString.length; i++) {
				result[0] = result[0] + arrayOfString[i] + " ";
			}
			arrayOfString = localBufferedReader.readLine().split(StringFog.decrypt(""));
			result[1] += arrayOfString[2];
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/** 获取分辨率 */
	private static String getScreenResolution(Context context) {
		// Reports the default display's pixel width and height in a fixed format.
		WindowManager windowManager = (WindowManager) context.getSystemService(StringFog.decrypt(""));
		DisplayMetrics dm = new DisplayMetrics();
		windowManager.getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels;
		int height = dm.heightPixels;
		return String.format(StringFog.decrypt(""), width, height);
	}

	/** 获取glEs版本 */
	private static String getGlEsVersion2(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(StringFog.decrypt(""));
		// Returns the OpenGL ES version string from the device configuration.
		return am.getDeviceConfigurationInfo().getGlEsVersion();
	}

	public static UmControlListener getUmControlLister() {
		return umControlLister;
	}

	public static void setUmControlLister(UmControlListener umControlLister) {
		equDebug.umControlLister = umControlLister;
	}

	public static void uploadMessage(String msg) {
		// Does nothing while no listener is set.
		if (null != umControlLister) {
			umControlLister.uploadMsg(msg);
		}
	}

	public static void noOp() {
	}

	public static String getPlaceholder() {
		return null;
	}

	public void setExitListener(ExitListener exitListner) {
		exitListener = exitListner;
	}

	public interface GameClientMsgCallback {
		void event(String key, String value);
	}

	public static void dispatchConfigEvent(String key, String value) {
		// ConfigStore is updated before the callbacks run, so a callback reading the store sees
		// the new value.
		LogUtils.logDebug(TAG, StringFog.decrypt("") + key + StringFog.decrypt("") + value);
		ConfigStore.setValue(key, value);
		for (int i = 0; i < gameClientMsgCallback.size(); i++) {
			GameClientMsgCallback cb = gameClientMsgCallback.get(i);
			cb.event(key, value);
		}
	}

	/**
	 * Supplies the config version for mergeNativeConfig, which handles the UnsatisfiedLinkError
	 * raised when the library is not loaded.
	 */
	public static native int infrastructureIteratorAss();

}
