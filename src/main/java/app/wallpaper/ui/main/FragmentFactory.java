package app.wallpaper.ui.main;

import android.support.util.j89QGnao;

import androidx.fragment.app.Fragment;

public final class FragmentFactory {
  public static final FragmentFactory instance;

  static {
    j89QGnao.classes3Init0(700);
    instance = new FragmentFactory();
  }

  private FragmentFactory() {
  }

  public final native Fragment iLiLLi1I();
}
