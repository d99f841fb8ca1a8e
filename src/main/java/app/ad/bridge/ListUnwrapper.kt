package app.ad.bridge

import io.reactivex.rxjava3.functions.Function

class ListUnwrapper<T, R> : Function<ApiResult<*>, List<*>> {
    override fun apply(t: ApiResult<*>): List<*> {
        // A null value becomes an empty list; a non-null value that is not a List throws
        // ClassCastException.
        return (t.value as List<*>?) ?: emptyList<Any>()
    }

    companion object {
        @JvmField
        val instance: ListUnwrapper<Any, Any> = ListUnwrapper()
    }
}
