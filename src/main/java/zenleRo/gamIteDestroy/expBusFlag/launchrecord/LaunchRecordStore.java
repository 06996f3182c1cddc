/*
 * Keeps one launch record in a text file under the app's external files directory. It parses the
 * file into a LaunchRecord, updates the launch and update counters, and rewrites the file when
 * they change. init must run before any read or write, because readRecordFile and writeRecordFile
 * use the static context that init sets. loadRecord calls readRecordFile, then
 * consumeFirstRunFlag, then persistRecord, which calls writeRecordFile. A SharedPreferences flag
 * decides whether this load counts as a new launch.
 */
package zenleRo.gamIteDestroy.expBusFlag.launchrecord;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.seltenix.template.StringFog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

import zenleRo.gamIteDestroy.expBusFlag.equDebug;
import zenleRo.gamIteDestroy.expBusFlag.CurrentActivityHolder;

public class LaunchRecordStore {

    private static final String TAG = "";
    /**
     * Result of the last init. It stays null until init runs.
     */
    private static LaunchRecord record;
    private static Context context;

    /**
     * 初始化LaunchRecordStore，并从文件加载记录
     */
    public static void init(Activity activity, Bundle savedInstanceState) {
        LaunchRecordStore.context = activity.getApplicationContext();
        record = loadRecord();
    }

    public static LaunchRecord getRecord() {
        return record;
    }

    public static LaunchRecord loadRecord() {
        LaunchRecord result = new LaunchRecord();
        String data = readRecordFile();
        // Splits the text and checks each piece against five fixed field markers. A matching piece
        // has its marker removed, and the rest becomes that field. A later piece overwrites an
        // earlier one for the same field, and pieces with no marker are ignored.
        String[] splits = data.split(StringFog.decrypt(""));
        for (int i = 0; i < splits.length; i++) {
            if (splits[i].contains(StringFog.decrypt(""))) {
                result.setPackageName(splits[i].replace(StringFog.decrypt(""), ""));
            }
            if (splits[i].contains(StringFog.decrypt(""))) {
                result.setLaunchCount(splits[i].replace(StringFog.decrypt(""), ""));
            }
            if (splits[i].contains(StringFog.decrypt(""))) {
                result.setUpdateCount(splits[i].replace(StringFog.decrypt(""), ""));
            }
            if (splits[i].contains(StringFog.decrypt(""))) {
                result.setSignature(splits[i].replace(StringFog.decrypt(""), ""));
            }
            if (splits[i].contains(StringFog.decrypt(""))) {
                result.setVersionCode(splits[i].replace(StringFog.decrypt(""), ""));
            }
        }
        // Returns true only on the first call per preference store. Later loads see false, so the
        // launch count is bumped at most once.
        boolean isFirstLaunch = consumeFirstRunFlag();
        if (isFirstLaunch) {
            if (TextUtils.isEmpty(result.getPackageName())) {
                result.setPackageName(equDebug.getTimeString());
            }
            result.setSignature(equDebug.getTimeString());
            // With no stored count, the count gets a fixed starting value and nothing is written
            // here.
            if (TextUtils.isEmpty(result.getLaunchCount())) {
                result.setLaunchCount(StringFog.decrypt(""));
            } else {
                // If the stored count is not a number, Integer.valueOf throws before the
                // increment, so the count becomes 0. For example, "4" becomes "5" and "abc"
                // becomes "0".
                int launchCount = 0;
                try {
                    launchCount = Integer.valueOf(result.getLaunchCount());
                    launchCount++;
                } catch (Exception e) {

                }
                result.setLaunchCount("" + launchCount);
                persistRecord(result);
            }
        }
        // A stored version lower than equDebug.getVersionCode() counts as an update. For example,
        // stored 3 and current 5 adds one to updateCount (except on a first launch), stores "5",
        // refreshes the signature and persists. An equal or higher stored version changes nothing.
        // A non-numeric version throws, and that exception is swallowed.
        if (!TextUtils.isEmpty(result.getVersionCode())) {
            try {
                int versionCode = Integer.valueOf(result.getVersionCode());
                if (equDebug.getVersionCode() > versionCode) {
                    if (!isFirstLaunch) {
                        int updateCount = 0;
                        try {
                            updateCount = Integer.valueOf(result.getUpdateCount());
                            updateCount++;
                        } catch (Exception e) {

                        }
                        result.setUpdateCount("" + updateCount);
                    }
                    result.setVersionCode("" + equDebug.getVersionCode());
                    result.setSignature(equDebug.getTimeString());
                    persistRecord(result);
                }
            } catch (Exception e) {

            }

        } else {
            // No stored version means a fresh record, so the update count is set to a fixed
            // starting value and the current version is saved.
            result.setUpdateCount(StringFog.decrypt(""));
            result.setVersionCode("" + equDebug.getVersionCode());
            persistRecord(result);
        }
        return result;
    }

