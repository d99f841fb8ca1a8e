package app.network.converter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * The last call-adapter factory of the app's services: hands each call to [delegate]; without one it adapts
 * the services' `Deferred` answers (`ApiService.download`): the request runs at once, the body completes the
 * `Deferred`, an unsuccessful response fails it with [HttpException], and cancelling it cancels the request.
 */
class ResponseConverterFactory(private val delegate: CallAdapter.Factory?) : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (delegate != null) return delegate.get(returnType, annotations, retrofit)
        if (getRawType(returnType) != Deferred::class.java || returnType !is ParameterizedType) return null
        return DeferredAdapter(getParameterUpperBound(0, returnType))
    }

    private class DeferredAdapter(private val bodyType: Type) : CallAdapter<Any, Deferred<Any>> {
        override fun responseType(): Type = bodyType

        override fun adapt(call: Call<Any>): Deferred<Any> {
            val deferred = CompletableDeferred<Any>()
            deferred.invokeOnCompletion { if (deferred.isCancelled) call.cancel() }
            call.enqueue(object : Callback<Any> {
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    deferred.completeExceptionally(t)
                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    val body = response.body()
                    if (response.isSuccessful && body != null) deferred.complete(body)
                    else deferred.completeExceptionally(HttpException(response))
                }
            })
            return deferred
        }
    }
}
