/*
 * A frame layout that inflates a data-bound layout into itself and uses its image view as a back
 * button whose icon and tint the host can change. Clicks on the image go to an ObjectClickListener
 * built with this view, and onBackClick starts as a callback that does nothing until the page
 * replaces it.
 */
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
        // With attachToRoot true the inflated layout is added as this view's child, and the
        // binding is set here so the image view exists before its listener is attached.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.lki,
            this,
            true
        )

        binding.imageView.setOnClickListener(ObjectClickListener(this))
    }

    fun setBackIcon(iconRes: Int) {
        binding.imageView.setImageResource(iconRes)
    }

    fun setBackIconColor(color: Int) {
        // The single-color overload of setColorFilter uses SRC_ATOP mode, so the icon's opaque
        // pixels take this color.
        binding.imageView.setColorFilter(color)
    }

    object BackClickCallback : Lambda<Unit>(0), () -> Unit {
        init {
            // Registers this class's native methods.
            j89QGnao.classesInit0(96)
        }

        // no back action until the page sets one
        override fun invoke() {
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        init {
            // Registers the view's native methods.
            j89QGnao.classesInit0(62)
        }
    }
}
