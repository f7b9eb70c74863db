/*
 * Pulls events from binary XML read through BinaryReader, handling one or more chunks per next()
 * call. The first call checks the file header word, skips its size and loads the StringPool that
 * later resolves attribute names and string values. parse then reads chunk types, skips
 * resource-ID chunks and tracks namespace chunks in NamespaceStack. It returns on start tags, end
 * tags and text. setInput must come before next(), and reset() closes the stream and clears state
 * so the parser can be reused.
 */
package com.bytedance.pangle.manifest.axml;

import protect.strings.builder.decode.core.StringBuilderDecoder;
import protect.strings.bytes.decode.core.ByteArrayStringDecoder;

import android.util.TypedValue;

import com.cipher.text.codec.StringDecoder;

import java.io.IOException;
import java.io.InputStream;

public class AxmlParser {
    
    /**
     * CHUNK_XML_START_NAMESPACE equals CHUNK_XML_FIRST and CHUNK_XML_TEXT equals CHUNK_XML_LAST,
     * so the range check in parse admits exactly the span from start-namespace to text.
     */
    private static final int CHUNK_AXML_FILE = 524291;
    private static final int CHUNK_RESOURCEIDS = 524672;
    private static final int CHUNK_XML_END_NAMESPACE = 1048833;
    private static final int CHUNK_XML_END_TAG = 1048835;
    private static final int CHUNK_XML_FIRST = 1048832;
    private static final int CHUNK_XML_LAST = 1048836;
    private static final int CHUNK_XML_START_NAMESPACE = 1048832;
    private static final int CHUNK_XML_START_TAG = 1048834;
    private static final int CHUNK_XML_TEXT = 1048836;
    
    /**
     * The event codes are instance fields set to 0 through 4 in the constructor; state holds one
     * of them, or -1 before the first event.
     */
    public int START_DOCUMENT;
    public int END_DOCUMENT;
    public int START_TAG;
    public int END_TAG;
    public int TEXT;
    
    private StringPool strings;
    private BinaryReader reader;
    
    /**
     * attributes for start-tag chunks are 5 values each.
     */
    private int[] attributes;
    
    /**
     * Current event.
     *
     * @see #next()
     */
    private int state;
    
    private final NamespaceStack namespaces;
    /**
     * Set on an end tag so the pop happens at the start of the following next() call, after the
     * caller has already seen END_TAG.
     */
    private boolean pendingNamespacePop;
    
    /**
     * True only once the header and string pool have been read; reset does nothing while it is
     * false.
     */
    private boolean opened = false;
    
    public AxmlParser() {
        this.namespaces = new NamespaceStack();
        this.START_DOCUMENT = 0;
        this.END_DOCUMENT = 1;
        this.START_TAG = 2;
        this.END_TAG = 3;
        this.TEXT = 4;
        this.resetState();
    }
    
    /**
     * Returns -1 outside a start tag, so callers should loop over attributes only on START_TAG.
     */
    public int getAttributeCount() {
        if (this.state != START_TAG) {
            return -1;
        }
        return this.attributes.length / 5;
    }
    
