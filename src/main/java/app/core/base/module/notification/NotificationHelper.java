package app.core.base.module.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.util.j89QGnao;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.common.text.codec.StringDecoder;
import com.ljs.sbldtq.R;

import java.io.File;
import java.util.HashMap;

public class NotificationHelper {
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
        notificationManager = (NotificationManager) appContext
                .getSystemService(StringDecoder.decode(new byte[]{}, 182));
        context = appContext;
        extras = new HashMap<String, String>();
        fileCache = new HashMap<String, File>();
    }

    private native int I11LLLLlLli(String resName);

    public static native NotificationHelper iI1LIlllILI(Context appContext);

    private native NotificationCompat.Builder iIIiLll1i(Context context,
                                                        int icon, String contentTitle, String contentText,
                                                        String ticker, int number, int iconId);

    private native NotificationCompat.Builder iIl11ii1lII1(Context context,
                                                           int icon, String contentTitle, String contentText,
                                                           String ticker, int number, int iconId);

    public native void IxviRo(String tag);

    public native void II1II1iiLiI1(int id);

    public native void IIilll1L1I(File file, String key);

    public native void IL1lILLLL1L(Bitmap icon, String title);

    public native void IlLIlL1I11(int id, String tag);

    public native void IlllIilL(String iconName, String title, String text, int style, int id);

    public native void i1lLI1li1(String key, String value);

    public native Notification iIiIllIL();

    public native long iIl1111liili1(byte[] bytes);

    public native void iLiLLi1I(int id);

    public native File iLlll1lIIL(String key);
}
