// Stand-in for an outlined string helper of the code packer (not in the tree): it appends and logs plainly.
package protect.runtime.log.util;

public final class LogHelper {
    public static void appendAndLog(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        android.util.Log.d(tag, builder.toString());
    }
}