    private int attributeOffset(int index) {
        if (this.state != START_TAG) {
            throw new IndexOutOfBoundsException(ByteArrayStringDecoder.decode(new byte[]{}, 237));
        }
        // Each attribute takes five ints, so index 2 starts at offset 10.
        int offset = index * 5;
        if (offset >= this.attributes.length) {
            StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, 161)).append(index);
            throw new IndexOutOfBoundsException(StringBuilderDecoder.appendDecoded(new byte[]{}, 148, builder));
        }
        return offset;
    }
    
    public String getAttributeName(int index) {
        int offset = this.attributeOffset(index);
        // Slot 1 holds the name's string-pool index; -1 there means no name and yields an empty
        // string.
        int value = this.attributes[offset + 1];
        if (value == -1) {
            return "";
        }
        return this.strings.get(value);
    }
    
    public int getAttributeType(int index) {
        int offset = this.attributeOffset(index);
        return this.attributes[offset + 3];
    }
    
    public int getAttributeData(int index) {
        int offset = this.attributeOffset(index);
        return this.attributes[offset + 4];
    }
    
    public String getAttributeStringValue(int index) {
        int offset = this.attributeOffset(index);
        if (this.attributes[offset + 3] == TypedValue.TYPE_STRING) {
            // Slot 2 holds the string-pool index of the raw value, read only when the type slot
            // says TYPE_STRING.
            int valueIdx = this.attributes[offset + 2];
            return this.strings.get(valueIdx);
        }
        return "";
    }
    
    public void setInput(InputStream stream) {
        // Any earlier input is closed first; a null stream leaves reader null, so next() then
        // throws.
        this.reset();
        if (stream != null) {
            this.reader = new BinaryReader(stream);
        }
    }
    
    /**
     * reset parser
     */
    public void reset() {
        if (this.opened) {
            this.opened = false;
            this.reader.close();
            this.strings = null;
            this.reader = null;
            this.namespaces.clear();
            this.resetState();
        }
    }
    
    /**
     * Get the next parser event.
     */
    public int next() throws IOException {
        try {
            if (this.reader == null) {
                throw new IOException(ByteArrayStringDecoder.decode(new byte[]{}, 226));
            }
            this.parse();
            return this.state;
        } catch (IOException e) {
            // Close the stream and reset the parser on a read error.
            this.reset();
            throw e;
        }
    }
    
    private void parse() throws IOException {
        if (this.strings == null) {
            // The first call must see the file header word; the size word after it is skipped and
            // the string pool is loaded before any chunk.
            this.reader.expectInt(CHUNK_AXML_FILE);
            this.reader.skipInt();
            this.strings = StringPool.read(this.reader);
            this.namespaces.init();
            this.opened = true;
        }
    
        // The event returned by the previous call decides how to go on.
        int previousState = state;
        if (previousState == END_DOCUMENT) return;
    
        // On the first pass previousState is -1, and the first start-tag type is only peeked so
        // START_DOCUMENT can be returned; the next call fakes that type and reads the body.
        resetState();
    
        while (true) {
            if (pendingNamespacePop) {
                pendingNamespacePop = false;
                namespaces.popPending();
            }
        
            // The document ends after an end tag once the namespace stack is at depth 1 with
            // nothing in it; no closing chunk is read.
            if (previousState == END_TAG && namespaces.depth() == 1 && namespaces.count() == 0) {
                state = END_DOCUMENT;
                return;
            }
        
            int event;
            if (previousState == START_DOCUMENT) {
                // Fake event, see CHUNK_XML_START_TAG handler
                event = CHUNK_XML_START_TAG;
            } else {
                event = reader.readInt();
            }
            if (event == CHUNK_RESOURCEIDS) {
                // Chunk: RESOURCEIDS, read and discarded
                int chunkSize = reader.readInt();
                // The size counts the type and size words already read, so 24 bytes leave 24/4 - 2
                // = 4 IDs to discard; sizes under 8 or not a multiple of 4 are rejected.
                if (chunkSize < 8 || (chunkSize % 4) != 0) {
                    StringBuilder builder = new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 251)).append(chunkSize);
                    throw new IOException(StringBuilderDecoder.concatDecoded(new byte[]{}, 233, builder));
                }
                reader.readIntArray(chunkSize / 4 - 2);
                continue;
            }
        
            if (event < CHUNK_XML_FIRST || event > CHUNK_XML_LAST) {
                StringBuilder builder = new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 6)).append(event);
                throw new IOException(StringBuilderDecoder.appendDecoded(new byte[]{89, 119}, 110, builder));
            }
        
            // Fake START_DOCUMENT event.
            if (event == CHUNK_XML_START_TAG && previousState == -1) {
                state = START_DOCUMENT;
                // This event has no data, so return it earlier than
                // all others. This is needed because the actual data for
                // this chunk comes afterwards.
                return;
            }
        
            // Common header.
            reader.skipInt();
            reader.readInt();
            reader.skipInt();
        
            if (event == CHUNK_XML_START_NAMESPACE || event == CHUNK_XML_END_NAMESPACE) {
                if (event == CHUNK_XML_START_NAMESPACE) {
                    int prefix = reader.readInt();
                    int uri = reader.readInt();
                    namespaces.push(prefix, uri);
                } else {
                    reader.skipInt();
                    reader.skipInt();
                    namespaces.pop();
                }
                continue;
            }
        
            if (event == CHUNK_XML_START_TAG) {
                reader.readInt();
                reader.readInt();
                reader.skipInt();
            
                // Only the low 16 bits of this word give the attribute count.
                int attributeCount = reader.readInt() & 0xFFFF;
                reader.readInt();
            
                attributes = reader.readIntArray(attributeCount * 5);
            
                // Keep only the high byte of each attribute's type field.
                for (int i = 3; i < attributes.length; i += 5) {
                    // A type word of 0x03000008 becomes 3, which is TypedValue.TYPE_STRING.
                    attributes[i] = attributes[i] >>> 24;
                }
            
                namespaces.init();
                state = START_TAG;
                return;
            }
        
            if (event == CHUNK_XML_END_TAG) {
                reader.readInt();
                reader.readInt();
                state = END_TAG;
                // prepare pending tag ends
                pendingNamespacePop = true;
                return;
            }
        
            // Text chunks are consumed but their content is not kept; only the TEXT event is
            // reported.
            if (event == CHUNK_XML_TEXT) {
                reader.readInt();
                reader.skipInt();
                reader.skipInt();
                state = TEXT;
                return;
            }
        }
    }
    
    /**
     * Reset parser to uninitialized state.
     */
    private void resetState() {
        // With state at -1, the attribute accessors throw and getAttributeCount returns -1 until
        // the next start tag.
        this.attributes = null;
        this.state = -1;
    }
    
}
