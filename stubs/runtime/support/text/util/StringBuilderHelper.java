// Stand-in for an outlined string helper of the code packer (not in the tree): it appends and logs plainly.
package runtime.support.text.util;

public final class StringBuilderHelper {
    public static String appendAll(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
