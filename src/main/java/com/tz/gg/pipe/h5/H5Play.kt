package com.tz.gg.pipe.h5

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * h5是否能玩
 */
interface H5Play : IProvider {
    /**
     * 是否可以玩h5
     */
    fun isPlayable(context: Context): Boolean
}
