package com.tz.gg.thrid.kuaishou

import android.content.Context
import app.feature.core.thirdparty.VideoParams
import app.feature.core.thirdparty.video.VideoResult
import com.alibaba.android.arouter.facade.template.IProvider

interface KuaiShouVideo : IProvider {
    fun openVideo(context: Context, kuaiShouVideo: VideoParams): VideoResult?
}
