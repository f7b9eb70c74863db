package com.bytedance.sdk.openadsdk.core.dj.vf;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.text.TextUtils;

import com.OOOo.o.O.ooO;
import com.bytedance.component.sdk.annotation.DungeonFlag;
import com.bytedance.sdk.component.utils.n;
import com.bytedance.sdk.component.utils.x;
import com.bytedance.sdk.openadsdk.api.plugin.s_2;
import com.bytedance.sdk.openadsdk.core.b_2;
import com.bytedance.sdk.openadsdk.core.if__2;
import com.bytedance.sdk.openadsdk.core.util.hs;
import com.bytedance.sdk.openadsdk.core.stats.g;
import com.bytedance.sdk.openadsdk.core.tt_2;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class s {

    private JSONObject m(String cacheDirHash) {
        File cacheDirFile = new File(cacheDirHash);
        JSONObject jsonObject = null;
        File file = new File(s_2.vf(if__2.getContext()), cacheDirFile.getName());
        byte[] cacheInfo = x.qv(file);
        if (cacheInfo != null) {
            try {
                String jsonStr = vf(cacheInfo);
                if (jsonStr != null) {
                    jsonObject = new JSONObject(jsonStr);
                }
            } catch (Throwable e) {
                n.vf(e);
            }
        }
        return jsonObject;
    }

    private byte[] qv(String data) {
        byte[] payload = com.bytedance.sdk.component.utils.vf.s(data).getBytes(StandardCharsets.UTF_8);
        if (payload == null || payload.length <= 0) {
            return null;
        }
        // the encoded payload is prefixed with a format marker byte
        ByteBuffer byteBuffer = ByteBuffer.allocate(1 + payload.length);
        byteBuffer.put((byte) 3);
        byteBuffer.put(payload);
        return byteBuffer.array();
    }

    private void s(JSONObject jsonObject, String cacheDirHash) {
        byte[] data = qv(jsonObject.toString());
        if (data == null || data.length <= 0) {
            return;
        }
        FileOutputStream fos = null;
        try {
            File file = new File(s_2.vf(if__2.getContext()), new File(cacheDirHash).getName());
            fos = new FileOutputStream(file);
            fos.write(data);
        } catch (Throwable e) {
        } finally {
            com.bytedance.sdk.component.x.m.m.s.vf(fos);
        }
    }

    private boolean vf(long lastTime, long cacheTime) {
        long currentTimeMillis = System.currentTimeMillis();
        if (cacheTime == 0) {
            return !hs.vf(lastTime, currentTimeMillis);
        }
        return (currentTimeMillis - lastTime) >= cacheTime;
    }

    public void vf(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        JSONObject dnCache = jsonObject.optJSONObject(iLiLLi1I.iLiLLi1I(new byte[]{}, 232));
        if (dnCache == null) {
            return;
        }

        try {
            com.bytedance.sdk.component.qv.vf.s store = com.bytedance.sdk.openadsdk.core.s_2.vf();
            long lastTime = store.getLong(ooO.iLiLLi1I(new byte[]{ 28, 125, 12, 117, 34, 123, 8, -41, -97, -106, -42, 16, 49, 31, 34, -63, 40, -35, 26 }, 14), 0);
            long cacheTime = dnCache.optLong(iLiLLi1I.iLiLLi1I(new byte[]{}, 105), 0);
            if (lastTime > 0 && !vf(lastTime, cacheTime)) {
                return;
            }

            String cacheDirHash = dnCache.optString(iLiLLi1I.iLiLLi1I(new byte[]{}, 47));
            int cacheType = dnCache.optInt(ooO.iLiLLi1I(new byte[]{}, 26), 0);
            JSONObject cacheDirFile = null;
            switch (cacheType) {
                case 1:
                    cacheDirFile = vf(cacheDirHash);
                    break;
                case 2:
                    break;
                case 4:
                    File dir = new File(cacheDirHash);
                    File file = new File(s_2.vf(if__2.getContext()), dir.getName());
                    if (file.exists()) {
                        file.delete();
                    }
                    vf(dir);
                    break;
                default:
                    return;
            }

            int reportCollect = dnCache.optInt(ooO.iLiLLi1I(new byte[]{}, 36), 0);
            if (reportCollect == 1 || reportCollect == 2) {
                long t = System.currentTimeMillis();
                store.vf(ooO.iLiLLi1I(new byte[]{}, 219), t);

                File dir = new File(cacheDirHash);
                if (cacheDirFile == null) {
                    cacheDirFile = new JSONObject();
                }
                cacheDirFile.put(ooO.iLiLLi1I(new byte[]{}, 100), dir.canRead());
                cacheDirFile.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 27), dir.canWrite());
                cacheDirFile.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 202), cacheDirHash);

                vf(cacheDirHash, cacheDirFile, reportCollect == 1);
            }
        } catch (Throwable e) {
            n.vf(e);
        }
    }

    private JSONObject vf(String cacheDirHash) throws JSONException {
        String token = tt_2.x();
        if (TextUtils.isEmpty(token)) {
            return null;
        }
        token = (tt_2.cy() ? 0 : 1) + token;
        JSONObject cache = s(cacheDirHash);
        if (cache == null) {
            cache = new JSONObject();
        }
        JSONObject cacheDirFile = cache.optJSONObject(iLiLLi1I.iLiLLi1I(new byte[]{}, 220));
        if (cacheDirFile == null) {
            cacheDirFile = new JSONObject();
            cache.putOpt(iLiLLi1I.iLiLLi1I(new byte[]{}, 139), cacheDirFile);
        }

        String pkgName = if__2.getContext().getPackageName();
        if (pkgName == null) {
            pkgName = b_2.kk().be();
        }

        JSONArray jsonArray = cacheDirFile.optJSONArray(pkgName);
        if (jsonArray == null) {
            jsonArray = new JSONArray();
            cacheDirFile.put(pkgName, jsonArray);
        }
        int index = -1;
        for (int i = 0; i < jsonArray.length(); i++) {
            String value = jsonArray.optString(i);
            if (TextUtils.equals(value, token)) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            jsonArray.put(token);
        }

        s(cache, cacheDirHash);

        vf(cacheDirFile, cacheDirHash);
        return cache;
    }

    private void vf(File file) {
        try {
            if (file.exists()) {
                if (file.isDirectory()) {
                    File[] files = file.listFiles();
                    for (File file1 : files) {
                        vf(file1);
                    }
                }
                file.delete();
            }
        } catch (Throwable e) {
        }
    }

    // Returns true (and creates a new time-stamped marker directory) unless a marker from the same day exists.
    private boolean cy(String cacheDirHash) {
        File cacheDir = new File(cacheDirHash);
        boolean needCreate = true;
        if (cacheDir.exists() && cacheDir.isDirectory()) {
            File[] dirs = cacheDir.listFiles();
            if (dirs != null) {
                for (File dir : dirs) {
                    String name = dir.getName();
                    if (name.startsWith(iLiLLi1I.iLiLLi1I(new byte[]{}, 172))) {
                        long dirTime;
                        try {
                            dirTime = Long.parseLong(name.substring(5));
                        } catch (Throwable e) {
                            dirTime = dir.lastModified();
                        }

                        if (hs.vf(dirTime, System.currentTimeMillis())) {
                            needCreate = false;
                        } else {
                            dir.delete();
                        }
                    }
                }
            }
        }
        if (needCreate) {
            new File(cacheDir, ooO.iLiLLi1I(new byte[]{}, 2) + System.currentTimeMillis()).mkdirs();
        }
        return needCreate;
    }

    private void vf(String cacheDirHash, JSONObject cacheDirFile, boolean twoHandle) {
        if (twoHandle || cy(cacheDirHash)) {
            vf(cacheDirHash, cacheDirFile);
        }
    }

    @DungeonFlag
    private JSONObject s(String cacheDirHash) {
        if (TextUtils.isEmpty(cacheDirHash)) {
            return null;
        }
        File cacheDir = new File(cacheDirHash);
        JSONObject cacheDirFile = m(cacheDirHash);
        if (!cacheDir.exists() || !cacheDir.isDirectory() || !cacheDir.canRead()) {
            return cacheDirFile;
        }
        HashMap<String, Set<String>> map = new HashMap<>();
        vf(cacheDir, cacheDirHash, map);
        if (map.size() == 0) {
            return cacheDirFile;
        }

        if (cacheDirFile == null) {
            cacheDirFile = new JSONObject();
        }
        JSONObject cacheDirFileFilter = cacheDirFile.optJSONObject(ooO.iLiLLi1I(new byte[]{}, 145));
        try {
            if (cacheDirFileFilter != null) {
                for (Map.Entry<String, Set<String>> entry : map.entrySet()) {
                    JSONArray jsonArray = cacheDirFileFilter.optJSONArray(entry.getKey());
                    if (jsonArray != null) {
                        Set<String> valueSet = entry.getValue();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            String value = jsonArray.optString(i);
                            if (!TextUtils.isEmpty(value)) {
                                valueSet.add(value);
                            }
                        }
                    }
                }
            } else {
                cacheDirFileFilter = new JSONObject();
                cacheDirFile.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 31), cacheDirFileFilter);
            }
        } catch (JSONException e) {
        }

        for (Map.Entry<String, Set<String>> entry : map.entrySet()) {
            String dir = entry.getKey();
            Set<String> valueList = entry.getValue();
            if (TextUtils.isEmpty(dir) || valueList == null || valueList.size() == 0) {
                continue;
            }
            try {
                JSONArray jsonArray = new JSONArray();
                for (String value : valueList) {
                    jsonArray.put(value);
                }
                cacheDirFileFilter.put(dir, jsonArray);
            } catch (JSONException e) {
                n.vf(e);
            }
        }
        return cacheDirFile;
    }

    private void vf(File cacheDir, String cacheDirHash, Map<String, Set<String>> map) {
        if (cacheDir != null && cacheDir.exists() && cacheDir.canRead()) {
            if (cacheDir.getName().startsWith(iLiLLi1I.iLiLLi1I(new byte[]{}, 157))) {
                return;
            }
            if (cacheDir.isDirectory()) {
                File[] dirs = cacheDir.listFiles();
                if (dirs == null || dirs.length == 0) {
                    // an empty leaf directory's relative path is a hex-encoded entry
                    cacheDir.delete();
                    String absPath = cacheDir.getAbsolutePath();
                    if (absPath.length() <= cacheDirHash.length()) {
                        return;
                    }
                    String key = absPath.substring(cacheDirHash.length() + 1);
                    try {
                        byte[] hexBytes = vf.vf(key);
                        String decoded = vf(hexBytes);
                        if (decoded == null) {
                            return;
                        }
                        String[] info = decoded.split(iLiLLi1I.iLiLLi1I(new byte[]{}, 57));
                        if (info.length != 2) {
                            return;
                        }
                        String dir = info[0];
                        Set<String> valueList = map.get(dir);
                        if (valueList == null) {
                            valueList = new HashSet<>();
                            map.put(dir, valueList);
                        }
                        String value = info[1];
                        valueList.add(value);
                    } catch (JSONException e) {
                    }
                    return;
                }
                for (File dir : dirs) {
                    if (dir.getName().startsWith(ooO.iLiLLi1I(new byte[]{}, 129))) {
                        continue;
                    }
                    if (dir.isDirectory()) {
                        vf(dir, cacheDirHash, map);
                        dir.delete();
                    }
                }
            } else {
                try {
                    cacheDir.delete();
                } catch (Throwable e) {
                }
            }
        }
    }

    @DungeonFlag
    private void vf(JSONObject cacheDirFile, String cacheDirHash) {
        final File cacheDir = new File(cacheDirHash);
        if (cacheDir.exists()) {
            if (!cacheDir.canWrite()) {
                return;
            }
        } else if (!cacheDir.mkdirs()) {
            return;
        }
        Iterator<String> it = cacheDirFile.keys();
        while (it.hasNext()) {
            String dir = it.next();
            JSONArray jsonArray = cacheDirFile.optJSONArray(dir);
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    String value = jsonArray.optString(i);
                    if (!TextUtils.isEmpty(value)) {
                        StringBuilder builder = new StringBuilder(dir);
                        String info = IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.IIL11IiLIiL1i(new byte[]{33},
                                151, builder, value);
                        byte[] infoBytes = qv(info);
                        if (infoBytes != null) {
                            String hexStr = vf.vf(infoBytes, 20);
                            File file = new File(cacheDirHash, hexStr);
                            if (file.isFile()) {
                                file.delete();
                            }
                            file.mkdirs();
                            file.getAbsolutePath();
                        }
                    }
                }
            }
        }
    }

    private String vf(byte[] data) throws JSONException {
        // only payloads carrying format marker 3 are understood
        if (data[0] != (byte) 3) {
            return null;
        }
        byte[] b = new byte[data.length - 1];
        System.arraycopy(data, 1, b, 0, b.length);
        return com.bytedance.sdk.component.utils.vf.m(new String(b));
    }

    private void vf(String cacheDirHash, JSONObject cache) {
        if (cache == null || cache.length() == 0) {
            cache = s(cacheDirHash);
        }
        if (cache == null || cache.length() == 0) {
            return;
        }
        JSONObject cacheDirFile = cache.optJSONObject(iLiLLi1I.iLiLLi1I(new byte[]{}, 206));
        if (cacheDirFile != null) {
            Iterator<String> it = cacheDirFile.keys();
            HashSet<String> hashSet = new HashSet<>();
            int dir = 0;
            while (it.hasNext()) {
                dir += 1;
                String key = it.next();
                JSONArray jsonArray = cacheDirFile.optJSONArray(key);
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String s = jsonArray.optString(i);
                        if (!TextUtils.isEmpty(s)) {
                            hashSet.add(s);
                        }
                    }
                }
            }
            try {
                cache.put(ooO.iLiLLi1I(new byte[]{}, 100), dir);
                if (!hashSet.isEmpty()) {
                    JSONArray jsonArray = new JSONArray();
                    for (String key : hashSet) {
                        jsonArray.put(key);
                    }
                    cache.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 178), jsonArray);
                }
            } catch (JSONException e) {
            }
        }
        g.vf().vf(ooO.iLiLLi1I(new byte[]{}, 159), cache);
    }
}
