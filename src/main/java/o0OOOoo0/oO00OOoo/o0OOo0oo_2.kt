package o0OOOoo0.oO00OOoo

/** List helpers. */
object o0OOo0oo_2 {

    /** A read-only list holding the one [element]. */
    @JvmStatic
    fun <T> oO0Oo00(element: T): List<T> = listOf(element)

    /** The first element of [list]; throws when it is empty. */
    @JvmStatic
    fun <T> oo0O000O(list: List<T>): T = list.first()
}
