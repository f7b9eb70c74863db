package com.app.widget

import android.content.Context
import android.support.util.j89QGnao
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.click.ObjectClickListener
import app.databinding.ContentBinding
import com.ljs.app.R
import kotlin.jvm.internal.Lambda

class BackButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding: ContentBinding

    var onBackClick: () -> Unit = BackClickCallback

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.lki,
            this,
            true
        )

        binding.imageView.setOnClickListener(ObjectClickListener(this))
    }

    external fun setBackIcon(iconRes: Int)

    external fun setBackIconColor(color: Int)

    object BackClickCallback : Lambda<Unit>(0), () -> Unit {
        init {
            // Registers this class's native methods.
            j89QGnao.classesInit0(96)
        }

        external override fun invoke()
    }

    companion object {
        const val DEFAULT_FLAG = 0

        init {
            // Registers the view's native methods.
            j89QGnao.classesInit0(62)
        }
    }
}
