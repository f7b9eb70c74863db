/*
 * Collects web resources that a WebView loads and packages them for upload. Each response is
 * either written as a file under a per-instance directory or kept in a shared in-memory map, and
 * its metadata is appended to a category array in the JSONObject x. cy() then builds a single
 * temporary file, checks it against a size setting and free heap, transforms it and POSTs it with
 * retries, and always finishes through the cleanup method, which deletes files and submits a
 * report. m() runs cy() on a background runnable, guarded by the atomic flag qv_3. The static
 * deque ei records the key s_3 after a successful upload, and both m() and vf(WebView) read it.
 */
package com.bytedance.sdk.openadsdk.p.vf;

import app.guard.strings.decoder.impl.ByteArrayStringDecoder;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import app.util.message.MessageHelper;

import com.guard.text.codec.StringDecoder;
import com.bytedance.sdk.component.request2.b;
import com.bytedance.sdk.component.request2.d;
import com.bytedance.sdk.component.request2.q;
import com.bytedance.sdk.component.utils.cy;
import com.bytedance.sdk.component.utils.g;
import com.bytedance.sdk.component.utils.n;
import com.bytedance.sdk.openadsdk.core.b_2;
import com.bytedance.sdk.openadsdk.core.if__2;
import com.bytedance.sdk.openadsdk.webcache.s_2;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * WebView 资源缓存实现类
 * 负责网络资源的缓存、存储和管理
 */
public class s extends vf {

    /**
     * Shared by every instance. This class only pushes into it after emptying it, so a successful
     * upload leaves just that instance's s_3 here, and m() then skips straight to cleanup.
     */
    private static final ConcurrentLinkedDeque<String> ei = new ConcurrentLinkedDeque<>();
    /**
     * Filled on first use by vf(Context) and returned as is afterwards; the fallback path is not
     * stored here.
     */
    private String fc; // 目录缓存，避免重复计算
    /**
     * Set when cy() starts and passed to the report, which subtracts it from the time at
     * submission to get the elapsed time.
     */
    private long v; // 缓存开始时间
    private final String b_3 = ByteArrayStringDecoder.decodeString(new byte[]{}, 202);


    public s(com.bytedance.sdk.openadsdk.p.vf_2 listener, String cacheType, String url, JSONObject timestamp, String sourceTag, String actionType) {
        super(listener, cacheType, url, timestamp, sourceTag, actionType);
    }

    /**
     * 将源路径写入目标文件
     */
    private boolean s(String sourcePath, String targetPath) {
        // Returns true only when sourcePath is non-empty and the copy helper returns without
        // throwing; any Throwable is logged and gives false, which cy() turns into a failed run.
        try {
            if (!TextUtils.isEmpty(sourcePath)) {
                com.bytedance.sdk.openadsdk.p.s.s.vf(sourcePath, targetPath);
                return true;
            }
        } catch (Throwable t) {
            n.vf(t);
        }
        return false;
    }

    /**
     * 清理缓存并上报结果（静态方法）
     */
    public static void vf(s cache,  File tempCacheFile, String cacheDir, Context context, long cacheSize, long availableMemory) {
        // Static entry to the private cleanup, used by the runnable in m() when this instance has
        // already uploaded.
        cache.vf(tempCacheFile, cacheDir, context, cacheSize, availableMemory);
    }

