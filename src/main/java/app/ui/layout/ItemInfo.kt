package app.ui.layout

import base.strings.StringDecoder

class ItemInfo(val name: String, val value: String) {
    var tag: String = StringDecoder.decode(byteArrayOf(), 41)
    var icon: String = ""
    var url: String = ""
    var title: String = ""
    var label: String = ""
    var text: String = ""
    var description: String = ""

    fun matchesType(type: Int): Boolean = getType() == type

    fun getType(): Int {
        if (name == StringDecoder.decode(byteArrayOf(), 78)) {
            return 1
        }
        if (name == StringDecoder.decode(byteArrayOf(), 79)) {
            return 2
        }
        return 0
    }
}
