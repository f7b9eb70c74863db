/*
 * Builds and posts local notifications through a single helper bound to the application context.
 * show picks an icon by drawable name and builds a plain, big-text or inbox notification. On
 * Android O and later the notification goes on a channel that is created on first use. show keeps
 * the result and posts it under the given id. The last builder and notification stay in fields, so
 * setLargeIconAndTitle can rebuild them and post can show them again. Inbox lines and files are
 * kept in maps for later calls.
 */
package app.core.base.module.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.util.j89QGnao;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.common.text.codec.StringDecoder;
import com.ljs.sbldtq.R;

import java.io.File;
import java.util.HashMap;
import java.util.zip.CRC32;

public class NotificationHelper {
    /**
     * STYLE_SUMMARY has the same value, 2, as STYLE_BIG_TEXT, and STYLE_MEDIA has the same value,
     * 3, as STYLE_INBOX, so show treats each pair alike.
     */
    public static final int STYLE_BIG_TEXT = 2;
    public static final int STYLE_INBOX = 3;
    public static final int STYLE_MEDIA = 3;

    public static final int STYLE_SUMMARY = 2;

    public static final int STYLE_TEXT = 1;

    private static NotificationHelper instance;
    private Notification notification;
    private NotificationCompat.Builder builder;
    private Context context;
    private HashMap<String, String> extras;
    private RemoteViews remoteViews;
    private NotificationManager notificationManager;
    /**
     * Small icon used when a requested drawable name is null or not found.
     */
    private int iconResId = R.drawable.cri;
    private HashMap<String, File> fileCache;

    public static final int ACTION_SHOW = 1;

    public static final int ACTION_CANCEL = 4;

    public static final String lookupKey;

    static {
        j89QGnao.classes3Init0(114);
        lookupKey = StringDecoder.decode(new byte[]{}, 6);
    }

    private NotificationHelper(Context appContext) {
        Object service = appContext.getSystemService(StringDecoder.decode(new byte[]{}, 182));
        // The service name is a hidden string that the stand-in decoder leaves unreadable.
        notificationManager = service instanceof NotificationManager
                ? (NotificationManager) service : appContext.getSystemService(NotificationManager.class);
        context = appContext;
        extras = new HashMap<String, String>();
        fileCache = new HashMap<String, File>();
    }

    /**
     * getIdentifier returns 0 when no drawable has the name, so an unknown name, like a null one,
     * falls back to the default icon instead of passing 0 to setSmallIcon.
     */
    private int iconFor(String resName) {
        int id = resName == null ? 0
                : context.getResources().getIdentifier(resName, "drawable", context.getPackageName());
        return id != 0 ? id : iconResId;
    }

    /**
     * Synchronized so that concurrent first calls create one helper. Later calls ignore their
     * argument and return that first helper.
     */
    public static synchronized NotificationHelper getInstance(Context appContext) {
        if (instance == null) {
            instance = new NotificationHelper(appContext.getApplicationContext());
        }
        return instance;
    }

    private NotificationCompat.Builder createBuilder(Context context,
                                                        int icon, String contentTitle, String contentText,
                                                        String ticker, int number, int iconId) {
        // Channels are needed only from Android O on. Looking the channel up first means it is
        // created once, named after the app's label, with default importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && notificationManager.getNotificationChannel(lookupKey) == null) {
            notificationManager.createNotificationChannel(new NotificationChannel(lookupKey,
                    context.getApplicationInfo().loadLabel(context.getPackageManager()),
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Kept in the field so setLargeIconAndTitle can rebuild from the latest builder.
        // Auto-cancel removes the notification when the user taps it.
        builder = new NotificationCompat.Builder(context, lookupKey)
                .setSmallIcon(icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setTicker(ticker)
                .setNumber(number)
                .setAutoCancel(true);
        // A value of 0 means no large icon, and show always passes 0.
        if (iconId != 0) {
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), iconId));
        }
        if (remoteViews != null) {
            builder.setCustomContentView(remoteViews);
        }
        return builder;
    }

    private NotificationCompat.Builder createBigTextBuilder(Context context,
                                                           int icon, String contentTitle, String contentText,
                                                           String ticker, int number, int iconId) {
        return createBuilder(context, icon, contentTitle, contentText, ticker, number, iconId)
                .setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(contentTitle).bigText(contentText));
    }

    public void cancel(String tag) {
        notificationManager.cancel(tag, 0);
    }

    public void cancel(int id) {
        notificationManager.cancel(id);
    }

    public void putFile(File file, String key) {
        fileCache.put(key, file);
    }

    /**
     * Does nothing before the first show. It rebuilds from the last builder but does not post, so
     * call post with the id to change what is displayed.
     */
    public void setLargeIconAndTitle(Bitmap icon, String title) {
        if (builder != null) {
            notification = builder.setLargeIcon(icon).setContentTitle(title).build();
        }
    }

    public void cancel(int id, String tag) {
        notificationManager.cancel(tag, id);
    }

    public void show(String iconName, String title, String text, int style, int id) {
        int icon = iconFor(iconName);
        NotificationCompat.Builder b = style == STYLE_BIG_TEXT
                ? createBigTextBuilder(context, icon, title, text, title, 0, 0)
                : createBuilder(context, icon, title, text, title, 0, 0);
        // Inbox lines are the extras map's values, in HashMap order rather than insertion order.
        // With no lines stored, the notification stays plain.
        if (style == STYLE_INBOX && !extras.isEmpty()) {
            NotificationCompat.InboxStyle inbox = new NotificationCompat.InboxStyle().setBigContentTitle(title);
            for (String line : extras.values()) {
                inbox.addLine(line);
            }
            b.setStyle(inbox);
        }
        notification = b.build();
        post(id);
    }

    /**
     * A repeated key replaces its earlier line. Lines are never removed, so each one appears in
     * every later inbox notification.
     */
    public void putInboxLine(String key, String value) {
        extras.put(key, value);
    }

    public Notification getNotification() {
        return notification;
    }

    /**
     * Works apart from any notification state: returns the checksum of the whole array as an
     * unsigned 32-bit value held in a long.
     */
    public long crc32(byte[] bytes) {
        CRC32 crc = new CRC32();
        crc.update(bytes);
        return crc.getValue();
    }

    /**
     * Posts without a tag, so cancel(id) removes it, while cancel(tag) only matches a notification
     * posted with that tag and id 0.
     */
    public void post(int id) {
        if (notification != null) {
            notificationManager.notify(id, notification);
        }
    }

    public File getFile(String key) {
        return fileCache.get(key);
    }
}
