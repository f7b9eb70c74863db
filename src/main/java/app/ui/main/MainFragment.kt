package app.ui.main

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.calendar.mapper.LocalDataBinderMapper
import app.ui.base.BaseFragment
import app.viewmodel.BaseViewModel
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/open/fragment/main")
class MainFragment : BaseFragment<ViewDataBinding, BaseViewModel>(com.ljs.sbldtq.R.layout.xan) {

  override fun setupViews() {}

  override fun createViewModel(): BaseViewModel {
    return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
      .get(LocalDataBinderMapper::class.java)
  }
}
