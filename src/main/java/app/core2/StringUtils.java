/*
 * Text checks: isValidText accepts a non-null string unless the whole string matches a pattern
 * from StringDecoder, and isEmpty treats null as empty.
 */
package app.core2;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.codec.text.decode.StringDecoder;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class StringUtils {
    public static boolean isValidText(String value) {
        return value != null && !value.matches(StringDecoder.decode(new byte[0], 206));
    }

    public static boolean isEmpty(@Nullable CharSequence cs) {
        return cs == null || cs.length() == 0;
    }
}
