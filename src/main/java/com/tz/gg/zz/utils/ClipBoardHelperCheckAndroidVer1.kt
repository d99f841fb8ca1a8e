/*
 * A function object whose invocation does nothing at all.
 */
package com.tz.gg.zz.utils

object ClipBoardHelperCheckAndroidVer1 : () -> Unit {
    override fun invoke() {}
}
