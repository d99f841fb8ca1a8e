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
 * The last call-adapter factory of the app's services: hands each call to [delegate]; without one it adapts the
 * services' [Deferred] answers (the body, or the failure), and leaves other calls to Retrofit's own adapter.
 */
class ResponseConverterFactory(private val delegate: CallAdapter.Factory?) : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (delegate != null) return delegate.get(returnType, annotations, retrofit)
        if (getRawType(returnType) != Deferred::class.java || returnType !is ParameterizedType) return null
        return DeferredAdapter<Any>(getParameterUpperBound(0, returnType))
    }

    private class DeferredAdapter<T : Any>(private val bodyType: Type) : CallAdapter<T, Deferred<T>> {
        override fun responseType(): Type = bodyType

        override fun adapt(call: Call<T>): Deferred<T> {
            val answer = CompletableDeferred<T>()
            answer.invokeOnCompletion { if (answer.isCancelled) call.cancel() }
            call.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    val body = response.body()
                    if (response.isSuccessful && body != null) answer.complete(body)
                    else answer.completeExceptionally(HttpException(response))
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    answer.completeExceptionally(t)
                }
            })
            return answer
        }
    }
}
