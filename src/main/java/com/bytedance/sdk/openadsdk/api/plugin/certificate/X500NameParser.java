/*
 * Extracts the value of one named attribute from an X.500 distinguished name, taken from an
 * X500Principal in a string format chosen in the constructor. findValue copies the name into chars
 * and walks it left to right. readKeyName reads each attribute name, then readQuotedValue,
 * readHexString or readUnquotedValue reads the value, picked by its first character. unescapeChar,
 * readUtf8Char and hexPairToByte decode backslash escapes. The readers share pos, tokenStart,
 * writePos and trailingEnd and rewrite chars in place, compacting unescaped text behind pos, so
 * chars is rebuilt on every findValue call. Malformed names raise IllegalStateException carrying
 * the name text.
 */
package com.bytedance.sdk.openadsdk.api.plugin.certificate;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import com.OOOo.o.O.ooO;

import javax.security.auth.x500.X500Principal;

public final class X500NameParser {

    private final String dn;

    private final int length;

    /**
     * Working copy of dn that the readers overwrite in place while unescaping and lowercasing.
     */
    private char[] chars;

    /**
     * Index of the character currently being read; it only moves forward during one findValue
     * call.
     */
    private int pos;

    /**
     * Start in chars of the key or value being read.
     */
    private int tokenStart;

    /**
     * End of the compacted output written so far; it never runs ahead of pos.
     */
    private int writePos;

    /**
     * Value of writePos before the latest run of spaces in an unquoted value, used to drop
     * trailing blanks.
     */
    private int trailingEnd;

    public X500NameParser(X500Principal x500Principal) {
        dn = x500Principal.getName(iLiLLi1I.iLiLLi1I(new byte[]{}, 25));
        length = dn.length();
    }

    /**
     * Returns the character escaped by the backslash at {@code pos}, decoding
     * hex-encoded UTF-8 sequences.
     */
    private char unescapeChar() {
        // Moves pos onto the character after the backslash; a backslash at the very end of the
        // name throws.
        if (++pos == length) {
            throw new IllegalStateException(iLiLLi1I.iLiLLi1I(new byte[]{}, 127) + dn);
        }
        // The listed special characters are returned literally. Any other character is taken as
        // the first of two hex digits starting a UTF-8 byte sequence. pos ends on the last
        // consumed character, so callers advance it once more.
        if (chars[pos] != ' ' && chars[pos] != '%' && chars[pos] != '\\' && chars[pos] != '_'
                && chars[pos] != '"' && chars[pos] != '#') {
            switch (chars[pos]) {
                case '*':
                case '+':
                case ',':
                case ';':
                case '<':
                case '=':
                case '>':
                    break;
                default: {
                    return readUtf8Char();
                }
            }
        }
        return chars[pos];
    }

    /**
     * Returns the value of the attribute as hex string
     */
    private String readHexString() {
        // pos is on the '#', and at least four more characters must exist.
        if (pos + 4 >= length) { // at least four characters must follow the '#'
            throw new IllegalStateException(ooO.iLiLLi1I(new byte[]{}, 183) + dn);
        }
        // tokenStart stays on the '#', so the returned text includes it.
        tokenStart = pos++;
        for (; pos != length && chars[pos] != '+' && chars[pos] != ','
                && chars[pos] != ';'; ++pos) {
            if (chars[pos] == ' ') {
                break;
            }
            // Uppercase hex digits are lowered in place, so the returned text is always lowercase.
            if (chars[pos] >= 'A' && chars[pos] <= 'F') {
                chars[pos] = (char) (chars[pos] - 'A' + 'a');
            }
        }
        writePos = pos;
        if (pos != length && chars[pos] == ' ') {
            // skip trailing whitespace
            ++pos;
            while (pos < length && chars[pos] == ' ') {
                ++pos;
            }
        }
        // hexLength counts the '#', so it must be odd and at least 5, meaning an even count of at
        // least four hex digits: '#0403' gives 5 and passes, '#040' gives 4 and throws.
        int hexLength = writePos - tokenStart;
        if (hexLength < 5 || (hexLength & 1) == 0) {
            throw new IllegalStateException(iLiLLi1I.iLiLLi1I(new byte[]{}, 92) + dn);
        }
        byte[] bytes = new byte[hexLength / 2];
        int index = tokenStart;
        ++index;
        // Each pair goes through hexPairToByte, so any non-hex character throws; the method
        // returns the '#'-prefixed text.
        for (int i = 0; i < bytes.length; ++i) {
            bytes[i] = (byte) hexPairToByte(index);
            index += 2;
        }
        return new String(chars, tokenStart, hexLength);
    }

