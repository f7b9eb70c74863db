/*
 * Decides whether a plugin may be used, from its metadata JSON and its list of dex files. fromJson
 * fills the fields once, and isValid then runs two checks in order. The first needs a cached entry
 * for the package name. The second compares each file's MD5 with the hash stored under that file's
 * name in the metadata. The getters expose the parsed values and the source JSON unchanged.
 */
package com.bytedance.pangle.verify;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.text.TextUtils;

import com.OOOo.o.O.ooO;
import com.bytedance.pangle.b;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.x;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PluginVerifier {
    private String packageName;
    private JSONObject fileHashes;
    private List<File> files;
    private String versionCode;
    private String versionName;
    private JSONObject sourceJson;
    private File pluginFile;

    // Looks up this package in the known entries and checks that the entry refers to it.
    private boolean checkCache() {
        // An empty or null map fails the check at once, as does a missing entry.
        Map<String, JSONObject> checkMap = b.vf().cy();
        if (checkMap != null && checkMap.size() > 0) {
            JSONObject jsonObject = checkMap.get(packageName);
            // The entry must both contain a required key and name this same package in one of its
            // fields.
            if (jsonObject != null && jsonObject.has(iLiLLi1I.iLiLLi1I(new byte[]{}, 139)) && TextUtils.equals(jsonObject.optString(iLiLLi1I.iLiLLi1I(new byte[]{}, 62)), packageName)) {
                ZeusLogger.i(ooO.iLiLLi1I(new byte[]{}, 68), new StringBuilder(iLiLLi1I.iLiLLi1I(new byte[]{}, 124)).append(packageName).toString());
                return true;
            }
        }
        ZeusLogger.w(ooO.iLiLLi1I(new byte[]{}, 24), new StringBuilder(iLiLLi1I.iLiLLi1I(new byte[]{}, 18)).append(packageName).append(iLiLLi1I.iLiLLi1I(new byte[]{}, 208)).append(checkMap).toString());
        return false;
    }

    // Every file must match its expected hash, and every expected hash must be matched by a file.
    private boolean verifyFiles() {
        if (files == null || files.size() == 0 || fileHashes == null || fileHashes.length() == 0) {
            ZeusLogger.w(iLiLLi1I.iLiLLi1I(new byte[]{}, 131), new StringBuilder(iLiLLi1I.iLiLLi1I(new byte[]{}, 199)).append(packageName).append(ooO.iLiLLi1I(new byte[]{}, 21)).append(files).append(ooO.iLiLLi1I(new byte[]{}, 13)).append(files == null ? -1 : files.size()).toString());
            return false;
        }
        // Both counters start at their full counts and drop together on each match. Any file or
        // expected hash left unmatched keeps one of them above zero.
        int filesSize = files.size();
        int fileHashesLength = fileHashes.length();
        for (File file : files) {
            // Lowercased so that hex digests match lowercase metadata. The stored hash is compared
            // exactly, so uppercase metadata never matches. A null digest never equals the "" that
            // getFileHash returns for a missing name.
            String md5 = x.vf(file);
            if (md5 != null) {
                md5 = md5.toLowerCase();
            }
            String verifyMd5 = getFileHash(file.getName());
            if (TextUtils.equals(verifyMd5, md5)) {
                filesSize--;
                fileHashesLength--;
                continue;
            }
            String tag = ooO.iLiLLi1I(new byte[]{}, 138);
            StringBuilder builder = new StringBuilder(iLiLLi1I.iLiLLi1I(new byte[]{}, 135));
            builder.append(packageName);
            IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.iLlll1lIIL(new byte[]{}, 207, builder, md5);
            ZeusLogger.i(tag, builder.append(ooO.iLiLLi1I(new byte[]{}, 233)).append(verifyMd5).toString());
        }
        boolean isValid = true;
        // Example: 2 files and 3 hashes, both files matching, leaves 0 and 1, which is invalid.
        // One file listed twice against a single hash gives 0 and -1, also invalid.
        if (filesSize != 0 || fileHashesLength != 0) {
            isValid = false;
        }
        String tag = iLiLLi1I.iLiLLi1I(new byte[]{}, 186);
        StringBuilder builder = new StringBuilder(iLiLLi1I.iLiLLi1I(new byte[]{}, 240));
        builder.append(isValid ? iLiLLi1I.iLiLLi1I(new byte[]{}, 17) : ooO.iLiLLi1I(new byte[]{}, 104));
        builder.append(iLiLLi1I.iLiLLi1I(new byte[]{}, 150));
        builder.append(packageName);
        IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.IIilll1L1I(new byte[]{}, 202, builder, filesSize);
        ZeusLogger.i(tag, builder.append(iLiLLi1I.iLiLLi1I(new byte[]{}, 212)).append(fileHashesLength).toString());
        return isValid;
    }

    public static PluginVerifier fromJson(JSONObject metaData, File pluginFile, List<File> dexFileList) {
        PluginVerifier verifier = new PluginVerifier();
        // optString yields "" for absent keys, so packageName may be empty. A missing hash object
        // stays null, and verifyFiles rejects it.
        verifier.versionCode = metaData.optString(ooO.iLiLLi1I(new byte[]{}, 218));
        verifier.packageName = metaData.optString(ooO.iLiLLi1I(new byte[]{}, 246));
        verifier.fileHashes = metaData.optJSONObject(iLiLLi1I.iLiLLi1I(new byte[]{}, 178));
        verifier.versionName = metaData.optString(ooO.iLiLLi1I(new byte[]{}, 195));
        verifier.files = dexFileList;
        verifier.pluginFile = pluginFile;
        verifier.sourceJson = metaData;
        return verifier;
    }

    public File getPluginFile() {
        return pluginFile;
    }

    public int getVersionCode() {
        if (!TextUtils.isEmpty(versionCode)) {
            // A fixed substring is stripped before parsing. An empty or non-numeric remainder
            // gives -1.
            String version = versionCode.replace(ooO.iLiLLi1I(new byte[]{}, 131), "");
            if (!TextUtils.isEmpty(version)) {
                try {
                    return Integer.valueOf(version);
                } catch (NumberFormatException e) {
                    return -1;
                }
            }
        }
        return -1;
    }

    public List<File> getFiles() {
        return files;
    }

    public String getPackageName() {
        return packageName;
    }

    @Override
    public String toString() {
        return new StringBuilder(ooO.iLiLLi1I(new byte[]{}, 85)).append(versionCode).append('\'').append(ooO.iLiLLi1I(new byte[]{}, 229)).append(packageName).append('\'').append('}').toString();
    }

    public String getVersionName() {
        return versionName;
    }

    public JSONObject getSourceJson() {
        return sourceJson;
    }

    public boolean isValid() {
        // Short-circuits: the files are only hashed when the cache check passes.
        return checkCache() && verifyFiles();
    }

    public String getFileHash(String fileName) {
        // Entries are keyed by bare file name, so same-named files in different folders share one
        // expected hash.
        if (!TextUtils.isEmpty(fileName) && fileHashes != null) {
            if (fileHashes.has(fileName)) {
                return fileHashes.optString(fileName);
            }
        }
        return "";
    }
}
