package app.ui.main

import androidx.lifecycle.ViewModelProvider
import app.calendar.mapper.LocalDataBinderMapper
import app.ui.base.BaseFragment
import app.viewmodel.BaseViewModel

class MainFragment : BaseFragment(com.ljs.sbldtq.R.layout.xan) {

  override fun setupViews() {}

  override fun createViewModel(): BaseViewModel {
    return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
      .get(LocalDataBinderMapper::class.java)
  }
}