    /**
     * Reads an unquoted value starting at {@code pos}, unescaping backslashed
     * characters and dropping trailing whitespace.
     */
    private String readUnquotedValue() {
        writePos = tokenStart = pos;
        while (pos < length) {
            char current = chars[pos];
            if (current != ' ') {
                if (current != ';') {
                    if (current == '\\') {
                        // unescapeChar leaves pos on the last character it consumed, so pos is
                        // stepped past it here.
                        chars[writePos++] = unescapeChar();
                        ++pos;
                    } else if (current == '+' || current == ',') {
                        break;
                    } else {
                        chars[writePos++] = chars[pos++];
                    }
                } else {
                    break;
                }
            } else {
                // trailingEnd marks where the value would end if these spaces prove to be
                // trailing; the spaces are copied meanwhile.
                trailingEnd = writePos;
                ++pos;
                for (chars[writePos++] = ' '; pos < length && chars[pos] == ' ';
                        chars[writePos++] = ' ',
                        ++pos) {
                }
                // A space run that reaches the end or a separator is dropped, so 'ab  ,' yields
                // 'ab'. Otherwise the inner spaces stay, as in 'a b', and reading continues.
                if (pos == length || chars[pos] == ',' || chars[pos] == '+' || chars[pos] == ';') {
                    return new String(chars, tokenStart, trailingEnd - tokenStart);
                }
            }
        }
        return new String(chars, tokenStart, writePos - tokenStart);
    }

    /**
     * Returns the string after the opening double quote at {@code pos} until the
     * double quote ({@code "}) closing the value. Skips whitespace after the closing
     * quote, and unescapes backslashed characters.
     */
    private String readQuotedValue() {
        // tokenStart is the first character after the opening quote; writeIndex compacts unescaped
        // characters behind pos.
        tokenStart = ++pos;
        int writeIndex = pos;
        while (true) {
            // A missing closing quote throws.
            if (pos == length) {
                throw new IllegalStateException(
                        iLiLLi1I.iLiLLi1I(new byte[]{}, 231) + dn);
            }
            if (chars[pos] == '"') {
                break;
            }
            if (chars[pos] == '\\') {
                chars[writeIndex] = unescapeChar();
            } else {
                chars[writeIndex] = chars[pos];
            }
            ++pos;
            ++writeIndex;
        }
        // Steps past the closing quote and any following spaces, leaving pos on a separator or the
        // end for findValue.
        ++pos;
        while (pos < length && chars[pos] == ' ') {
            ++pos;
        }
        return new String(chars, tokenStart, writeIndex - tokenStart);
    }

    /**
     * Returns the attribute name starting at {@code pos} up to the '=', ignoring
     * surrounding whitespace and a leading "OID." prefix. Null if no name is left.
     */
    private String readKeyName() {
        while (pos < length && chars[pos] == ' ') {
            ++pos;
        }
        if (pos == length) {
            return null; // empty string means we're done.
        }
        tokenStart = pos++;
        while (pos < length && chars[pos] != '=' && chars[pos] != ' ') {
            ++pos;
        }
        // Reaching the end without an '=' throws.
        if (pos >= length) {
            throw new IllegalStateException(ooO.iLiLLi1I(new byte[]{}, 41) + dn);
        }
        // writePos marks the end of the name, before any spaces ahead of '='.
        writePos = pos;
        if (chars[pos] == ' ') {
            while (pos < length && chars[pos] != '=' && chars[pos] == ' ') {
                ++pos;
            }
            if (chars[pos] != '=' || pos == length) {
                throw new IllegalStateException(ooO.iLiLLi1I(new byte[]{}, 0) + dn);
            }
        }
        // Steps past the '=' and any spaces, leaving pos on the value's first character.
        do {
            ++pos;
        } while (pos < length && chars[pos] == ' ');
        if (writePos - tokenStart > 4 && chars[tokenStart + 3] == '.'
                && (chars[tokenStart] == 'O' || chars[tokenStart] == 'o')
                && (chars[tokenStart + 1] == 'I' || chars[tokenStart + 1] == 'i')
                && (chars[tokenStart + 2] == 'D' || chars[tokenStart + 2] == 'd')) {
            tokenStart += 4;
        }
        return new String(chars, tokenStart, writePos - tokenStart);
    }

