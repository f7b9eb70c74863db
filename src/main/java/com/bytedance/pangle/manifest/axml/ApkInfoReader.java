/*
 * Reads a package name and integer version from one entry of an APK zip by walking its binary XML
 * with AxmlParser and taking the attributes of the first start tag. The entry's stream goes to
 * setInput, then next() is called until the first START_TAG, whose matching attributes are turned
 * into text by getAttributeValue. Any throw along the way falls back to the platform
 * PackageManager archive reader. The finally block resets the parser and closes the zip on every
 * path.
 */
package com.bytedance.pangle.manifest.axml;

import protect.strings.bytes.decode.core.ByteArrayStringDecoder;

import android.content.pm.PackageInfo;
import android.util.TypedValue;

import com.cipher.text.codec.StringDecoder;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.FileUtils;

import java.io.File;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ApkInfoReader {
    
    /**
     * Returns null when the file is missing, the entry is absent, no start tag appears or the
     * version text does not parse; only the first start tag is ever examined.
     */
    public static PackageMeta readPackageInfo(File apkFile) {
        ZipFile zipFileUtf8 = null;
        AxmlParser parser = null;
        try {
            if (!apkFile.exists()) {
                ZeusLogger.w(ByteArrayStringDecoder.decode(new byte[]{}, 148), apkFile.getAbsolutePath() + ByteArrayStringDecoder.decode(new byte[]{}, 123));
                return null;
            }
            zipFileUtf8 = new ZipFile(apkFile);
            ZipEntry entry = zipFileUtf8.getEntry(ByteArrayStringDecoder.decode(new byte[]{}, 198));
            if (entry == null) {
                ZeusLogger.errReport(StringDecoder.decode(new byte[]{}, 151), ByteArrayStringDecoder.decode(new byte[]{}, 96));
                return null;
            }
            parser = new AxmlParser();
            parser.setInput(zipFileUtf8.getInputStream(entry));
            // The first next() call yields START_DOCUMENT, so a second call is needed to reach the
            // first START_TAG.
            for (int type = parser.next(); type != parser.END_DOCUMENT; type = parser.next()) {
                if (type == parser.START_TAG) {
                    String packageName = null;
                    String manifestVersionCode = null;
                    for (int i = 0, attrCount = parser.getAttributeCount(); i != attrCount; i++) {
                        if (StringDecoder.decode(new byte[]{}, 250).equals(parser.getAttributeName(i))) {
                            manifestVersionCode = getAttributeValue(parser, i);
                        } else if (ByteArrayStringDecoder.decode(new byte[]{}, 46).equals(parser.getAttributeName(i))) {
                            packageName = getAttributeValue(parser, i);
                        }
                    }
                    // -1 also marks failure: a missing attribute leaves the text null, so parseInt
                    // throws, and a literal "-1" is rejected as well; "12" gives 12.
                    int versionCode = -1;
                    try {
                        versionCode = Integer.parseInt(manifestVersionCode);
                    } catch (Throwable e) {
                        // version code stays -1
                    }
                    if (versionCode == -1) {
                        ZeusLogger.errReport(StringDecoder.decode(new byte[]{}, 16), ByteArrayStringDecoder.decode(new byte[]{}, 43) + manifestVersionCode);
                        return null;
                    }
                    return new PackageMeta(packageName, versionCode);
                }
            }
            ZeusLogger.errReport(ByteArrayStringDecoder.decode(new byte[]{}, 32), StringDecoder.decode(new byte[]{}, 160));
            return null;
        } catch (Throwable e) {
            // Any throw from opening the zip or reading the binary XML lands here, and the error
            // is handed to the fallback for its report.
            return parseByPackageManager(apkFile, e);
        } finally {
            // Resetting the parser closes the stream it read; errors there are swallowed so the
            // zip still gets closed.
            if (parser != null) {
                try {
                    parser.reset();
                } catch (Throwable e) {
                }
            }
            FileUtils.close(zipFileUtf8);
        }
    }
    
    /**
     * Calls PackageManager.getPackageArchiveInfo with no flags; the earlier error is used only in
     * the report made when that call also yields null.
     */
    private static PackageMeta parseByPackageManager(File apkFile, Throwable e) {
        // AXML 解析失败兜底，使用 PackageManager 读包名
        PackageInfo packageInfo = Zeus.getAppApplication().getPackageManager().getPackageArchiveInfo(apkFile.getPath(), 0);
        if (packageInfo == null) {
            ZeusLogger.errReport(ByteArrayStringDecoder.decode(new byte[]{}, 65), ByteArrayStringDecoder.decode(new byte[]{}, 225), e);
            return null;
        }
        return new PackageMeta(packageInfo.packageName, packageInfo.versionCode);
    }
    
    /**
     * Chooses by the attribute's high-byte type: strings come from the pool, and references are
     * formatted with a prefix from getTypePrefix. Integer types between TYPE_FIRST_INT and
     * TYPE_LAST_INT give decimal data, so type 0x10 with data 7 gives "7". Anything else is
     * formatted from its raw data and type.
     */
    private static String getAttributeValue(AxmlParser parser, int index) {
        int type = parser.getAttributeType(index);
        int data = parser.getAttributeData(index);
        if (type == TypedValue.TYPE_STRING) {
            return parser.getAttributeStringValue(index);
        }
        if (type == TypedValue.TYPE_ATTRIBUTE) {
            return String.format(ByteArrayStringDecoder.decode(new byte[]{}, 73), getTypePrefix(data), data);
        }
        if (type >= TypedValue.TYPE_FIRST_INT && type <= TypedValue.TYPE_LAST_INT) {
            return String.valueOf(data);
        }
        return String.format(ByteArrayStringDecoder.decode(new byte[]{}, 248), data, type);
    }
    
    private static String getTypePrefix(int data) {
        // 0x01010000 >>> 24 is 1, which picks the decoded prefix; any other top byte gives an
        // empty prefix.
        int type = data >>> 24;
        switch (type) {
            case 1:
                return StringDecoder.decode(new byte[]{}, 179);
            default:
                return "";
        }
    }
    
}
