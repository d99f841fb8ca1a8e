/*
 * Labelled task list read from JSON; isNotEmpty is false when items is null or empty.
 */
package ad.config

/**
 * 带标签的任务列表。
 */
class ChoiceGroup {

    @field:JsonKey("r1")
    var label: String = ""
        private set

    @field:JsonKey("q1")
    var items: List<ResourceTask>? = null
        private set

    fun isNotEmpty() = !items.isNullOrEmpty()
}
