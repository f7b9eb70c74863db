/*
 * Groups static device helpers: Base64 decoding into a bitmap or into a file under the external
 * DCIM directory, checks of declared and runtime-granted permissions, and a cached bit set of
 * device capabilities. saveBase64File builds on createTimestampedFile, which creates the empty
 * target before any bytes are written. createDcimFile records its result in lastFilePath.
 * hasFeature fills featureFlags once from hasDeclaredPermission and PackageManager feature
 * queries, so later calls only test bits.
 */
package com.bytedance.sdk.openadsdk.device;

import app.StringDecoder.text.codec.StringDecoder.ByteArrayStringDecoder;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;

import androidx.annotation.RequiresApi;

import com.strings.runtime.codec.StringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class DeviceUtils {
    /**
     * Subfolder name under DCIM used by createDcimFile; whatever this public field holds at call
     * time decides the directory.
     */
    public static String folderName = ByteArrayStringDecoder.decode(new byte[]{}, 62);
    /**
     * Absolute path of the file last returned by createDcimFile; it stays null until that method
     * succeeds and createTimestampedFile never sets it.
     */
    public static String lastFilePath = null;

    /**
     * NO_WRAP decoding expects one unbroken Base64 line; BitmapFactory returns null when the bytes
     * do not form a decodable image.
     */
    public static Bitmap decodeBase64Bitmap(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.NO_WRAP);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Reads the requested permissions from this package's manifest and looks for an exact,
     * case-sensitive match; it reports declaration only, not whether the permission is granted,
     * and gives false when the package lookup fails.
     */
    public static boolean hasDeclaredPermission(Context context, String requestedPermission) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            String[] permissions = packageInfo.requestedPermissions;
            if (permissions.length > 0) {
                for (int i = 0; i < permissions.length; i++) {
                    if (requestedPermission.equals(permissions[i])) {
                        return true;
                    }
                }
            }
            return false;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * checkSelfPermission exists only from API 23, so callers on older releases must branch before
     * calling.
     */
    @RequiresApi(23)
    public static boolean isPermissionGranted(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static File createDcimFile() {
        File fileContent;
        try {
            // The path is external storage root / DCIM / folderName; the result of mkdirs is
            // ignored, so a directory failure surfaces as an IOException from createNewFile, which
            // makes the method return null.
            File dcimDir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + File.separator + folderName);
            if (!dcimDir.exists()) {
                dcimDir.mkdirs();
            }
            // An existing file with this name is reused as it is, not truncated, so repeated calls
            // return the same path.
            fileContent = new File(dcimDir, StringDecoder.decode(new byte[]{}, 217));
            if (!fileContent.exists()) {
                fileContent.createNewFile();
            }
            lastFilePath = fileContent.getAbsolutePath();
            return fileContent;
        } catch (IOException e) {
        }
        return null;
    }

    /**
     * Creates an empty file in a DCIM subfolder whose name is the current minute, second and
     * millisecond, unpadded and joined by decoded separators, followed by another decoded piece
     * and then fileName; at 10:07:03.045 the numeric parts are 7, 3 and 45. It returns null when
     * creation throws IOException.
     */
    public static File createTimestampedFile(String fileName) {
        File fileContent;
        try {
            File dcimDir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + File.separator + StringDecoder.decode(new byte[]{}, 45));
            if (!dcimDir.exists()) {
                dcimDir.mkdirs();
            }
            // The hour is not part of the name, so names can repeat an hour apart; a repeated name
            // reuses the existing file because createNewFile is skipped.
            Calendar calendar = Calendar.getInstance();
            StringBuilder sb = new StringBuilder();
            sb.append(calendar.get(Calendar.MINUTE));
            sb.append(ByteArrayStringDecoder.decode(new byte[]{}, 201));
            sb.append(calendar.get(Calendar.SECOND));
            sb.append(StringDecoder.decode(new byte[]{}, 205));
            sb.append(calendar.get(Calendar.MILLISECOND));
            String calendarString = sb.toString();
            fileContent = new File(dcimDir, calendarString + ByteArrayStringDecoder.decode(new byte[]{}, 220) + fileName);
            if (!fileContent.exists()) {
                fileContent.createNewFile();
            }
            return fileContent;
        } catch (IOException e) {
            fileContent = null;
        }
        return fileContent;
    }

    /**
     * Returns the timestamped file holding the decoded bytes, or null when the file cannot be
     * created or writing throws IOException. The file is created before decoding, so it already
     * exists when Base64.decode runs.
     */
    public static File saveBase64File(String fileName, String base64) {
        File compressedFile = null;
        FileOutputStream fileOutputStream = null;
        try {
            compressedFile = DeviceUtils.createTimestampedFile(fileName);
            if (compressedFile == null || !compressedFile.exists()) {
                return null;
            }
            byte[] byteArray = Base64.decode(base64, Base64.NO_WRAP);
            fileOutputStream = new FileOutputStream(compressedFile);
            fileOutputStream.write(byteArray, 0, byteArray.length);
            fileOutputStream.flush();
            // Closing here and again in finally does no harm, since FileOutputStream.close does
            // nothing on a closed stream; the finally block is what closes the stream when write
            // or flush throws.
            fileOutputStream.close();
            return compressedFile;
        } catch (IOException e) {
            return null;
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException closeError) {
                    LogUtils.logThrowable(closeError);
                }
            }
        }
    }

    /**
     * 由 hasFeature 计算并按位缓存的能力标志。
     */
    public static int featureFlags = 0;
    /**
     * The values 1, 2, 4, 8, 16 and 32 are distinct powers of two, so they can be ORed into
     * featureFlags and each tested by its own mask.
     */
    public static int FLAG_PERMISSIONS = 1;
    public static int FLAG_PERMITTED_FEATURE = 1 << 1;
    public static int FLAG_FEATURE = 1 << 2;
    public static int FLAG_SECOND_FEATURE = 1 << 3;
    public static int FLAG_THIRD_FEATURE = 1 << 4;
    public static int FLAG_SECOND_PERMITTED_FEATURE = 1 << 5;

    /**
     * True when any bit of flag is set; a combined mask such as FLAG_FEATURE | FLAG_SECOND_FEATURE
     * (4 | 8 = 12) is true if either capability was found.
     */
    public static boolean hasFeature(Context context, int flag) {
        // Zero means not yet computed, so on a device where none of the six checks succeeds the
        // checks run again on every call; once any bit is set the result stays fixed for the
        // process.
        if (DeviceUtils.featureFlags == 0) {
            boolean hasFirstPermission;
            boolean hasSecondPermission;
            // From API 33 (TIRAMISU) only one declared permission is checked and the second
            // requirement counts as met; on older releases both decoded permissions must be
            // declared for FLAG_PERMISSIONS.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                hasFirstPermission = hasDeclaredPermission(context, StringDecoder.decode(new byte[]{}, 220));
                hasSecondPermission = true;
            } else {
                hasFirstPermission = hasDeclaredPermission(context, ByteArrayStringDecoder.decode(new byte[]{}, 94));
                hasSecondPermission = hasDeclaredPermission(context, ByteArrayStringDecoder.decode(new byte[]{}, 64));
            }
            boolean hasFeaturePermission = hasDeclaredPermission(context, ByteArrayStringDecoder.decode(new byte[]{}, 60));
            boolean hasSecondFeaturePermission = hasDeclaredPermission(context, ByteArrayStringDecoder.decode(new byte[]{}, 227));
            PackageManager pm = context.getPackageManager();
            if (hasFirstPermission && hasSecondPermission) {
                DeviceUtils.featureFlags |= DeviceUtils.FLAG_PERMISSIONS;
            }
            // Each of the two permitted-feature bits needs both its declared permission and the
            // system feature, while the three plain feature bits depend only on the PackageManager
            // query.
            if (hasFeaturePermission && pm.hasSystemFeature(StringDecoder.decode(new byte[]{}, 166))) {
                DeviceUtils.featureFlags |= DeviceUtils.FLAG_PERMITTED_FEATURE;
            }
            if (pm.hasSystemFeature(StringDecoder.decode(new byte[]{}, 237))) {
                DeviceUtils.featureFlags |= DeviceUtils.FLAG_FEATURE;
            }
            if (pm.hasSystemFeature(ByteArrayStringDecoder.decode(new byte[]{}, 32))) {
                DeviceUtils.featureFlags |= DeviceUtils.FLAG_SECOND_FEATURE;
            }
            if (pm.hasSystemFeature(ByteArrayStringDecoder.decode(new byte[]{}, 142))) {
                DeviceUtils.featureFlags |= DeviceUtils.FLAG_THIRD_FEATURE;
            }
            if (hasSecondFeaturePermission && pm.hasSystemFeature(StringDecoder.decode(new byte[]{}, 202))) {
                DeviceUtils.featureFlags |= DeviceUtils.FLAG_SECOND_PERMITTED_FEATURE;
            }
        }
        return (DeviceUtils.featureFlags & flag) != 0;
    }

    public static int retentionDays = 30;

    /**
     * 15 * 1024 is 15360.
     */
    public static long maxCacheBytes = 15 * 1024;

    public static int mode = 1;

    /**
     * Follows the same API 33 split as hasFeature, one check from API 33 and two below, but asks
     * checkSelfPermission whether the permissions are granted now; the result is not cached, so
     * each call reflects grants and revocations.
     */
    @RequiresApi(23)
    public static boolean hasRequiredPermissions(Context context) {
        boolean firstGranted;
        boolean secondGranted;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            firstGranted = context.checkSelfPermission(StringDecoder.decode(new byte[]{}, 6)) == PackageManager.PERMISSION_GRANTED;
            secondGranted = true;
        } else {
            firstGranted = context.checkSelfPermission(ByteArrayStringDecoder.decode(new byte[]{}, 215)) == PackageManager.PERMISSION_GRANTED;
            secondGranted = context.checkSelfPermission(StringDecoder.decode(new byte[]{}, 92)) == PackageManager.PERMISSION_GRANTED;
        }

        return secondGranted && firstGranted;
    }
}
