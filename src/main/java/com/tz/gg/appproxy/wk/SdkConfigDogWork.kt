/*
 * A WorkManager worker refreshes configuration: once AppProxy has started, it checks the app
 * config, the SDK config and the package list in turn. For each one that comes back null, it
 * writes a version value into ProxyPrefs.mmkv. The check runs in a GlobalScope coroutine, and a
 * ListenableFuture created by CallbackToFutureAdapter reports its result. After that, the worker
 * marks success, prunes finished work and stores a work version.
 */
package com.tz.gg.appproxy.wk

import android.content.Context

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.google.common.util.concurrent.ListenableFuture

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import support.codec.StringCodec
import com.strings.codec.xor.impl.XorDecoder
import com.util.log.android.core.ext.logger

import com.base.config.app.loader.AppCfgLazy
import app.environment.AppProxy
import com.tz.gg.appproxy.data.ProxyPrefs
import com.tz.gg.appproxy.sdk.SdkCfgGetter

/**
 * sdk配置刷新
 */
class SdkConfigDogWork(
    context: Context,
    params: WorkerParameters
) : ListenableWorker(context, params) {

    companion object {
        @JvmField
        val workTag: String

        init {
            // 还原标签字符串
            val bs = byteArrayOf()
            // The loop runs downward so that each byte is XORed with its predecessor while that
            // predecessor is still encoded, which undoes a chained XOR.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (137 xor bs[0].toInt()).toByte()
            workTag = String(bs, Charsets.UTF_8)
        }

        /**
         * Companion initializers run in textual order, so fullTag has to stay below the init block
         * that assigns workTag.
         */
        @JvmField
        val fullTag: String = StringCodec.decode(byteArrayOf(), 241) + workTag

        /**
         * A getter is used, so the logger is looked up again on each access.
         */
        private val logger get() = fullTag.logger
        val WORK_NAME get() = workTag
    }

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture { completer ->
            GlobalScope.launch {
                if (AppProxy.started) {
                    // 拉取app配置
                    if (AppCfgLazy.getInstance().getAppCfg() == null) {
                        logger.w(workTag + XorDecoder.decode(byteArrayOf(), 80))
                        ProxyPrefs.mmkv.sdkVersion = 0//sdk强制拉取的版本
                    } else {
                        logger.i(workTag + XorDecoder.decode(byteArrayOf(), 229))
                    }

                    // 拉取sdk配置
                    if (SdkCfgGetter.getSdkCfg() == null) {
                        ProxyPrefs.mmkv.sdkCfgVersion = 3//sdk强制拉取的版本
                        logger.i(StringCodec.decode(byteArrayOf(), 132))
                    }

                    if (AppProxy.getPckList() == null) {
                        ProxyPrefs.mmkv.pckListVersion = 1
                        logger.i(XorDecoder.decode(byteArrayOf(), 241))
                    }
                }
                // Success is set whether or not AppProxy has started, so the future never fails.
                completer.set(Result.Success())

                // Pruning runs only after the future is completed.
                WorkManager.getInstance(applicationContext).pruneWork()

                ProxyPrefs.mmkv.workVersion = 15
            }
        }
    }

}
