package com.foundation.runtime.framework.util.log

import java.io.File
import java.io.FileFilter

/** Accepts the xlog appender's log files. */
class XlogFileFilter : FileFilter {

    override fun accept(file: File): Boolean = file.isFile && file.name.endsWith(".xlog")

    companion object {
        @JvmField
        val INSTANCE = XlogFileFilter()
    }
}
