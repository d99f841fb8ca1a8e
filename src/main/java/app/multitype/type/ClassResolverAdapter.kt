/*
 * Lets a plain lambda act as a ClassResolver by passing the default type and item through, then
 * casting whatever it returns to a delegate class.
 */
package app.multitype.type

import com.drakeet.multitype.ItemViewDelegate

class ClassResolverAdapter(val resolver: (Int, Any?) -> Any?) : ClassResolver<Any?> {

    override fun resolveClass(defType: Int, data: Any?): Class<out ItemViewDelegate<Any?, *>> {
        // A null or non-Class result fails this cast here, in the caller's resolve step.
        return resolver.invoke(defType, data) as Class<out ItemViewDelegate<Any?, *>>
    }
}
