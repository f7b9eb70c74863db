package ads.loader.ui;

import android.graphics.Bitmap;
import android.support.util.j89QGnao;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import ad.agent.AdRequest;
import com.codec.text.decode.StringDecoder;
import com.app.ad.view.PageView;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.List;
import ad.agent.AdController;
import ad.agent.AdOverlayManager;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

/**
 * Per-screen ad state: SDK ad data keyed by int, a display scale starting at 1.0, and a label
 * decoded once per instance.
 */
public class AdSceneSet{

    private final SparseArray<NativeUnifiedADData> adMap = new SparseArray<>();
    private  String label = StringDecoder.decode(new byte[]{-73, -13, -91, -27, -98, -57, -101, 81, 5, 0, 68, -72, -79, -100, -101, 98, -106}, 126);
    private float scale = 1.0f;

    static {
        // Runs once, on first use of the class, before any static method or constructor; each
        // class passes its own number.
        j89QGnao.classes3Init0(907);
    }

    /**
     * Stores any float as given, including zero or negative, and returns it so the call can sit
     * inside an expression.
     */
    public static float setScale(AdSceneSet sceneSet, float scale) {
        sceneSet.scale = scale;
        return scale;
    }

    /**
     * Returns the live map, not a copy, so callers' puts and removes change this instance.
     */
    public static SparseArray getAdMap(AdSceneSet sceneSet) {
        return sceneSet.adMap;
    }

    /**
     * The raw list reaches List<View> unchecked, so wrong element types are not caught here.
     */
    public static void bindAdViews(AdSceneSet sceneSet, ViewGroup group, List list, NativeUnifiedADData data,
            AdRequest request, PageView page) {
        sceneSet.bindViews(group, list, data, request, page);
    }

    public static void bindAdMedia(AdSceneSet sceneSet, NativeUnifiedADData data, PageView page) {
        sceneSet.bindMedia(data, page);
    }

    public static float getScale(AdSceneSet sceneSet) {
        return sceneSet.scale;
    }

    public static String getLabel(AdSceneSet sceneSet) {
        return sceneSet.label;
    }

    public native boolean a(String url);

    public void load(AdRequest request) {
        new NativeUnifiedAD(AdController.getInstance().getActivity(), request.getCodeId(), new NativeUnifiedAdListener(this, request)).loadData(1);
    }

    private MediaView findMediaView(View view) {
        if (view instanceof MediaView) {
            return (MediaView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                MediaView found = findMediaView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void bindViews(ViewGroup group, List<View> views, NativeUnifiedADData data, AdRequest request,
            PageView page) {
        // GDT counts the exposure and clicks of views inside its ad container: the group's views move into one
        NativeAdContainer container = new NativeAdContainer(group.getContext());
        while (group.getChildCount() > 0) {
            View child = group.getChildAt(0);
            group.removeViewAt(0);
            container.addView(child, child.getLayoutParams());
        }
        group.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        data.bindAdToView(group.getContext(), container, null, views);
        bindMedia(data, page);
    }

    private void bindMedia(NativeUnifiedADData data, PageView page) {
        // a video ad plays in the MediaView that the page's own view holds
        MediaView media = findMediaView(page.getAdView());
        if (media != null) {
            data.bindMediaView(media, new VideoOption.Builder().build(), new NativeVideoListener(this, page.getAdRequest(), page));
        }
    }

    public void check(AdRequest request) {
        if (adMap.get(request.getSlotId()) != null) {
            request.onLoaded();
        } else {
            request.onError("-1", "no native ad loaded");
        }
    }

    public void close(AdRequest request) {
        NativeUnifiedADData data = adMap.get(request.getSlotId());
        if (data != null) {
            data.destroy();
        }
        adMap.remove(request.getSlotId());
        AdOverlayManager.getInstance().removeAd(request.getSlotId());
    }

    public static Bitmap scaleDown(Bitmap bitmap, int maxSize) {
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side <= maxSize || maxSize <= 0) {
            return bitmap;
        }
        float ratio = (float) maxSize / side;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * ratio)), Math.max(1, Math.round(bitmap.getHeight() * ratio)), true);
    }
}
