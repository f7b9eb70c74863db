/*
 * Downloads a remote resource into a file on disk, reusing a finished file or resuming from a
 * partial one. setCachePaths must be called first: it sets a final cache file and a sibling temp
 * file in one directory. fetch reports through a callback on the client's asynchronous call, and
 * loadBlocking returns a CacheResponse directly. Both take the same path: return the cache file if
 * it is non-empty, otherwise request bytes starting at the temp file's length, append to or
 * rewrite the temp file, and rename it to the cache file once its length matches the expected
 * total. Static helpers read response headers to decide gzip decoding, resumability and content
 * length, and deleteFiles removes both files when a download is abandoned.
 */
package com.bytedance.sdk.component.request3;

import app.util.message.MessageHelper;
import protect.runtime.strings.decode.primary.StringDecoder;

import android.text.TextUtils;

import com.bytedance.sdk.component.request2.Call2;
import com.bytedance.sdk.component.request2.Callback2;
import com.bytedance.sdk.component.request2.Headers2;
import com.bytedance.sdk.component.request2.HttpResponse;
import com.bytedance.sdk.component.request2.Request2;
import com.bytedance.sdk.component.request2.RequestConfig;
import com.bytedance.sdk.component.network.CacheResponse;
import com.bytedance.sdk.component.network.callback.ResponseCallback;
import com.bytedance.sdk.component.network2.DebugLog;
import com.bytedance.sdk.component.utils.LogUtils;
import com.guard.text.table.StringTable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * rawUrl, client, putHeader, prepareRequest and getRequestTag are not declared here, so they come
 * from BaseLoader or its ancestors; a loader keeps its two file paths between calls, so repeated
 * calls resume the same download.
 */
public class DiskCacheLoader extends BaseLoader {

    /**
     * Finished download; while it exists with non-zero length, both load methods return it without
     * touching the network.
     */
    public File cacheFile;
    /**
     * Partial download; its current length is the byte offset requested on the next attempt and
     * the position where new bytes are written.
     */
    public File tempFile;


    public DiskCacheLoader(RequestConfig config) {
        super(config);
    }

    /**
     * A plain file sitting at cachePath is deleted first, because mkdirs cannot create a directory
     * over it; the temp file name is cacheName with a suffix appended through MessageHelper, so
     * both files share the directory.
     */
    public void setCachePaths(String cachePath, String cacheName) {
        File parentDir = new File(cachePath);
        if (parentDir.isFile()) {
            parentDir.delete();
        }
        if (!parentDir.exists()) {
            parentDir.mkdirs();
        }
        cacheFile = new File(cachePath, cacheName);
        tempFile = new File(cachePath, MessageHelper.appendDecodedSuffix(new byte[]{}, 16, MessageHelper.newBuilder(cacheName)));
    }

