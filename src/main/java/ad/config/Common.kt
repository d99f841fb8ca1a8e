package ad.config

/** Names the JSON key of a config field ([AnnotationFieldNamingStrategy] reads it). */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class Common(val value: String)
