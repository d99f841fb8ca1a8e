/*
 * Records an uncaught exception in a timestamped file, reports it through DebugLog, passes it to
 * any stored handler and then ends the process. Handler2 is the UncaughtExceptionHandler side and
 * forwards each call to onUncaughtException. That method calls writeCrashLog, which calls
 * getDeviceInfo to build the header of the dump. defaultHandler is shared state and must be
 * assigned before a crash for delegation to happen. The context used for folders and package data
 * comes from AppComponentHolder2.
 */
package app.crash.handler

import app.base.core.common.di.holder.AppComponentHolder2
import app.base.core.common.logging.debug.DebugLog
import app.util.builder.impl.BuilderFinisher
import app.util.text.codec.impl.StringUtil
import core.text.StringDecoder
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CrashHandler {

    @JvmField
    var defaultHandler: Thread.UncaughtExceptionHandler? = null
    @JvmField
    var enabled: Boolean = false // Disabled by default

    init {
        StringDecoder.decode(byteArrayOf(), 26)
    }

    /**
     * The steps run in a fixed order. The log file is written first, so the record exists even if
     * reporting or delegation fails. The kill comes last, so both still get a chance to run.
     */
    fun onUncaughtException(thread: Thread, throwable: Throwable) {
        try {
            // Save crash log
            writeCrashLog(this, thread, throwable)
            try {
                DebugLog.logException(throwable, StringUtil.decode(byteArrayOf(), 81))
            } catch (e: Exception) {
                // Reporting failures are ignored
            }

            // Call original handler
            if (defaultHandler != null) {
                // Delegation happens after local logging. If the stored handler itself ends the
                // process, the kill below is not reached.
                defaultHandler!!.uncaughtException(thread, throwable)
            }
        } catch (e: Exception) {
            // Fallback if even crash handler fails
            e.printStackTrace()
        }

        // Kill the process
        android.os.Process.killProcess(android.os.Process.myPid())
        System.exit(1)

        // Not reached: System.exit does not return
        throw RuntimeException(StringUtil.decode(byteArrayOf(), 242))
    }

    object Handler2 : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(t: Thread, e: Throwable) {
            onUncaughtException(t, e)
        }
    }

    fun writeCrashLog(handler: CrashHandler, thread: Thread, ex: Throwable): Boolean {
        // External storage counts as usable only when its state string exactly equals the decoded
        // constant.
        val mExternalStorageAvailable = StringDecoder.decode(byteArrayOf(), 159) == android.os.Environment.getExternalStorageState()
        val dirFiles: File
        // Internal storage is chosen only when external storage is both unusable and removable.
        // Every other case, including unusable but non-removable storage, goes to the external
        // files directory.
        if (!mExternalStorageAvailable && android.os.Environment.isExternalStorageRemovable()) {
            val appContext = AppComponentHolder2.baseAppComponent.context()
            dirFiles = File(appContext.getFilesDir(), StringUtil.decode(byteArrayOf(), 167))
        } else {
            val appContext2 = AppComponentHolder2.baseAppComponent.context()
            dirFiles = File(appContext2.getExternalFilesDir(""), StringUtil.decode(byteArrayOf(), 162))
        }
        if (!dirFiles.exists()) {
            // The mkdirs result is not checked. If it fails, opening the FileWriter below throws
            // and the method returns false.
            dirFiles.mkdirs()
        }
        val fmtFileName = SimpleDateFormat(StringUtil.decode(byteArrayOf(), 67), Locale.getDefault()).format(Date())
        val nameBuilder = StringBuilder()
        BuilderFinisher.appendDecoded(byteArrayOf(), 80, nameBuilder, fmtFileName)
        // The name is a decoded prefix plus the current time in the decoded date pattern, finished
        // by BuilderFinisher. Crashes at different times therefore land in different files.
        val dumpFile = File(dirFiles, BuilderFinisher.finish(byteArrayOf(), 132, nameBuilder))
        val logger = ReportLogger
        logger.logInfo(StringDecoder.decode(byteArrayOf(), 201), StringDecoder.decode(byteArrayOf(), 40) + dumpFile)
        var bufferedWriter: BufferedWriter? = null
        var printWriter: PrintWriter? = null
        try {
            // Append mode keeps earlier content if a file with the same name already exists.
            val fwriter = FileWriter(dumpFile, true)
            bufferedWriter = BufferedWriter(fwriter)
            printWriter = PrintWriter(bufferedWriter)
            printWriter.print(handler.getDeviceInfo())
            ex.printStackTrace(printWriter)
            printWriter.write(StringUtil.decode(byteArrayOf(), 194))
            // The finally block still runs after this return, and closing the BufferedWriter
            // flushes the buffered text to the file.
            return true
        } catch (e: Exception) {
            // Any failure here, including one thrown by getDeviceInfo, is printed and turned into
            // a false result instead of propagating into the crash path.
            e.printStackTrace()
        } finally {
            bufferedWriter?.close()
            printWriter?.close()
        }

        return false
    }

    /**
     * Builds a text block of label/value pairs: device model, manufacturer, OS release and SDK
     * level, the app's versionCode and versionName, and the current time. All labels and
     * separators are decoded constants.
     */
    fun getDeviceInfo(): String {
        val pm = AppComponentHolder2.baseAppComponent.context().packageManager
        val pi = pm.getPackageInfo(AppComponentHolder2.baseAppComponent.context().packageName, android.content.pm.PackageManager.GET_ACTIVITIES)
        val result = StringBuilder()

        result.append(StringUtil.decode(byteArrayOf(), 89))
        result.append(android.os.Build.MODEL)
        result.append(StringDecoder.decode(byteArrayOf(), 70))
        result.append(StringDecoder.decode(byteArrayOf(), 208))
        result.append(android.os.Build.MANUFACTURER)
        result.append(StringDecoder.decode(byteArrayOf(), 238))
        result.append(StringDecoder.decode(byteArrayOf(), 60))
        result.append(android.os.Build.VERSION.RELEASE)
        result.append(StringDecoder.decode(byteArrayOf(), 60))
        result.append(android.os.Build.VERSION.SDK_INT)
        result.append(StringUtil.decode(byteArrayOf(), 235))
        result.append(StringUtil.decode(byteArrayOf(), 178))
        result.append(pi.versionCode)
        result.append(StringDecoder.decode(byteArrayOf(), 213))
        result.append(StringUtil.decode(byteArrayOf(), 65))
        result.append(pi.versionName)
        result.append(StringDecoder.decode(byteArrayOf(), 43))
        result.append(StringUtil.decode(byteArrayOf(), 28))
        result.append(SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 249), Locale.getDefault()).format(Date()))
        return BuilderFinisher.finish(byteArrayOf(), 0, result)
    }
}