    public void fetch(final ResponseCallback callback) {
        // Null paths mean setCachePaths was never called; this fails without any request and,
        // unlike later failures, tolerates a null callback.
        if (cacheFile == null || tempFile == null) {
            if (callback != null) {
                callback.onFailure(this, new IOException(StringTable.decode(new byte[]{}, 89)));
            }
            return;
        }
        // 如果缓存文件已经存在,直接返回,不需要进行网络请求
        if (cacheFile.exists() && cacheFile.length() != 0 && callback != null) {
            // Send and receive times are the same moment because the cached file is served without
            // a request.
            long sendTime = System.currentTimeMillis();
            CacheResponse fileCacheResponse = new CacheResponse(true, 200, StringDecoder.decode(new byte[]{}, 80), null, null, sendTime, sendTime);
            fileCacheResponse.setFile(cacheFile);
            callback.onResponse(this, fileCacheResponse);
            return;
        }

        // File.length gives 0 for a missing file, so a fresh download starts at offset 0; the
        // clamp keeps the offset non-negative.
        long tempFileLen = tempFile.length();
        if (tempFileLen < 0) {
            tempFileLen = 0;
        }
        final Request2.RequestBuilder builder = new Request2.RequestBuilder();
        builder.tag(getRequestTag());
        // The header value embeds the offset, e.g. a 4096-byte temp file yields prefix + "4096" +
        // suffix, asking the server to continue from there.
        putHeader(StringTable.decode(new byte[]{}, 73), new StringBuilder(StringDecoder.decode(new byte[]{}, 227)).append(tempFileLen).append(StringTable.decode(new byte[]{}, 68)).toString());
        if (TextUtils.isEmpty(rawUrl)) {
            IOException urlEmptyException = new IOException(StringDecoder.decode(new byte[]{}, 178));
            callback.onFailure(this, urlEmptyException);
            return;
        } else {
            try {
                // An unparsable URL makes the builder throw IllegalArgumentException, which is
                // reported as an IOException so callers see one failure type.
                builder.url(rawUrl);
            } catch (IllegalArgumentException e) {
                callback.onFailure(this, new IOException(StringTable.decode(new byte[]{}, 125)));
                return;
            }
        }
        prepareRequest(builder);
        Request2 request = builder.get().build();
        // Copied into a final local so the anonymous callback can read the offset that was sent
        // with the request.
        final long finalTempFileLen = tempFileLen;
        client.newCall(request).enqueue(new Callback2() {
            @Override
            public void onFailure(Call2 call, IOException e) {
                if (callback != null) {
                    callback.onFailure(DiskCacheLoader.this, e);
                }
                // Both files are deleted after a network failure, so the next attempt starts from
                // offset 0 rather than resuming.
                clearFiles(DiskCacheLoader.this);
            }

            @Override
            public void onResponse(Call2 call, HttpResponse response) throws IOException {
                // With no callback the response is ignored entirely: nothing is read and the temp
                // file is left as it was.
                if (callback != null) {
                    Map<String, String> responseHeaders = new HashMap<>();
                    if (response != null) {
                        Headers2 headers2 = response.headers();
                        if (headers2 != null) {
                            for (int i = 0; i < headers2.size(); i++) {
                                responseHeaders.put(headers2.name(i), headers2.value(i));
                            }
                        }
                        CacheResponse fileCacheResponse = new CacheResponse(
                                response.isSuccessful(),
                                response.code(),
                                response.message(),
                                responseHeaders,
                                null,
                                response.sentRequestAtMillis(),
                                response.receivedResponseAtMillis());
                        if (response.isSuccessful()) {
                            // The body length is preferred; a non-positive value (unknown or
                            // empty) falls back to the length parsed from the headers.
                            long realTotalLen = response.body().contentLength();
                            if (realTotalLen <= 0) {
                                realTotalLen = getContentLength(responseHeaders);
                            }
                            // A resumable response carries only the remaining bytes, so the offset
                            // is added to get the full size: offset 4096 plus a 6000-byte body
                            // gives a total of 10096.
                            final boolean resumable = isResumable(responseHeaders);
                            if (resumable) {
                                realTotalLen += finalTempFileLen;
                                String contentRangeValue = responseHeaders.get(StringDecoder.decode(new byte[]{}, 70));
                                if (!TextUtils.isEmpty(contentRangeValue)) {
                                    // The expected range text is built from the first and last
                                    // byte indexes; with the example above these are 4096 and
                                    // 10095.
                                    String expectedContentRange = StringDecoder.decode(new byte[]{}, 119) + finalTempFileLen + StringDecoder.decode(new byte[]{}, 75) + (realTotalLen - 1);
                                    // If the server's range text does not contain the expected
                                    // one, the temp bytes cannot be trusted, so both files are
                                    // deleted before failing.
                                    if (TextUtils.indexOf(contentRangeValue, expectedContentRange) == -1) {
                                        clearFiles(DiskCacheLoader.this);
                                        StringBuilder message = new StringBuilder(StringTable.decode(new byte[]{}, 13)).append(expectedContentRange);
                                        MessageHelper.appendDecodedStringVoid(new byte[]{}, 21, message, contentRangeValue);
                                        callback.onFailure(DiskCacheLoader.this, new IOException(MessageHelper.appendDecodedAndReturn(new byte[]{}, 137, message.append(StringDecoder.decode(new byte[]{}, 182)).append(tempFile))));
                                        return;
                                    }
                                }
                            }
                            // When the temp file already holds exactly the total, it is promoted
                            // by rename without reading the body.
                            if (realTotalLen > 0 && tempFile.exists() && tempFile.length() == realTotalLen) {
                                if (tempFile.renameTo(cacheFile)) {
                                    fileCacheResponse.setFile(cacheFile);
                                    callback.onResponse(DiskCacheLoader.this, fileCacheResponse);
                                    return;
                                } else {
                                    callback.onFailure(DiskCacheLoader.this, new IOException(StringDecoder.decode(new byte[]{}, 64)));
                                    return;
                                }
                            }
                            // writeTotalLen is the file position where the next buffered chunk is
                            // written.
                            long writeTotalLen = 0;
                            InputStream is = null;
                            RandomAccessFile tempRandomAccessFile = null;
                            try {
                                // A resumable download seeks past the bytes already present;
                                // otherwise the temp file is truncated so stale bytes cannot
                                // remain. Errors here are swallowed.
                                tempRandomAccessFile = new RandomAccessFile(tempFile, StringDecoder.decode(new byte[]{}, 149));
                                if (resumable) {
                                    tempRandomAccessFile.seek(finalTempFileLen);
                                    writeTotalLen = finalTempFileLen;
                                } else {
                                    tempRandomAccessFile.setLength(0);
                                }
                            } catch (Throwable ignored) {

                            }
                            try {
                                is = response.body().byteStream();
                                // A header check decides whether to wrap the body stream in gzip
                                // decoding, unless it is already a GZIPInputStream.
                                if (isGzip(responseHeaders) && !(is instanceof GZIPInputStream)) {
                                    is = new GZIPInputStream(is);
                                }

                                // Bytes are collected in a 16 KiB buffer and written to the file
                                // in chunks rather than after every read.
                                byte[] buffer = new byte[1024 * 16];
                                int startBufferLen = 0;
                                long totalCopyLen = 0;
                                long singleWriteLen = 0;
                                while (true) {
                                    // Each read fills only the buffer's free space after
                                    // startBufferLen, so several short reads accumulate into one
                                    // chunk.
                                    int len = is.read(buffer, startBufferLen, buffer.length - startBufferLen);
                                    if (len == -1) {
                                        break;
                                    }
                                    startBufferLen += len;
                                    singleWriteLen += len;
                                    totalCopyLen += len;
                                    // Because every read stops at the buffer's end, the running
                                    // total reaches a multiple of 16384 exactly when the buffer is
                                    // full; a chunk is also written once all expected remaining
                                    // bytes have arrived. For 40000 remaining bytes, writes happen
                                    // at 16384, 32768 and 40000.
                                    if ((totalCopyLen % buffer.length == 0 || totalCopyLen == (realTotalLen - finalTempFileLen))) {
                                        // Seeking before every write keeps chunks contiguous after
                                        // the initial resume seek.
                                        tempRandomAccessFile.seek(writeTotalLen);
                                        tempRandomAccessFile.write(buffer, 0, startBufferLen);
                                        writeTotalLen += singleWriteLen;
                                        singleWriteLen = 0;
                                        startBufferLen = 0;
                                    }
                                }
                                // 写入缓冲区中剩余的数据
                                if (startBufferLen != 0) {
                                    // Bytes still in the buffer when the stream ends are written
                                    // at the current position.
                                    tempRandomAccessFile.seek(writeTotalLen);
                                    tempRandomAccessFile.write(buffer, 0, startBufferLen);
                                }
                                if (!resumable) {
                                    // Without resuming, the written length becomes the total, so
                                    // any non-empty download counts as complete.
                                    realTotalLen = tempFile.length();
                                }
                                // The length is compared once more after writing, and only a full
                                // temp file is renamed into place.
                                if (realTotalLen > 0 && tempFile.exists() && tempFile.length() == realTotalLen) {
                                    if (tempFile.renameTo(cacheFile)) {
                                        fileCacheResponse.setFile(cacheFile);
                                        callback.onResponse(DiskCacheLoader.this, fileCacheResponse);
                                    } else {
                                        callback.onFailure(DiskCacheLoader.this, new IOException(StringDecoder.decode(new byte[]{}, 10)));
                                    }
                                } else {
                                    // The failure message ends with whether the file length equals
                                    // the expected total.
                                    callback.onFailure(DiskCacheLoader.this, new IOException(StringDecoder.decode(new byte[]{}, 79) + (tempFile.length() == realTotalLen)));
                                }
                            } catch (final Throwable e) {
                                // Errors while streaming are reported; the temp file survives only
                                // when the download can be resumed.
                                LogUtils.printStackTrace(e);
                                callback.onFailure(DiskCacheLoader.this, new IOException(e.getMessage()));
                                // 可续传时保留临时文件
                                if (!resumable) {
                                    clearFiles(DiskCacheLoader.this);
                                }
                            } finally {
                                // The stream and the file are closed whatever happened, and close
                                // errors are ignored.
                                if (is != null) {
                                    try {
                                        is.close();
                                    } catch (Throwable ignored) {
                                    }
                                }
                                try {
                                    tempRandomAccessFile.close();
                                } catch (Throwable ignored) {

                                }
                            }
                        } else {
                            // A non-success status is passed to onResponse with its code and
                            // headers but no file, so the callback must check success itself.
                            callback.onResponse(DiskCacheLoader.this, fileCacheResponse);
                        }
                    }
                }
            }
        });
    }

