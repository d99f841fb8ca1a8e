package app.cache.pages.loader

import app.base.common.core.log.util.LogKit

object WatcherFacade : DownloadCallback {
    private val delegate = CompositeListener()

    override fun onError(e: Throwable) {
        try {
            delegate.onError(e)
        } catch (e: Exception) {
            LogKit.e(e, "".toString())
        }
    }

    override fun onCancel() {
        try {
            delegate.onCancel()
        } catch (e: Exception) {
            LogKit.e(e, "".toString())
        }
    }


    override fun onFinished(success: Boolean) {
        try {
            delegate.onFinished(success)
        } catch (e: Exception) {
            LogKit.e(e, "".toString())
        }
    }

    override fun onStart() {
        try {
            delegate.onStart()
        } catch (e: Exception) {
            LogKit.e(e, "".toString())
        }
    }

    override fun onSuccess() {
        try {
            delegate.onSuccess()
        } catch (e: Exception) {
            LogKit.e(e, "".toString())
        }
    }
}
