/*
 * Rewrites the ZIP file held by a LoadResult into a temporary sibling file, then renames that file
 * over the original. Entries picked by shouldAlign are not copied; only their names are handed to
 * the central directory as skipped. One entry with a specific decoded name gets its local extra
 * field resized so its data begins on a 4096-byte boundary, and every other kept entry is copied
 * byte for byte. The shared ZipEntry2 objects get their new local offsets as they are written, and
 * CentralDirWriter then appends a central directory and end record built from them.
 */
package com.bytedance.pangle.util.zip;

import textcodec.runtime.basic.decode.impl.ByteArrayStringDecoder;
import app.util.message.MessageHelper;

import com.encoded.text.decode.StringDecoder;
import com.bytedance.pangle.util.FileUtils;
import com.bytedance.pangle.util.VersionUtils;
import com.bytedance.pangle.util.zip.io.CentralDirWriter;
import com.bytedance.pangle.util.zip.model.LoadResult;
import com.bytedance.pangle.util.zip.model.ZipEntry2;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashSet;
import java.util.List;
import java.util.zip.ZipException;

public class ZipAligner {
    /**
     * Holds the source file, the parsed central directory and the DataIo. align changes the
     * entries in place, so afterwards they describe the rewritten file.
     */
    private final LoadResult loadResult;
    private final CentralDirWriter writer;

    public ZipAligner(LoadResult loadResult) {
        this.loadResult = loadResult;
        this.writer = new CentralDirWriter();
    }

    /**
     * The output path is the source path plus a decoded suffix, and any file already at that path
     * is deleted first. On any failure both files are closed, the temporary file is removed and
     * the error is rethrown.
     */
    public void align(boolean isAlignSo, boolean isAlignAssets) throws IOException, InterruptedException {
        StringBuilder tmpPath = new StringBuilder().append(loadResult.getFile().getAbsolutePath());
        File tmp = new File(MessageHelper.appendDecodedReturn(new byte[]{}, 168, tmpPath));
        if (tmp.exists()) {
            tmp.delete();
        }
        RandomAccessFile raf = null;
        RandomAccessFile tmpRaf = null;
        try {
            tmpRaf = new RandomAccessFile(tmp, StringDecoder.decode(new byte[]{}, 191));
            raf = new RandomAccessFile(loadResult.getFile(), StringDecoder.decode(new byte[]{}, 122));
            List<ZipEntry2> entries = loadResult.getCentralDir().getEntries();
            // Output offset of the next entry. Only copied entries advance it, so skipped entries
            // leave no gap.
            int currentOffset = 0;
            HashSet<String> skipNames = new HashSet<>();
            for (ZipEntry2 entry : entries) {
                // Entries for which shouldAlign returns true are left out of the output entirely;
                // only their names are kept.
                if (shouldAlign(entry, isAlignSo, isAlignAssets)) {
                    skipNames.add(entry.getName());
                    continue;
                }
                long originalOffset = entry.getLocalOffset();
                if (ByteArrayStringDecoder.decode(new byte[]{}, 133).equals(entry.getName())) {
                    // Where this entry's data would start in the output if copied unchanged: the
                    // current write pointer plus the local header length.
                    long currentPos = tmpRaf.getFilePointer() + entry.getHeaderLength();
                    //产生文件头填充4K对齐额外字段
                    long padding = currentPos % (4 * 1024) == 0 ? 0 : (4 * 1024 - (currentPos - entry.getOriginalExtraLength()) % (4 * 1024));
                    // Example: pointer 1000, header length 80, original extra 20 gives currentPos
                    // 1080 and padding 4096 - 1060 = 3036, so the header without its old extra
                    // ends at 1060 and 1060 + 3036 = 4096. Zero padding falls through to a plain
                    // copy.
                    if (padding != 0) {
                        int oriExtra = entry.getOriginalExtraLength();
                        entry.setLocalExtraLength((int) padding);
                        // The header is rebuilt in pieces: the prefix, then a 2-byte value from
                        // writePadding in place of the source's 2 bytes after the prefix, then the
                        // header tail.
                        copyEntry(raf, tmpRaf, originalOffset, entry.getLocalHeaderPrefix(), entry.getName());
                        loadResult.getIo().writePadding(tmpRaf, (int) padding);
                        copyEntry(raf, tmpRaf, originalOffset + entry.getLocalHeaderPrefix() + 2, entry.getLocalTailLength(), entry.getName());
                        // Zero bytes fill the new extra field; the original extra contents are not
                        // carried over.
                        tmpRaf.write(new byte[(int) padding]);
                        // Source data starts past the prefix, the 2-byte field, the tail and the
                        // original extra field; compressed-size bytes are copied from there.
                        copyEntry(raf, tmpRaf, originalOffset + entry.getLocalHeaderPrefix() + 2 + entry.getLocalTailLength() + oriExtra, (long) entry.getCompressedSize(), entry.getName());
                    } else {
                        copyEntry(raf, tmpRaf, originalOffset, entry.getTotalSize(), entry.getName());
                    }
                } else {
                    copyEntry(raf, tmpRaf, originalOffset, entry.getTotalSize(), entry.getName());
                }
                // The local offset is overwritten with the output position before currentOffset
                // advances, so CentralDirWriter records the new offsets.
                entry.setLocalOffset(currentOffset);
                currentOffset += entry.getTotalSize();
            }
            loadResult.getCentralDir().setSkippedNames(skipNames);
            // The central directory is appended at tmpRaf's current pointer, directly after the
            // last copied entry.
            writer.write(loadResult, tmpRaf);
            // The original is replaced only after the whole new file has been written.
            moveFile(loadResult.getFile(), tmp);
        } catch (Throwable e) {
            if (raf != null) {
                raf.close();
            }
            if (tmpRaf != null) {
                tmpRaf.close();
            }
            deleteOrThrow(tmp);
            throw e;
        }
        raf.close();
        tmpRaf.close();
        // After a successful rename the temporary path normally no longer exists, so this only
        // removes a leftover.
        deleteOrThrow(tmp);
    }

