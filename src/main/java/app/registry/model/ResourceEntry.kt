/*
 * Describes one tab configuration record mapped from short JSON keys. Equality, hashing and the
 * text form all cover the four fields, including the private version.
 */
package app.registry.model

import app.json.annotation.mapping.JsonKey
import app.util.builder.text.StringBuilders
import app.util.text.codec.base.TextDecoder
import protect.strings.StringDecoder

// Одна запись конфигурации вкладок
class ResourceEntry {

    // Тип вкладки, по умолчанию -1
    @field:JsonKey("t")
    val type: Int = -1

    @field:JsonKey("n")
    val name: String? = null

    @field:JsonKey("a")
    val attribute: Int = 0

    /**
     * Private, so it is read only through equals, hashCode and toString.
     */
    @field:JsonKey("v")
    private val version: Int = 0

    override fun equals(other: Any?) = this === other || (other is ResourceEntry && type == other.type && name == other.name && attribute == other.attribute && version == other.version)

    /**
     * Chains the fields with factor 31, and a null name counts as 0. The defaults (type -1, null
     * name, attribute 0, version 0) give ((31*-1+0)*31+0)*31+0 = -29791.
     */
    override fun hashCode() = ((31 * type + (name?.hashCode() ?: 0)) * 31 + attribute) * 31 + version

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 114))
            .append(type).append(StringDecoder.decode(byteArrayOf(), 207))
            .append(name)
            .append(TextDecoder.decode(byteArrayOf(), 187)).append(attribute)
            .append(StringDecoder.decode(byteArrayOf(), 24)).append(version)
        return StringBuilders.finish(byteArrayOf(-14), 219, builder)
    }

}
