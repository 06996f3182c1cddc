/*
 * Passes the maximum file size in bytes and the backup count to xLog's FileSizeBackupStrategy2,
 * which decides when to rotate.
 */
package zenleRo.recoBracket.app.utils;

import com.elvishew.xlog.printer.file.backup.FileSizeBackupStrategy2;

/**
 * 按文件大小备份日志，保留有限个备份
 */
final class SizeBackupStrategy extends FileSizeBackupStrategy2 {

    SizeBackupStrategy(long maxSize, int maxBackupCount) {
        super(maxSize, maxBackupCount);
    }
}
