/*
 * Single-method contract for objects that bind themselves to a PageListFragment, which may be
 * null.
 */
package app.ad.bridge

interface AdAttachable {
    fun attach(fragment: PageListFragment?)
}
