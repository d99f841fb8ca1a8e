/*
 * Logger object whose tag is read from the mutable loaderName field, so reassigning the field
 * changes getTag.
 */
package app.image.loader

import app.log.core.LoggerBase
import shared.strings.codec.core.impl.StringDecoder

object DefaultLoader : LoggerBase() {

    override fun getTag(): String = loaderName


    @JvmField
    var loaderName: String = StringDecoder.decode(byteArrayOf(), 113)

}
