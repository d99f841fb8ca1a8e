/*
 * Retrofit asks Factory.get about each service method's return type. For Observable or Single it
 * gets a BodyAdapter, whose adapt wraps each call in an Observable that runs nothing until
 * subscribed, and makes it a Single when asked.
 */
package o0OoOO0o.oooOOOO0.oooOOOO0.oooOOOO0

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets service methods return an RxJava 3 [Observable] or [Single] of the response body: the request runs when one
 * subscribes, on the given scheduler, and is cancelled on dispose; an unsuccessful response fails with
 * [HttpException].
 */
object oOOOo0o {

    /** The factory whose requests run on [scheduler]. */
    @JvmStatic
    fun oO0Oo00(scheduler: Scheduler): CallAdapter.Factory = Factory(scheduler)

    private class Factory(private val scheduler: Scheduler) : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            val rawType = getRawType(returnType)
            // Returning null lets Retrofit try its other adapter factories for any other return
            // type.
            if (rawType != Observable::class.java && rawType != Single::class.java) return null
            check(returnType is ParameterizedType) { "${rawType.simpleName} return type must be parameterized" }
            // For Observable<User>, bodyType is User. A raw Observable fails the check above with
            // an IllegalStateException.
            val bodyType = getParameterUpperBound(0, returnType)
            return BodyAdapter<Any>(bodyType, rawType == Single::class.java, scheduler)
        }
    }

    private class BodyAdapter<R : Any>(
        private val bodyType: Type,
        private val single: Boolean,
        private val scheduler: Scheduler
    ) : CallAdapter<R, Any> {

        override fun responseType(): Type = bodyType

        override fun adapt(call: Call<R>): Any {
            // Each subscription clones the call, since a Retrofit Call runs only once, so the same
            // stream can be subscribed to again.
            val body = Observable.create<R> { emitter ->
                val request = call.clone()
                emitter.setCancellable { request.cancel() }
                try {
                    val response = request.execute()
                    val value = response.body()
                    when {
                        // tryOnError drops the error, instead of passing it to RxJava's global
                        // handler, when the subscriber has already disposed.
                        !response.isSuccessful -> emitter.tryOnError(HttpException(response))
                        value == null -> emitter.tryOnError(NullPointerException("Response body is null"))
                        else -> {
                            emitter.onNext(value)
                            emitter.onComplete()
                        }
                    }
                } catch (e: Throwable) {
                    emitter.tryOnError(e)
                }
            }.subscribeOn(scheduler)
            // For a Single, the one emitted body becomes the success value, and errors pass
            // through unchanged.
            return if (single) body.singleOrError() else body
        }
    }
}
