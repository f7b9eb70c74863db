/*
 * Serializes a ZIP central directory and end-of-central-directory record from a LoadResult's
 * entries and appends them to an output file at its current position. Both records are built in
 * memory first, so the end record can carry the directory's byte size and the offset where writing
 * started, and then they are written in one call. Fields go through the LoadResult's DataIo, and
 * header fields that ZipEntry2 does not track are written as zero or fixed values.
 */
package com.bytedance.pangle.util.zip.io;

import textcodec.runtime.basic.decode.impl.ByteArrayStringDecoder;

import com.encoded.text.decode.StringDecoder;
import com.bytedance.pangle.util.zip.model.LoadResult;
import com.bytedance.pangle.util.zip.model.ZipEntry2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.List;

public class CentralDirWriter {

    /**
     * Both arguments must be non-null, else IOException. tmpRaf must sit just after the last
     * entry's data, because that pointer becomes the recorded directory offset.
     */
    public void write(LoadResult loadResult, RandomAccessFile tmpRaf) throws IOException {
        if (loadResult == null || tmpRaf == null) {
            throw new IOException(StringDecoder.decode(new byte[]{}, 34));
        }
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            long originalPos = tmpRaf.getFilePointer();
            writeCentralDir(loadResult, baos);
            // baos.size() is evaluated before writeEndRecord writes anything, so it is the central
            // directory size alone.
            writeEndRecord(loadResult, baos.size(), (int) originalPos, baos);
            tmpRaf.write(baos.toByteArray());
        } catch (Throwable e) {
            if (baos != null) {
                baos.close();
            }
            throw e;
        }
        baos.close();
    }

    private void writeCentralDir(LoadResult loadResult, ByteArrayOutputStream baos) throws IOException {
        // A null directory, null list or empty list writes no entry records.
        if (loadResult.getCentralDir() != null && loadResult.getCentralDir().getEntries() != null && loadResult.getCentralDir().getEntries().size() > 0) {
            List<ZipEntry2> entries = loadResult.getCentralDir().getEntries();
            for (ZipEntry2 entry : entries) {
                writeCentralEntry(entry, baos, loadResult.getIo());
            }
        }

    }

    /**
     * Writes a 46-byte fixed header (signature 33639248, i.e. 0x02014b50), then the name, then a
     * zero-filled extra field of the entry's extra length. Time and date are constants and the
     * comment length is zero.
     */
    private void writeCentralEntry(ZipEntry2 entry, ByteArrayOutputStream baos, DataIo io) throws IOException {
        if (entry == null) {
            throw new IOException(ByteArrayStringDecoder.decode(new byte[]{}, 169));
        }
        // Despite the name this holds two bytes, so each pair of writes below emits 4 bytes: disk
        // number plus internal attributes, then the 4-byte external attributes.
        final byte[] empty4Buffer = new byte[]{0, 0};

        // signature
        io.writeUInt(baos, 33639248);
        // version made by + extract version + gpb flag + compression
        io.writeUShort(baos, 0);
        io.writeUShort(baos, 0);
        io.writeUShort(baos, 0);
        // Version made by, version needed and the flag are all zero; only the compression method
        // comes from the entry.
        io.writeUShort(baos, entry.getMethod());
        // time
        io.writeUShort(baos, 0x0821);
        // date
        io.writeUShort(baos, 0x0221);
        // crc-32
        io.writeUInt(baos, (int) entry.getCrc());
        // compressed size
        io.writeUInt(baos, (int) entry.getCompressedSize());
        // uncompressed size
        io.writeUInt(baos, (int) entry.getUncompressedSize());

        // Null, empty or whitespace-only names get a zero name length and no name bytes.
        final byte[] nameBuffer = entry.getName() != null && entry.getName().trim().length() > 0
                ? encodeName(entry.getName()) : new byte[0];
        // name size
        io.writeUShort(baos, nameBuffer.length);

        // The central extra length read from the source is kept, but the bytes written for it are
        // all zeros.
        final int extraLen = entry.getExtraLength();
        // extra length
        io.writeUShort(baos, extraLen);

        // comment length
        io.writeUShort(baos, 0);

        // disk number + internal attributes
        baos.write(empty4Buffer);
        baos.write(empty4Buffer);

        // external attributes
        baos.write(empty4Buffer);
        baos.write(empty4Buffer);

        // local header offset
        io.writeUInt(baos, (int) entry.getLocalOffset());

        if (nameBuffer.length > 0) {
            baos.write(nameBuffer);
        }
        if (extraLen > 0) {
            baos.write(new byte[extraLen]);
        }

    }

    /**
     * Builds a 22-byte end record: signature 101010256 (0x06054b50), zero disk numbers, the entry
     * count twice as 16-bit values, the directory size and offset, and a zero comment length.
     */
    private void writeEndRecord(LoadResult loadResult, int centralDirSize, int centralDirOffset, ByteArrayOutputStream baos) throws IOException {
        loadResult.getIo().writeUInt(baos, 101010256); // ENDSIG;
        loadResult.getIo().writeUShort(baos, 0); // number of disk
        loadResult.getIo().writeUShort(baos, 0); // number of start disk

        int totalEntries = loadResult.getCentralDir().getEntries().size();
        loadResult.getIo().writeUShort(baos, totalEntries);
        loadResult.getIo().writeUShort(baos, totalEntries);

        // size of central dir
        loadResult.getIo().writeUInt(baos, centralDirSize);

        // offset of central dir
        loadResult.getIo().writeUInt(baos, centralDirOffset);
        // zip comment length
        loadResult.getIo().writeUShort(baos, 0);

    }

    /**
     * The charset name comes from a decoded constant; the encoded byte length is what is written
     * as the name length.
     */
    private byte[] encodeName(String text) {
        Charset charSet = Charset.forName(StringDecoder.decode(new byte[]{}, 89));
        return text.getBytes(charSet);
    }
}
