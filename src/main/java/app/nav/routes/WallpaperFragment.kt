package app.nav.routes

import android.os.Bundle
import android.support.util.j89QGnao
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.base.common.ui.fragment.LoadConfig
import app.base2.BaseFragment
import app.wallpaper.ui.list.WallpaperListFragment
import app.wallpaper.ui.list.WallpaperTab
import com.alibaba.android.arouter.facade.annotation.Route
import com.ljs.wallpaper.R
import com.obrelin.gnry.TabsView
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/open/fragment/wallpaper")
class WallpaperFragment: BaseFragment() {
    /**
     * Atomic, so a compare-and-set can let only one caller start loading at a time.
     */
    private var loading: AtomicBoolean = AtomicBoolean(false)
    /**
     * Built on first access. Default lazy is synchronized, so ConfigFactory runs at most once.
     */
    private val receiverLazy: Lazy<LoadConfig> = lazy(ConfigFactory())

    /**
     * External members are bound at runtime; a call before binding throws UnsatisfiedLinkError.
     */
    private external fun IIiIiilIl1L1i(): LoadConfig

    private external fun iLilL1l1i()

    private external fun ii1iIiii()

    external fun IL1IiiILI(manager: FragmentManager, tag: String): Observable<Int>

    /** Fills the tab row with the wallpaper server's tabs, once. */
    override fun setUpViews() {
        val tabs = requireView().findViewById<TabsView>(R.id.tabs_view)!!
        if (!loading.compareAndSet(false, true)) {
            return
        }
        viewLifecycleOwner.lifecycleScope.launch {
            val names = runCatching { withContext(Dispatchers.IO) { WallpaperListFragment.loadTabs() } }
                .getOrDefault(emptyList())
            names.forEachIndexed { index, name -> tabs.addTab(WallpaperTab(index, name)) }
            // a pager takes no page limit of 0: with no tabs (server out of reach) there is nothing to show
            if (names.isNotEmpty()) tabs.refreshTabs()
            loading.set(false)
        }
    }

    override fun layoutId(): Int = R.layout.fragment_wallpaper

    @Deprecated("Deprecated in Fragment")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    private class ConfigFactory : () -> LoadConfig {
        external override fun invoke(): LoadConfig

        companion object {
            init {
                j89QGnao.classes3Init0(1149)
            }
        }
    }

    companion object {
        init {
            // Runs once at class load, before any member of the class is used.
            j89QGnao.classes3Init0(1865)
        }
    }
}
