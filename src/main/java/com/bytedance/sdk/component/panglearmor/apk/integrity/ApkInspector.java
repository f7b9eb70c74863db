/*
 * Builds a JSON summary of an archive file. It first reads signing certificates from the file's
 * signing block, then walks the zip entries once, sorting entry names into lists by prefix and
 * suffix, adding up byte counts for some entries and, while no certificate has been found, parsing
 * certificates stored in matching entries. putStringList joins each list through
 * SortedUniqueJoiner, buildNameJson splits names by suffix, and buildCertJson reduces certificates
 * to digests and ids. Failures while reading are swallowed, so the caller gets an object that may
 * be partly filled or empty.
 */
package com.bytedance.sdk.component.panglearmor.apk.integrity;

import app.strings.app.PlaceholderStub.PlaceholderStub.StringDecoder;

import android.text.TextUtils;

import com.bytedance.component.sdk.annotation.DungeonFlag;
import com.bytedance.sdk.component.panglearmor.apk.signing.block.SigningBlockFinder;
import com.bytedance.sdk.component.panglearmor.apk.signing.verify.scheme.cert.CertificateReader;
import com.textguard.runtime.core.TextDecoder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONException;
import org.json.JSONObject;

public class ApkInspector {

    /**
     * Each non-null certificate becomes a digest of its encoded bytes plus its id as text, stored
     * under two keys without counts. An empty or all-null list leaves the returned object empty,
     * which inspect checks before adding it.
     */
    private static JSONObject buildCertJson(List<CertificateInfo> list) {
        ArrayList<String> digests = new ArrayList<>();
        ArrayList<String> ids = new ArrayList<>();
        JSONObject result = new JSONObject();
        for (CertificateInfo info : list) {
            if (info != null) {
                digests.add(toDigestHex(info.getEncoded()));
                ids.add(String.valueOf(info.getId()));
            }
        }
        putStringList(result, StringDecoder.decode(new byte[]{}, 165), digests, false);
        putStringList(result, TextDecoder.decode(new byte[]{}, 131), ids, false);
        return result;
    }

    // Digest of the bytes as uppercase hex pairs joined by a separator.
    @DungeonFlag
    private static String toDigestHex(byte[] bytes) {
        // Null input gives null rather than an exception, and an unavailable digest algorithm also
        // yields null.
        if (bytes != null) {
            try {
                byte[] digest = MessageDigest.getInstance(TextDecoder.decode(new byte[]{}, 102)).digest(bytes);
                StringBuilder sb = new StringBuilder();
                for (byte b : digest) {
                    // OR-ing 0x100 forces three hex digits so that substring(1, 3) keeps a leading
                    // zero: byte 0x0A gives 10a, then 0a, then 0A.
                    sb.append(Integer.toHexString((b & 255) | 0x100).substring(1, 3).toUpperCase());
                    sb.append(TextDecoder.decode(new byte[]{}, 127));
                }
                // Only one trailing character is removed, so the separator added after the last
                // pair is fully dropped only when it is a single character.
                return sb.substring(0, sb.length() -1);
            } catch (NoSuchAlgorithmException ignored) {
                return null;
            }
        }
        return null;
    }

    /**
     * Writes nothing when the object or the list is null or the list is empty, so callers can test
     * the object's length to see whether anything was added. With putCount the size stored is the
     * raw list size, duplicates included, while the value under the key itself is whatever
     * joinUnique makes of the list.
     */
    public static void putStringList(JSONObject object, String key, List<String> list, boolean putCount) {
        if (object != null && list != null && !list.isEmpty()) {
            try {
                if (putCount) {
                    object.put(key + TextDecoder.decode(new byte[]{}, 182), list.size());
                }
                object.put(key, SortedUniqueJoiner.joinUnique(list));
            } catch (JSONException ignored) {
            }
        }
    }

    // Groups the names by their suffix; the suffix is cut off from the stored names.
    private static JSONObject buildNameJson(List<String> list) {
        // Null or empty input returns null, and inspect treats null and an empty object alike.
        if (list == null || list.isEmpty()) {
            return null;
        }
        JSONObject result = new JSONObject();
        ArrayList<String> firstSuffixNames = new ArrayList<>();
        ArrayList<String> secondSuffixNames = new ArrayList<>();
        ArrayList<String> otherNames = new ArrayList<>();
        for (String name : list) {
            // A name that passes both suffix tests goes only to the second list, because this test
            // runs first. The cut point comes from lastIndexOf of a separate decoded string, not
            // from the suffix itself.
            if (name.endsWith(TextDecoder.decode(new byte[]{}, 32))) {
                secondSuffixNames.add(name.substring(0, name.lastIndexOf(TextDecoder.decode(new byte[]{}, 81))));
            } else if (name.endsWith(StringDecoder.decode(new byte[]{}, 91))) {
                firstSuffixNames.add(name.substring(0, name.lastIndexOf(TextDecoder.decode(new byte[]{}, 104))));
            } else {
                otherNames.add(name);
            }
        }
        // Counts are stored with each list here, unlike the calls in buildCertJson and inspect.
        putStringList(result, StringDecoder.decode(new byte[]{}, 203), firstSuffixNames, true);
        putStringList(result, TextDecoder.decode(new byte[]{}, 91), secondSuffixNames, true);
        putStringList(result, StringDecoder.decode(new byte[]{}, 62), otherNames, true);
        return result;
    }

