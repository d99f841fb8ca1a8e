/*
 * Answers each identity query by reading the matching AppProxy property on every call, so values
 * follow AppProxy's current state instead of a snapshot.
 */
package app.safe.delegate

import com.dn.dg.delegate.ParamsDelegate
import app.environment.AppProxy

class ParamsDelegateImpl : ParamsDelegate {
    override fun getProjectId(): String = AppProxy.projectId

    override fun getImei(): String = AppProxy.deviceId

    override fun getOaid(): String = AppProxy.oaid

    override fun getAppId(): String = AppProxy.appId

    override fun getAppKey(): String = AppProxy.appKey

    override fun getChannel(): String = AppProxy.channel

    override fun getLsn(): String = AppProxy.lsn
}
