package framework.router.core.api.launcher

import com.alibaba.android.arouter.facade.template.ILogger
import framework.router.core.api.util.RouterLogger

/** State of the app's router. */
object RouterCore {

    @JvmStatic
    val logger: ILogger = RouterLogger()

    /** Whether the route table (ARouter) is loaded. */
    @Volatile
    var initialized = false
}
