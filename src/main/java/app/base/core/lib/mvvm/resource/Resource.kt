package app.base.core.lib.mvvm.resource

/** A loaded value and how its loading went: done, failed (with a message) or still going. */
sealed class Resource<T>(val data: T?, message: String?) {

    class Success<T>(data: T) : Resource<T>(data, null)

    class Error<T>(message: String, data: T?) : Resource<T>(data, message)

    class Loading<T>(data: T?) : Resource<T>(data, null)

    fun isSuccess(): Boolean = this is Success

    fun isLoading(): Boolean = this is Loading
}