    /**
     * Blocking counterpart of fetch. It returns null when the paths are unset or the URL is empty,
     * and otherwise a CacheResponse whose negative codes show where it stopped: -8 bad URL, -2 no
     * response, -7 range mismatch, -6 or -5 failed rename, -4 length mismatch, -3 streaming error,
     * -1 IOException from execute.
     */
    @Override
    public CacheResponse loadBlocking() {
        if (cacheFile == null || tempFile == null) {
            return null;
        }
        // 如果缓存文件已经存在,直接返回,不需要进行网络请求
        if (cacheFile.exists() && cacheFile.length() != 0) {
            long sendTime = System.currentTimeMillis();
            // Served from disk, so the send and receive times are the same moment.
            CacheResponse fileCacheResponse = new CacheResponse(true, 200, StringTable.decode(new byte[]{}, 108), null, null, sendTime, sendTime);
            fileCacheResponse.setFile(cacheFile);
            return fileCacheResponse;
        }
        // Offset for the request header and later the write start; a missing temp file gives 0.
        long tempFileLen = tempFile.length();
        if (tempFileLen < 0) {
            tempFileLen = 0;
        }
        final Request2.RequestBuilder builder = new Request2.RequestBuilder();
        builder.tag(getRequestTag());
        // Same offset header as in fetch: prefix, temp length, suffix.
        putHeader(StringDecoder.decode(new byte[]{}, 184), new StringBuilder(StringDecoder.decode(new byte[]{}, 244)).append(tempFileLen).append(StringDecoder.decode(new byte[]{}, 27)).toString());
        if (TextUtils.isEmpty(rawUrl)) {
            LogUtils.warn(StringTable.decode(new byte[]{}, 216), StringDecoder.decode(new byte[]{}, 206));
            return null;
        } else {
            try {
                builder.url(rawUrl);
            } catch (IllegalArgumentException e) {
                String message = StringDecoder.decode(new byte[]{}, 38);
                LogUtils.warn(StringDecoder.decode(new byte[]{}, 144), message);
                // An invalid URL yields a failure response with code -8 instead of null, so
                // callers can tell it apart from an empty URL.
                return new CacheResponse(false, -8, message, null, null, 0, 0);
            }
        }
        prepareRequest(builder);
        Request2 request = builder.get().build();

        HttpResponse response = null;
        try {
            // execute blocks the calling thread until the response arrives or throws IOException,
            // which the outer catch handles.
            response = client.newCall(request).execute();
            if (response == null || !response.isSuccessful()) {
                // -2 is used only when no response object exists; otherwise the server's own code
                // and message are returned.
                int errorCode = -2;
                String errorMessage = StringDecoder.decode(new byte[]{}, 48);
                if (response != null) {
                    errorCode = response.code();
                    errorMessage = response.message();
                }
                return new CacheResponse(false, errorCode, errorMessage, null, null, 0, 0);
            } else {
                Map<String, String> responseHeaders = new HashMap<>();
                Headers2 headers2 = response.headers();
                if (headers2 != null) {
                    for (int i = 0; i < headers2.size(); i++) {
                        responseHeaders.put(headers2.name(i), headers2.value(i));
                    }
                }
                CacheResponse fileCacheResponse = new CacheResponse(
                        response.isSuccessful(),
                        response.code(),
                        response.message(),
                        responseHeaders,
                        null,
                        response.sentRequestAtMillis(),
                        response.receivedResponseAtMillis());
                long realTotalLen = response.body().contentLength();
                if (realTotalLen <= 0) {
                    realTotalLen = parseContentLength(responseHeaders);
                }
                // The temp length is read again after the response arrives; this value drives the
                // range check and completeness total, while tempFileLen positions the writes.
                final long writeTotalStartLen = tempFile.length();
                final boolean resumable = checkResumableHeaders(responseHeaders);
                if (resumable) {
                    // Example: 4096 bytes on disk and a 6000-byte body make the total 10096 and
                    // the expected range cover 4096 to 10095.
                    realTotalLen += writeTotalStartLen;
                    String contentRange = responseHeaders.get(StringDecoder.decode(new byte[]{}, 50));
                    if (!TextUtils.isEmpty(contentRange)) {
                        String expectedContentRange = StringDecoder.decode(new byte[]{}, 80)
                                + writeTotalStartLen + StringDecoder.decode(new byte[]{}, 52)
                                + (realTotalLen - 1);
                        if (TextUtils.indexOf(contentRange, expectedContentRange) == -1) {
                            // 如果服务器返回的contentRange和跟预期的不一致,清空临时文件缓存,直接返回错误
                            DebugLog.debug(StringDecoder.decode(new byte[]{}, 109),
                                    new StringBuilder(StringTable.decode(new byte[]{}, 60))
                                            .append(expectedContentRange)
                                            .append(StringTable.decode(new byte[]{}, 30))
                                            .append(contentRange)
                                            .append(StringDecoder.decode(new byte[]{}, 22))
                                            .append(tempFile)
                                            .append(StringDecoder.decode(new byte[]{}, 95))
                                            .toString());
                            // A mismatch deletes both files, so the next call downloads from the
                            // start.
                            deleteFiles();
                            return new CacheResponse(false, -7, StringDecoder.decode(new byte[]{}, 183), null, null, 0, 0);
                        }
                    }
                }
                // 缓存区存在,且完整
                if (realTotalLen > 0 && tempFile.exists() && tempFile.length() == realTotalLen) {
                    // If the temp file is already complete, it is renamed without reading the
                    // body; a failed rename returns -6.
                    if (tempFile.renameTo(cacheFile)) {
                        fileCacheResponse.setFile(cacheFile);
                        return fileCacheResponse;
                    } else {
                        DebugLog.debug(StringDecoder.decode(new byte[]{}, 54), StringDecoder.decode(new byte[]{}, 138));
                        return new CacheResponse(false, -6, StringDecoder.decode(new byte[]{}, 250), null, null, 0, 0);
                    }
                }
                long writeTotalLen = 0;
                InputStream is = null;
                RandomAccessFile tempRandomAccessFile = null;
                try {
                    // The file is opened for writing before streaming; failures here are swallowed
                    // like in fetch.
                    tempRandomAccessFile = new RandomAccessFile(tempFile, StringTable.decode(new byte[]{}, 178));
                    if (resumable) {
                        // 从Temp文件长度开始写
                        tempRandomAccessFile.seek(tempFileLen);
                        writeTotalLen = tempFileLen;
                    } else {
                        // A non-resumable response rewrites the file from empty.
                        tempRandomAccessFile.setLength(0);
                    }
                } catch (Throwable e) {
                }
                try {
                    is = response.body().byteStream();
                    // Gzip wrapping follows the same header check as in fetch.
                    if (hasGzipEncoding(responseHeaders) && !(is instanceof GZIPInputStream)) {
                        is = new GZIPInputStream(is);
                    }

                    byte[] buffer = new byte[1024 * 16];
                    int startBufferLen = 0;
                    long totalCopyLen = 0;
                    long singleWriteLen = 0;
                    int len;
                    // Same buffered copy as in fetch: reads accumulate until the buffer is full or
                    // the expected remaining length is reached, then one chunk is written.
                    while ((len = is.read(buffer, startBufferLen, buffer.length - startBufferLen)) != -1) {
                        startBufferLen += len;
                        singleWriteLen += len;
                        totalCopyLen += len;
                        if (totalCopyLen % buffer.length == 0 || totalCopyLen == (realTotalLen - tempFileLen)) {
                            tempRandomAccessFile.seek(writeTotalLen);
                            tempRandomAccessFile.write(buffer, 0, startBufferLen);
                            writeTotalLen += singleWriteLen;
                            singleWriteLen = 0;
                            startBufferLen = 0;
                        }
                    }
                    if (len != 0) {
                        // Writes whatever is still buffered after the stream ends at the current
                        // write position.
                        tempRandomAccessFile.seek(writeTotalLen);
                        tempRandomAccessFile.write(buffer, 0, startBufferLen);
                    }
                    // When not resuming, or when starting from an empty temp file, the written
                    // length is taken as the total.
                    if (!resumable || tempFileLen == 0) {
                        realTotalLen = tempFile.length();
                    }
                    if (realTotalLen > 0 && tempFile.exists() && tempFile.length() == realTotalLen) {
                        if (tempFile.renameTo(cacheFile)) {
                            fileCacheResponse.setFile(cacheFile);
                            return fileCacheResponse;
                        } else {
                            // 已经下载完了,但是临时文件重命名失败
                            return new CacheResponse(false, -5, StringTable.decode(new byte[]{}, 185), null, null, 0, 0);
                        }
                    } else {
                        // The message records whether the file length equals the expected total
                        // and is both logged and returned with code -4.
                        String compareResult = new StringBuilder(StringDecoder.decode(new byte[]{}, 246)).append(tempFile.length() == realTotalLen).toString();
                        DebugLog.debug(StringTable.decode(new byte[]{}, 66), compareResult);
                        return new CacheResponse(false, -4, compareResult, null, null, 0, 0);
                    }
                } catch (final Throwable e) {
                    String errorMessage = StringTable.decode(new byte[]{}, 144);
                    LogUtils.printStackTrace(e);
                    // 可续传时保留临时文件
                    if (!resumable) {
                        deleteFiles();
                    }
                    // Streaming errors return -3; the partial temp file is kept only for resumable
                    // downloads.
                    return new CacheResponse(false, -3, errorMessage, null, null, 0, 0);
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (Throwable ignored) {
                        }
                    }
                    try {
                        // The file handle is closed on every exit path, including the returns
                        // above.
                        tempRandomAccessFile.close();
                    } catch (Throwable ignored) {
                    }
                }
            }
        } catch (IOException e) {
            // A failed execute deletes both files, including any partial temp data, and returns -1
            // with the exception message.
            LogUtils.printStackTrace(e);
            deleteFiles();
            return new CacheResponse(false, -1, e.getMessage(), null, null, 0, 0);
        }
    }


    /**
     * Public entry that accepts a raw Map and delegates to the typed check.
     */
    public static boolean isGzip(Map resHeaders) {
        return hasGzipEncoding(resHeaders);
    }

    /**
     * True only when one header's value equals one constant exactly; lookup goes through
     * HashMap.get, so the header name must match case exactly.
     */
    private static boolean hasGzipEncoding(Map<String, String> headers) {
        return TextUtils.equals(headers.get(StringTable.decode(new byte[]{}, 185)), StringDecoder.decode(new byte[]{}, 214));
    }

    /**
     * Public wrapper that lets the anonymous callback and outside code reuse the resumability
     * check.
     */
    public static boolean isResumable(Map responseHeaders) {
        return checkResumableHeaders(responseHeaders);
    }

    /**
     * Two header spellings are tried in order; a missing, empty or non-numeric value gives 0,
     * which callers treat as an unknown length.
     */
    private static long parseContentLength(Map<String, String> headers) {
        String contentLengthValue = null;
        if (headers.containsKey(StringDecoder.decode(new byte[]{}, 76))) {
            contentLengthValue = headers.get(StringDecoder.decode(new byte[]{}, 162));
        } else if (headers.containsKey(StringTable.decode(new byte[]{}, 86))) {
            contentLengthValue = headers.get(StringTable.decode(new byte[]{}, 164));
        }
        if (TextUtils.isEmpty(contentLengthValue)) {
            return 0;
        }
        long contentLength = 0;
        try {
            contentLength = Long.valueOf(contentLengthValue);
        } catch (Throwable ignored) {
        }
        return contentLength;
    }

    /**
     * Public wrapper over parseContentLength for raw maps.
     */
    public static long getContentLength(Map headers) {
        return parseContentLength(headers);
    }

    /**
     * Resumable when either of two header/value pairs matches exactly, or when a third header,
     * looked up under a second key if the first is empty, starts with a fixed prefix.
     */
    private static boolean checkResumableHeaders(Map<String, String> headers) {
        if (TextUtils.equals(headers.get(StringDecoder.decode(new byte[]{}, 224)), StringDecoder.decode(new byte[]{}, 28))) {
            return true;
        }
        if (TextUtils.equals(headers.get(StringTable.decode(new byte[]{}, 38)), StringTable.decode(new byte[]{}, 137))) {
            return true;
        }
        String acceptRange = headers.get(StringTable.decode(new byte[]{}, 119));
        if (TextUtils.isEmpty(acceptRange)) {
            acceptRange = headers.get(StringDecoder.decode(new byte[]{}, 110));
        }
        return acceptRange != null && acceptRange.startsWith(StringTable.decode(new byte[]{}, 84));
    }

    /**
     * Static entry used from the anonymous callback to delete both files of the given loader.
     */
    public static void clearFiles(DiskCacheLoader fileCacheLoader) {
        fileCacheLoader.deleteFiles();
    }

    /**
     * Each delete has its own try so a failure on the cache file still lets the temp file be
     * removed; an exception from a null path is swallowed as well.
     */
    private void deleteFiles() {
        try {
            cacheFile.delete();
        } catch (Throwable ignored) {

        }
        try {
            tempFile.delete();
        } catch (Throwable ignored) {

        }
    }

}
