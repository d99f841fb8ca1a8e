package app.multitype.type

class ClassResolverAdapter(val resolver: (Int, Any?) -> Any?) : ClassResolver<Any?> {

    override fun resolveClass(defType: Int, data: Any?): Class<out ItemDelegate<Any?, *>> {
        return resolver.invoke(defType, data) as Class<out ItemDelegate<Any?, *>>
    }
}
