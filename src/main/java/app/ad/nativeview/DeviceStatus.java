package app.ad.nativeview;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.util.j89QGnao;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ad.agent.AdHost;
import ad.agent.AdRequest;
import ad.view.ImageAdView;

import com.app.ui.holder.ItemViewHolder;
import com.codec.text.util.StringDecoder;
import com.app.ad.view.PageView;
import com.tracker.event.view.AdDownloader;
import com.xpal.form.RatioFrameLayout;

import java.util.List;

public class DeviceStatus extends ImageAdView {
  private static final String TAG;

  // native class setup runs before the tag is decoded
  static {
    j89QGnao.classes3Init0(2341);
    TAG = StringDecoder.decode(new byte[] {}, 39);
  }

  private View closeView;

  private TextView ratingView;

  private ChildCloseListener childViewCloseListener;

  private RatioFrameLayout mediaLayout;

  private LinearLayout buttonLayout;

  private View contentView;

  private View dialogView;

  private TextView descView;

  private TextView titleText;

  private int adWidth;

  private int clickCount;

  private int closeCount;

  private TextView buttonView;

  private TextView ctaView;

  private int iconWidth;

  private TextView countdownView;

  private TextView adLabelView;

  private TextView adTitleView;

  private TextView adBodyView;
  
  private FrameLayout mediaContainer;
  
  private int layoutHeight;
  
  private int mediaHeight;
  
  private int mediaOffset;

  private Bitmap mediaBitmap;

  public DeviceStatus(@NonNull Context context, @NonNull PageView pageView) {
    super(context, pageView);
  }

  public static View getCloseViewOf(DeviceStatus deviceStatus) {
    return deviceStatus.closeView;
  }

  public static AdRequest getAdResponse(DeviceStatus deviceStatus) {
    return deviceStatus.adResponse;
  }

  public static FrameLayout getMediaContainer(DeviceStatus deviceStatus) {
    return deviceStatus.mediaContainer;
  }

  public static int getClickCount(DeviceStatus deviceStatus) {
    return deviceStatus.clickCount;
  }

  public static AdRequest adResponseOf(DeviceStatus deviceStatus) {
    return deviceStatus.adResponse;
  }

  public static AdRequest responseOf(DeviceStatus deviceStatus) {
    return deviceStatus.adResponse;
  }

  public static View getDialogView(DeviceStatus deviceStatus) {
    return deviceStatus.dialogView;
  }

  public static AdRequest readAdResponse(DeviceStatus deviceStatus) {
    return deviceStatus.adResponse;
  }

  // returns the count before it is raised
  public static int incrementClickCount(DeviceStatus deviceStatus) {
    return deviceStatus.clickCount++;
  }

  public static Bitmap setMediaBitmap(DeviceStatus deviceStatus, Bitmap bitmap) {
    deviceStatus.mediaBitmap = bitmap;
    return bitmap;
  }

  public static AdRequest fetchAdResponse(DeviceStatus deviceStatus) {
    return deviceStatus.adResponse;
  }

  public static Bitmap getMediaBitmap(DeviceStatus deviceStatus) {
    return deviceStatus.mediaBitmap;
  }

  public static AdRequest peekAdResponse(DeviceStatus deviceStatus) {
    return deviceStatus.adResponse;
  }

  public static ChildCloseListener getChildViewCloseListener(DeviceStatus deviceStatus) {
    return deviceStatus.childViewCloseListener;
  }

  public static PageView getPageView(DeviceStatus deviceStatus) {
    return deviceStatus.viewBinder;
  }

  public static AdRequest currentAdResponse(DeviceStatus deviceStatus) {
    return deviceStatus.adResponse;
  }

  public static int getCloseCount(DeviceStatus deviceStatus) {
    return deviceStatus.closeCount;
  }

  @Override
  public native boolean IIilll1L1I();
  
  private native void I1ilLli1ll11l();
  
  private native void II1i1lLLL();
  
  private native void I1illi1illI(RatioFrameLayout layout, Bitmap bitmap);
  
  private native void Ill1llil(RatioFrameLayout layout, FrameLayout.LayoutParams params);
  
  @Override
  public native void closeAd();
  
  @Override
  public native void closeAd(int action);
  
  @Override
  public native void iIIiLll1i();
  
  @Override
  public native void iIl11ii1lII1(AdHost response, String text);
  
  public native ItemViewHolder.Builder getBuilder();
  
  private native void IlllIlLll1Ii();
  
  @Override
  public native void onClick();
  
  private native void iIlLIlII();
  
  private native void setDialog15TopLayoutParams(RatioFrameLayout layout);
  
  private native void iiLli1LiiLlL();
  
  @Override
  public native String iLiLLi1I();
  
  private void trackAdTitle(View view) {
    viewBinder.trackView(AdDownloader.Tracking.ViewType.TITLE, view);
  }
  
  private void trackAdBody(View view) {
    viewBinder.trackView(AdDownloader.Tracking.ViewType.BODY, view);
  }
  
  private void trackCta(View view) {
    viewBinder.trackView(AdDownloader.Tracking.ViewType.CTA, view);
  }
  
  public native RatioFrameLayout getMediaLayout();
  
  public native View getCloseView();
  
  public native TextView getButtonView();
  
  public native void setChildViewCloseListener(ChildCloseListener listener);
  
  @Override
  public native void setImageViewParams(Bitmap bitmap);
  
  @Override
  public native void setMediaViewParams(View contentView);
  
  public native List<View> getClickViewList();

  public static interface ChildCloseListener {
    int onChildClose(AdRequest response);
  }
}
