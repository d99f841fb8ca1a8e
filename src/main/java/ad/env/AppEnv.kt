package ad.env

import app.environment.AppProxy

/** Keys the feed server is asked with: the app key from [AppProxy]; no session is kept here. */
object AppEnv {
    fun appKey(): String = AppProxy.instance.getAppKey()

    fun sessionKey(): String? = null
}
