/*
 * Static file helpers: emptying a tree of files, quiet closing, writing a string to a file,
 * streaming a file into an OutputStream, and zipping a directory's direct children. zipDirectory
 * builds on copyFileTo and closeQuietly. The stream-based helpers log IOExceptions and do not
 * rethrow them, so the log is the only record of a failure.
 */
package com.bytedance.sdk.openadsdk.media;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import com.OOOo.o.O.ooO;
import com.bytedance.sdk.component.utils.LogUtils;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class FileUtils {
    /**
     * listFiles returns null for a non-directory or an unreadable one, and nothing is done. Each
     * child goes back through delete, so the recursion covers every depth.
     */
    private static void deleteChildren(File file) {
        File[] listFiles = file.listFiles();
        if (listFiles == null) {
            return;
        }
        for (File child : listFiles) {
            delete(child);
        }
    }

    /**
     * null is accepted and ignored. A failing close is logged, not thrown, so this can sit in
     * finally blocks without hiding an earlier exception.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                LogUtils.logError(ooO.iLiLLi1I(new byte[]{}, 13), e);
            }
        }
    }

    // Zips the direct children of the directory into a sibling file with the given name
    public static File zipDirectory(File directory, String zipName) {
        // The archive goes in the directory's parent. The File is returned even when the directory
        // is missing, in which case nothing is written to disk.
        File zipFile = new File(directory.getParentFile(), zipName);
        ZipOutputStream zipOutputStream = null;
        try {
            if (directory.exists() && directory.isDirectory()) {
                zipOutputStream = new ZipOutputStream(new FileOutputStream(zipFile));
                // Entry names are bare child names, so the archive is flat. For a subdirectory
                // child, FileInputStream throws FileNotFoundException inside copyFileTo, which
                // logs it and leaves that entry empty while the loop goes on.
                for (File child : directory.listFiles()) {
                    zipOutputStream.putNextEntry(new ZipEntry(child.getName()));
                    copyFileTo(zipOutputStream, child);
                    zipOutputStream.closeEntry();
                }
                zipOutputStream.flush();
            }
        } catch (IOException e) {
            LogUtils.logError(ooO.iLiLLi1I(new byte[]{}, 126), e);
        } finally {
            // Closing the ZipOutputStream writes the archive's central directory, so the zip is
            // incomplete until this runs. It also runs after a failure.
            closeQuietly(zipOutputStream);
        }
        return zipFile;
    }

    public static void writeText(String text, File file) {
        BufferedWriter bufferedWriter = null;
        try {
            try {
                // FileWriter replaces any existing content and encodes with the platform default
                // charset.
                bufferedWriter = new BufferedWriter(new FileWriter(file));
                bufferedWriter.write(text);
            } catch (FileNotFoundException e) {
                LogUtils.logError(iLiLLi1I.iLiLLi1I(new byte[]{}, 201), e);
            } catch (IOException e) {
                LogUtils.logError(iLiLLi1I.iLiLLi1I(new byte[]{}, 23), e);
            }
        } finally {
            // The text may sit in the BufferedWriter until close, which flushes it. Skipping this
            // close could leave the file empty.
            closeQuietly(bufferedWriter);
        }
    }

    /**
     * outputStream is written to but never closed or flushed here; the caller owns it, as
     * zipDirectory does with its entries.
     */
    public static void copyFileTo(OutputStream outputStream, File file) {
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            // A 1 MiB buffer is allocated on each call. A 2.5 MiB file is typically copied in
            // three writes of 1, 1 and 0.5 MiB before read returns -1.
            byte[] buffer = new byte[1048576];
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read != -1) {
                    outputStream.write(buffer, 0, read);
                } else {
                    break;
                }
            }
        } catch (FileNotFoundException e) {
            LogUtils.logError(ooO.iLiLLi1I(new byte[]{}, 33), e);
        } catch (IOException e) {
            LogUtils.logError(ooO.iLiLLi1I(new byte[]{}, 168), e);
        } finally {
            closeQuietly(fileInputStream);
        }
    }

    /**
     * A directory is only emptied: delete is never called on the directory itself, so directories
     * at every depth remain and only regular files are removed. The boolean result of File.delete
     * is ignored.
     */
    public static void delete(File file) {
        if (file.isDirectory()) {
            deleteChildren(file);
        } else {
            file.delete();
        }
    }
}
