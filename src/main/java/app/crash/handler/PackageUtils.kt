/*
 * Finds third-party packages installed on the device and asks the system to kill their background
 * processes. getUserPackages filters the installed list and getActivityManager supplies the
 * ActivityManager. killBackgroundApps joins the two and reports a count.
 */
package app.crash.handler

import android.app.ActivityManager
import android.content.pm.PackageInfo
import app.base.core.common.di.holder.AppComponentHolder2
import app.util.text.codec.impl.StringUtil
import core.text.StringDecoder

class PackageUtils {

    companion object {
        @JvmField
        val NONE: PackageUtils? = null

        init {
            StringDecoder.decode(byteArrayOf(), 89)
        }

        @JvmStatic
        fun getUserPackages(): List<PackageInfo>? {
            val pm = AppComponentHolder2.baseAppComponent.context().getPackageManager()
            if (pm != null) {
                val packageInfoList = pm.getInstalledPackages(0)
                val apps = mutableListOf<PackageInfo>()
                for (pi in packageInfoList) {
                    // The !! assumes each PackageInfo has an applicationInfo. A null one throws
                    // here, and killBackgroundApps catches that and returns 3.
                    val flags = pi.applicationInfo!!.flags.toLong()
                    // A package is kept only if none of the three flag bits is set and it is not
                    // this app's own package.
                    if (flags and android.content.pm.ApplicationInfo.FLAG_SYSTEM.toLong() != 0L) {
                        // Skip
                    } else if (flags and android.content.pm.ApplicationInfo.FLAG_UPDATED_SYSTEM_APP.toLong() != 0L) {
                        // Skip
                    } else if (flags and 0x200000L != 0L) {
                        // Skip
                    } else if (pi.packageName != AppComponentHolder2.baseAppComponent.context().getPackageName()) {
                        apps.add(pi)
                    }
                }
                return apps
            }
            return null
        }

        @JvmStatic
        fun killBackgroundApps(): Int {
            return try {
                val mgr = getActivityManager()
                val packages = getUserPackages()
                // 3 is returned unchanged when no list is available or an exception occurs.
                // Otherwise the result is the number of packages passed to
                // killBackgroundProcesses; for example, 5 kept packages give 5 calls and a result
                // of 5.
                var killed = 3
                if (packages != null) {
                    for (info in packages) {
                        mgr.killBackgroundProcesses(info.packageName)
                    }
                    killed = packages.size
                }
                killed
            } catch (e: Exception) {
                e.printStackTrace()
                3
            }
        }

        @JvmStatic
        fun getActivityManager(): ActivityManager {
            val service = AppComponentHolder2.baseAppComponent.context().getSystemService(StringDecoder.decode(byteArrayOf(), 184))
            if (service == null) {
                // A missing service becomes a NullPointerException, which killBackgroundApps
                // catches.
                throw NullPointerException(StringUtil.decode(byteArrayOf(), 121))
            } else {
                return service as ActivityManager
            }
        }
    }
}
