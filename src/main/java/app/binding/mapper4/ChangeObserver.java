/*
 * An androidx Observer that keeps the AnimStyle it was built with and receives each changed value
 * in native onChanged.
 */
package app.binding.mapper4;

import android.support.util.j89QGnao;

import androidx.lifecycle.Observer;

public final class ChangeObserver implements Observer {

  public final AnimStyle owner;

  public ChangeObserver(AnimStyle owner) {
    this.owner = owner;
  }

  @Override
  public final native void onChanged(Object value);
  static {j89QGnao.classes3Init0(1255);}

}
