/*
 * Walks a compiled resource table one chunk group per call, rewriting resource IDs of 0x7f000000
 * and above in the caller's byte array through an IdMapper. The caller attaches a stream over
 * those bytes with open or begin, then calls advance or nextState until it returns STATE_FINISHED;
 * each call resumes from the saved state and returns after a table, pending or skip chunk. ID-map
 * chunks fill idMap by index and set idsReordered when the mapped IDs stop ascending, and a later
 * table chunk that refers to those indexes has its records reordered by ResourceChunks. ChunkStack
 * records the nesting, so the walk can tell when it is back at the top level.
 */
package com.bytedance.pangle.res.arsc;

import guard.runtime.builder.codec.BuilderDecoder;

import com.shield.strings.table.TextDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class ArscParser {

    /**
     * 重映射后的ID表,key是资源映射表中的下标,value是重映射后的resId
     */
    public HashMap<Integer, Integer> idMap = new HashMap<>();
    /**
     * 是否有因为重映射ID,导致id序号反序的条目
     */
    public boolean idsReordered = false;
    /**
     * Set after a 1048835 chunk, so that the next call pops that frame before it reads anything
     * else.
     */
    private boolean pendingPop;
    /**
     * Holds the value nextState returns. It is -1 while a call is running, and once it is
     * STATE_FINISHED every later call returns at once.
     */
    private int state;
    private int entryCount;
    private int[] offsets;
    /**
     * Five ints per record of the last 1048834 chunk; the fourth int of each record is cut down to
     * its top byte.
     */
    private int[] entryFlags;
    private final IdMapper idMapper;
    private boolean initialized = false;
    private final ChunkStack stack = new ChunkStack();
    /**
     * Shared with the caller: remapped IDs and reordered records are written straight into this
     * array at the byte positions the reader has reached.
     */
    private final byte[] data;
    private ArscReader reader;
    /**
     * These are the values nextState returns, and parseArsc stops on 1, which is STATE_FINISHED.
     */
    public int STATE_NONE = 0;
    public int STATE_FINISHED = 1;
    public int STATE_TABLE = 2;
    public int STATE_PENDING = 3;
    public int STATE_SKIP = 4;


    public ArscParser(byte[] data, IdMapper idMapper) {
        this.idMapper = idMapper;
        this.data = data;
        resetState();
    }

    private void parseChunks() throws IOException {
        ArscReader reader = this.reader;
        // Only the first call after open checks the two header values, reads the table header and
        // pushes the bottom frame, which pop never removes.
        if (!initialized) {
            reader.expect(524291, 524289);
            reader.skipHeader();
            ResourceTableReader.readHeader(reader);
            stack.push();
            initialized = true;
        }

        // The state the previous call returned decides how this call starts. If the walk has
        // finished, the call returns at once; STATE_NONE means a 1048834 type was read but not
        // handled; only STATE_PENDING allows the end check.
        int lastState = state;
        if (lastState == STATE_FINISHED) {
            return;
        }
        resetState();

        while (true) {
            if (pendingPop) {
                pendingPop = false;
                stack.pop();
            }
            // The walk ends once a pending chunk has been popped back to the bottom frame and that
            // frame holds no ID pairs.
            if (lastState == STATE_PENDING && stack.getDepth() == 1 && stack.peek() == 0) {
                state = STATE_FINISHED;
                return;
            }

            int type;
            // A 1048834 type read on the previous call has already been taken from the stream, so
            // it is reused here instead of reading the next int.
            if (lastState == STATE_NONE) {
                type = 1048834;
            } else {
                type = reader.readInt();
            }

            // An ID-map chunk does not end the call; the loop goes straight on to the next chunk.
            if (type == 524672) {
                idMap.clear();

                int chunkSize = reader.readInt();
                // The size includes an 8-byte header and must be made of whole ints, so a size of
                // 24 gives (24 / 4) - 2 = 4 entries.
                if (chunkSize < 8 || (chunkSize % 4) != 0) {
                    String prefix = TextDecoder.decode(new byte[]{}, 53);
                    StringBuilder builder = new StringBuilder(prefix).append(chunkSize);
                    String message = BuilderDecoder.complete(new byte[]{}, 33, builder);
                    throw new IOException(message);
                }
                int startIndex = ResourceChunks.currentPosition(reader);
                offsets = reader.readIntArray((chunkSize / 4) - 2);
                ArrayList<Integer> list = new ArrayList<Integer>();

                for (int i = 0; i < offsets.length; i++) {
                    // Entry i sits at startIndex + i * 4 in data, so entry 3 is rewritten 12 bytes
                    // past startIndex. Only results of 0x7f000000 or above are recorded.
                    int entry = ResourceChunks.remapResourceId(data, offsets[i], (i * 4) + startIndex, idMapper);
                    if (entry >= 0x7f000000) {
                        idMap.put(i, entry);
                        list.add(entry);
                    }
                }

                ArrayList<Integer> sorted = new ArrayList<Integer>(list);
                Collections.sort(sorted);

                // Any value smaller than the one before it, such as 0x7f010005 followed by
                // 0x7f010001, marks the IDs as reordered for the table chunks that follow.
                if (!list.equals(sorted)) {
                    idsReordered = true;
                }
            } else if ((type < 1048832 || type > 1048836)) {
                String prefix = TextDecoder.decode(new byte[]{}, 135);
                StringBuilder builder = new StringBuilder(prefix).append(type);
                String message = BuilderDecoder.finish(new byte[]{-53, -27}, 81, builder);
                throw new IOException(message);
            } else {
                // The first 1048834 type ends the call with STATE_NONE without reading the chunk
                // body; the next call picks it up through the STATE_NONE branch.
                if (type == 1048834 && lastState == -1) {
                    state = STATE_NONE;
                    return;
                }

                // Every accepted chunk type goes through these three reads before its own fields
                // are read.
                reader.skipHeader();
                reader.readInt();
                reader.skipHeader();

                if (type == 1048832 || type == 1048833) {

                    // Read ID
                    if (type == 1048832) {
                        // Adds an ID pair to the current frame and goes straight on to the next
                        // chunk, without returning.
                        int id = reader.readInt();
                        int entryCount = reader.readInt();
                        stack.addEntry(id, entryCount);
                        continue;
                    } else {
                        // Skip
                        reader.skipHeader();
                        reader.skipHeader();
                    }
                    // Removes the last ID pair from the current frame, if that frame has one.
                    stack.decrementTop();
                } else if (type == 1048834) {
                    reader.readInt();
                    reader.readInt();
                    reader.skipHeader();
                    int stringCount = reader.readInt() & 0xffff;
                    entryCount = reader.readInt() & 0xffff;
                    entryCount--;
                    int startIndex = ResourceChunks.currentPosition(reader);
                    // 读取所有资源条目
                    // 读取flags
                    entryFlags = reader.readIntArray(stringCount * 5);
                    // keep only the top byte of each flags word
                    int offset = 3;
                    // The loop starts at index 3 and steps by 5, so it touches the fourth int of
                    // each record; a flags word of 0x02000000 becomes 2.
                    for (int i = offset; i < entryFlags.length; i = i + 5) {
                        entryFlags[i] = entryFlags[i] >>> 24;
                    }
                    if (entryFlags.length != (stringCount * 5)) {
                        throw new RuntimeException();
                    }

                    // 重映射ID
                    boolean found = false;
                    for (int i = 0; i < stringCount; i++) {
                        // The second int of each record is looked up among idMap's keys, which are
                        // entry indexes of the ID-map chunk.
                        if (idMap.containsKey(entryFlags[(i * 5) + 1])) {
                            found = true;
                        }
                        // For records whose kept byte is 1 or 2, the fifth int is remapped in
                        // place. For record 2 that int sits at startIndex + (2 * 5 + 4) * 4 =
                        // startIndex + 56.
                        if (entryFlags[(i * 5) + 3] == 1 || entryFlags[(i * 5) + 3] == 2) {
                            int original = entryFlags[(i * 5) + 4];
                            int newOffset = startIndex + ((i * 5 + 4) * 4);
                            ResourceChunks.remapResourceId(data, original, newOffset, idMapper);
                        }
                    }

                    // Records are reordered only when this table refers to a mapped index and some
                    // mapped IDs came out of order.
                    if (found && idsReordered) {
                        ResourceChunks.reorderEntries(startIndex, data, entryFlags, stringCount, idMap);
                    }

                    // All reading is done
                    stack.push();
                    state = STATE_TABLE;
                    return;
                } else if (type == 1048835) {
                    reader.readInt();
                    reader.readInt();
                    // The frame is popped at the start of the next call, after this call has
                    // returned STATE_PENDING.
                    state = STATE_PENDING;
                    pendingPop = true;
                    return;
                } else if (type == 1048836) {
                    reader.readInt();
                    reader.skipHeader();
                    reader.skipHeader();
                    state = STATE_SKIP;
                    return;
                }
            }
        }
    }

    /**
     * -1 is also how the first call is recognised: there, the first 1048834 type returns
     * STATE_NONE.
     */
    private void resetState() {
        state = -1;
        entryFlags = null;
        entryCount = -1;
    }

    public int advance() throws IOException {
        return nextState();
    }

    /**
     * open or begin must come first. If the header has already been read, an IOException closes
     * the parser before it is rethrown.
     */
    public int nextState() throws IOException {
        if (reader == null) {
            throw new RuntimeException(TextDecoder.decode(new byte[]{}, 60));
        }
        try {
            parseChunks();
        } catch (IOException e) {
            close();
            throw e;
        }
        return state;
    }

    public void open(InputStream source) {
        close();
        if (source == null) {
            return;
        }
        reader = new ArscReader(new ArscDataSource(new CountingInputStream(source)));
    }

    /**
     * Does nothing until parseChunks has read the header. After that it drops the reader, offsets
     * and stack, so the next open starts again from the file header; idMap and idsReordered are
     * kept.
     */
    public void close() {
        if (!initialized) {
            return;
        }

        initialized = false;

        reader = null;
        offsets = null;
        stack.clear();

        resetState();
    }

    public void begin(InputStream is) {
        open(is);
    }

    /**
     * Efficient stack
     */
    public static final class ChunkStack {

        /**
         * Frames lie end to end. Each frame holds its pair count, then an id and entry count for
         * each pair, then the count again, so a frame with c pairs takes 2c + 2 ints and data[top
         * - 1] is always the current frame's count.
         */
        private int[] data;
        private int top;
        // 有深度
        private int depth;

        public ChunkStack() {
            data = new int[32];
        }

        /**
         * Opens an empty frame, two zero counts, and raises depth.
         */
        public void push() {
            ensureCapacity(2);
            int top = this.top;
            int[] data = this.data;
            data[top] = 0;
            data[top + 1] = 0;
            this.top += 2;
            depth++;
        }

        /**
         * Drops the last pair of the current frame and rewrites both copies of its count, so [2,
         * a, 3, b, 4, 2] becomes [1, a, 3, 1]. Returns false when the stack or the frame is empty.
         */
        public boolean decrementTop() {
            int top = this.top;
            if (top == 0) {
                return false;
            }

            int[] data = this.data;
            top--;
            int lastIndex = data[top];
            if (lastIndex != 0) {
                lastIndex--;
                top -= 2;
                data[top] = lastIndex;
                data[top - ((lastIndex * 2) + 1)] = lastIndex;
                this.top = top + 1;
                return true;
            }
            return false;
        }

        public int getDepth() {
            return depth;
        }

        /**
         * Returns the pair count of the current frame, or 0 when the stack is empty.
         */
        public int peek() {
            int top = this.top;
            if (top == 0) {
                return 0;
            }
            return data[top - 1];
        }

        public void clear() {
            top = 0;
            depth = 0;
        }

        /**
         * The frame that starts at slot 0 is the bottom frame and is never removed, so depth stays
         * at least 1 once anything has been pushed.
         */
        public void pop() {
            int top = this.top;
            if (top == 0) {
                return;
            }

            int[] data = this.data;
            int pos = top - 1;
            int lastItem = data[pos];
            pos -= (lastItem * 2) + 1;
            if (pos == 0) {
                return;
            }

            this.top = top - (lastItem * 2 + 2);
            depth--;
        }

        /**
         * Appends an (id, entryCount) pair to the current frame and updates both copies of its
         * count; adding (a, 3) to [0, 0] gives [1, a, 3, 1]. With no frame, one is pushed first.
         */
        public void addEntry(int id, int entryCount) {
            if (depth == 0) {
                push();
            }
            ensureCapacity(2);
            int top = this.top;
            int pos = top - 1;
            int[] data = this.data;
            int lastItem = data[pos];
            lastItem++;
            // Increment parent entry count
            data[pos - 1 - (lastItem - 1) * 2] = lastItem;

            // Add pair
            data[pos] = id;
            data[pos + 1] = entryCount;
            data[pos + 2] = lastItem;
            this.top += 2;
        }

        /**
         * Grows the array when no more than space slots remain. With 32 slots and top 30 the new
         * array has (32 + 2) * 2 = 68 slots, and only the first top values are copied.
         */
        private void ensureCapacity(int space) {
            int[] data = this.data;
            int remaining = data.length - top;
            if (remaining > space) {
                return;
            }

            int totalSpace = data.length + remaining;
            int[] newData = new int[totalSpace * 2];
            System.arraycopy(data, 0, newData, 0, top);
            this.data = newData;
        }

    }

}
