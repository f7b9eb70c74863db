/*
 * Persists a string-keyed map of primitive values and string sets as an XML file, and reads it
 * back. write first passes the map through MapCodec.encode, then writes one child element per
 * entry under a single root element. Each element carries the key as an attribute and the value
 * either as an attribute or as text. read walks the file with a pull parser, rebuilds the map and
 * hands it to MapCodec.decode. Both directions use the same config and keepExisting, so a reader
 * and writer must be built with matching settings to round-trip data.
 */
package com.bytedance.sdk.component.storage2;

import app.util.message.MessageHelper;

import shield.runtime.strings.table.data.PlaceholderStub;

import android.util.Xml;

import com.protect.strings.core.StringDecoder;
import com.bytedance.sdk.component.codec.base64.MapCodec;
import com.bytedance.sdk.component.service.config.StoreConfig;
import com.bytedance.sdk.component.storage.FileMapCodec;
import com.bytedance.sdk.component.storage.FileMapStore;
import com.bytedance.sdk.component.utils.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class XmlStorage implements FileMapStore, FileMapCodec {

  /**
   * Passed unchanged to MapCodec on both encode and decode; this class never inspects it.
   */
  private final StoreConfig config;
  /**
   * Forwarded to MapCodec alongside config; the single-argument constructor fixes it to false.
   */
  private final boolean keepExisting;

  public XmlStorage(StoreConfig config) {
    this.config = config;
    keepExisting = false;
  }


  public XmlStorage(StoreConfig config, boolean keepExisting) {
    this.config = config;
    this.keepExisting = keepExisting;
  }

  @Override
  public Map<String, Object> read(File file) {
    Map<String, Object> result = new HashMap<>();

    if (!file.exists()) {
      return result;
    }
    if (!file.canRead()) {
      LogUtils.log(PlaceholderStub.decode(new byte[]{}, 7),
              PlaceholderStub.decode(new byte[]{}, 233) + file);
      return result;
    }

    InputStream fis = null;
    try {
      fis = new FileInputStream(file);

      XmlPullParser parser = Xml.newPullParser();
      parser.setInput(fis, null);
      int type;
      // The loop reads the current event before calling next, so readValue and readStringSet may
      // move the parser forward. For example, nextText leaves it on the closing tag, which the
      // trailing next then skips.
      while ((type = parser.getEventType()) != XmlPullParser.END_DOCUMENT) {
        if (type == XmlPullParser.START_TAG) {
          String tagName = parser.getName();
          if (PlaceholderStub.decode(new byte[]{}, 212).equals(tagName) || PlaceholderStub.decode(new byte[]{}, 144).equals(tagName) || PlaceholderStub.decode(new byte[]{}, 58).equals(tagName) ||
                  StringDecoder.decode(new byte[]{}, 179).equals(tagName) || PlaceholderStub.decode(new byte[]{}, 251).equals(tagName) ||
                  StringDecoder.decode(new byte[]{}, 135).equals(tagName)) {
            String key = parser.getAttributeValue(null, StringDecoder.decode(new byte[]{}, 231));
            Object value = readValue(parser, tagName);
            // An entry is dropped if its key attribute is absent or readValue returns null for
            // that tag.
            if (key != null && value != null) {
              result.put(key, value);
            }
          }
        }
        parser.next();
      }
    } catch (Exception e) {
      // Ignore
    } finally {
      if (fis != null) {
        try {
          fis.close();
        } catch (IOException ignored) {
        }
      }
    }

    return new MapCodec().decode(result,config,keepExisting);
  }

  /**
   * Returns the value for one element whose start tag is current. A string comes from its text
   * content, and a number or boolean comes from an attribute. A missing or malformed number
   * attribute throws, which aborts the whole read in read. A missing boolean attribute parses as
   * false.
   */
  private Object readValue(XmlPullParser parser, String tagName)
          throws XmlPullParserException, IOException {

    if (StringDecoder.decode(new byte[]{}, 93).equals(tagName)) {
      return parser.nextText();
    }
    if (StringDecoder.decode(new byte[]{}, 75).equals(tagName)) {
      return Integer.parseInt(parser.getAttributeValue(null, PlaceholderStub.decode(new byte[]{}, 48)));
    }
    if (StringDecoder.decode(new byte[]{}, 139).equals(tagName)) {
      return Long.parseLong(parser.getAttributeValue(null, StringDecoder.decode(new byte[]{}, 200)));
    }
    if (StringDecoder.decode(new byte[]{}, 30).equals(tagName)) {
      return Float.parseFloat(parser.getAttributeValue(null, StringDecoder.decode(new byte[]{}, 24)));
    }
    if (PlaceholderStub.decode(new byte[]{}, 194).equals(tagName)) {
      return Boolean.parseBoolean(parser.getAttributeValue(null, PlaceholderStub.decode(new byte[]{}, 197)));
    }
    if (PlaceholderStub.decode(new byte[]{}, 245).equals(tagName)) {
      return readStringSet(parser);
    }
    return null;
  }

  /**
   * Starts on the set's own start tag and advances until the matching end tag. Each child element
   * with the expected name adds its text, and duplicate texts collapse because the result is a
   * HashSet.
   */
  private Set<String> readStringSet(XmlPullParser parser)
          throws XmlPullParserException, IOException {

    Set<String> result = new HashSet<>();
    int type;
    while ((type = parser.getEventType()) != XmlPullParser.END_TAG ||
            !PlaceholderStub.decode(new byte[]{}, 51).equals(parser.getName())) {
      if (type == XmlPullParser.START_TAG &&
              PlaceholderStub.decode(new byte[]{}, 154).equals(parser.getName())) {
        result.add(parser.nextText());
      }
      parser.next();
    }
    return result;
  }

  /**
   * Values of any type not listed here, including null, produce no element, so they vanish on the
   * next read. String and set-member text goes through escapeXml before reaching the serializer.
   */
  private void writeEntry(String name, Object value, XmlSerializer out)
          throws IOException {

    if (value instanceof String) {
      out.startTag(null, PlaceholderStub.decode(new byte[]{}, 56));
      out.attribute(null, StringDecoder.decode(new byte[]{}, 194), name);
      out.text(escapeXml((String) value));
      out.endTag(null, StringDecoder.decode(new byte[]{}, 154));
    } else if (value instanceof Integer) {
      writeInt(name, (Integer) value, out);
    } else if (value instanceof Long) {
      writeLong(name, (Long) value, out);
    } else if (value instanceof Float) {
      writeFloat(name, (Float) value, out);
    } else if (value instanceof Double) {
      writeDouble(name, (Double) value, out);
    } else if (value instanceof Boolean) {
      writeBoolean(name, (Boolean) value, out);
    } else if (value instanceof Set) {
      writeStringSet(name, (Set) value, out);
    }
  }

  private void writeInt(String name, Integer value, XmlSerializer out)
          throws IOException {
    out.startTag(null, StringDecoder.decode(new byte[]{}, 89));
    out.attribute(null, PlaceholderStub.decode(new byte[]{}, 153), name);
    out.attribute(null, PlaceholderStub.decode(new byte[]{}, 21),
            Integer.toString(value));
    out.endTag(null, PlaceholderStub.decode(new byte[]{}, 64));
  }

  private void writeLong(String name, Long value, XmlSerializer out)
          throws IOException {
    out.startTag(null, PlaceholderStub.decode(new byte[]{}, 125));
    out.attribute(null, PlaceholderStub.decode(new byte[]{}, 108), name);
    out.attribute(null, StringDecoder.decode(new byte[]{}, 250),
            Long.toString(value));
    out.endTag(null, PlaceholderStub.decode(new byte[]{}, 75));
  }

  private void writeFloat(String name, Float value, XmlSerializer out)
          throws IOException {
    out.startTag(null, StringDecoder.decode(new byte[]{}, 240));
    out.attribute(null, PlaceholderStub.decode(new byte[]{}, 177), name);
    out.attribute(null, PlaceholderStub.decode(new byte[]{}, 24),
            Float.toString(value));
    out.endTag(null, PlaceholderStub.decode(new byte[]{}, 80));
  }

  private void writeDouble(String name, Double value, XmlSerializer out)
          throws IOException {
    out.startTag(null, StringDecoder.decode(new byte[]{}, 157));
    out.attribute(null, PlaceholderStub.decode(new byte[]{}, 169), name);
    out.attribute(null, StringDecoder.decode(new byte[]{}, 55),
            Double.toString(value));
    out.endTag(null, PlaceholderStub.decode(new byte[]{}, 134));
  }

  private void writeBoolean(String name, Boolean value, XmlSerializer out)
          throws IOException {
    out.startTag(null, StringDecoder.decode(new byte[]{}, 214));
    out.attribute(null, StringDecoder.decode(new byte[]{}, 73), name);
    out.attribute(null, StringDecoder.decode(new byte[]{}, 24),
            Boolean.toString(value));
    out.endTag(null, StringDecoder.decode(new byte[]{}, 183));
  }

  private void writeStringSet(String name, Set<String> strings,
                              XmlSerializer out) throws IOException {
    out.startTag(null, PlaceholderStub.decode(new byte[]{}, 137));
    out.attribute(null, PlaceholderStub.decode(new byte[]{}, 171), name);

    // Elements are written in the set's iteration order, which read does not rely on.
    for (String val : strings) {
      out.startTag(null, StringDecoder.decode(new byte[]{}, 93));
      out.text(escapeXml(val));
      out.endTag(null, StringDecoder.decode(new byte[]{}, 46));
    }
    out.endTag(null, StringDecoder.decode(new byte[]{}, 173));
  }


  @Override
  public void write(Map<String, Object> data, File file) throws IOException {

    if (file == null) {
      return;
    }
    if (data == null) {
      data = new HashMap<>();
    }
    file.getParentFile().mkdirs();
    try {
      file.createNewFile();
    } catch (IOException e) { }

    // Encoding happens before the stream is opened, so the file is only rewritten with data that
    // has already been through MapCodec.
    data = new MapCodec().encode(data, config, keepExisting);
    FileOutputStream fos = null;
    try {
      fos = new FileOutputStream(file);
      XmlSerializer out = Xml.newSerializer();
      out.setOutput(fos, StringDecoder.decode(new byte[]{}, 170));
      out.startDocument(null, Boolean.TRUE);
      out.setFeature(PlaceholderStub.decode(new byte[]{}, 58), true);

      out.startTag(null, StringDecoder.decode(new byte[]{}, 200));
      for (String key : data.keySet()) {
        // Null keys are skipped because the key becomes a required attribute that read needs to
        // restore the entry.
        if (key == null) {
          continue;
        }
        Object val = data.get(key);
        writeEntry(key, val, out);
      }
      out.endTag(null, StringDecoder.decode(new byte[]{}, 22));
      out.endDocument();
    } catch (Exception e) {
      LogUtils.log(PlaceholderStub.decode(new byte[]{}, 126),
              StringDecoder.decode(new byte[]{}, 222), e
      );
    } finally {
      if (fos != null) {
        try {
          fos.close();
        } catch (Exception e) { }
      }
    }
  }

  private String escapeXml(String input) {

    if (input == null) return null;

    StringBuilder out = null;
    char c;
    int len = input.length();

    for (int i = 0; i < len; i++) {
      c = input.charAt(i);
      // Tab, line feed, carriage return and the two listed ranges pass through unchanged;
      // surrogates (0xD800 to 0xDFFF) fall outside and reach the switch.
      if ((c >= 0x20 && c <= 0xD7FF) || (c >= 0xE000 && c <= 0xFFFD) ||
              c == 0x9 || c == 0xA || c == 0xD) {
        if (out != null) out.append(c);
        continue;
      }

      if (out == null) {
        out = new StringBuilder();
        if (i > 0) out.append(input.substring(0, i));
      }

      switch (c) {
        case '"':
          out.append(StringDecoder.decode(new byte[]{}, 173));
          break;
        case '\'':
          out.append(PlaceholderStub.decode(new byte[]{}, 181));
          break;
        case '<':
          out.append(StringDecoder.decode(new byte[]{}, 4));
          break;
        case '>':
          out.append(StringDecoder.decode(new byte[]{}, 59));
          break;
        case '&':
          out.append(PlaceholderStub.decode(new byte[]{}, 91));
          break;
        default:
          // A high surrogate followed by a low surrogate is copied as a pair, and i skips the low
          // half. A high surrogate that is last in the string falls through to the default
          // handling below.
          if (Character.isHighSurrogate(c)) {
            if (i + 1 < len) {
              char d = input.charAt(i + 1);
              if (Character.isLowSurrogate(d)) {
                out.append(c);
                out.append(d);
                i += 1;
              }
              // A high surrogate without a following low surrogate is dropped
              break;
            }
          }
          // Any other disallowed character, such as a lone low surrogate or a control character,
          // is passed with the builder to MessageHelper.appendEncoded and then followed by a fixed
          // string.
          MessageHelper.appendEncoded(new byte[]{}, 196, out, c);
          out.append(StringDecoder.decode(new byte[]{}, 38));
          break;
      }
    }

    return out != null ? out.toString() : input;
  }

}