    /**
     * 执行缓存任务
     */
    public void cy() {
        // Recorded before any early return, so even a skipped run reports an elapsed time.
        v = System.currentTimeMillis();
        Context context = if__2.getContext();

        // 获取缓存目录（使用缓存变量避免重复计算）
        String cacheDirPath = vf(context);

        // qv() returns false in this class, so this exit is taken only if a subclass overrides it.
        if (qv()) {
            return;
        }
        // 配置要求且网络条件不满足时，直接清理
        if (if__2.s().un() == 1 && !g.qv(context)) {
            vf(null,
                    com.bytedance.sdk.openadsdk.p.qv.s(context),
                    context, -1L, -1L);
            return;
        }

        // When qv.m() is false the method does nothing at all, not even cleanup.
        if (com.bytedance.sdk.openadsdk.p.qv.m()) {
            // 获取当前可用内存
            Runtime runtime = Runtime.getRuntime();
            // Heap the runtime can still grow into plus free space in the current heap; e.g. max
            // 256 MB, total 100 MB, free 20 MB gives 156 + 20 = 176 MB.
            long unallocatedMemory = runtime.maxMemory() - runtime.totalMemory();
            long availableMemory = runtime.freeMemory() + unallocatedMemory;

            // Declared outside the try so that cleanup can delete it after any outcome.
            File tempCacheFile = null; // 临时缓存文件，异常处理需要
            long cacheSize = 0L;
            // Every path through this try ends by throwing qv: qv(true, length) after a confirmed
            // upload, otherwise qv(false, ...). The catch below is where success is recognised.
            try {
                // Snapshot of x taken now; later changes to x are not in this upload.
                byte[] timestampData = x.toString().getBytes(StandardCharsets.UTF_8);

                // Unless setting de() is 1, the snapshot is written into cacheDirPath through the
                // helper, and a false return aborts the run.
                if (if__2.s().de() != 1
                        && !com.bytedance.sdk.openadsdk.p.s.vf.vf(new ByteArrayInputStream(timestampData), cacheDirPath,
                        StringDecoder.decode(new byte[]{}, 147), -2147483648L)) {
                    throw new qv(false);
                }
                // 保存临时缓存文件
                String cacheRoot = com.bytedance.sdk.openadsdk.p.qv.s(context);
                File cacheDirFile = new File(cacheRoot);
                if (!cacheDirFile.exists()) cacheDirFile.mkdirs();
                // 编译缓存文件名
                String saveFile = cacheRoot + File.separator + s_3 + ByteArrayStringDecoder.decodeString(new byte[]{}, 144);
                if__2.s().de();
                tempCacheFile = new File(saveFile);
                // Deleting and recreating gives an empty file, so content from an earlier run
                // never mixes in.
                if (tempCacheFile.exists()) tempCacheFile.delete();
                tempCacheFile.createNewFile();
                saveFile = tempCacheFile.getAbsolutePath();
                // In map mode the snapshot joins the shared map under its own key, and the whole
                // map is written into saveFile. An empty cacheDirPath still aborts.
                if (if__2.s().de() == 1) {
                    HashMap<String, byte[]> timeZoneMap = new HashMap<>();
                    timeZoneMap.put(StringDecoder.decode(new byte[]{}, 112), timestampData);
                    vf_4.vf().put(StringDecoder.decode(new byte[]{}, 143), timeZoneMap);
                    if (TextUtils.isEmpty(cacheDirPath) || !com.bytedance.sdk.openadsdk.p.s.s.vf(vf_4.vf(), saveFile))
                        throw new qv(false);
                } else {
                    // In file mode the per-instance directory is copied into saveFile.
                    if (!s(cacheDirPath, saveFile)) throw new qv(false);
                }
                // 获取临时缓存文件内容
                byte[] data = com.bytedance.sdk.openadsdk.p.s.vf.vf(saveFile);
                // 获取缓存大小
                cacheSize = (int) new File(saveFile).length();
                // 判断缓存文件大小是否超过限制
                long max_cache_size = if__2.s().sw() * 1048576L; // 最大缓存大小
                if__2.s().sw();

                if (cacheSize > max_cache_size) throw new qv(false);
                // 检查剩余内存是否充足
                if (cacheSize > (availableMemory - 1048576L))
                    throw new qv(false); // 剩余内存
                // The transformed bytes may be null or exceed the limit; both abort, with length 0
                // reported for null.
                data = vf(data, (int) cacheSize);
                if (data == null || data.length > max_cache_size)
                    throw new qv(false, true, data == null ? 0L : data.length);
                // 上传缓存并判断响应码
                if (vf(data, if__2.s().l(), tempCacheFile) == 200) throw new qv(true, data.length);
                throw new qv(false, data.length);
            } catch (qv e) {
                n.vf(e);
                try {
                    // Only a successful run touches ei. The deque is emptied first, so it ends up
                    // holding this key alone.
                    if (e.vf) {
                        // 记录缓存信息
                        while (ei.size() > 0) {
                            ei.pollLast();
                        }
                        if (!TextUtils.isEmpty(s_3)) {
                            ei.push(s_3);
                        }
                    }
                } catch (Exception ignore) {

                }
            } catch (IOException e) {
                // Errors from creating or reading the file are logged, and cleanup still runs
                // after them.
                n.vf(e);
            }
            // 清理临时文件（统一处理）
            vf(tempCacheFile, cacheDirPath, context, cacheSize, availableMemory);
        }
    }

