// Stand-in for an outlined string helper of the code packer (not in the tree): it appends and logs plainly.
package runtime.text.builder.helper;

public final class StringBuilderHelper {
    public static String appendAndBuild(StringBuilder builder, Object value, char last) {
        return builder.append(value).append(last).toString();
    }

    public static StringBuilder newBuilderWithString(String text) {
        return new StringBuilder(text);
    }
}
