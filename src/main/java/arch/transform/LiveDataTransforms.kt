package arch.transform

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import arch.core.util.function.ValueMapper

/** LiveData transformations. */
object LiveDataTransforms {
    /** A LiveData that holds [mapper]'s result for each value of [source]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <X, Y> map(source: LiveData<X>, mapper: ValueMapper): LiveData<Y> =
        Transformations.map(source) { mapper.apply(it) as Y }
}