    /**
     * Reads a single UTF-8 character starting at {@code pos}.
     */
    private char readUtf8Char() {
        // pos is on the first hex digit, and after the increment it sits on the second.
        int head = hexPairToByte(pos);
        pos++;

        if (head < 128) {
            return (char) head;
        } else if (head < 192 || head > 247) {
            // Bad UTF-8 head byte
            return '?';
        }
        int result;
        int count;
        // A head byte of 192–223 starts a 2-byte sequence, 224–239 a 3-byte one and 240–247 a
        // 4-byte one. count is the number of continuation bytes, and the mask keeps the head's
        // payload bits.
        if (head <= 223) {
            count = 1;
            result = head & 0x1f;
        } else if (head <= 239) {
            count = 2;
            result = head & 0x0f;
        } else {
            count = 3;
            result = head & 0x07;
        }

        // Each continuation must be another backslash plus two hex digits. For '\C3\A9', head 0xC3
        // gives count 1 and result 3; 0xA9 passes the 10xxxxxx check, and (3 << 6) + 0x29 = 233,
        // 'é'.
        for (int i = 0; i < count; i++) {
            pos++;
            if (pos == length || chars[pos] != '\\') {
                // Bad UTF-8 segment
                return '?';
            }
            pos++;

            int next = hexPairToByte(pos);
            pos++;
            if ((next & 0xC0) != 0x80) {
                // Bad UTF-8 hex byte
                return '?';
            }
            result = (result << 6) + (next & 0x3f);
        }

        return (char) result;
    }

    /**
     * Returns a byte from two characters at {@code pos} and {@code pos + 1} in {@code
     * chars}.
     */
    private int hexPairToByte(int index) {
        // check for length
        if (index + 1 >= length) {
            throw new IllegalStateException(iLiLLi1I.iLiLLi1I(new byte[]{}, 148) + dn);
        }

        // Digits in either case are accepted: 'A9' gives 10 << 4 | 9 = 169.
        int high;
        if (chars[index] >= '0' && chars[index] <= '9') {
            high = chars[index] - '0';
        } else if (chars[index] >= 'a' && chars[index] <= 'f') {
            high = chars[index] - 'a' + 10;
        } else if (chars[index] >= 'A' && chars[index] <= 'F') {
            high = chars[index] - 'A' + 10;
        } else {
            throw new IllegalStateException(ooO.iLiLLi1I(new byte[]{}, 226) + dn);
        }

        // Convert the second character into an int.
        int low;
        if (chars[++index] >= '0' && chars[index] <= '9') {
            low = chars[index] - '0';
        } else if (chars[index] >= 'a' && chars[index] <= 'f') {
            low = chars[index] - 'a' + 10;
        } else if (chars[index] >= 'A' && chars[index] <= 'F') {
            low = chars[index] - 'A' + 10;
        } else {
            throw new IllegalStateException(iLiLLi1I.iLiLLi1I(new byte[]{}, 109) + dn);
        }

        // Compute the byte value. Note that it is legal to have leading
        // 0 values.
        return high << 4 | low;
    }

    /**
     * Find the value for the key specified
     *
     * @throws IllegalStateException if the name is malformed
     */
    public String findValue(String attributeType) {
        // Resets all shared state and takes a fresh copy of dn, since earlier calls rewrote chars.
        pos = tokenStart = writePos = trailingEnd = 0;
        chars = dn.toCharArray();
        String key = readKeyName();
        if (key == null) {
            return null;
        }
        do {
            if (pos == length) {
                return null;
            }
            String value;
            // A '+', ',' or ';' right after '=' means an empty value, and pos stays on that
            // separator.
            switch (chars[pos]) {
                case '"': {
                    value = readQuotedValue();
                    break;
                }
                case '#': {
                    value = readHexString();
                    break;
                }
                case '+':
                case ',':
                case ';': {
                    value = "";
                    break;
                }
                default: {
                    value = readUnquotedValue();
                }
            }

            // Names compare ignoring case, and the first match in order is returned, so with
            // repeated attributes only the first counts.
            if (attributeType.equalsIgnoreCase(key)) {
                return value;
            } else if (pos >= length) {
                return null;
            } else if (chars[pos] == ',' || chars[pos] == ';' || chars[pos] == '+') {
                ++pos;
                key = readKeyName();
            } else {
                throw new IllegalStateException(ooO.iLiLLi1I(new byte[]{}, 255) + dn);
            }
        } while (key != null);
        // Reached when a separator is followed only by spaces, so readKeyName finds no further
        // name.
        throw new IllegalStateException(iLiLLi1I.iLiLLi1I(new byte[]{}, 136) + dn);
    }
}
