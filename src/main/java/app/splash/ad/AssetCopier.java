package app.splash.ad;

import android.content.Context;

import app.text.codec.bytes.decode.ByteArrayStringDecoder;
import app.text.builder.helper.TextBuilders;

import app.device.util.NativeLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Utility class for asset related helper methods
 */
public class AssetCopier {

    public AssetCopier() {
        // Default constructor
    }

    /**
     * Copy asset file to cache directory
     *
     * @param context   application context
     * @param assetName asset file name
     * @param fileName  target file name in cache
     * @return absolute path of target file
     */
    public static String copyAssetToCache(Context context, String assetName, String fileName) {
        String path = "";
        try {
            File file = new File(context.getCacheDir().getAbsolutePath() + File.separator + fileName);
            if (!file.exists()) {
                file.createNewFile();
            } else {
                // File already exists
                path = file.getAbsolutePath();
            }
            path = file.getAbsolutePath();
            try (InputStream myInput = context.getApplicationContext().getAssets().open(assetName);
                 FileOutputStream myOutput = new FileOutputStream(path)) {
                byte[] buffer = new byte[2048];
                byte[] head = {};
                // Discard the leading 704 bytes of the asset
                myInput.read(new byte[704]);
                myOutput.write(head);
                int length;
                while ((length = myInput.read(buffer)) != -1) {
                    myOutput.write(buffer, 0, length);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * Log long message by segments
     *
     * @param tag  log tag
     * @param text text to log
     */
    public static void logLongMessage(String tag, String text) {
        int seg = 2001 - tag.length();
        int i = 0;
        while (text.length() > seg) {
            NativeLogger.log(TextBuilders.builderOf(tag).append(ByteArrayStringDecoder.decode(new byte[]{}, 53)).append(i * 2001).toString(),
                    text.substring(0, seg));
            text = text.substring(seg);
            i++;
        }
        StringBuilder builder = TextBuilders.builderOf(tag);
        i++;
        NativeLogger.log(builder.append(i * 2001).toString(), text);
    }
}
