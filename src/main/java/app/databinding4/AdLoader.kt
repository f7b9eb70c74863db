/*
 * Fragment that shows one day's almanac and whether it loaded. It gets a RouteSession view model
 * scoped to itself and, in setupViews, observes three LiveData sources: the view model's almanac,
 * its load state, and the calendar's selected date. The two companion helpers do the view work:
 * one copies an almanac's fields into the text views, and the other shows or hides the content by
 * load state. observeState reapplies an almanac already held by the view model, and loadData asks
 * the view model to load today's almanac.
 */
package app.databinding4

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.calendar.CalendarState
import android.support.util.j89QGnao
import app.model.info.AppInfo
import app.almanac.Almanac
import app.ui.base.BaseFragment
import app.databinding.content.ContentBinding
import com.ljs.sbldtq.R

class AdLoader : BaseFragment<ContentBinding, RouteSession>(R.layout.bh7) {

    /**
     * Passing the fragment as owner ties the view model to this fragment, so the view model keeps
     * its loaded data while the fragment lives. NewInstanceFactory needs RouteSession to have a
     * no-argument constructor.
     */
    override fun createViewModel(): RouteSession =
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(RouteSession::class.java)

    /** Shows the almanac that is already loaded again. */
    override fun observeState() {
        super.observeState()
        // The LiveData value is null until a load has delivered an almanac, so nothing is drawn
        // before that.
        viewModel.iLlll1lIIL().value?.let { iLiILliiI(this, it) }
    }

    /** Loads today's almanac. */
    override fun loadData() {
        super.loadData()
        viewModel.iI1LIlllILI()
    }

    // Implemented in native code.

    private external fun IIlII1IillilI(): Int

    /** Shows the almanac and its load state, and loads the almanac of each day picked in the calendar. */
    @SuppressLint("")
    override fun setupViews() {
        // Observing with viewLifecycleOwner stops the callbacks when the view is destroyed, even
        // though the fragment itself may live on.
        viewModel.iLlll1lIIL().observe(viewLifecycleOwner, DataObserver(this))
        viewModel.iIl1111liili1().observe(viewLifecycleOwner, StateObserver(this))
        CalendarState.selectedLiveData.observe(viewLifecycleOwner, LiveDataObserver(this))
    }

    private external fun iiILILi1i(): Int

    companion object {
        init {
            // Runs when the class is initialized.
            j89QGnao.classes3Init0(1717)
        }

        /** The almanac shows once it is loaded. */
        @JvmStatic
        fun Iil1LiLILI1(adLoader: AdLoader, adTheme: ViewState) {
            // INVISIBLE keeps the layout's space. Loading, Failed and Empty all hide the content,
            // and only Success shows it.
            adLoader.getBinding().constraintLayout.visibility =
                if (adTheme == ViewState.Success) View.VISIBLE else View.INVISIBLE
        }

        @JvmStatic
        private external fun iIlIiLIl(adLoader: AdLoader, adInfo: AppInfo)

        @JvmStatic
        fun iLiILliiI(adLoader: AdLoader, anime: Almanac) {
            // View names do not match what they show. For example, titleView gets the lunar date
            // and priceText gets the five elements.
            val binding = adLoader.getBinding()
            binding.titleView.text = anime.lunarDate
            binding.subtitleView.text = anime.solarDate
            binding.descriptionText.text = anime.goodActivities
            binding.ctaText.text = anime.badActivities
            binding.priceText.text = anime.fiveElements
            binding.ratingText.text = anime.clashSha
            binding.sponsorText.text = anime.auspiciousSpirits
            binding.labelText.text = anime.inauspiciousSpirits
        }
    }

    private val layoutId2: Int by lazy { 0 }

    private val layoutId: Int by lazy { 0 }

}
