/*
 * Routing provider contract: it navigates to a path or fetches that path's RouteParams as a single
 * asynchronous value, whose isSecure flag is computed natively.
 */
package app.sense.web

import android.support.util.NativeInit
import com.alibaba.android.arouter.facade.template.IProvider
import io.reactivex.rxjava3.core.Single

interface WebRouteService : IProvider {
    fun navigate(path: String)

    fun fetchParams(path: String): Single<RouteParams>

    data class RouteParams(
        val priority: Int,
        val label: String
    ) {
        val isSecure: Boolean
            external get

        companion object {
            init {
                NativeInit.classes3Init0(999)
            }
        }
    }
}
