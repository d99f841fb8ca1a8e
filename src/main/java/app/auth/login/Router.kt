/*
 * The file annotation exposes these functions to Java under the name Router. navigate builds a
 * route for the given path, attaches the URL as a string extra under a fixed key, and launches it
 * with the passed context; the two helpers only supply fixed paths.
 */
@file:JvmName("Router")

package app.auth.login

import android.content.Context
import app.router.core.api.launcher.RouteBuilder
import app.util.crypt.codec.impl.StringCipher
import support.text.StringDecoder

/**
 * 按路由路径导航，并以字符串参数携带 URL.
 */
fun navigate(context: Context, path: String, url: String) {
    val builder: RouteBuilder = RouteBuilder.getInstance()
    val route = builder
        .build(path)
        .withString(StringDecoder.decode(byteArrayOf(), 241), url)
    route.navigation(context)
}

/** 以固定路由路径携带 URL 打开页面. */
fun openPrimaryPage(context: Context, url: String) {
    navigate(context, StringCipher.decrypt(byteArrayOf(), 74), url)
}

/** 以另一固定路由路径携带 URL 打开页面. */
fun openSecondaryPage(context: Context, url: String) {
    navigate(context, StringDecoder.decode(byteArrayOf(), 1), url)
}
