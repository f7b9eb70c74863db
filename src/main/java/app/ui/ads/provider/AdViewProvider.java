/*
 * Fills the BaseAdView contract: getRoot takes a context, a parent and an AdInfo2 and returns a
 * root view, and the getters return the media container, icon, title, logo, description and close
 * views, plus a layout id. Every override is native, and the class keeps a DetailPanelBaseBinding
 * in a private field.
 */
package app.ui.ads.provider;

import app.ui.ads.binding.DetailPanelBaseBinding;
import app.ads.model.AdInfo2;
import app.ads.view.BaseAdView;

import android.content.Context;
import android.support.util.j89QGnao;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class AdViewProvider extends BaseAdView {
    private DetailPanelBaseBinding holder;

    @Override
    public native View getRoot(Context context, ViewGroup parent, AdInfo2 adInfo);

    @Override
    public native ViewGroup getMediaContainer();

    @Override
    public native ImageView getIconView();

    @Override
    public native TextView getTitleView();

    @Override
    public native ImageView getLogoView();

    @Override
    public native TextView getDescView();

    @Override
    public native View getCloseView();

    @Override
    public native int getLayoutId();
    static {j89QGnao.classes3Init0(1670);}
}
