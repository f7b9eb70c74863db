package com.obrelin.host

import app.logging.tagged.LogManager
import app.base2.BaseActivity

class ViewHostActivity : BaseActivity() {

    companion object {
        private val logger get() = LogManager.getLogger()
    }

    override fun setupViews() {}

}
