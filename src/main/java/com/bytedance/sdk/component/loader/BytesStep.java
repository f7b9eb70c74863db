/*
 * Chooses the next step for a byte array from the request's load type, after recording the array
 * length as the data size. Type 2 wants a bitmap, type 3 wants raw bytes, and any other type
 * delivers raw formats directly, decodes what is decodable and delivers the rest unchanged.
 */
package com.bytedance.sdk.component.loader;

import com.strings.codec.runtime.StringDecoder;
import com.bytedance.sdk.component.image.Response;
import com.bytedance.sdk.component.image.core.Request;
import com.bytedance.sdk.component.image.core.format.ImageFormat;

public class BytesStep implements Stage {
    private byte[] data;
    private Response callback;

    public BytesStep(byte[] data, Response callback) {
        this.data = data;
        this.callback = callback;
    }

    @Override
    public void process(Request request) {
        int loadStyle = request.getLoadType();
        LoadStep step;
        // A null array throws here before any branch runs.
        request.setDataSize(data.length);
        switch (loadStyle) {
            case 2:
                // Undecodable bytes from a cache (callback null) get a fresh network fetch, while
                // undecodable bytes from the network end in error 1001.
                if (ImageFormat.isDecodable(data)) {
                    step = new BitmapDecodeStep(data, callback);;
                } else if (callback == null) {
                    step = new NetworkFetchStep();
                } else {
                    step = new ErrorStep(1001, StringDecoder.decode(new byte[]{}, 95), null);
                }
                break;
            case 3:
                boolean decoded = ImageFormat.isRawFormat(data);
                // Type 3 never decodes here; the flag only records whether ImageFormat reports the
                // bytes as a raw format.
                step = new DeliverStep<byte[]>(data, data, callback, decoded);
                break;
            default:
                // Example: bytes that are neither a raw format nor decodable reach the last branch
                // and are delivered unchanged with the flag false.
                decoded = ImageFormat.isRawFormat(data);
                if (decoded) {
                    step = new DeliverStep<byte[]>(data, data, callback, decoded);
                } else if (ImageFormat.isDecodable(data)) {
                    step = new BitmapDecodeStep(data, callback);
                } else {
                    step = new DeliverStep<byte[]>(data, data, callback, decoded);
                }
                break;
        }

        request.proceed(step);
    }

    @Override
    public String getName() {
        return StringDecoder.decode(new byte[]{}, 3);
    }
}
