/*
 * A mutable Int box that lets createShapeDrawable raise a caller's count.
 */
package app.toast.drawable

class IntHolder(@JvmField var value: Int)
