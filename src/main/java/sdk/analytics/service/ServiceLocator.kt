/*
 * Shared lazy singleton that picks a TrackingStatus once, UriTrackingStatus if
 * RuntimeCheck.isSupported() holds on first access, otherwise StubTrackingStatus; the choice is
 * cached for later calls.
 */
package sdk.analytics.service

import app.runtime.RuntimeCheck
import sdk.analytics.tracking.StubTrackingStatus
import sdk.analytics.tracking.TrackingStatus
import sdk.analytics.tracking.UriTrackingStatus

/**
 * SDK 服务定位器。
 * 懒加载提供 TrackingStatus 的实现。
 */
class ServiceLocator {

    private val checkerLazy: Lazy<Any> = lazy {
        if (RuntimeCheck.isSupported()) UriTrackingStatus() else StubTrackingStatus()
    }

    val trackingStatus: TrackingStatus
        get() = checkerLazy.value as TrackingStatus

    companion object {
        private val locatorLazy: Lazy<Any> = lazy { ServiceLocator() }

        fun getInstance(): ServiceLocator = locatorLazy.value as ServiceLocator
    }
}
