package app.base.kit.core.log.xlog

import java.io.File
import java.io.FileFilter

/** Picks the xlog log files (*.xlog) of a log directory. */
object LogFileFilter : FileFilter {
    override fun accept(file: File): Boolean = file.isFile && file.extension == "xlog"
}
