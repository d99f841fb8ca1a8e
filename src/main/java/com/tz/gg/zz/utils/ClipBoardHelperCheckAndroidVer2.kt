/*
 * Another function object; calling invoke has no effect whatsoever.
 */
package com.tz.gg.zz.utils

object ClipBoardHelperCheckAndroidVer2 : () -> Unit {
    override fun invoke() {}
}
