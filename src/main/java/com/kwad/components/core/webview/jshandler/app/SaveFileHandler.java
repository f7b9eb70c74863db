/*
 * Saves a file on request from web script: handleJsCall hands the work to a background executor,
 * which parses the JSON into SaveRequest, builds an output path from a fixed prefix and the
 * current time, and passes name, key and path to LocalFileWriter. The writer's result becomes a
 * success or error callback; notifySuccess and notifyError route these to the private methods,
 * which log and then post the callback onto the UI thread. The context is held weakly and read
 * once per call.
 */
package com.kwad.components.core.webview.jshandler.app;

import encrypted.strings.runtime.codec.text.StringCipher;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.encrypted.strings.util.StringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.codec.DataCodec;
import com.kwad.sdk.core.local.LocalWriteResult;
import com.kwad.sdk.core.response.model.JsonModel;
import com.kwad.sdk.core.webview.result.JsCallback;
import com.kwad.sdk.core.webview.result.JsHandler;
import com.kwad.sdk.utils.HandlerUtils;
import com.kwad.sdk.utils.TaskExecutor;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public final class SaveFileHandler implements JsHandler {
    /**
     * One formatter instance is shared by all calls and reached through getDateFormat.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, 219));
    private final WeakReference<Context> contextRef;

    public SaveFileHandler(Context context) {
        contextRef = new WeakReference<>(context);
    }

    /**
     * Static bridge so the anonymous Runnable in handleJsCall can reach the private onSuccess.
     */
    public static void notifySuccess(SaveFileHandler saveFileHandler, JsCallback jsCallback) {
        saveFileHandler.onSuccess(jsCallback);
    }

    private void onSuccess(JsCallback jsCallback) {
        com.kwad.sdk.core.log.Logger2.d(StringDecoder.decode(new byte[]{}, 59), StringDecoder.decode(new byte[]{}, 230) + jsCallback);
        // The callback is posted to the UI thread because the work that ends here runs on the
        // executor thread.
        HandlerUtils.runOnUiThread(new Runnable() {
            public final void run() {
                if (jsCallback != null) {
                    jsCallback.onSuccess(null);
                }
            }
        });
    }

    public static SimpleDateFormat getDateFormat() {
        return dateFormat;
    }

    @NonNull
    @Override
    public final String getKey() {
        return StringCipher.decode(new byte[]{}, 57);
    }

    public static void notifyError(SaveFileHandler saveFileHandler, JsCallback jsCallback, String msg, int code) {
        saveFileHandler.onError(jsCallback, msg, code);
    }

    @Override
    public final void handleJsCall(String jsonParam, @NonNull final JsCallback jsCallback) {
        final Context context = this.contextRef.get();
        // With no context the call ends without any callback.
        if (context == null) {
            return;
        }
        TaskExecutor.execute(new Runnable() {

            public final void run() {
                // Parsing, writing and any exception all stay inside this background task, so the
                // calling thread never waits on the file write.
                try {
                    SaveFileHandler.SaveRequest request = new SaveFileHandler.SaveRequest();
                    request.parseJson(new JSONObject(jsonParam));
                    com.kwad.sdk.core.log.Logger2.d(StringCipher.decode(new byte[]{}, 221), StringDecoder.decode(new byte[]{}, 106) + request.getFileName());
                    String format = SaveFileHandler.getDateFormat().format(new Date());
                    String outputPath = new StringBuilder(StringDecoder.decode(new byte[]{}, 202)).append(format).toString();
                    LocalWriteResult result = com.kwad.sdk.core.local.LocalFileWriter.write(context, request.getFileName(), request.getSecretKey(), outputPath);
                    // Result mapping: SUCCESS gives the success callback, FAIL gives code -1, any
                    // other result gives -2, and a thrown exception gives -3 with its message
                    // appended.
                    if (LocalWriteResult.SUCCESS.equals(result)) {
                        SaveFileHandler.notifySuccess(SaveFileHandler.this, jsCallback);
                    } else if (LocalWriteResult.FAIL.equals(result)) {
                        SaveFileHandler.notifyError(SaveFileHandler.this, jsCallback, StringDecoder.decode(new byte[]{}, 88), -1);
                    } else {
                        SaveFileHandler.notifyError(SaveFileHandler.this, jsCallback, StringCipher.decode(new byte[]{}, 239), -2);
                    }
                } catch (Throwable th) {
                    SaveFileHandler.notifyError(SaveFileHandler.this, jsCallback, StringCipher.decode(new byte[]{}, 132)
                            + th.getMessage(), -3);
                }
            }
        });
    }

    /**
     * Logs the message and then delivers code and message on the UI thread; a null callback is
     * skipped.
     */
    private void onError(JsCallback jsCallback, String msg, int code) {
        com.kwad.sdk.core.log.Logger2.d(StringDecoder.decode(new byte[]{}, 59), StringCipher.decode(new byte[]{}, 138)
                + msg);
        HandlerUtils.runOnUiThread(new Runnable() {

            public final void run() {
                if (jsCallback != null) {
                    jsCallback.onError(code, msg);
                }
            }
        });
    }

    @Override
    public final void onDestroy() {
    }

    @KsJson
    public static class SaveRequest extends JsonModel {
        private byte[] secretKey;
        private String fileName;
        public String content;

        // Splits the content into a prefixed name part and an encoded data part.
        @Override
        public void afterParseJson(@Nullable JSONObject json) {
            // Runs after the fields are filled, so content must have been set by the JSON before
            // it is split.
            super.afterParseJson(json);
            String[] split = content.split(StringDecoder.decode(new byte[]{}, 136));
            // With fewer than two parts, fileName and secretKey both stay null and reach the
            // writer as null.
            if (split.length >= 2) {
                String firstPart = split[0];
                if (firstPart.startsWith(StringDecoder.decode(new byte[]{}, 238))) {
                    // substring(5) drops the first five characters; a first part without the
                    // prefix leaves fileName null while secretKey is still decoded.
                    this.fileName = firstPart.substring(5);
                }
                // Only the second part is decoded; any further parts are ignored.
                this.secretKey = DataCodec.getInstance().decode(split[1]);
            }
        }

        public final byte[] getSecretKey() {
            return this.secretKey;
        }

        public final String getFileName() {
            return fileName;
        }
    }
}
