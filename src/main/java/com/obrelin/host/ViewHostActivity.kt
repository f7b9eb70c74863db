package com.obrelin.host

import app.logging.tagged.LogManager
import app.base2.BaseActivity
import app.ui.tabs.binding.ViewPagerBinding

class ViewHostActivity : BaseActivity() {

    companion object {
        private val logger get() = LogManager.getLogger()
    }

    lateinit var binding: ViewPagerBinding

    override fun setupContent() {
        binding = ViewPagerBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
    }

    override fun setupViews() {}

}
