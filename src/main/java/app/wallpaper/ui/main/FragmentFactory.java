/*
 * Holds one shared instance, created in the static initializer behind a private constructor. Its
 * single method returns the wallpaper page through WallpaperListFragment.Companion.newInstance(0).
 */
package app.wallpaper.ui.main;

import android.support.util.j89QGnao;

import androidx.fragment.app.Fragment;

import app.wallpaper.ui.list.WallpaperListFragment;

public final class FragmentFactory {
  public static final FragmentFactory instance;

  static {
    j89QGnao.classes3Init0(700);
    instance = new FragmentFactory();
  }

  private FragmentFactory() {
  }

  /** The wallpaper page: the first tab's list. */
  public final Fragment iLiLLi1I() {
    return WallpaperListFragment.Companion.newInstance(0);
  }
}
