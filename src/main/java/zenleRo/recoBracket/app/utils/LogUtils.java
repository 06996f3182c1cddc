/*
 * Static logging front end over XLog with a Logcat fallback. Until init succeeds, every log method
 * writes straight to android.util.Log, tagged with the caller's class name; afterwards it routes
 * through XLog, usually with the process id in front of the message, to a log file and, when a
 * marker file exists in the log directory, to Logcat as well. init stores the context, keeps a
 * random log file name in SharedPreferences so later runs reuse it, and retries itself on failure.
 * Where logs go depends on the API level and on the storage permission or its override.
 */
package zenleRo.recoBracket.app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.flattener.ClassicFlattener;
import com.elvishew.xlog.printer.AndroidPrinter;
import com.elvishew.xlog.printer.file.clean.FileLastModifiedCleanStrategy;
import com.elvishew.xlog.printer.file.naming.ChangelessFileNameGenerator;
import com.seltenix.template.StringFog;

import java.io.File;
import java.util.Random;

/**
 * 日志工具类
 */
public final class LogUtils {

    private static final long MAX_BACKUP_SIZE_BYTES = 10 * 1024 * 1024; // 10MB 日志文件大小限制
    private static final int MAX_BACKUP_COUNT = 10;                     // 最多保留 10 个日志备份
    /**
     * init gives up once initRetryCount exceeds this, so one failing call makes at most four
     * attempts (counts 1 to 4) before resetting the count.
     */
    private static final int MAX_INIT_RETRIES = 3;                      // 初始化最大重试次数
    private static String logPrefix = StringFog.decrypt("");            // 日志前缀
    /**
     * Filled by init with the name read from, or first written to, SharedPreferences.
     */
    private static String logFileName = "";                             // 日志文件名
    private static boolean loggingEnabled = true;
    private static int initRetryCount = 0;                              // 初始化重试计数
    /**
     * Becomes true only at the end of a successful init, and every log method reads it to choose
     * XLog over plain Logcat.
     */
    public static boolean initialized = false;                           // 是否已完成初始化
    /**
     * Read only when appContext is null; once init has stored a context, the real permission check
     * wins.
     */
    private static boolean permissionOverride = false;                  // 外部权限覆盖标志
    /**
     * init sets this before its initialized check, so each call replaces it even after
     * initialization.
     */
    public static Context appContext = null;                             // 全局应用上下文

    /**
     * 检测是否已获得所需权限
     */
    public static boolean hasStoragePermission() {
        if (appContext != null) {
            return ContextCompat.checkSelfPermission(appContext, StringFog.decrypt(""))
                    == PackageManager.PERMISSION_GRANTED;
        }
        // Context 不可用时，使用外部设置的权限标志
        return permissionOverride;
    }

    /**
     * 设置权限覆盖标志
     */
    public static void setPermissionOverride(boolean hasPermission) {
        permissionOverride = hasPermission;
    }

    /**
     * 私有构造函数，禁止实例化
     */
    private LogUtils() {
    }

    /**
     * 获取调用者类名
     */
    private static String getCallerClassName() {
        // The index counts frames from the top of the stack and assumes this is called directly
        // from a public log method; calling it through one more helper shifts the result by a
        // frame.
        return Thread.currentThread().getStackTrace()[4].getClassName();
    }

