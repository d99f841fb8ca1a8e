package app.ad.bridge

import io.reactivex.rxjava3.functions.Function

class ListUnwrapper<T, R> : Function<ListResponse, List<*>> {
    override fun apply(t: ListResponse): List<*> {
        return (t.list() as List<*>?) ?: emptyList<Any>()
    }

    companion object {
        @JvmField
        val instance: ListUnwrapper<Any, Any> = ListUnwrapper()
    }
}