    // Returns the known size, or counts the stream's bytes when the size is unknown (-1).
    public static long countBytes(long size, InputStream inputStream) throws IOException {
        // ZipEntry.getSize returns -1 when the size is unknown, which is the only case that reads
        // the stream.
        if (size != -1) {
            return size;
        }
        long total = 0;
        // With an unknown size and a 20000-byte stream, reads of up to 8192 bytes each add up to
        // 20000 before read returns -1. The stream is read to its end but not closed here.
        byte[] buffer = new byte[8192];
        while (true) {
            int read = inputStream.read(buffer);
            if (read != -1) {
                total += (long) read;
            } else {
                return total;
            }
        }
    }

    private static void collectCertificates(File file, List<CertificateInfo> list) {
        RandomAccessFile randomAccessFile;
        try {
            // If the file cannot be opened, the list is left unchanged and inspect falls back to
            // certificates found among the zip entries.
            randomAccessFile = new RandomAccessFile(file, TextDecoder.decode(new byte[]{}, 178));
        } catch (Throwable ignored) {
            return;
        }
        try {
            // The whole file length is passed to the parser; any failure in parsing, finding or
            // reading is ignored and the list keeps what it had.
            ByteSource source = SigningBlockParser.parse(randomAccessFile, 0, randomAccessFile.length());
            list.addAll(CertificateReader.read(source, SigningBlockFinder.find(source)));
        } catch (Throwable ignored) {
        } finally {
            try {
                // Closing in finally releases the file whether reading succeeded or failed.
                randomAccessFile.close();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Certificates are gathered before the zip is opened because the fallback branch below runs
     * only while that list is still empty. Every key is written after the entry loop finishes, so
     * a failure during iteration returns an object with none of them.
     */
    @DungeonFlag
    public static JSONObject inspect(File file) {
        long totalBytes;
        JSONObject result = new JSONObject();
        ArrayList<String> secondSegments = new ArrayList<>();
        ArrayList<String> prefixedNames = new ArrayList<>();
        ArrayList<String> topLevelNames = new ArrayList<>();
        ArrayList<String> shortPathNames = new ArrayList<>();
        ArrayList<String> longPathNames = new ArrayList<>();
        ArrayList<String> mediumPathNames = new ArrayList<>();
        ArrayList<CertificateInfo> certificates = new ArrayList<>();
        JSONObject entrySizes = new JSONObject();
        collectCertificates(file, certificates);
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(file);
            totalBytes = 0;
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (true) {
                if (!entries.hasMoreElements()) {
                    break;
                }
                ZipEntry zipEntry = entries.nextElement();
                if (zipEntry == null) {
                    continue;
                } else {
                    String name = zipEntry.getName();
                    // Only entries that both have an empty name and are directories are skipped;
                    // other entries go on to be split and tested.
                    if (TextUtils.isEmpty(name) && zipEntry.isDirectory()) {
                        continue;
                    } else {
                        // The split is done once and shared by all branches, which read it at
                        // fixed positions.
                        String[] split = name.split(StringDecoder.decode(new byte[]{}, 231));
                        long size = zipEntry.getSize();
                        // The branches form one chain, so an entry lands only in the first branch
                        // it matches, and their order decides which list takes a name that matches
                        // several prefixes.
                        if (name.startsWith(TextDecoder.decode(new byte[]{}, 42)) && name.length() > 13) {
                            prefixedNames.add(split[2]);
                        } else if (name.startsWith(TextDecoder.decode(new byte[]{}, 190)) && split.length == 2) {
                            topLevelNames.add(split[1]);
                        } else if (name.startsWith(TextDecoder.decode(new byte[]{}, 9)) && name.endsWith(TextDecoder.decode(new byte[]{}, 122))) {
                            // Each matching entry's size is added to one running total that is
                            // reported under a single key.
                            totalBytes += countBytes(size, zipFile.getInputStream(zipEntry));
                        } else if (name.startsWith(StringDecoder.decode(new byte[]{}, 170)) && split.length >= 2) {
                            secondSegments.add(split[1]);
                            // Sums entry sizes per fifth path segment, for at most 10 keys.
                            if (name.startsWith(StringDecoder.decode(new byte[]{}, 204)) && split.length >= 6 && entrySizes.length() < 10) {
                                // A new key needs a non-empty segment, while an existing key has
                                // its count added on. Once 10 keys exist, the gate above stops all
                                // further counting, even for keys already present.
                                if (!TextUtils.isEmpty(split[4]) && !entrySizes.has(split[4])) {
                                    entrySizes.put(split[4], countBytes(size, zipFile.getInputStream(zipEntry)));
                                } else if (entrySizes.has(split[4])) {
                                    entrySizes.put(split[4], entrySizes.getLong(split[4]) + countBytes(size, zipFile.getInputStream(zipEntry)));
                                }
                            }
                        } else if (name.startsWith(StringDecoder.decode(new byte[]{}, 177)) && name.length() > 12) {
                            shortPathNames.add(split[2]);
                        } else if (name.startsWith(TextDecoder.decode(new byte[]{}, 2)) && name.length() > 16) {
                            longPathNames.add(split[2]);
                        } else if (name.startsWith(TextDecoder.decode(new byte[]{}, 235)) && name.length() > 14) {
                            mediumPathNames.add(split[2]);
                        } else if (((name.startsWith(StringDecoder.decode(new byte[]{}, 19)) && name.endsWith(TextDecoder.decode(new byte[]{}, 214))) || name.endsWith(StringDecoder.decode(new byte[]{}, 250)) || name.endsWith(StringDecoder.decode(new byte[]{}, 231))) && certificates.isEmpty()) {
                            // Falls back to the certificates stored in the archive when none were read from the signing block.
                            try {
                                // Every X.509 certificate in the first entry that yields any is
                                // added; after that the list is no longer empty, so later matching
                                // entries are skipped.
                                CertificateFactory instance = CertificateFactory.getInstance(StringDecoder.decode(new byte[]{}, 184));
                                if (instance != null) {
                                    Iterator<? extends Certificate> iterator = instance.generateCertificates(zipFile.getInputStream(zipEntry)).iterator();
                                    while (iterator.hasNext()) {
                                        Certificate next = iterator.next();
                                        if (!(next instanceof X509Certificate)) {
                                            continue;
                                        } else {
                                            // The subject name text and the encoded certificate
                                            // are kept so that buildCertJson can turn them into an
                                            // id and a digest.
                                            certificates.add(new CertificateInfo(String.valueOf(((X509Certificate) next).getSubjectDN()), ((X509Certificate) next).getEncoded()));
                                        }
                                    }
                                }
                            } catch (CertificateException ignored) {
                            }
                        }
                    }
                }
            }
            // The file's length on disk is reported next to the summed byte count of the matched
            // entries.
            result.put(TextDecoder.decode(new byte[]{}, 119), file.length());
            result.put(TextDecoder.decode(new byte[]{}, 168), totalBytes);
            // Nested objects are added only when non-empty, so an absent key means nothing matched
            // for it.
            if (entrySizes.length() > 0) {
                result.put(TextDecoder.decode(new byte[]{}, 18), entrySizes);
            }
            putStringList(result, StringDecoder.decode(new byte[]{}, 166), secondSegments, false);
            JSONObject pathNamesJson = new JSONObject();
            putStringList(pathNamesJson, TextDecoder.decode(new byte[]{}, 159), shortPathNames, false);
            putStringList(pathNamesJson, StringDecoder.decode(new byte[]{}, 241), longPathNames, false);
            putStringList(pathNamesJson, StringDecoder.decode(new byte[]{}, 78), mediumPathNames, false);
            if (pathNamesJson.length() > 0) {
                result.put(TextDecoder.decode(new byte[]{}, 73), pathNamesJson);
            }
            // Names kept after the prefix are split again by suffix, with counts per group.
            JSONObject prefixedJson = buildNameJson(prefixedNames);
            if (prefixedJson != null && prefixedJson.length() > 0) {
                result.put(StringDecoder.decode(new byte[]{}, 218), prefixedJson);
            }
            JSONObject topLevelJson = buildNameJson(topLevelNames);
            if (topLevelJson != null && topLevelJson.length() > 0) {
                result.put(StringDecoder.decode(new byte[]{}, 252), topLevelJson);
            }
            JSONObject certJson = buildCertJson(certificates);
            if (certJson.length() > 0) {
                result.put(StringDecoder.decode(new byte[]{}, 249), certJson);
            }
        } catch (Throwable ignored) {
        }
        // The zip is closed outside the try so it is released even when reading threw; a failure
        // to close is ignored.
        if (zipFile != null) {
            try {
                zipFile.close();
            } catch (IOException ignored) {
            }
        }
        return result;
    }
}
