/*
 * Unpacks a run of numbered entries from a zip into the package root directory given by
 * PathManager, then stores the number of parts in private SharedPreferences. extractArchive first
 * clears that directory, then probes entries part by part until one is missing. Each entry is
 * copied through a temp file in the same directory and renamed into place, with up to three
 * attempts per part. getPartPaths rebuilds absolute part paths from a stored count; with no count
 * saved it returns an empty string.
 */
package com.bytedance.pangle.archive;

import textcodec.runtime.builder.impl.StringBuilderHelper;
import textcodec.runtime.bytes.decoder.impl.ByteArrayStringDecoder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.strings.codec.runtime.StringDecoder;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.abi.PathManager;
import com.bytedance.pangle.util.FileUtils;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Extracts the numbered part entries of a zip file into the package folder
 * and records how many parts were written.
 */
public class ZipExtractor {

    /**
     * Prefix and suffix passed to File.createTempFile for the intermediate copy of each part.
     */
    private static final String TEMP_FILE_PREFIX = StringDecoder.decode(new byte[]{}, 19);
    private static final String TEMP_FILE_SUFFIX = StringDecoder.decode(new byte[]{}, 56);

    /**
     * Plain File subclass with no added behavior; it types the list of part files that
     * extractArchive writes.
     */
    public static class ExtractedFile extends File {
        public ExtractedFile(File parent, String child) {
            super(parent, child);
        }
    }

    /**
     * Throws IOException when the zip is missing, when packageName is null, when the zip can't be
     * opened, or when a part can't be copied after three tries. The zip is closed on every path.
     * Parts written before a failure stay on disk, and no count is saved.
     */
    public static void extractArchive(File zipfile, String packageName, int hostVersion) throws IOException {
        if (!zipfile.exists() || packageName == null) {
            throw new IOException(StringDecoder.decode(new byte[]{}, 210) + zipfile.getAbsolutePath());
        }

        ZipFile zip = null;
        try {
            zip = new ZipFile(zipfile);
            List<ExtractedFile> files = new ArrayList<>();

            String dirPath = PathManager.getRootDirPath(packageName, hostVersion);
            File pkgFolder = new File(dirPath);
            // Existing top-level files are removed first so that leftovers from an earlier
            // extraction do not mix with the new parts.
            deleteFiles(pkgFolder);

            String temp_file_prefix = ByteArrayStringDecoder.decode(new byte[]{}, 136);

            // Numbering starts at 1: the first entry and file name carry no number, and later ones
            // append it, so parts are probed as name, name2, name3 and so on. The loop ends at the
            // first absent entry. With entries for parts 1 and 2 only, two files are written and
            // partCount ends at 3.
            int partCount = 1;
            ZipEntry entry;
            while ((entry = zip.getEntry(StringDecoder.decode(new byte[]{}, 83) + (partCount == 1 ? "" : partCount) + StringDecoder.decode(new byte[]{}, 169))) != null) {
                String partFileName = temp_file_prefix + (partCount == 1 ? "" : partCount) + StringDecoder.decode(new byte[]{}, 54);
                ExtractedFile destFile = new ExtractedFile(pkgFolder, partFileName);
                boolean isOk = false;
                // Each part gets up to three attempts
                for (int i = 0; i < 3 && !isOk; i++) {
                    try {
                        copyEntry(zip, entry, destFile, temp_file_prefix);
                        isOk = true;
                    } catch (IOException e) {
                        ZeusLogger.w(StringDecoder.decode(new byte[]{}, 109), ByteArrayStringDecoder.decode(new byte[]{}, 106) + destFile.getAbsolutePath(), e);
                    }
                    ZeusLogger.i(StringDecoder.decode(new byte[]{}, 103), StringDecoder.decode(new byte[]{}, 145) + (isOk ? StringDecoder.decode(new byte[]{}, 199) : StringDecoder.decode(new byte[]{}, 138))
                            + StringDecoder.decode(new byte[]{}, 214) + destFile.getAbsolutePath()
                            + ByteArrayStringDecoder.decode(new byte[]{}, 114)
                            + destFile.length()
                    );
                    if (!isOk) {
                        destFile.delete();
                        if (destFile.exists()) {
                            ZeusLogger.w(StringDecoder.decode(new byte[]{}, 179), ByteArrayStringDecoder.decode(new byte[]{}, 85) + destFile.getPath() + StringDecoder.decode(new byte[]{}, 158));
                        }
                    }
                }
                // After three failed attempts the whole extraction aborts, and the message
                // includes the part number.
                if (!isOk) {
                    throw new IOException(StringDecoder.decode(new byte[]{}, 234) + destFile.getAbsolutePath() + StringDecoder.decode(new byte[]{}, 13) + partCount + StringDecoder.decode(new byte[]{}, 79));
                }
                files.add(destFile);
                partCount++;
            }
            // The stored count is files.size(), which equals the number of parts found in the zip.
            saveCount(packageName, hostVersion, zipfile.getName(), files);
        } finally {
            FileUtils.closeQuietly(zip);
        }

    }

