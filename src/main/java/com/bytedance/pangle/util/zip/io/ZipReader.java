/*
 * Parses a ZIP file's end-of-central-directory record and central directory into a LoadResult
 * without reading entry data. open checks the minimum size, locates the end record (first at the
 * fixed position for a file with no comment, then by a backward scan), reads the entry count and
 * directory offset, then walks the directory record by record. For each entry it also reads the
 * extra-field length from the local header, which can differ from the central one. The file is
 * closed before open returns, so the result holds only parsed values and the path.
 */
package com.bytedance.pangle.util.zip.io;

import textcodec.runtime.basic.decode.impl.ByteArrayStringDecoder;
import app.util.message.MessageHelper;

import com.encoded.text.decode.StringDecoder;
import com.bytedance.pangle.util.zip.model.CentralDirectory;
import com.bytedance.pangle.util.zip.model.EndOfCentralDir;
import com.bytedance.pangle.util.zip.model.LoadResult;
import com.bytedance.pangle.util.zip.model.ZipEntry2;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class ZipReader {

    /**
     * 22 bytes is an end record with an empty comment; if the signature sits at fileLength - 22,
     * no scan is needed.
     */
    private long findEndOfCentralDir(RandomAccessFile rf, LoadResult loadResult) throws IOException {
        long fileLength = rf.length();
        if (fileLength < 22L) {
            throw new IOException(ByteArrayStringDecoder.decode(new byte[]{}, 47));
        }
        long pos = fileLength - 22L;
        rf.seek(pos);

        long sig = loadResult.getIo().readUInt(rf);
        if (sig == 101010256L) {
            return pos;
        }

        return searchEndOfCentralDir(rf, loadResult);
    }

    /**
     * Scans backward one byte at a time from just before fileLength - 22, checking at most
     * min(length, 65536) positions and ending after position 0. Example: a 100-byte file checks
     * positions 77 down to 0. No match raises IOException.
     */
    private long searchEndOfCentralDir(RandomAccessFile rf, LoadResult loadResult) throws IOException {
        long pos = rf.length() - 22L;
        long stop = rf.length() < 65536L ? rf.length() : 65536L;

        while (stop > 0 && pos > 0) {
            pos--;
            rf.seek(pos);
            if (loadResult.getIo().readUInt(rf) == 101010256L) {
                return pos;
            }
            stop--;
        }
        throw new IOException(StringDecoder.decode(new byte[]{}, 139));
    }

    /**
     * Relies on readCentralDirInfo having stored the directory offset and entry count.
     */
    private void readCentralDir(RandomAccessFile rf, LoadResult loadResult) throws IOException {
        CentralDirectory centralDirectory = new CentralDirectory();
        List<ZipEntry2> entries = new ArrayList<>();
        long position = loadResult.getEndOfCentralDir().getCentralDirOffset();
        long totalEntries = loadResult.getEndOfCentralDir().getTotalEntries();

        rf.seek(position);
        for (int i = 0; i < totalEntries; i++) {
            ZipEntry2 zipEntry2 = new ZipEntry2();
            long sig = loadResult.getIo().readUInt(rf);
            if (sig != 33639248L) {
                // A bad signature is reported with the 1-based index of the failing record.
                StringBuilder message = new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 169)).append(i + 1);
                throw new IOException(MessageHelper.appendDecodedReturn(new byte[]{-45}, 133, message));
            }
            // Skips version made by, version needed and the general-purpose flag.
            rf.skipBytes(6); //versions and flags

            zipEntry2.setMethod(loadResult.getIo().readUShort(rf));//CompressionMethod

            rf.skipBytes(4); //time and date

            zipEntry2.setCrc(loadResult.getIo().readUInt(rf));//crc

            zipEntry2.setCompressedSize(loadResult.getIo().readUInt(rf));//csize

            zipEntry2.setUncompressedSize(loadResult.getIo().readUInt(rf));//uncompresize

            int nameLength = loadResult.getIo().readUShort(rf);

            zipEntry2.setNameLength(nameLength);

            zipEntry2.setExtraLength(loadResult.getIo().readUShort(rf));

            int commentLength = loadResult.getIo().readUShort(rf);

            // Skips disk number start and internal attributes (2 bytes each) and external
            // attributes (4 bytes).
            rf.skipBytes(8); //disknum and attributes

            zipEntry2.setLocalOffset(loadResult.getIo().readUInt(rf));//localoffset

            // A zero name length is rejected. The fixed fields are already read, so the pointer
            // sits at the name.
            if (nameLength <= 0) {
                throw new IOException(StringDecoder.decode(new byte[]{}, 220));
            }
            byte[] buffer = new byte[nameLength];
            rf.readFully(buffer);
            zipEntry2.setName(decodeName(buffer));
            rf.skipBytes(zipEntry2.getExtraLength()); //extra
            if (commentLength > 0) {
                rf.skipBytes(commentLength);//comment

            }

            // Saves where the next central record starts before jumping into the local header.
            long nextOffset = rf.getFilePointer();

            // extra field length in the local file header
            rf.seek(zipEntry2.getLocalOffset() + 28L);
            // Local header offset 28 holds its 2-byte extra length, after signature, versions,
            // flag, method, time, date, CRC, both sizes and name length.
            zipEntry2.setLocalExtraLength(loadResult.getIo().readUShort(rf));//localExtraLength

            // Returns to the central directory so the next iteration reads the following record.
            rf.seek(nextOffset);

            entries.add(zipEntry2);
        }

        centralDirectory.setEntries(entries);
        loadResult.setCentralDir(centralDirectory);

    }


    /**
     * The open mode comes from a decoded constant. An archive with zero entries returns before any
     * central directory is read. Close errors are ignored, so a failed close neither replaces an
     * earlier exception nor discards a parsed result.
     */
    public LoadResult open(String file) throws IOException {
        RandomAccessFile rf = null;
        try {
            rf = new RandomAccessFile(file, StringDecoder.decode(new byte[]{}, 47));
            if (rf.length() < 22L) {
                throw new IOException(StringDecoder.decode(new byte[]{}, 104));
            }
            LoadResult loadResult = new LoadResult(file);
            readCentralDirInfo(rf, loadResult);
            if (loadResult.getEndOfCentralDir().getTotalEntries() == 0) {
                return loadResult;
            }
            readCentralDir(rf, loadResult);

            return loadResult;
        } finally {
            try {
                if (rf != null) {
                    rf.close();
                }
            } catch (IOException ignored) {

            }
        }

    }

    private void readCentralDirInfo(RandomAccessFile rf, LoadResult loadResult) throws IOException {

        // findEndOfCentralDir returns the signature's position; adding 4 moves past the signature.
        long pos = findEndOfCentralDir(rf, loadResult) + 4L;
        rf.seek(pos);

        EndOfCentralDir endOfCentralDir = new EndOfCentralDir();
        // Skips this disk's number, the start disk and the per-disk entry count; the total count
        // is read instead.
        rf.skipBytes(6); //disk numbers and entries on this disk

        endOfCentralDir.setTotalEntries(loadResult.getIo().readUShort(rf));

        // The directory size is skipped; only the count and offset are kept.
        rf.skipBytes(4); //central dir size

        endOfCentralDir.setCentralDirOffset(loadResult.getIo().readUInt(rf));//centralDirOffs
        loadResult.setEndOfCentralDir(endOfCentralDir);

    }

    private String decodeName(byte[] data) {
        // The charset name comes from a decoded constant.
        Charset charSet = Charset.forName(ByteArrayStringDecoder.decode(new byte[]{}, 178));
        return new String(data, charSet);
    }
}
