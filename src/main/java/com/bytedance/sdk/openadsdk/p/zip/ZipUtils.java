/*
 * Holds static helpers for stream copying and zip writing. `copyStreamCapped` wraps a buffered
 * copy that counts bytes and turns failures into 0. `writeZipEntries` builds one archive from a
 * two-level map of in-memory contents. `zipDirectory` archives the plain files at the top level of
 * a directory. The zip methods catch every exception and log it; `writeZipEntries` then returns
 * false, and `zipDirectory` returns nothing.
 */
package com.bytedance.sdk.openadsdk.p.zip;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import com.bytedance.sdk.component.utils.LogUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtils {
    // Returns the number of bytes copied, or 0 if reading or writing failed.
    private static long copyStream(InputStream input, OutputStream output) {
        byte[] buffer = new byte[4096];
        long total = 0L;

        while(true) {
            try {
                int read = input.read(buffer);
                int endOfStream = -1;
                // `read` returns -1 only at end of stream, and the running total is returned at
                // that point.
                if (endOfStream == read) {
                    return total;
                }

                output.write(buffer, 0, read);
                total += (long)read;
            } catch (Exception unused) {
                // Any exception yields 0, so a result of 0 means either empty input or a failure;
                // bytes already written stay in the output.
                return 0L;
            }
        }
    }

    // Returns -1 when more bytes were copied than fit into an int.
    public static int copyStreamCapped(InputStream input, OutputStream output) {
        long copied = copyStream(input, output);
        // For example, 3,000,000,000 bytes gives -1, while exactly 2,147,483,647 bytes still fits
        // and is returned as is.
        return copied > 2147483647L ? -1 : (int)copied;
    }

    // Writes every entry name and content of all groups into one zip file.
    public static boolean writeZipEntries(HashMap<String, HashMap<String, byte[]>> groups, String zipPath) {
        try {
            // The outer keys only select groups; they never appear in the archive's entry names.
            Set groupKeys = groups.keySet();
            ZipOutputStream zipStream = new ZipOutputStream(new FileOutputStream(zipPath));
            byte[] buffer = new byte[4096];
            Iterator groupIterator = groupKeys.iterator();

            while(groupIterator.hasNext()) {
                HashMap entries = groups.get((String)groupIterator.next());
                // Null groups and null contents are skipped without creating an entry.
                if (entries != null) {
                    Iterator entryIterator = entries.keySet().iterator();

                    while(entryIterator.hasNext()) {
                        String entryName = (String)entryIterator.next();
                        byte[] content = (byte[])entries.get(entryName);
                        if (content != null) {
                            ByteArrayInputStream contentStream = new ByteArrayInputStream(content);
                            // Names are used as given, so the same name in two groups makes
                            // `ZipOutputStream` throw, and the method returns false.
                            zipStream.putNextEntry(new ZipEntry(entryName));

                            while(true) {
                                int read = contentStream.read(buffer);
                                if (read == -1) {
                                    contentStream.close();
                                    break;
                                }

                                zipStream.write(buffer, 0, read);
                            }
                        }
                    }
                }
            }

            // Closing finishes the archive by writing its central directory; without it the file
            // would not be a readable zip.
            zipStream.close();
            return true;
        } catch (Exception e) {
            LogUtils.logException(e);
            return false;
        }
    }

    // Zips the files directly inside the directory, each under its own file name.
    public static void zipDirectory(String directoryPath, String zipPath) {
        try {
            File directory = new File(directoryPath);
            // When the path is not a directory, nothing is written and no zip file is created.
            if (directory.isDirectory()) {
                String[] names = directory.list();
                //压缩的字节
                byte[] buffer = new byte[4096];

                ZipOutputStream zipStream = new ZipOutputStream(new FileOutputStream(zipPath));
                for(int i = 0; i < names.length; ++i) {
                    File file = new File(directory, names[i]);
                    // Subdirectories are skipped, not descended into.
                    if (!file.isDirectory()) {
                        String entryName = file.getPath();
                        // The entry name keeps only the text after the last match of the separator
                        // string; with no match, the whole path is used.
                        int separatorIndex = entryName.lastIndexOf(iLiLLi1I.iLiLLi1I(new byte[]{}, 230));
                        if (separatorIndex != -1 && separatorIndex != entryName.length()) {
                            entryName = entryName.substring(separatorIndex + 1);
                        }

                        FileInputStream fileStream = new FileInputStream(file);
                        ZipEntry entry = new ZipEntry(entryName);
                        zipStream.putNextEntry(entry);

                        while(true) {
                            int read = fileStream.read(buffer);
                            if (read == -1) {
                                fileStream.close();
                                break;
                            }
                            zipStream.write(buffer, 0, read);
                        }
                    }
                }
                // Closing completes the archive after the last entry.
                zipStream.close();
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }

    }
}
