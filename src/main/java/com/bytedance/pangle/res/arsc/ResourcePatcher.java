/*
 * Rewrites resource ids inside chosen stored entries of an APK, in place, using a JSON id mapping.
 * patchResources checks that the archive holds the mapping entry and reads the mapping text. It
 * builds the set of entry names to patch and an IdMapper that turns each old id into one looked up
 * by name in the host application's resources. rewriteEntries maps the APK read-write and walks
 * its central directory from the end record that findEndRecord finds. For each listed entry it
 * copies the bytes through readEntryData, passes them with the mapper to
 * ResourceChunks.parseByName, and writes them back at the same offset; the updated mapping is then
 * saved to a file beside the APK.
 */
package com.bytedance.pangle.res.arsc;

import app.strings.decoder.core.text.StringDecoder;

import android.text.TextUtils;

import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.FileCopyUtils;
import com.bytedance.pangle.util.FileUtils;
import com.bytedance.pangle.util.Pair2;
import com.encoded.text.codec.EncodedStrings;
import app.util.message.MessageHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResourcePatcher {

    /**
     * @return 100-成功，200-无映射文件，300-失败
     */
    public int patchResources(File apkFile, boolean useLocalMapping, StringBuilder errorBuilder) {
        ZipFile file = null;
        try {
            file = new ZipFile(apkFile);
            String mappingPath = EncodedStrings.decode(new byte[] {}, 37);
            ZipEntry entry = file.getEntry(mappingPath);
            if (entry == null) {
                return 200;
            }

            // 从 apk 同目录下的本地文件读取映射
            String mappingContent;
            // The archive entry only decides whether patching runs at all; with useLocalMapping
            // its content is ignored and the text comes from a file in the APK's directory, whose
            // absence returns 300.
            if (useLocalMapping) {
                File localMappingFile = new File(apkFile.getParentFile(), StringDecoder.decode(new byte[] {}, 79));
                if (!localMappingFile.exists()) {
                    ZeusLogger.errReport(StringDecoder.decode(new byte[] {53, 73, 72, 50, 105, 75, 47, 52, 104, 70, 119, 73, 66, 86, 117, 117, 117, 89, 79, 65, 101, 90, 53, 113, 114, 81, 61, 61, 10}, 31), EncodedStrings.decode(new byte[] {-94, -57, -74, -10, -97, -47, -77, 113, 63, 52, 68, -68, -97, -109, -104, 99, -122, 62, -11, -29, 11, 115, -18, 89, 89, -72, -110, -118, 113, -89, 22, 23, 55}, 202) + localMappingFile.getAbsolutePath());

                    errorBuilder.append(StringDecoder.decode(new byte[] {103, 117, 101, 87, 49, 114, 47, 120, 107, 49, 69, 102, 70, 71, 83, 99, 118, 55, 79, 52, 81, 54, 89, 101, 49, 99, 77, 114, 85, 56, 53, 53, 101, 90, 105, 121, 113, 108, 71, 72, 78, 106, 99, 88, 10}, 30));
                    errorBuilder.append(localMappingFile.getAbsolutePath());

                    return 300;
                }
                mappingContent = FileCopyUtils.readFileToString(localMappingFile);
            } else {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                InputStream is = file.getInputStream(entry);
                FileCopyUtils.copy(is, baos);
                // ByteArrayOutputStream.toString decodes with the platform default charset.
                mappingContent = baos.toString();
            }

            // A null or empty mapping fails with 300 before any JSON parsing, and the flag is
            // recorded so the log shows which source was empty.
            if (TextUtils.isEmpty(mappingContent)) {
                ZeusLogger.errReport(EncodedStrings.decode(new byte[] {90, 63, 72, 54, 17, 70, 58, -30, -74, -69, -27, 16, 7, 61, 62, -57, 32, -44, 19}, 40), EncodedStrings.decode(new byte[] {-22, -113, -8, -122, -36, -121, -26, 0, 65, 93, 31, -17, -55, -28, -59, 61, -45, 63, -8, -13, 79, 121, -18, 64, 16, -32, -53, -106, 62, -23, 88, 18, 80, 1, 40, -45, 50, -80, 7, -26}, 50) + useLocalMapping);

                errorBuilder.append(EncodedStrings.decode(new byte[] {-84, -55, -66, -64, -102, -63, -96, 70, 7, 27, 89, -87, -113, -94, -125, 123, -107, 121, -66, -75, 9, 63, -92, 20, 113, -104, -70, -65, 78, -62, 32, 122, 9, 92, 92, -128, 99, -53, 112, -57, -126, 36}, 115));
                errorBuilder.append(useLocalMapping);

                return 300;
            }

            // The same text is parsed twice, so the object that map() edits and that is later
            // written out is separate from the object its lookups read.
            JSONObject mappingObj = new JSONObject(mappingContent);
            JSONObject strObj = new JSONObject(mappingContent);

            // Each string in this array names an archive entry whose bytes get rewritten;
            // duplicates collapse in the set.
            JSONArray activities = (JSONArray) mappingObj.get(StringDecoder.decode(new byte[] {}, 246));
            HashSet<String> mainXmlSet = new HashSet<>();
            for (int i = 0; i < activities.length(); i++) {
                String activity = (String) activities.get(i);
                mainXmlSet.add(activity);
            }
            final JSONObject resMappingObj = (JSONObject) mappingObj.get(StringDecoder.decode(new byte[] {}, 225));
            final JSONObject strResMappingObj = (JSONObject) strObj.get(EncodedStrings.decode(new byte[] {}, 229));

            // A one-element array lets the anonymous mapper increment a counter that is logged
            // after the walk.
            final int[] count = new int[1];
            rewriteEntries(apkFile, mainXmlSet, new IdMapper() {
                @Override
                public boolean contains(String fileName) {
                    return mainXmlSet.contains(fileName);
                }

                @Override
                public int map(int id) {
                    // The lookup key is a prefix followed by Integer.toHexString of the id,
                    // lowercase and without leading zeros, so 0x7f010002 gives the prefix followed
                    // by "7f010002".
                    String key = new StringBuilder(EncodedStrings.decode(new byte[] {}, 80)).append(Integer.toHexString(id)).toString();
                    // A missing key makes opt return null, and the id is kept unchanged.
                    String obj = (String) resMappingObj.opt(key);
                    if (obj == null) {
                        return id;
                    }
                    // The mapped value is split on a separator; part [1] is passed as the resource
                    // name and part [0] as its type, resolved in the host package, and
                    // getIdentifier returns 0 when nothing matches.
                    int newId = Zeus.getAppApplication().getResources().getIdentifier(obj.split(EncodedStrings.decode(new byte[] {}, 146))[1], obj.split(EncodedStrings.decode(new byte[] {}, 76))[0], Zeus.getAppApplication().getPackageName());
                    if (newId == 0) {
                        // On a miss, the lookup is retried once with a character substitution
                        // applied to the name part.
                        newId = Zeus.getAppApplication().getResources().getIdentifier(obj.split(StringDecoder.decode(new byte[] {}, 71))[1].replaceAll(StringDecoder.decode(new byte[] {}, 140), StringDecoder.decode(new byte[] {}, 83)), obj.split(StringDecoder.decode(new byte[] {}, 250))[0], Zeus.getAppApplication().getPackageName());
                    }
                    // An unresolved name only logs a warning and keeps the old id, so patching
                    // goes on.
                    if (newId == 0) {
                        ZeusLogger.w(EncodedStrings.decode(new byte[] {}, 185), StringDecoder.decode(new byte[] {}, 242) + obj);
                        return id;
                    }
                    String strKey = new StringBuilder(StringDecoder.decode(new byte[]{}, 216)).append(Integer.toHexString(newId)).toString();
                    // The old key is removed only while it still maps to this same value; put then
                    // stores the value under the new id's key, replacing any earlier value there.
                    if (TextUtils.equals(strResMappingObj.optString(key), obj)) {
                        //移除原有key
                        strResMappingObj.remove(key);
                    }
                    try {
                        strResMappingObj.put(strKey, obj);
                    } catch (Throwable e) {
                        ZeusLogger.errReport(StringDecoder.decode(new byte[] {}, 134), StringDecoder.decode(new byte[] {}, 8), e);
                    }


                    // Only ids that actually changed are counted, so a name that resolves to its
                    // old id adds nothing.
                    if (newId != id) {
                        count[0]++;
                    }
                    return newId;
                }
            });
            ZeusLogger.d(EncodedStrings.decode(new byte[] {-38, -65, -56, -74, -111, -58, -70, 98, 54, 59, 101, -112, -121, -67, -66, 71, -96, 84, -109}, 84), StringDecoder.decode(new byte[] {}, 81) + count[0]);
            // strObj is serialized after the whole walk, so it holds every put and remove made by
            // map().
            String extendCode = strObj.toString();
            File extendCodeFile = new File(apkFile.getParentFile(), EncodedStrings.decode(new byte[] {-64, -91, -44, -108, -3, -77, -47, 19, 93, 86, 38, -34, -3}, 9));
            // A failed write logs and returns 300; only a successful write reaches 100.
            boolean r = FileCopyUtils.writeFile(extendCode, extendCodeFile, errorBuilder);
            if (!r) {
                ZeusLogger.errReport(StringDecoder.decode(new byte[] {73, 69, 85, 121, 84, 71, 115, 56, 81, 74, 106, 77, 119, 90, 57, 113, 102, 85, 100, 69, 118, 86, 113, 117, 97, 81, 61, 61, 10}, 197), EncodedStrings.decode(new byte[] {}, 205) + errorBuilder.toString());

                errorBuilder.append(StringDecoder.decode(new byte[] {57, 52, 88, 117, 108, 47, 113, 81, 53, 122, 82, 103, 76, 72, 105, 65, 111, 89, 101, 65, 99, 57, 48, 61, 10}, 20));
                return 300;
            }
            return 100;

        } catch (Throwable e) {
            ZeusLogger.errReport(EncodedStrings.decode(new byte[] {}, 118), StringDecoder.decode(new byte[] {}, 253) + e.getMessage(), e);
            errorBuilder.append(EncodedStrings.decode(new byte[] {}, 4));
            errorBuilder.append(e.getMessage());
            return 300;
        } finally {
            if (file != null) {
                FileUtils.closeQuietly(file);
            }
        }
    }

    /**
     * Writes go through a read-write mapping straight to the APK file, so the archive changes on
     * disk as entries are patched.
     */
    private void rewriteEntries(File apkFile, HashSet<String> mainXmlSet, IdMapper mapper) throws Throwable {
        MappedByteBuffer mappedByteBuffer = mapFile(apkFile);

        // 找到 end of central directory 的起始位置
        int eocdStart = findEndRecord(mappedByteBuffer);
        if (eocdStart == -1) {
            throw new Throwable(StringDecoder.decode(new byte[] {}, 9));
        }

        // In the ZIP end record, offset 12 holds the central directory's size in bytes and offset
        // 16 its start offset.
        int entryCount = mappedByteBuffer.getInt(eocdStart + 12);
        int offset = mappedByteBuffer.getInt(eocdStart + 16);

        int block = offset + entryCount;
        // block = central dir 的结束位置
        for (int cursor = offset; cursor < block; ) {
            // 这里还是校验一下 magic_number
            if (mappedByteBuffer.getInt(cursor) != 0x02014b50) {
                // Any signature other than a central file header aborts the whole walk.
                throw new RuntimeException(StringDecoder.decode(new byte[] {}, 15) + mappedByteBuffer.getInt(cursor));
            }

            // Central header fields: compressed and uncompressed sizes at 20 and 24, name and
            // extra lengths at 28 and 30, local header offset at 42, name bytes from 46.
            final int nameLength = mappedByteBuffer.getShort(cursor + 28);
            int extraLength = mappedByteBuffer.getShort(cursor + 30);

            final byte[] nameBytes = new byte[nameLength];
            for (int i = 0; i < nameLength; i++) {
                nameBytes[i] = mappedByteBuffer.get(cursor + 46 + i);
            }

            String fileName = new String(nameBytes);
            int compressedSize = mappedByteBuffer.getInt(cursor + 20);
            int unCompressedSize = mappedByteBuffer.getInt(cursor + 24);

            if (mainXmlSet.contains(fileName)) {
                // Equal sizes are required so the entry's bytes can be edited in place; a listed
                // entry failing this check stops the walk.
                if (compressedSize != unCompressedSize) {
                    StringBuilder builder = MessageHelper.newBuilderWithString(fileName);
                    throw new Throwable(MessageHelper.appendDecodedAndReturn(new byte[] {}, 209, builder));
                }

                int offsetLocal = mappedByteBuffer.getInt(cursor + 42); // local header 开始的位置
                // The pair holds the absolute offset where the entry's data starts and a copy of
                // that data.
                Pair2<Integer, byte[]> integerPair2 = readEntryData(mappedByteBuffer, offsetLocal, fileName);


                try {
                    // Parse errors are rewrapped unchecked and propagate out to patchResources,
                    // which returns 300.
                    ResourceChunks.parseByName(fileName, integerPair2.second, mapper);
                } catch (Throwable e) {
                    throw new RuntimeException(e);
                }

                // 把修改后的数据写回去
                for (int i = 0; i < integerPair2.second.length; i++) {
                    // Bytes go back at the same offset with the same length, so every other offset
                    // in the archive stays valid.
                    mappedByteBuffer.put(integerPair2.first + i, integerPair2.second[i]);
                }

            }
            // 移动指针到下一个头文件
            cursor += (46 + nameLength + extraLength);
        }
    }

    /**
     * Reads the local header, rereading name and extra lengths at 26 and 28 because they may
     * differ from the central header's; with a 19-byte name and no extra field, data starts at
     * offsetLocal + 30 + 19 = offsetLocal + 49.
     */
    private static Pair2<Integer, byte[]> readEntryData(MappedByteBuffer inBuffer, int offsetLocal, String name) {
        // read header
        if (inBuffer.getInt(offsetLocal) != 0x04034b50) {
            StringBuilder builder = new StringBuilder(EncodedStrings.decode(new byte[] {}, 234)).append(inBuffer.getInt(offsetLocal));
            throw new RuntimeException(MessageHelper.appendDecodedStringAndReturn(new byte[] {}, 38, builder, name));
        }
        final int compressedSize = inBuffer.getInt(offsetLocal + 18);
        final int uncompressedSize = inBuffer.getInt(offsetLocal + 22);

        if (compressedSize != uncompressedSize) {
            StringBuilder builder = MessageHelper.newBuilderWithString(name);
            MessageHelper.appendDecodedIntQuiet2(new byte[]{}, 50, builder, compressedSize);
            throw new RuntimeException(MessageHelper.appendDecodedIntReturn2(new byte[]{}, 252, builder, uncompressedSize));
        }

        // Sized by the uncompressed length, which the check above forces to equal the stored
        // length.
        final byte[] deflatedData = new byte[uncompressedSize];

        final int fileNameLength = inBuffer.getShort(offsetLocal + 26);
        final int extraLength = inBuffer.getShort(offsetLocal + 28);

        final int data_start = offsetLocal + 30 + fileNameLength + extraLength;
        for (int i = 0; i < uncompressedSize; i++) {
            deflatedData[i] = inBuffer.get(data_start + i);
        }
        return new Pair2<Integer, byte[]>(data_start, deflatedData);
    }

    /**
     * Steps backward from the last possible end-record start and accepts a signature only if its
     * comment-length field equals the bytes stepped back: with no comment it matches at bufSize -
     * 22 when i is 0, and with a 5-byte comment at bufSize - 27 when i is 5.
     */
    private int findEndRecord(ByteBuffer byteBuffer) {
        boolean found = false;

        // 检验最小长度
        int bufSize = byteBuffer.capacity();
        if (bufSize < 22) {
            return -1;
        }

        // 最小从倒数22个字节开始
        int pos = bufSize - 22;

        // The comment-length field is 16 bits, so at most 65535 steps are needed, and never more
        // than pos.
        int minPos = Math.min(pos, 65535);
        for (int i = 0; i < minPos; ++i) {
            if (byteBuffer.getInt(pos) == 0x06054b50 && byteBuffer.getShort(pos + 20) == i) {
                found = true;
                break;
            }

            pos--;
        }
        // -1 means no end record was found, and rewriteEntries throws on it.
        return found ? pos : -1;
    }

    /**
     * Makes the file writable if needed and maps all of it read-write; closing the
     * RandomAccessFile in finally leaves the mapping usable, since a mapped buffer stays valid
     * until it is garbage-collected.
     */
    public MappedByteBuffer mapFile(File file) throws IOException {
        MappedByteBuffer byteBuffer;
        RandomAccessFile raFile = null;
        try {
            ZeusLogger.d(StringDecoder.decode(new byte[] {120, 113, 80, 77, 115, 90, 84, 97, 115, 71, 107, 61, 10}, 137), EncodedStrings.decode(new byte[] {}, 55) + file.canWrite());
            if (!file.canWrite()) {
                file.setWritable(true);
            }
            raFile = new RandomAccessFile(file, EncodedStrings.decode(new byte[] {}, 140));
            FileChannel channel = raFile.getChannel();
            long fileLength = channel.size();

            byteBuffer = channel.map(FileChannel.MapMode.READ_WRITE, 0, fileLength);

            // 提前读取整个文件
            final int bufSz = 4194304;
            // Relative bulk reads in 4 MiB chunks touch every mapped page up front; a 10 MiB file
            // takes two full reads and one read of 2 MiB.
            byte[] buffer = new byte[bufSz];
            final long len = fileLength / bufSz;
            final int rem = (int) (fileLength % bufSz);
            for (int i = 0; i < len; i++) {
                byteBuffer.get(buffer);
            }
            if (rem > 0) {
                buffer = new byte[rem];
                byteBuffer.get(buffer);
            }
            // ZIP fields are little-endian; callers use only absolute gets and puts, so leaving
            // the position at the end after the preload does no harm.
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        } finally {
            if (raFile != null) {
                raFile.close();
            }
        }
        return byteBuffer;
    }
}
