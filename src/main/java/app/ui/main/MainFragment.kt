package app.ui.main

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.binding.lib.typed.Typed
import app.calendar.mapper.LocalDataBinderMapper
import app.core3.AppUtils
import app.ui.base.BaseFragment
import app.ui.binding.fragment.FragmentHost
import app.viewmodel.BaseViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.obrelin.gnry.TabsView

/**
 * ARouter can build this fragment from this path string.
 */
@Route(path = "/open/fragment/main")
class MainFragment : BaseFragment<ViewDataBinding, BaseViewModel>(com.ljs.sbldtq.R.layout.xan) {

  /** Below the calendar, the page of the app's Typed service: the almanac of the picked day. */
  override fun setupViews() {
    // requireView throws if this runs before the view exists, and !! throws if the layout lacks
    // typed_pages.
    val pages = requireView().findViewById<TabsView>(com.ljs.sbldtq.R.id.typed_pages)!!
    (AppUtils.wrapClass(Typed::class.java).instance() as? FragmentHost)?.let { pages.addTab(it) }
    pages.refreshTabs()
  }

  override fun createViewModel(): BaseViewModel {
    // NewInstanceFactory needs a public no-argument constructor, and the provider hands back the
    // same instance while this fragment's store lives.
    return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
      .get(LocalDataBinderMapper::class.java)
  }
}