    /**
     * 输出 VERBOSE 级别日志
     */
    public static void logVerbose(String msg) {
        try {
            // Before init succeeds the message goes to Logcat under the caller's class name,
            // bypassing XLog and the log file.
            if (!initialized) {
                Log.v(getCallerClassName(), StringFog.decrypt("") + msg);
                return;
            }
            XLog.v(formatMessage(msg));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 输出 VERBOSE 级别日志（含异常）
     */
    public static void logVerbose(String msg, Throwable throwable) {
        try {
            if (!initialized) {
                // A null throwable makes getMessage throw here; the catch below swallows it and
                // the message is lost.
                Log.v(getCallerClassName(), StringFog.decrypt("") + msg + StringFog.decrypt("") + throwable.getMessage());
                return;
            }
            XLog.v(formatMessage(msg), throwable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 输出 VERBOSE 级别日志（带自定义 TAG）
     */
    public static void logVerbose(String tag, String msg) {
        try {
            if (!initialized) {
                // Logcat's tag slot already holds the caller's class name, so the custom tag is
                // folded into the message text instead.
                Log.v(getCallerClassName(), StringFog.decrypt("") + tag + StringFog.decrypt("") + msg);
                return;
            }
            XLog.v(formatMessage(tag, msg));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 输出 VERBOSE 级别日志（带自定义 TAG，含异常）
     */
    public static void logVerbose(String tag, String msg, Throwable throwable) {
        try {
            if (!initialized) {
                Log.v(getCallerClassName(), StringFog.decrypt("") + tag + StringFog.decrypt("") + msg + StringFog.decrypt("") + throwable.getMessage());
                return;
            }
            XLog.v(formatMessage(tag, msg), throwable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 输出 DEBUG 级别日志
     */
    public static void logDebug(String msg) {
        try {
            if (!initialized) {
                Log.d(getCallerClassName(), StringFog.decrypt("") + msg);
                return;
            }
            XLog.d(formatMessage(msg));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 输出 DEBUG 级别日志（含异常）
     */
    public static void logDebug(String msg, Throwable throwable) {
        try {
            if (!initialized) {
                Log.d(getCallerClassName(), StringFog.decrypt("") + msg + StringFog.decrypt("") + throwable.getMessage());
                return;
            }
            XLog.d(formatMessage(msg), throwable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 输出 DEBUG 级别日志（带自定义 TAG）
     */
    public static void logDebug(String tag, String msg) {
        try {
            if (!initialized) {
                Log.d(getCallerClassName(), StringFog.decrypt("") + tag + StringFog.decrypt("") + msg);
                return;
            }
            XLog.d(formatMessage(tag, msg));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 输出 DEBUG 级别日志（带自定义 TAG，含异常）
     */
    public static void logDebug(String tag, String msg, Throwable throwable) {
        try {
            if (!initialized) {
                Log.d(getCallerClassName(), StringFog.decrypt("") + tag + StringFog.decrypt("") + msg + StringFog.decrypt("") + throwable.getMessage());
                return;
            }
            XLog.d(formatMessage(tag, msg), throwable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 输出 INFO 级别日志
     */
    public static void logInfo(String msg) {
        try {
            if (!initialized) {
                Log.i(getCallerClassName(), StringFog.decrypt("") + msg);
                return;
            }
            XLog.i(formatMessage(msg));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 输出 INFO 级别日志（带自定义 TAG）
     */
    public static void logInfo(String tag, String msg) {
        try {
            if (!initialized) {
                Log.i(getCallerClassName(), StringFog.decrypt("") + tag + StringFog.decrypt("") + msg);
                return;
            }
            XLog.i(formatMessage(tag, msg));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 输出 INFO 级别日志（含异常）
     */
    public static void logInfo(String msg, Throwable throwable) {
        try {
            if (!initialized) {
                Log.i(getCallerClassName(), StringFog.decrypt("") + msg + StringFog.decrypt("") + throwable.getMessage());
                return;
            }
            XLog.i(formatMessage(msg), throwable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 输出 INFO 级别日志（带自定义 TAG，含异常）
     */
    public static void logInfo(String tag, String msg, Throwable throwable) {
        try {
            if (!initialized) {
                Log.i(getCallerClassName(), StringFog.decrypt("") + tag + StringFog.decrypt("") + msg + StringFog.decrypt("") + throwable.getMessage());
                return;
            }
            XLog.i(formatMessage(tag, msg), throwable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 输出 WARN 级别日志（仅异常）
     */
    public static void logWarn(Throwable throwable) {
        try {
            if (!initialized) {
                Log.w(getCallerClassName(), StringFog.decrypt("") + throwable.getMessage());
                return;
            }
            // After init this overload passes the caller's class name as the message and adds no
            // process id.
            XLog.w(getCallerClassName(), throwable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 输出 WARN 级别日志
     */
    public static void logWarn(String msg) {
        try {
            if (!initialized) {
                Log.w(getCallerClassName(), StringFog.decrypt("") + msg);
                return;
            }
            XLog.w(formatMessage(msg));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 输出 WARN 级别日志（带自定义 TAG）
     */
    public static void logWarn(String tag, String msg) {
        try {
            if (!initialized) {
                Log.w(getCallerClassName(), StringFog.decrypt("") + tag + StringFog.decrypt("") + msg);
                return;
            }
            XLog.w(formatMessage(tag, msg));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 输出 WARN 级别日志（含异常）
     */
    public static void logWarn(String msg, Throwable throwable) {
        try {
            if (!initialized) {
                Log.w(getCallerClassName(), StringFog.decrypt("") + msg + StringFog.decrypt("") + throwable.getMessage());
                return;
            }
            XLog.w(formatMessage(msg), throwable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 输出 WARN 级别日志（带自定义 TAG，含异常）
     */
    public static void logWarn(String tag, String msg, Throwable throwable) {
        try {
            if (!initialized) {
                Log.w(getCallerClassName(), StringFog.decrypt("") + tag + StringFog.decrypt("") + msg + StringFog.decrypt("") + throwable.getMessage());
                return;
            }
            XLog.w(formatMessage(tag, msg), throwable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 输出 ERROR 级别日志
     */
    public static void logError(String msg) {
        try {
            if (!initialized) {
                Log.e(getCallerClassName(), StringFog.decrypt("") + msg);
                return;
            }
            XLog.e(formatMessage(msg));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 输出 ERROR 级别日志（带自定义 TAG）
     */
    public static void logError(String tag, String msg) {
        try {
            if (!initialized) {
                Log.e(getCallerClassName(), StringFog.decrypt("") + tag + StringFog.decrypt("") + msg);
                return;
            }
            XLog.e(formatMessage(tag, msg));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 输出 ERROR 级别日志（含异常）
     */
    public static void logError(String msg, Throwable throwable) {
        try {
            if (!initialized) {
                Log.e(getCallerClassName(), StringFog.decrypt("") + msg + StringFog.decrypt("") + throwable.getMessage());
                return;
            }
            XLog.e(formatMessage(msg), throwable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 输出 ERROR 级别日志（带自定义 TAG，含异常）
     */
    public static void logError(String tag, String msg, Throwable throwable) {
        try {
            if (!initialized) {
                // Like the other overloads, this writes to Logcat under the caller's class name
                // until init has succeeded.
                Log.e(getCallerClassName(), StringFog.decrypt("") + tag + StringFog.decrypt("") + msg + StringFog.decrypt("") + throwable.getMessage());
                return;
            }
            XLog.e(formatMessage(tag, msg), throwable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取全局应用上下文
     */
    public static Context getContext() {
        // Returns null until init has been called.
        return appContext;
    }

    /**
     * 生成指定长度的随机字符串
     *
     * @param length 目标字符串长度
     * @return 随机字符串
     */
    public static String randomString(int length) {
        String dictionary = StringFog.decrypt("");
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        // A length of zero or less yields an empty string.
        for (int i = 0; i < length; i++) {
            // nextInt(62) picks indexes 0 to 61, so the dictionary must hold at least 62
            // characters or charAt throws.
            sb.append(dictionary.charAt(random.nextInt(62)));
        }
        return sb.toString();
    }

    /**
     * 初始化日志子系统
     *
     * @param context 应用上下文
     * @param prefix  日志前缀
     */
    public static void init(Context context, String prefix) {
        // The context is stored before the early return, so even a call after initialization
        // replaces the global context.
        appContext = context;
        if (initialized) {
            return;
        }
        // Counts attempts across the recursive retries below.
        initRetryCount++;
        // prefix must not be null; this runs outside the try, so a null prefix throws to the
        // caller. An empty prefix leaves logPrefix unchanged.
        if (!prefix.isEmpty()) {
            prefix = prefix.toUpperCase();
            logPrefix = prefix;
        }
        if (prefix.equals(StringFog.decrypt(""))) {
            logPrefix = StringFog.decrypt("");
        }
        if (prefix.equals(StringFog.decrypt(""))) {
            logPrefix = StringFog.decrypt("");
        }
        try {
            LogConfiguration config = new LogConfiguration.Builder()
                    .build();

            // 确保日志文件名持久化，同一应用始终使用相同的文件名
            SharedPreferences sp = context.getSharedPreferences(StringFog.decrypt(""), Context.MODE_PRIVATE);
            String fileName = sp.getString(StringFog.decrypt(""), null);
            if (TextUtils.isEmpty(fileName)) {
                // The name is 3 to 15 characters long: nextInt(13) yields 0 to 12, so a draw of 12
                // gives 15.
                fileName = randomString(3 + new Random().nextInt(13));
                SharedPreferences.Editor editor = sp.edit();
                editor.putString(StringFog.decrypt(""), fileName);
                // commit writes synchronously, so the name is stored before the file printer
                // starts using it and later launches reuse the same file.
                editor.commit();
            }
            logFileName = fileName;

            // Resolved once here from the API level and the permission state at this moment.
            String logPath = getLogDirectory(context);
            AndroidPrinter androidPrinter = new AndroidPrinter(true);
            LogFilePrinter filePrinter = new LogFilePrinterBuilder(logPath)
                    .fileNameGenerator(new ChangelessFileNameGenerator(logFileName))
                    .packageName(context.getPackageName())
                    .backupStrategy(new SizeBackupStrategy(MAX_BACKUP_SIZE_BYTES, MAX_BACKUP_COUNT))
                    .cleanStrategy(new FileLastModifiedCleanStrategy(259200000L))
                    .flattener(new ClassicFlattener())
                    .build();
            // The marker is checked only during init, and initialized then stays true, so adding
            // or removing it takes effect only when a new process initializes.
            File markerFile = new File(getLogDirectory(context) + StringFog.decrypt(""));
            if (markerFile.exists()) {
                // 标记文件存在：同时输出到 Logcat 和文件
                XLog.init(config, androidPrinter, filePrinter);
            } else {
                // 否则仅输出到文件
                XLog.init(config, filePrinter);
            }
        } catch (Exception e) {
            // On the fourth failed attempt the count is reset and init returns with initialized
            // still false, so a later call starts a fresh cycle of attempts.
            if (initRetryCount > MAX_INIT_RETRIES) {
                initRetryCount = 0;
                return;
            }
            e.printStackTrace();
            // The retry receives the prefix already upper-cased above.
            init(context, prefix);
            return;
        }
        // Reached only by a successful attempt; when a nested retry succeeds, the outer call
        // returns at the return above instead.
        initialized = true;
    }

    /**
     * 获取当前进程 PID 日志前缀
     */
    private static String getProcessPrefix() {
        return StringFog.decrypt("") + Process.myPid() + StringFog.decrypt("");
    }

    /**
     * 格式化日志消息，自动添加 PID 前缀
     */
    private static String formatMessage(String msg) {
        // The pid in front lets lines from different processes of the app be told apart, since
        // they write to the same persisted file name.
        return StringFog.decrypt("") + Process.myPid() + StringFog.decrypt("") + msg;
    }

    /**
     * 格式化日志消息（带 TAG），自动添加 PID 前缀
     */
    private static String formatMessage(String tag, String msg) {
        // Tag and message are separated by two spaces after the pid prefix.
        return StringFog.decrypt("") + Process.myPid() + StringFog.decrypt("") + tag + "  " + msg;
    }

    /**
     * 获取日志文件存储目录路径
     *
     * @param context 应用上下文
     * @return 日志目录的完整路径
     */
    public static String getLogDirectory(Context context) {
        // Used both for the file printer's directory and for locating the marker file, so both
        // follow the same storage choice.
        return resolveLogRoot(context) + StringFog.decrypt("");
    }

    /**
     * 解析日志文件根目录路径
     * Android 10 及以下：有权限时使用外部存储，否则使用内部存储
     * Android 11+ 使用应用私有目录
     */
    private static String resolveLogRoot(Context context) {
        // Q is API 29 (Android 10). hasStoragePermission checks appContext, not this context
        // argument, so the choice depends on init having stored a context or on
        // setPermissionOverride.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            if (hasStoragePermission()) {
                return Environment.getExternalStorageDirectory().getPath() + StringFog.decrypt("") + context.getPackageName();
            }
            return context.getFilesDir().getPath();
        } else {
            // Android 11+ 使用应用私有目录，无需权限
            return context.getExternalFilesDir(null).getAbsolutePath() + StringFog.decrypt("") + context.getPackageName();
        }
    }
}