    /**
     * Returns true for entries to leave out. The first test wins: with isAlignSo set and
     * VersionUtils.isSupported() true, the entry with one decoded name is kept even if it matches
     * a prefix/suffix test. Otherwise an entry is dropped when its name has the decoded prefix and
     * suffix for a flag that is set.
     */
    private boolean shouldAlign(ZipEntry2 entry, boolean isAlignSo, boolean isAlignAssets) {
        if (isAlignSo
                &&
                (VersionUtils.isSupported()
                        && (entry.getName().equals(ByteArrayStringDecoder.decode(new byte[]{}, 64)))
                )
        ) {
            return false;
        }
        if (isAlignSo &&
                (entry.getName().startsWith(ByteArrayStringDecoder.decode(new byte[]{}, 217))
                        && entry.getName().endsWith(StringDecoder.decode(new byte[]{}, 253)))) {
            return true;
        }
        if (isAlignAssets &&
                (entry.getName().startsWith(StringDecoder.decode(new byte[]{}, 34))
                        && entry.getName().endsWith(StringDecoder.decode(new byte[]{}, 184)))) {
            return true;
        }
        return false;
    }

    /**
     * A missing file is accepted. A file that exists but cannot be deleted raises ZipException.
     */
    public void deleteOrThrow(File file) throws ZipException {
        if (file.exists()) {
            if (file.delete()) {
                // 成功
            } else {
                throw new ZipException(ByteArrayStringDecoder.decode(new byte[]{}, 171));
            }
        }
    }


    /**
     * FileUtils.copyRange takes an end offset, so the range is offset to offset + length; name is
     * passed through.
     */
    public void copyEntry(RandomAccessFile srcFile, RandomAccessFile destFile,
                          long offset, long length, String name) throws IOException {
        FileUtils.copyRange(srcFile, destFile, offset, offset + length, name);
    }

    /**
     * File.renameTo reports failure by returning false, so that result is turned into a
     * ZipException.
     */
    private void moveFile(File target, File source) throws ZipException {
        //重命名成功
        if (source.renameTo(target)) {
        } else {
            throw new ZipException(ByteArrayStringDecoder.decode(new byte[]{}, 106));
        }

    }
}