    /**
     * Builds a preference key from packageName, hostVersion and decoded text, then reads the
     * stored count; loadCount gives 0 when nothing is stored.
     */
    private static int computePartCount(String packageName, int hostVersion) {
        StringBuilder sb = StringBuilderHelper.newBuilder(packageName);
        StringBuilder keyBuilder = StringBuilderHelper.newBuilder(StringBuilderHelper.appendIntAndDecoded(new byte[]{-3}, 74, sb, hostVersion));
        return loadCount(StringBuilderHelper.appendDecoded(new byte[]{}, 214, keyBuilder));
    }

    /**
     * Rebuilds one absolute path per counted part: part 1 has no number, and each part i of 2 or
     * more has i appended before a decoded suffix. Paths are joined with decoded text. With a
     * count of 0 the loop never runs and an empty string comes back; with a count of 3, three
     * paths are joined.
     */
    public static String getPartPaths(String packageName, int hostVersion) {
        String temp_file_prefix = ByteArrayStringDecoder.decode(new byte[]{}, 244);
        int partCount = computePartCount(packageName, hostVersion);
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i <= partCount; i++) {
            String partFileName;
            if (i == 1) {
                StringBuilder nameBuilder = StringBuilderHelper.newBuilder(temp_file_prefix);
                partFileName = StringBuilderHelper.appendDecoded(new byte[]{}, 198, nameBuilder);
            } else {
                StringBuilder nameBuilder = new StringBuilder().append(temp_file_prefix).append(i);
                partFileName = StringBuilderHelper.appendDecoded(new byte[]{}, 13, nameBuilder);
            }
            File pkgDir = new File(PathManager.getRootDirPath(packageName, hostVersion));
            ExtractedFile destFile = new ExtractedFile(pkgDir, partFileName);
            sb.append(destFile.getAbsolutePath());
            sb.append(StringDecoder.decode(new byte[]{}, 217));
        }
        // When at least one path was appended, the last character is removed; an empty builder is
        // left untouched.
        if (sb.length() != 0) {
            sb.delete(sb.length() - 1, sb.length());
        }
        return sb.toString();
    }

    /**
     * Copies the entry into a temp file created in destFile's directory, marks it read-only and
     * renames it to destFile, so destFile appears only once fully written. Failure to set
     * read-only or to rename throws IOException, which extractArchive counts as a failed attempt.
     * The input is closed and the temp file deleted in all cases; after a successful rename the
     * temp path no longer exists, so that delete has nothing to remove.
     */
    private static void copyEntry(ZipFile zip, ZipEntry entry, ExtractedFile destFile, String temp_file_prefix) throws IOException {
        InputStream in = zip.getInputStream(entry);
        File tmpFile = File.createTempFile(TEMP_FILE_PREFIX + temp_file_prefix, TEMP_FILE_SUFFIX, destFile.getParentFile());
        try {
            OutputStream out = new BufferedOutputStream(new FileOutputStream(tmpFile));
            try {
                // Copies in 1 MiB (1048576-byte) chunks until read returns -1.
                byte[] buffer = new byte[1048576];
                int numBytesRead;
                while ((numBytesRead = in.read(buffer)) != -1) {
                    out.write(buffer, 0, numBytesRead);
                }
            } finally {
                // Flush and close run even when a write fails, so the temp file's handle is
                // released before the outer finally deletes it.
                out.flush();
                out.close();
            }
            boolean isSetReadOnly = tmpFile.setReadOnly();
            if (!isSetReadOnly)
                throw new IOException(ByteArrayStringDecoder.decode(new byte[]{}, 91) + tmpFile.getAbsolutePath() + ByteArrayStringDecoder.decode(new byte[]{}, 233) + destFile.getAbsolutePath() + StringDecoder.decode(new byte[]{}, 131));
            boolean isRenameOk = tmpFile.renameTo(destFile);
            if (!isRenameOk)
                throw new IOException(StringDecoder.decode(new byte[]{}, 6) + tmpFile.getAbsolutePath() + ByteArrayStringDecoder.decode(new byte[]{}, 60) + destFile.getAbsolutePath() + StringDecoder.decode(new byte[]{}, 212));
        } finally {
            closeQuietly(in);
            tmpFile.delete();
        }
    }

    /**
     * Close failures are logged as warnings and not rethrown, so they cannot replace an exception
     * already propagating from the copy.
     */
    private static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException rethrown) {
            ZeusLogger.w(ByteArrayStringDecoder.decode(new byte[]{}, 16), StringDecoder.decode(new byte[]{}, 197), rethrown);
        }
    }

    /**
     * Deletes only the direct children of dir, returning early when dir is missing, empty or can't
     * be listed. A child that fails to delete, such as a non-empty subdirectory, is logged and
     * left in place.
     */
    private static void deleteFiles(File dir) {
        if (!dir.exists()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null || files.length == 0) {
            return;
        }
        for (File file : files) {
            ZeusLogger.i(StringDecoder.decode(new byte[]{}, 76), StringDecoder.decode(new byte[]{}, 186) + file.getPath() + StringDecoder.decode(new byte[]{}, 101) + file.length());
            if (!file.delete()) {
                ZeusLogger.w(StringDecoder.decode(new byte[]{}, 242), ByteArrayStringDecoder.decode(new byte[]{}, 17) + file.getPath());
            }
        }
    }

    /**
     * Writes the part count under a key built from packageName, hostVersion and decoded text.
     * commit writes synchronously instead of deferring like apply, so the count is persisted
     * before extractArchive returns.
     */
    @SuppressLint("ApplySharedPref")
    private static void saveCount(String packageName, int hostVersion, String zipFileName, List<ExtractedFile> files) {
        StringBuilder sb = StringBuilderHelper.newBuilder(packageName);
        String keyPrefix = StringBuilderHelper.appendIntAndDecoded(new byte[]{61}, 98, sb, hostVersion);

        SharedPreferences.Editor editor = getPreferences().edit();
        StringBuilder keyBuilder = StringBuilderHelper.newBuilder(keyPrefix);
        editor.putInt(StringBuilderHelper.appendDecodedKey(new byte[]{}, 228, keyBuilder), files.size());
        editor.commit();
    }

    /**
     * Opens a preferences file private to the app, obtained through the Application from
     * Zeus.getAppApplication.
     */
    private static SharedPreferences getPreferences() {
        return Zeus.getAppApplication().getSharedPreferences(ByteArrayStringDecoder.decode(new byte[]{}, 99), Context.MODE_PRIVATE);
    }

    /**
     * Returns 0 when the key is absent, which getPartPaths treats as no parts.
     */
    private static int loadCount(String keyPrefix) {
        return getPreferences().getInt(keyPrefix, 0);
    }

}
