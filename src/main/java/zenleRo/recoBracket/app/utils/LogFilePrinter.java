/*
 * Adapts an xLog FilePrinter to the Printer interface by passing each level, tag and message
 * straight through to the wrapped printer.
 */
package zenleRo.recoBracket.app.utils;

import com.elvishew.xlog.printer.Printer;
import com.elvishew.xlog.printer.file.FilePrinter;

/**
 * 日志文件输出
 */
final class LogFilePrinter implements Printer {

    private final FilePrinter filePrinter;

    LogFilePrinter(FilePrinter filePrinter) {
        this.filePrinter = filePrinter;
    }

    @Override
    public void println(int logLevel, String tag, String msg) {
        filePrinter.println(logLevel, tag, msg);
    }
}
