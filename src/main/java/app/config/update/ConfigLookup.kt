package app.config.update

/** The online config's parameter [key] ([ConfigBundle.params]); "" when there is none. */
fun RemoteConfigCache.lookup(key: String): String = config?.params?.get(key) ?: ""
