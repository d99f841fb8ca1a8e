/*
 * Supplies Gson with the JSON member name for each reflected field, taken from the value of a
 * Common annotation on that field. The value is looked up in several hash-keyed tables of decoded
 * names and, between the first table and the rest, in KeyAliases; the first lookup that yields a
 * name wins. A field with no Common annotation, or whose value matches nothing, keeps its own
 * declared name. The class holds no state, so one instance can serve any number of fields.
 */
package ad.config

import app.feature.home.data.ad.KeyAliases
import app.util.text.encoding.decoder.StringDecoder
import com.google.gson.FieldNamingStrategy
import lib.crypto.TextCipher
import support.core.collection.array.ArrayViews
import java.lang.reflect.Field

/**
 * Gson uses the string returned by translateName as the JSON key for the given field.
 */
class AnnotationFieldNamingStrategy : FieldNamingStrategy {

    /**
     * Resolves a name in a fixed order: the first hash table, then KeyAliases.resolve, then three
     * more hash tables, each tried only while the name is still null.
     */
    override fun translateName(field: Field): String {
        val declaredAnnotations = field.declaredAnnotations
        // Every directly declared annotation is checked, but only Common ones take part; the first
        // Common annotation that resolves to a name ends the search.
        for (annotation in ArrayViews.elements(declaredAnnotations)) {
            if (annotation is Common) {
                // The annotation's value is the lookup key for every table and for KeyAliases.
                val annotationField = annotation.value
                // Known aliases map to key names that are decoded in place (each byte XORed with the one before it).
                var resolved: String? = when (annotationField.hashCode()) {
                    // The when on hashCode only narrows the choice; the equals check against the
                    // decoded string confirms the match, since distinct strings can share a hash
                    // code.
                    97 -> if (annotationField == StringDecoder.decode(byteArrayOf(), 228)) {
                        val bs = byteArrayOf()
                        // Walking indices downward means bs[index - 1] still holds its encoded
                        // byte when it is used; an upward walk would XOR with bytes already
                        // decoded and give different output.
                        for (index in 12 downTo 1) {
                            bs[index] = (bs[index].toInt() xor bs[index - 1].toInt()).toByte()
                        }
                        // Index 0 has no predecessor, so the loop stops at 1 and the first byte is
                        // XORed with a fixed key instead.
                        bs[0] = (187 xor bs[0].toInt()).toByte()
                        // The restored bytes are read as UTF-8; the loop bound sets the length,
                        // here 13 bytes for indices 0 through 12.
                        String(bs, Charsets.UTF_8)
                    } else {
                        // A hash hit whose string differs yields null, so the lookup falls through
                        // to KeyAliases and the later tables.
                        null
                    }
                    98 -> if (annotationField == TextCipher.decode(byteArrayOf(), 185)) {
                        val bs = byteArrayOf()
                        for (index in 10 downTo 1) {
                            bs[index] = (bs[index].toInt() xor bs[index - 1].toInt()).toByte()
                        }
                        bs[0] = (42 xor bs[0].toInt()).toByte()
                        String(bs, Charsets.UTF_8)
                    } else {
                        null
                    }
                    99 -> if (annotationField == TextCipher.decode(byteArrayOf(), 125)) {
                        val bs = byteArrayOf()
                        for (index in 9 downTo 1) {
                            bs[index] = (bs[index].toInt() xor bs[index - 1].toInt()).toByte()
                        }
                        bs[0] = (106 xor bs[0].toInt()).toByte()
                        String(bs, Charsets.UTF_8)
                    } else {
                        null
                    }
                    100 -> if (annotationField == TextCipher.decode(byteArrayOf(), 86)) {
                        val bs = byteArrayOf()
                        for (index in 10 downTo 1) {
                            bs[index] = (bs[index].toInt() xor bs[index - 1].toInt()).toByte()
                        }
                        bs[0] = (78 xor bs[0].toInt()).toByte()
                        String(bs, Charsets.UTF_8)
                    } else {
                        null
                    }
                    else -> null
                }
                // KeyAliases is consulted only after the first table fails, so a value found in
                // both resolves to the first table's name.
                if (resolved == null) {
                    resolved = KeyAliases.resolve(annotationField)
                }
                // Each later block runs only while resolved is still null, keeping the same
                // precedence: an earlier source always wins over a later one.
                if (resolved == null) {
                    resolved = when (annotationField.hashCode()) {
                        3459 -> if (annotationField == TextCipher.decode(byteArrayOf(), 0)) {
                            val bs = byteArrayOf()
                            for (index in 8 downTo 1) {
                                bs[index] = (bs[index].toInt() xor bs[index - 1].toInt()).toByte()
                            }
                            bs[0] = (103 xor bs[0].toInt()).toByte()
                            String(bs, Charsets.UTF_8)
                        } else {
                            null
                        }
                        3490 -> if (annotationField == TextCipher.decode(byteArrayOf(), 48)) {
                            val bs = byteArrayOf()
                            for (index in 13 downTo 1) {
                                bs[index] = (bs[index].toInt() xor bs[index - 1].toInt()).toByte()
                            }
                            bs[0] = (242 xor bs[0].toInt()).toByte()
                            String(bs, Charsets.UTF_8)
                        } else {
                            null
                        }
                        3521 -> if (annotationField == StringDecoder.decode(byteArrayOf(), 76)) {
                            val bs = byteArrayOf()
                            for (index in 8 downTo 1) {
                                bs[index] = (bs[index].toInt() xor bs[index - 1].toInt()).toByte()
                            }
                            bs[0] = (33 xor bs[0].toInt()).toByte()
                            String(bs, Charsets.UTF_8)
                        } else {
                            null
                        }
                        else -> null
                    }
                }
                if (resolved == null) {
                    resolved = when (annotationField.hashCode()) {
                        3552 -> if (annotationField == TextCipher.decode(byteArrayOf(), 139)) {
                            val bs = byteArrayOf()
                            for (index in 10 downTo 1) {
                                bs[index] = (bs[index].toInt() xor bs[index - 1].toInt()).toByte()
                            }
                            bs[0] = (120 xor bs[0].toInt()).toByte()
                            String(bs, Charsets.UTF_8)
                        } else {
                            null
                        }
                        3583 -> if (annotationField == TextCipher.decode(byteArrayOf(), 205)) {
                            val bs = byteArrayOf()
                            // With 6 downTo 1 the decoded name here is 7 bytes long, the shortest
                            // of all the tables.
                            for (index in 6 downTo 1) {
                                bs[index] = (bs[index].toInt() xor bs[index - 1].toInt()).toByte()
                            }
                            bs[0] = (191 xor bs[0].toInt()).toByte()
                            String(bs, Charsets.UTF_8)
                        } else {
                            null
                        }
                        else -> null
                    }
                }
                if (resolved == null) {
                    resolved = when (annotationField.hashCode()) {
                        3614 -> if (annotationField == TextCipher.decode(byteArrayOf(), 221)) {
                            val bs = byteArrayOf()
                            for (index in 7 downTo 1) {
                                bs[index] = (bs[index].toInt() xor bs[index - 1].toInt()).toByte()
                            }
                            bs[0] = (53 xor bs[0].toInt()).toByte()
                            String(bs, Charsets.UTF_8)
                        } else {
                            null
                        }
                        3645 -> if (annotationField == StringDecoder.decode(byteArrayOf(), 180)) {
                            val bs = byteArrayOf()
                            for (index in 8 downTo 1) {
                                bs[index] = (bs[index].toInt() xor bs[index - 1].toInt()).toByte()
                            }
                            bs[0] = (107 xor bs[0].toInt()).toByte()
                            String(bs, Charsets.UTF_8)
                        } else {
                            null
                        }
                        else -> null
                    }
                }
                // A Common annotation whose value matches nothing does not end the loop; the
                // search moves on to the field's remaining annotations.
                if (resolved != null) {
                    return resolved
                }
            }
        }
        // With no resolving Common annotation, Gson gets the field's declared name, the same key
        // it would use with no naming strategy.
        return field.name
    }
}
