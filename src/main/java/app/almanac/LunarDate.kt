/*
 * Mutable holder of year, month, day and weekday as plain Ints, compared field by field through
 * the data class.
 */
package app.almanac

import app.security.strings.codec.core.StringCipher
import com.guard.strings.runtime.StringDecoder

data class LunarDate(
    var year: Int,
    var month: Int,
    var day: Int,
    var weekday: Int
) {

    override fun toString(): String {
        // No range is checked, so zero or negative values print as given.
        return StringCipher.decode(byteArrayOf(), 135) + year +
                StringDecoder.decode(byteArrayOf(), 114) + month +
                StringDecoder.decode(byteArrayOf(), 27) + day +
                StringDecoder.decode(byteArrayOf(), 243) + weekday +
                ')'
    }

    companion object
}
