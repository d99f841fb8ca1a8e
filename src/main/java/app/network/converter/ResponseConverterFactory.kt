package app.network.converter

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * The last call-adapter factory of the app's services: hands each call to [delegate]; without one, to the Kotlin
 * coroutines adapter, which answers the services' `Deferred` calls (`ApiService.download`) and leaves the others
 * to Retrofit's own adapter.
 */
class ResponseConverterFactory(delegate: CallAdapter.Factory?) : CallAdapter.Factory() {
    private val delegate: CallAdapter.Factory = delegate ?: CoroutineCallAdapterFactory()

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? =
        delegate.get(returnType, annotations, retrofit)
}