    // 首次调用返回true，并将标记置为false
    public static boolean consumeFirstRunFlag() {
        // Any exception, such as a failed activity or context lookup, leaves result false, so the
        // load is treated as not first.
        boolean result = false;
        try {
            Context app = CurrentActivityHolder.getCurrentActivity().getApplicationContext();
            Context remote = app.createPackageContext(app.getPackageName(), Context.CONTEXT_IGNORE_SECURITY);
            SharedPreferences preferences = remote.getSharedPreferences(StringFog.decrypt(""), Context.MODE_PRIVATE);
            result = preferences.getBoolean(StringFog.decrypt(""), true);
            if (result) {
                SharedPreferences.Editor edit = preferences.edit();
                edit.putBoolean(StringFog.decrypt(""), false);
                // commit writes synchronously, so the cleared flag is stored before this method
                // returns.
                edit.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String readRecordFile() {
        StringBuffer text = new StringBuffer();
        try {
            String state = Environment.getExternalStorageState();
            // The file is read only in one external storage state. Otherwise the method returns an
            // empty string.
            if (state.equals(StringFog.decrypt(""))) {
                File file = new File(context.getExternalFilesDir(null), StringFog.decrypt(""));
                if (file.exists()) {
                    FileInputStream fileInputStream = null;
                    BufferedReader bufferedReader = null;
                    fileInputStream = new FileInputStream(file);
                    bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream));
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        // Lines are joined with no line breaks, so the field separators must lie
                        // within lines.
                        text.append(line);
                    }
                    fileInputStream.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text.toString();
    }

    private static void persistRecord(LaunchRecord record) {
        // Writes the fields in order (package, launch, update, signature, version), each after its
        // marker. A null field is written as the text "null", which loadRecord later reads back as
        // that text.
        writeRecordFile(StringFog.decrypt("") + record.getPackageName() +
                StringFog.decrypt("") + record.getLaunchCount() +
                StringFog.decrypt("") + record.getUpdateCount() +
                StringFog.decrypt("") + record.getSignature() +
                StringFog.decrypt("") + record.getVersionCode()
        );
    }

    public static void writeRecordFile(String res) {
        try {
            FileOutputStream fout = null;
            String state = Environment.getExternalStorageState();
            if (state.equals(StringFog.decrypt(""))) {
                File file = null;
                // The directory is created if it is missing, and each outcome is logged.
                file = context.getExternalFilesDir(null);
                if (!file.exists()) {
                    if (file.mkdirs()) {
                        Log.e(TAG, StringFog.decrypt(""));
                    } else {
                        Log.e(TAG, StringFog.decrypt(""));
                    }
                } else {
                    Log.e(TAG, StringFog.decrypt(""));
                }
                String path = file.getCanonicalPath() + File.separator + StringFog.decrypt("");
                // The stream is opened without append, so each call replaces the whole file.
                // getBytes uses the platform default charset.
                fout = new FileOutputStream(path);
                byte[] bytes = res.getBytes();
                try {
                    fout.write(bytes);
                } finally {
                    fout.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
