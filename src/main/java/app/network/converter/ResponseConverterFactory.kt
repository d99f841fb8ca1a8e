package app.network.converter

import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

/** The last call-adapter factory of the app's services: hands each call to [delegate]; without one it adapts nothing, so Retrofit's own adapter takes the call. */
class ResponseConverterFactory(private val delegate: CallAdapter.Factory?) : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? =
        delegate?.get(returnType, annotations, retrofit)
}