    @Override
    public void m() {
        // 已上传成功的缓存，直接清理
        if (ei.contains(s_3)) {
            vf_4.vf(new Runnable() {
                @Override
                public void run() {
                    s.vf(s.this, null, com.bytedance.sdk.openadsdk.p.qv.s(if__2.getContext()), if__2.getContext(), -1L, -1L);
                }
            });
            return;
        }
        // 防止重复执行缓存任务
        if (qv_3.compareAndSet(false, true)) {
            vf_4.vf(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Set before cy() starts; vf(WebView) treats it as a sign that a run has
                        // begun.
                        cy_3.set(true);
                        // 执行缓存任务
                        cy();
                        // 重置标志位
                        qv_3.set(false);
                    } catch (Throwable e) {
                        n.vf(e);
                    }
                }
            });
        }
    }

    @Override
    public void vf(String eventName, String data) {
        // 提交事件收集数据
        com.bytedance.sdk.openadsdk.core.tt.g.vf().s(new com.bytedance.sdk.openadsdk.n.vf.vf() {
            @Override
            public com.bytedance.sdk.openadsdk.core.tt.vf.vf vf() throws Exception {
                JSONObject dataObj = new JSONObject();
                try {
                    dataObj.put(StringDecoder.decode(new byte[]{}, 86), eventName);
                    dataObj.put(ByteArrayStringDecoder.decodeString(new byte[]{}, 76), data);
                } catch (Exception e) {
                    n.vf(e);
                }
                return com.bytedance.sdk.openadsdk.core.tt.vf.s.s()
                        .vf(ByteArrayStringDecoder.decodeString(new byte[]{}, 84)).s(dataObj.toString());
            }
        }, ByteArrayStringDecoder.decodeString(new byte[]{}, 29));
    }

    public void vf(String cacheType, String url, long startTime, String resourceTag, long cacheSize, long maxMemory) {
        // 提交事件收集数据
        com.bytedance.sdk.openadsdk.core.tt.g.vf().s(new com.bytedance.sdk.openadsdk.n.vf.vf() {
            @Override
            public com.bytedance.sdk.openadsdk.core.tt.vf.vf vf() throws Exception {
                JSONObject dataObj = new JSONObject();
                try {
                    dataObj.put(ByteArrayStringDecoder.decodeString(new byte[]{}, 63), cacheType);
                    dataObj.put(ByteArrayStringDecoder.decodeString(new byte[]{}, 189), url);
                    // Elapsed time is measured when the callback runs, so any queueing delay is
                    // included.
                    dataObj.put(StringDecoder.decode(new byte[]{}, 81), (System.currentTimeMillis() - startTime));
                    dataObj.put(ByteArrayStringDecoder.decodeString(new byte[]{}, 21), resourceTag);
                    dataObj.put(StringDecoder.decode(new byte[]{}, 23), cacheSize);
                    dataObj.put(ByteArrayStringDecoder.decodeString(new byte[]{}, 61), maxMemory);
                } catch (Exception e) {
                    n.vf(e);
                }
                return com.bytedance.sdk.openadsdk.core.tt.vf.s.s()
                        .vf(StringDecoder.decode(new byte[]{}, 155)).s(dataObj.toString());
            }
        }, StringDecoder.decode(new byte[]{}, 153));
    }

    @Override
    public void vf(String data) {


    }

    @Override
    public void s(Context context, String url, s_2 request, WebResourceResponse response, b mimeType, Map<String, Object> extraParams) {
        try {
            // File mode: each response is written to a file under the per-instance directory.
            if (com.bytedance.sdk.openadsdk.p.qv.m()) {
                String cacheDir = vf(context);
                String finalUrl = request.vf().toString();
                String mimeSubType = mimeType.s();
                // One subtype is swapped for another before it is used as the file suffix.
                if (TextUtils.equals(mimeSubType.toLowerCase(), ByteArrayStringDecoder.decodeString(new byte[]{}, 167))) {
                    mimeSubType = ByteArrayStringDecoder.decodeString(new byte[]{}, 200);
                }
                // 确保缓存目录已存在
                File cacheDirFile = new File(cacheDir);
                if (!cacheDirFile.exists()) {
                    cacheDirFile.mkdirs();
                }
                // The same final URL and subtype always give the same name, so a repeated resource
                // replaces the earlier file.
                String saveFile = cy.s(finalUrl) + ByteArrayStringDecoder.decodeString(new byte[]{}, 234) + mimeSubType;
                File CacheFileNet = new File(cacheDir, saveFile);
                if (CacheFileNet.exists()) {
                    CacheFileNet.delete();
                    CacheFileNet.createNewFile();
                }
                CacheFileNet.getAbsolutePath();
                if__2.s().bk();
                // Metadata is recorded only when the helper reports a successful write within the
                // bk() limit.
                if (com.bytedance.sdk.openadsdk.p.s.vf.vf(response.getData(), cacheDir, saveFile, if__2.s().bk())) {
                    // 上报事件
                    vf(x, url, mimeType, saveFile, finalUrl, request.m(), extraParams);
                }
            }
        } catch (Exception e) {
            // Any failure is logged and the resource is simply not recorded.
            n.vf(e);
            e.getMessage();
        }
    }

    @Override
    public boolean vf(WebView view) {
        // Returns false only when the view is non-null, ei lacks s_3, cy_3 is null or false, and
        // vf_4.s() holds a value of 0 or less. Otherwise it returns true, e.g. always for a null
        // view.
        if (view != null && !ei.contains(s_3)) {
            AtomicBoolean loadedFlag = this.cy_3;
            if ((loadedFlag == null || !loadedFlag.get()) && vf_4.s().get() <= 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void vf(Context context, String url, s_2 request, WebResourceResponse response, b contentType, Map<String, Object> extraParams) {
        // Map mode: the bytes are kept in the shared map that cy() writes out when de() is 1.
        if (com.bytedance.sdk.openadsdk.p.qv.m()) {
            String finalUrl = request.vf().toString();
            String mimeSubType = contentType.s();
            if (TextUtils.equals(mimeSubType.toLowerCase(), StringDecoder.decode(new byte[]{}, 49))) {
                mimeSubType = ByteArrayStringDecoder.decodeString(new byte[]{}, 52);
            }

            // 生成缓存文件名
            String saveFile = MessageHelper.appendDecodedThenBuild(new byte[]{80}, 63,
                    new StringBuilder().append(cy.s(finalUrl)), mimeSubType);
            // With an empty subtype the response stream is neither read nor closed here.
            if (!TextUtils.isEmpty(mimeSubType)) {
                // One inner map per subtype, created on first use and stored back in the shared
                // map.
                HashMap<String, byte[]> cache = (HashMap<String, byte[]>) vf_4.vf().get(mimeSubType);
                if (cache == null) {
                    cache = new HashMap<>();
                    vf_4.vf().put(mimeSubType, cache);
                }
                // The stream is read in 1024-byte chunks into a list and then copied into an
                // exact-size array.
                List<Byte> temp = new ArrayList<>();
                byte[] buffer = new byte[1024];
                InputStream inputStream = response.getData();
                try {
                    byte[] data;
                    int read;
                    while ((read = inputStream.read(buffer)) != -1) {
                        for (int idx = 0; idx < read; idx++) {
                            temp.add(buffer[idx]);
                        }
                    }
                    data = new byte[temp.size()];
                    for (int idx = 0; idx < temp.size(); idx++) {
                        data[idx] = temp.get(idx);
                    }
                    // The limit is bk() megabytes; e.g. 2 gives 2,097,152. A larger response is
                    // read in full but neither stored nor recorded.
                    long max_cache_size = if__2.s().bk() * 1048576L;
                    if (temp.size() <= max_cache_size) {
                        cache.put(saveFile, data);
                        vf(x, url, contentType, saveFile, finalUrl, request.m(), extraParams);
                    }
                } catch (Exception e) {
                    n.vf(e);
                } finally {
                    // The stream is closed whether reading succeeds or throws.
                    if (inputStream != null) try {
                        inputStream.close();
                    } catch (IOException e) {
                        n.vf(e);
                    }
                }
            }
        }
    }

    /**
     * 重试验证
     */
    private int s(byte[] data, int retries, File tempCacheFile) {
        // Each failed attempt comes here with one fewer retry; with retries = 3 the upload is
        // tried 4 times before -1 is returned, and with 0 it is tried once.
        if (retries <= 0) return -1;
        return vf(data, retries - 1, tempCacheFile);
    }

    @Override
    public void vf(JSONObject timestamp, String url, b mimeType, String cacheKey, String finalUrl, Map<String, String> responseHeaders, Map<String, Object> extraParams) {
        // Each record holds the cache key, the final URL and, when present, the headers passed in.
        JSONObject data = new JSONObject();
        try {
            data.putOpt(ByteArrayStringDecoder.decodeString(new byte[]{}, 242), cacheKey);
            data.putOpt(StringDecoder.decode(new byte[]{}, 70), finalUrl);
            if (responseHeaders != null) {
                JSONObject obj = new JSONObject(responseHeaders);
                data.putOpt(StringDecoder.decode(new byte[]{}, 161), obj);
            }

            // The first substring that matches the lowercased MIME string picks the category; with
            // no match the record is dropped, and a null type falls into the first category.
            if (mimeType != null) {
                String mime = mimeType.toString().toLowerCase();
                if (mime.contains(StringDecoder.decode(new byte[]{}, 0))) {
                    vf(data, timestamp, StringDecoder.decode(new byte[]{}, 32));
                } else if (mime.contains(StringDecoder.decode(new byte[]{}, 159))
                        || mime.contains(ByteArrayStringDecoder.decodeString(new byte[]{}, 148))) {
                    vf(data, timestamp, StringDecoder.decode(new byte[]{}, 179));
                } else if (mime.contains(StringDecoder.decode(new byte[]{}, 173))) {
                    vf(data, timestamp, StringDecoder.decode(new byte[]{}, 127));
                } else if (mime.contains(ByteArrayStringDecoder.decodeString(new byte[]{}, 152))) {
                    vf(data, timestamp, ByteArrayStringDecoder.decodeString(new byte[]{}, 255));
                }
            } else {
                vf(data, timestamp, StringDecoder.decode(new byte[]{}, 32));
            }
        } catch (JSONException e) {
            n.vf(e);
        }
    }

    private void vf(JSONObject item, JSONObject parent, String key) {
        try {
            // The array is looked up in parent but always stored into x, so appending only
            // accumulates when parent is x, as every call in this class passes.
            JSONArray array = parent.optJSONArray(key);
            if (array == null) {
                JSONArray arr = new JSONArray();
                arr.put(item);
                x.putOpt(key, arr);
            } else {
                array.put(item);
                x.putOpt(key, array);
            }
        } catch (JSONException e) {
            n.vf(e);
        }
    }

    @Override
    public void vf() {
        try {
            // putOpt replaces any existing value, so all four category arrays start empty again.
            x.putOpt(StringDecoder.decode(new byte[]{}, 77), new JSONArray());
            x.putOpt(ByteArrayStringDecoder.decodeString(new byte[]{}, 55), new JSONArray());
            x.putOpt(StringDecoder.decode(new byte[]{}, 220), new JSONArray());
            x.putOpt(ByteArrayStringDecoder.decodeString(new byte[]{}, 41), new JSONArray());
        } catch (JSONException e) {
            n.vf(e);
        }
    }

    @Override
    public boolean vf(b mimeType) {
        try {
            // Allowed types are compared as lowercased, trimmed "type", separator, "subtype"
            // strings.
            Set<String> mimes = if__2.s().yn();

            String trimmedType = mimeType.vf().trim().toLowerCase();
            String trimmedSubtype = mimeType.s().trim().toLowerCase();
            String target = trimmedType + ByteArrayStringDecoder.decodeString(new byte[]{}, 254) + trimmedSubtype;

            new StringBuilder(StringDecoder.decode(new byte[]{}, 135)).append(mimes).append(ByteArrayStringDecoder.decodeString(new byte[]{}, 34)).append(target);
            return mimes.contains(target);
        } catch (Exception e) {
            n.vf(e);
        }
        return false;
    }

    @Override
    public void vf(s_2 request, WebResourceResponse response, b mimeType, vf.vf_2 callback) {
        // Completes at once with true and no payload.
        callback.vf(true, null);
    }

    /**
     * 清理资源并上报缓存结果
     */
    private void vf(File tempCacheFile, String cacheDirPath, Context context, long cacheSize, long availableMemory) {
        try {
            // Clears the per-instance directory before the temporary file is removed.
            com.bytedance.sdk.openadsdk.p.s.vf.s(cacheDirPath);
            if (tempCacheFile != null && tempCacheFile.exists()) {
                tempCacheFile.delete();
            }
            // Shared counter: a positive value is decremented, e.g. 2 becomes 1 and the cache root
            // stays; only when it already reads 0 is the whole cache root cleared.
            AtomicInteger instanceCount = com.bytedance.sdk.openadsdk.p.qv.vf_4;
            int currentCount = instanceCount.get();
            if (currentCount > 0) {
                instanceCount.decrementAndGet();
            }
            if (currentCount == 0)
                com.bytedance.sdk.openadsdk.p.s.vf.s(com.bytedance.sdk.openadsdk.p.qv.s(context));

            // Submits the report with the measured sizes, or -1 when nothing was measured.
            vf(s_3, m, v, uv, cacheSize, availableMemory);
        } catch (Exception e) {
            n.vf(e);
        }
    }

    private byte[] vf(byte[] data, int targetLength) {
        // Delegates the transform; cy() treats a null result as failure.
        return com.bytedance.sdk.openadsdk.pa.s.vf(data, targetLength);
    }

    /**
     * 获取缓存目录路径（带缓存）
     */
    private String vf(Context context) {
        // 使用缓存的目录路径
        String cacheDir = this.fc;
        // Returns the memoized path when one exists.
        if (cacheDir != null) {
            return cacheDir;
        }
        try {
            // Cache root plus this instance's key s_3, stored in fc for later calls.
            return this.fc = com.bytedance.sdk.openadsdk.p.qv.s(context) + File.separator + s_3;
        } catch (Exception e) {
            // The fallback path is built from separators and s_3 and is not memoized, so the next
            // call tries the normal path again.
            n.vf(e);
            // 异常处理的回退方案
            StringBuilder builder = new StringBuilder();
            String separator = File.separator;
            builder.append(separator);
            MessageHelper.appendDecoded(new byte[]{}, 67, builder, separator);
            return builder.append(s_3).toString();
        }
    }

    /**
     * 上传缓存并进行远程验证
     */
    private int vf(byte[] data, int retries, File tempCacheFile) {
        try {
            com.bytedance.sdk.component.s.vf.n client = com.bytedance.sdk.openadsdk.core.if_.cy.vf().s().x();
            // The request body carries the data and uses the temporary file's name as its file
            // name.
            d requestBody = d.vf(b.vf(StringDecoder.decode(new byte[]{}, 149)), data, StringDecoder.decode(new byte[]{}, 108), tempCacheFile.getName());
            String host = if__2.s().af();
            // The full URL is the host from setting af() followed by a path built around
            // b_2.kk().be().
            String path = new StringBuilder(ByteArrayStringDecoder.decodeString(new byte[]{}, 65))
                    .append(b_2.kk().be())
                    .append(StringDecoder.decode(new byte[]{}, 254)).toString();
            q response = client.vf(new com.bytedance.sdk.component.s.vf.g.vf().vf(host + path).vf(requestBody).s()).vf();

            // Success needs HTTP 200 plus a JSON body with code 0 and the expected message string;
            // anything else spends one retry.
            if (response.m() == 200) {
                String result = response.x().s();
                JSONObject json = new JSONObject(result);
                int code = json.optInt(ByteArrayStringDecoder.decodeString(new byte[]{}, 207));
                String message = json.optString(ByteArrayStringDecoder.decodeString(new byte[]{}, 210));
                if (code == 0 && TextUtils.equals(StringDecoder.decode(new byte[]{}, 135), message))
                    return 200;
                return s(data, retries, tempCacheFile);
            } else {
                return s(data, retries, tempCacheFile);
            }
        } catch (Throwable e) {
            n.vf(e);
            e.getMessage();
            return s(data, retries, tempCacheFile);
        }
    }

    /**
     * 返回 true 时跳过缓存任务
     */
    public boolean qv() {
        // Returning false means cy() never skips its task in this class.
        return false;
    }

}
