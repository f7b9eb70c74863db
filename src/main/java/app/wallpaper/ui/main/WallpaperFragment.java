/*
 * Main wallpaper fragment that binds the fragment_wallpaper layout through ContentBindingBase
 * together with a DialogViewModel, and implements TabsView's tab-selected listener. Almost all
 * lifecycle and tab callbacks run in native code; onDestroyView is the one Java body.
 */
package app.wallpaper.ui.main;

import app.ui.dialog2.BaseBindingFragment;
import app.wallpaper.base.binding.DialogViewModel;
import app.ui.binding.fragment.FragmentHost;
import app.wallpaper.ui.main.databinding.ContentBindingBase;

import android.os.Bundle;
import android.support.util.j89QGnao;
import android.view.View;

import com.obrelin.gnry.TabsView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 壁纸主理界面
 */
public final class WallpaperFragment
    extends BaseBindingFragment<ContentBindingBase, DialogViewModel>
    implements TabsView.TabSelectedListener {
    /**
     * Cache of views keyed by int; the LinkedHashMap keeps entries in insertion order.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    static {
        j89QGnao.classes3Init0(53);
    }

    private final native void ii1iIiii();

    @Override
    public native View ii1iLillil(int position);

    @Override
    public native void il1iIiIL1();

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    @Override
    public native void IIiLILLilL(int position, FragmentHost fragmentHost);

    @Override
    public native void IIilll1L1I(int position, FragmentHost fragmentHost);

    @Override
    public native void iIl11ii1lII1();

    @Override
    public native void iLlll1lIIL(int position, FragmentHost fragmentHost);

    @Override
    public native void onDestroy();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs only after the base class has finished its own view teardown.
        il1iIiIL1();
    }
}
