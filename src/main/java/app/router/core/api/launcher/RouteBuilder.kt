package app.router.core.api.launcher

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/** Opens the app's routed pages, fragments and services through ARouter. */
class RouteBuilder private constructor() {

    /** The route to [path]; `navigation()` on it opens or creates what the path names. */
    fun build(path: String): Postcard = ARouter.getInstance().build(path)

    /** Fills the `@Autowired` fields of [target] from its intent or arguments. */
    fun inject(target: Any) {
        ARouter.getInstance().inject(target)
    }

    companion object {
        private val shared = RouteBuilder()

        @JvmStatic
        fun getInstance(): RouteBuilder = shared

        @JvmStatic
        fun instance(): RouteBuilder = shared

        @JvmStatic
        fun create(): RouteBuilder = shared

        @JvmStatic
        fun builder(): RouteBuilder = shared

        @JvmStatic
        fun getRouter(): RouteBuilder = shared
    }
}
