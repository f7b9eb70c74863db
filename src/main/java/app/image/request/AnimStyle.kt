/*
 * Declares a Glide app module whose registerComponents and applyOptions are both native, so how
 * Glide is configured and which loaders it gets happens outside this Kotlin code.
 */
package app.image.request

import android.content.Context
import android.support.util.j89QGnao
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.module.AppGlideModule

class AnimStyle : AppGlideModule() {

    external override fun registerComponents(context: Context, glide: Glide, registry: Registry)

    external override fun applyOptions(context: Context, builder: GlideBuilder)

    companion object {
        // Starts null; @JvmStatic also gives Java callers a static getter and setter on AnimStyle.
        @JvmStatic
        var holder: AppGlideModule? = null

        // Runs once when AnimStyle is initialized, calling classes2Init0 with 179 and then 252,
        // before any member is used.
        init {

            j89QGnao.classes2Init0(179)
            j89QGnao.classes2Init0(252)

        }
    }
}
