/*
 * Decodes image bytes on the calling thread and posts the result to an ImageView through the main
 * handler, choosing a decoder by format. loadImage gives raw bytes to a GifView. Otherwise it
 * sends bytes whose sniffed type matches one subtype to loadWebp, bytes that pass isAnimatedWebp
 * to loadAnimatedImage, and everything else to loadBitmap. loadWebp and loadAnimatedImage fall
 * back to loadBitmap when their format check or the platform version rules them out. Decode
 * failures leave the view unchanged.
 */
package com.bytedance.sdk.component.adexpress.util;

import app.strings.app.decoder.decoder.StringDecoder;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bytedance.adsdk.image.decode.BufferDrawable;
import com.bytedance.sdk.component.adexpress.widget.GifView;
import com.bytedance.sdk.component.image.bitmap.decode.BitmapDecoder;
import com.bytedance.sdk.component.utils.HandlerHolder;
import com.bytedance.sdk.component.utils.ImageTypeSniffer;
import com.bytedance.sdk.component.utils.LogUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Arrays;

public class ImageLoader {

    /**
     * Encoded tag that isAnimatedWebp expects at offset 12; it is a single zero byte if the
     * charset lookup in toBytes fails.
     */
    private static final byte[] headerTag = toBytes(StringDecoder.decode(new byte[]{}, 70));

    /**
     * @param: image  目标ImageView
     */
    private static void loadWebp(final ImageView image, byte[] image2, int maxWidth, int maxHeight) {
        if (isWebp(image2)) {
            ByteBuffer initialByteBuffer = ByteBuffer.wrap(image2);
            // The drawable is built on the calling thread, and only attaching it is posted.
            final BufferDrawable tt = BufferDrawable.create(initialByteBuffer);
            HandlerHolder.getMainHandler().post(new Runnable() {
                @Override
                public void run() {//ImageView的展示内容需在主线程中设置
                    image.setImageDrawable(tt);

                }
            });
            return;
        }
        loadBitmap(image, image2, maxWidth, maxHeight);//fallback
    }

    private static void loadBitmap(final ImageView image, byte[] image2, int maxWidth, int maxHeight) {
        // Decoded as RGB_565, two bytes per pixel with no alpha channel, bounded by maxWidth,
        // maxHeight and the view's scale type.
        Bitmap decodeBitmap = new BitmapDecoder(maxWidth, maxHeight, image.getScaleType(), Bitmap.Config.RGB_565, maxWidth, maxHeight).decode(image2);
        // A null decode leaves the ImageView unchanged.
        if (decodeBitmap != null) {
            final Bitmap finalBitmap = decodeBitmap;
            HandlerHolder.getMainHandler().post(new Runnable() {
                @Override
                public void run() {//ImageView的展示内容需在主线程中设置
                    image.setImageBitmap(finalBitmap);

                }
            });
        }
    }

    /**
     * 判断 WebP 动图，并加载
     */
    public static void loadImage(ImageView image, byte[] image2, int maxWidth, int maxHeight) {
        try {
            if (image instanceof GifView) {//兼容gif
                ((GifView) image).setGifData(image2, false);
                return;
            }

            // Only the first getHeaderSize bytes are sniffed; Arrays.copyOfRange pads with zeros
            // when the array is shorter than that.
            String subtype = ImageTypeSniffer.getImageType(Arrays.copyOfRange(image2, 0, ImageTypeSniffer.getHeaderSize()));
            if (TextUtils.equals(StringDecoder.decode(new byte[]{}, 98), subtype)) {
                loadWebp(image, image2, maxWidth, maxHeight);
                return;
            }

            // Bytes that did not match the subtype are tested for the animated header before the
            // static bitmap fallback.
            if (isAnimatedWebp(image2, 0)) {
                loadAnimatedImage(image, image2, maxWidth, maxHeight);
            } else {
                loadBitmap(image, image2, maxWidth, maxHeight);
            }
        } catch (Throwable e) {
            // Any error, including a null array, is swallowed and leaves the view as it was.
            e.getMessage();
        }


    }

    /**
     * string -> byte[]
     */
    private static byte[] toBytes(String start) {
        try {
            return start.getBytes(StringDecoder.decode(new byte[]{}, 27));
        } catch (UnsupportedEncodingException e) {
            return new byte[1];
        }
    }

    /**
     * 是否为 WebP 图片
     */
    public static boolean isWebp(byte[] bitmapBytes) {
        // Null or empty input is never treated as WebP; otherwise ImageFormatChecker decides.
        if (bitmapBytes != null && bitmapBytes.length > 0) {
            return ImageFormatChecker.checkWebp(bitmapBytes);
        } else {
            return false;
        }

    }

    /**
     * 动图加载，低版本回退为 bitmap 加载
     */
    public static void loadAnimatedImage(ImageView image, byte[] bitmapBytes, int maxWidth, int maxHeight) {
        ByteBuffer initialByteBuffer = ByteBuffer.wrap(bitmapBytes);

        // ImageDecoder exists only from API 28 (P), so older devices get a static bitmap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ImageDecoder.Source imageSource = ImageDecoder.createSource(initialByteBuffer);
            try {
                Drawable drawable = ImageDecoder.decodeDrawable(imageSource);
                HandlerHolder.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {//ImageView的展示内容需在主线程中设置
                        // An AnimatedImageDrawable does not play until it is started, so it is
                        // started before being attached.
                        if (drawable instanceof AnimatedImageDrawable) {
                            ((AnimatedImageDrawable) drawable).start();
                        }
                        image.setImageDrawable(drawable);
                    }
                });
            } catch (IOException e) {
                // A decode failure is only logged; nothing is posted and the view keeps its
                // content.
                LogUtils.logError(e);
            }
        } else {//fallback
            loadBitmap(image, bitmapBytes, maxWidth, maxHeight);
        }
    }

    /**
     * 判断image byte 是否为 WebP 动图
     */
    public static boolean isAnimatedWebp(byte[] bitmapBytes, int version) {
        try {
            //bitmapBytes[20] 的 00000010 位为动画标志
            int vpFlag = version + 12;
            boolean isVp8x = matchesAt(bitmapBytes, vpFlag, headerTag);
            // With version 0, an array of 20 bytes or fewer returns false because index 20 would
            // be out of range; matchesAt checks its own bounds.
            if (bitmapBytes.length <= version + 20) {//是否会越界
                return false;
            }
            // Tests bit 0x02 of the flag byte: for example, 0x12 has it set and 0x10 does not.
            boolean multiFrame = (bitmapBytes[version + 20] & 2) == 2;
            return isVp8x && multiFrame;
        } catch (Throwable e) {
            LogUtils.logError(e);
        }
        return false;
    }

    private static boolean matchesAt(byte[] bytes, int offset, byte[] subArray) {
        // Nulls or a subArray that would run past the end give false instead of throwing; an empty
        // subArray matches whenever the offset fits.
        if (subArray == null || bytes == null || subArray.length + offset > bytes.length) {
            return false;
        }
        for (int i = 0; i < subArray.length; i++) {
            if (bytes[i + offset] != subArray[i]) {
                return false;
            }
        }

        return true;
    }
}
