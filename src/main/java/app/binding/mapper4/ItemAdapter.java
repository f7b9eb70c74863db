/*
 * Adapter that shows WeatherObservation items in data-binding holders typed to SummaryBinding,
 * passing layout q5f to its LoadConfig base; it keeps a private selected position, and both its
 * position-taking method and its per-item binding method are native.
 */
package app.binding.mapper4;

import android.support.util.j89QGnao;

import app.weather.core.base.data.model.forecast.WeatherObservation;
import app.lib.adapter.base.quick.LoadConfig;
import app.summary.binding.SummaryBinding;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ljs.sbldtq.R;

public final class ItemAdapter extends LoadConfig<WeatherObservation, BaseDataBindingHolder<SummaryBinding>> {
  public ItemAdapter() {
    // R.layout.q5f is the same layout LayoutBinderMapper registers in slot 1.
    super(R.layout.q5f, null, 2, null);
  }

  /**
   * Starts at 0, the int default; being private, only this class's own methods touch it.
   */
  private int selectedPosition;

  public final native void I1LiIL1iil1(int position);

  @Override
  public native void IlllIlLll1Ii(BaseDataBindingHolder<SummaryBinding> holder, WeatherObservation item);
  static {j89QGnao.classes3Init0(1981);}
}
