package app.router.intent

import app.common.base.log.debug.util.DebugLog
import java.util.concurrent.Callable
import o00OOooo.o0oOOOoo.oo0O000O_2

data class LaunchConfig(

    /**
     * Flag indicating whether the SDK is enabled.
     */
    val enabled: Boolean = false,

    /**
     * Version of the SDK.
     */
    val versionInfo: VersionInfo,

    /**
     * Provider of the SDK class.
     */
    val classProvider: Callable<Class<*>>,

    /**
     * Provider of the component entry for this SDK.
     */
    val componentProvider: Callable<DebugLog.Entry> = ConfigLoadTask,

    /**
     * Lazy flag of the SDK.
     */
    val lazy: Boolean = false,

    /**
     * Debug flag of the SDK.
     */
    val debug: Boolean = false,

    /**
     * Provider of the name for the SDK instance.
     */
    val nameProvider: Callable<String> = ConstantStringTask
) {

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oo0O000O_2.oooOOo0(byteArrayOf(), 188)).append(enabled)
            .append(oo0O000O_2.oooOOo0(byteArrayOf(), 146)).append(versionInfo)
            .append(oo0O000O_2.oooOOo0(byteArrayOf(), 4)).append(classProvider)
            .append(o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 233)).append(componentProvider)
            .append(o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 130)).append(lazy)
            .append(o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 100)).append(debug)
            .append(oo0O000O_2.oooOOo0(byteArrayOf(), 152)).append(nameProvider)
        return o0OOo0oo.oO00OOoo.oo0ooO.oooOOOO0.oooOOOO0.oOO00oo(byteArrayOf(), 246, builder)
    }
}
