package base.sdk.kit.core.tools.router

import com.alibaba.android.arouter.facade.template.IInterceptor

/** The app's router names; its interceptors are ARouter interceptors. */
object Router {
    interface Interceptor : IInterceptor
}
