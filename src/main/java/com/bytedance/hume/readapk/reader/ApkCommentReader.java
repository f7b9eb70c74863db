/*
 * Reads a string stored at the end of a file laid out as string bytes, then a two-byte
 * little-endian length, then a fixed trailing signature. readComment works backward from the file
 * end, using matchesSignature to check the tail and readLittleEndianShort to decode the length.
 */
package com.bytedance.hume.readapk.reader;

import com.guard.text.codec.TextDecoder;

import java.io.DataInput;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ApkCommentReader {

    public static final byte[] endSignature = {};

    /**
     * Reads the string stored just before the trailing signature of the file.
     * The string is preceded by its length as a little-endian short.
     * Returns an empty string when the signature or the length is missing,
     * and null when reading fails.
     */
    public static String readComment(File apkFile) {
        String comment = null;
        RandomAccessFile randomAccessFile = null;
        try {
            randomAccessFile = new RandomAccessFile(apkFile, TextDecoder.decode(new byte[]{}, 212));
            long fileLength = randomAccessFile.length();
            // This buffer is sized to the signature and later replaced by the comment buffer.
            byte[] signature = new byte[endSignature.length];
            // If the file is shorter than the signature, this offset is negative, the seek throws,
            // and the method returns null.
            long sigOffset = fileLength - signature.length;
            randomAccessFile.seek(sigOffset);
            randomAccessFile.readFully(signature);
            if (matchesSignature(signature)) {
                // The length field sits in the two bytes just before the signature.
                randomAccessFile.seek(sigOffset - 2);
                short commentLength = readLittleEndianShort(randomAccessFile);
                // The length is a signed short, so stored values above 32767 read as negative and
                // give "", as zero does. For example, bytes 0x05 0x00 give 5, and the next read
                // takes 5 bytes ending at sigOffset - 2.
                if (commentLength > 0) {
                    // A length larger than the bytes before it gives a negative offset or a short
                    // read, and either way the result is null.
                    randomAccessFile.seek(sigOffset - 2 - commentLength);
                    signature = new byte[commentLength];
                    randomAccessFile.readFully(signature);
                    comment = new String(signature, TextDecoder.decode(new byte[]{}, 252));
                } else {
                    comment = "";
                }
            } else {
                comment = "";
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The file is closed on every path, including after an exception.
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return comment;
    }

    private static short readLittleEndianShort(DataInput dataInput) throws IOException {
        byte[] bytes = new byte[2];
        dataInput.readFully(bytes);
        // Little-endian order puts the first byte read in the low eight bits.
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).getShort(0);
    }

    private static boolean matchesSignature(byte[] signature) {
        // This length check keeps the loop below from reading past either array.
        if (signature.length != endSignature.length) {
            return false;
        }
        for (int i = 0; i < endSignature.length; i++) {
            if (signature[i] != endSignature[i]) {
                return false;
            }
        }
        return true;
    }
}
