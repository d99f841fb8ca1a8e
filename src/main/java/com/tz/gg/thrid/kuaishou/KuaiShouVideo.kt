/*
 * Provider contract that opens a video from VideoParams and returns a Fragment or null.
 */
package com.tz.gg.thrid.kuaishou

import android.content.Context
import app.feature.core.thirdparty.VideoParams
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

interface KuaiShouVideo : IProvider {
    fun openVideo(context: Context, kuaiShouVideo: VideoParams): Fragment?
}
