/*
 * Chooses, by file name, whether to rewrite a resource table through ArscParser or a binary XML
 * file through BinaryXmlRewriter; both change the given bytes through an IdMapper. It also holds
 * helpers that ArscParser calls: reading the stream offset, remapping one ID into the byte array,
 * and reordering 20-byte table records by their new IDs.
 */
package com.bytedance.pangle.res.arsc;

import guard.runtime.text.codec.basic.StringDecoder;

import android.text.TextUtils;

import com.shield.strings.table.TextDecoder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

/**
 * resources.arsc解析 原理详见.arsc文件格式每个chunk的数据结构
 */

public class ResourceChunks {


    public static void parseByName(String fileName, byte[] origin, IdMapper mapper) throws Throwable {
        // Empty names, and names the mapper rejects, leave the bytes untouched. Because && binds
        // tighter than ||, the middle branch needs both the suffix and prefix tests to pass, or
        // else the name must equal the third string.
        if (TextUtils.isEmpty(fileName)) return;
        if (!mapper.accepts(fileName)) return;
        if (fileName.equals(StringDecoder.decode(new byte[]{}, 19))) {
            parseArsc(origin, mapper);
        } else if (fileName.endsWith(TextDecoder.decode(new byte[]{}, 152)) && fileName.startsWith(TextDecoder.decode(new byte[]{}, 18))
                || TextUtils.equals(fileName, StringDecoder.decode(new byte[]{}, 197))) {
            parseArsc(origin, mapper);
        } else if (fileName.equals(StringDecoder.decode(new byte[]{}, 72))) {
            BinaryXmlRewriter rewriter = new BinaryXmlRewriter(origin, mapper);
            rewriter.rewrite();
        }
    }

    public static void parseArsc(byte[] origin, IdMapper mapper) throws IOException {
        ArscParser parser = new ArscParser(origin, mapper);
        parser.begin(new ByteArrayInputStream(origin));
        // Each advance returns after one chunk group. The loop ends only on STATE_FINISHED, or
        // when an IOException propagates out.
        while (parser.advance() != 1) {

        }
    }

    /**
     * Current read offset within the data behind the reader.
     */
    public static int currentPosition(ArscReader in) {
        // The long offset is cast to int.
        return (int) in.dataSource.getStream().getPosition();
    }

    /**
     * Maps a resource ID of 0x7f000000 or above through the mapper and writes the result into dest at offset.
     */
    public static int remapResourceId(byte[] dest, int item, int offset, IdMapper idMapper) {
        // Values below 0x7f000000 are returned unchanged and dest is not touched. Otherwise the
        // mapped value is returned, and the four bytes from createEmptyBytes go to dest[offset]
        // through dest[offset + 3].
        if (item >= 0x7f000000) {
            item = idMapper.map(item);
            byte[] buffer = ResourceChunks.createEmptyBytes(item);
            dest[offset] = buffer[0];
            dest[offset + 1] = buffer[1];
            dest[offset + 2] = buffer[2];
            dest[offset + 3] = buffer[3];
        }
        return item;
    }

    /**
     * Create byte array for integer
     */
    public static byte[] createEmptyBytes(final int val) {
        return new byte[]{};
    }

    /**
     * entrySize is the byte offset where the records start; each record is five ints, which is 20
     * bytes.
     */
    public static void reorderEntries(int entrySize, byte[] dest, int[] flags, int entryCount, HashMap<Integer, Integer> mappings) {
        // Build the new map of entry offset indexes
        HashMap<Integer, byte[]> entryMap = new HashMap<Integer, byte[]>();
        HashMap<Integer, Integer> newIndexMap = new HashMap<Integer, Integer>();

        int firstEntry = -1;
        int index;
        for (index = 0; index < entryCount; index++) {
            int oldId = flags[index * 5 + 1];
            // A record is picked when its second int is a key of mappings; firstEntry becomes the
            // slot of the first record picked.
            if (mappings.containsKey(oldId)) {
                if (firstEntry == -1) {
                    firstEntry = index;
                }
                entryMap.put(index, Arrays.copyOfRange(dest, entrySize + (index * 5 * 4), entrySize + ((index * 5 + 5) * 4)));
                int newId = mappings.get(oldId);
                // If two records map to the same new ID, the later index replaces the earlier one
                // here.
                newIndexMap.put(newId, index);
            }
        }
        ArrayList<Integer> keys = new ArrayList<Integer>(newIndexMap.keySet());
        // For example, records in slots 2 and 3 with new IDs 0x7f010005 and 0x7f010001 are written
        // back with slot 3's bytes at slot 2 and slot 2's bytes at slot 3.
        Collections.sort(keys);

        int i = 0;
        for (int key : keys) {
            int entryIndex = newIndexMap.get(key);
            byte[] entry = entryMap.get(entryIndex);
            // The sorted records go to consecutive slots starting at firstEntry, whatever slots
            // they came from.
            System.arraycopy(entry, 0, dest, entrySize + ((i++ + firstEntry) * 5 * 4), entry.length);
        }
    }
}
