package app.ad.bridge

/**
 * One entry of a news/content list: its texts, the images to bind ([children]) and the
 * style key ([tooltip]) that picks the item's binder; [onSelected] runs when it is bound to a view.
 */
abstract class MenuItem(val label: String) {
    abstract val title: CharSequence
    abstract val summary: CharSequence
    abstract val description: String
    abstract val preview: CharSequence
    abstract val hint: String
    abstract val tooltip: String
    abstract val children: List<ViewBinder>

    open fun onSelected(target: Any?) {}

    fun bindTo(target: Any?) = onSelected(target)
}
