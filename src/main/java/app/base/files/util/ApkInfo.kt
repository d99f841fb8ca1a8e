package app.base.files.util

import android.content.Context
import android.content.pm.ApplicationInfo

/** The application info inside the APK file at [path], with its paths set so label and icon can load; null if unreadable. */
fun loadApkInfo(context: Context, path: String): ApplicationInfo? {
    val info = context.packageManager.getPackageArchiveInfo(path, 0)?.applicationInfo ?: return null
    info.sourceDir = path
    info.publicSourceDir = path
    return info
}
