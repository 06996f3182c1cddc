/*
 * A fluent wrapper over xLog's FilePrinter.Builder. Each setter forwards to the wrapped builder
 * and returns this, and build wraps the finished FilePrinter in a LogFilePrinter. Setters must be
 * called before build for their settings to take effect.
 */
package zenleRo.recoBracket.app.utils;

import com.elvishew.xlog.flattener.Flattener2;
import com.elvishew.xlog.printer.file.FilePrinter;
import com.elvishew.xlog.printer.file.backup.BackupStrategy;
import com.elvishew.xlog.printer.file.clean.CleanStrategy;
import com.elvishew.xlog.printer.file.naming.FileNameGenerator;
import com.elvishew.xlog.printer.file.writer.SimpleWriter;

import java.io.File;

/**
 * 日志文件输出构建器，新建的日志文件以包名开头
 */
final class LogFilePrinterBuilder {

    private final FilePrinter.Builder builder;

    LogFilePrinterBuilder(String folderPath) {
        builder = new FilePrinter.Builder(folderPath);
    }

    LogFilePrinterBuilder fileNameGenerator(FileNameGenerator generator) {
        builder.fileNameGenerator(generator);
        return this;
    }

    LogFilePrinterBuilder packageName(final String packageName) {
        // Installs a SimpleWriter whose onNewFileCreated hook writes the package name as the first
        // line of every new log file.
        builder.writer(new SimpleWriter() {
            @Override
            public void onNewFileCreated(File file) {
                // packageName is declared final so that the anonymous writer can capture it.
                appendLog(packageName);
            }
        });
        return this;
    }

    LogFilePrinterBuilder backupStrategy(BackupStrategy strategy) {
        builder.backupStrategy(strategy);
        return this;
    }

    LogFilePrinterBuilder cleanStrategy(CleanStrategy strategy) {
        builder.cleanStrategy(strategy);
        return this;
    }

    LogFilePrinterBuilder flattener(Flattener2 flattener) {
        builder.flattener(flattener);
        return this;
    }

    LogFilePrinter build() {
        return new LogFilePrinter(builder.build());
    }
}
