/*
 * Holds the three pattern strings that DateTimeWidget uses to format time, date and weekday.
 */
package app.widget.clock

import app.text.codec.strings.decode.TextDecoder
import support.text.StringDecoder

class DateFormats {
    var timeFormat = TextDecoder.decode(byteArrayOf(), 108)

    var dateFormat = TextDecoder.decode(byteArrayOf(), 84)

    var weekdayFormat = StringDecoder.decode(byteArrayOf(), 44)
}
