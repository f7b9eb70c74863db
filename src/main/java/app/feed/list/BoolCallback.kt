/*
 * Provides a list-picker fragment whose binding, item loading and view lookup run in native code,
 * plus a set of summary resolvers for its items. The fragment's only Kotlin logic ties binding
 * release to view destruction. A resolver builds its summary in loadSummary: it reads the current
 * remote config, pulls a value out with extract and passes both to resolveWith. ValueResolverBase
 * fixes that value to a remote ad config, and the three concrete resolvers differ only in
 * resolveWith and their initial summary. Each companion init block makes one setup call when its
 * class is initialized.
 */
package app.feed.list

import android.support.util.j89QGnao
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.config3.TabModel
import app.config3.RemoteConfig
import app.config3.RemoteConfigStore
import app.StringDecoder.StringDecoder.StringDecoder.ByteArrayStringDecoder
import com.textcodec.runtime.core.StringDecoder

class BoolCallback : ItemPickerFragment() {

    @JvmField
    var adapter: ListLayoutBinding? = null

    @JvmField
    var viewCache14: kotlin.collections.MutableMap<Int, android.view.View> = LinkedHashMap()

    public override val recyclerView: androidx.recyclerview.widget.RecyclerView
        external get

    external fun setAdapter(adapter: ListLayoutBinding)

    override external fun inflateBinding(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?): androidx.databinding.ViewDataBinding

    external fun getAdapter2(): ListLayoutBinding

    public override suspend external fun loadItems(): kotlin.collections.ArrayList<app.feed.list.ItemPickerFragment.PickerItem>

    override external fun releaseBinding()

    /**
     * releaseBinding runs after the base teardown on every view destruction, because a fragment
     * can outlive its view and later get a new one.
     */
    public override fun onDestroyView() {
        super.onDestroyView()
        releaseBinding()
    }

    override external fun findViewById(id: Int): View?

    external fun reset()

    companion object {
        init {
            j89QGnao.classes3Init0(1967)
        }

        @JvmStatic
        external fun newInstance(): BoolCallback

        @JvmStatic
        private external fun applyChecked(buttonView: CompoundButton?, isChecked: Boolean)

    }

    /**
     * F is the type of value taken from the config; the constructor's summary is passed unchanged
     * to AsyncPickerItem.
     */
    abstract class ResolverBase<F>(
        initialSummary: CharSequence
    ) : ItemPickerFragment.AsyncPickerItem(initialSummary) {
        abstract suspend fun resolveWith(
            config: RemoteConfig, value: F
        ): CharSequence?

        abstract fun extract(config: RemoteConfig): F?

        // Falls back to fixed texts when there is no config or no value in it
        override suspend fun loadSummary(): CharSequence? {

            val config = RemoteConfigStore.instance.currentConfig()
                ?: return ByteArrayStringDecoder.decode(byteArrayOf(), 154)

            val value = extract(config)
                ?: return ByteArrayStringDecoder.decode(byteArrayOf(), 106)

            // Reached only when both config and value are non-null, so resolveWith never gets a
            // null value from this path, even where F is itself nullable.
            return resolveWith(config, value)
        }

        companion object {
            init {
                j89QGnao.classes3Init0(184)
            }
        }
    }

    /**
     * Binds F to TabModel.RemoteAdConfig?, so a null from extract takes the second fallback in
     * loadSummary.
     */
    abstract class ValueResolverBase(
        initialSummary: CharSequence
    ) : ResolverBase<TabModel.RemoteAdConfig?>(initialSummary) {

        override external fun extract(
            config: RemoteConfig
        ): TabModel.RemoteAdConfig?

        companion object {
            init {
                j89QGnao.classes3Init0(1757)
            }
        }

    }

    class TextResolver : ValueResolverBase(initialSummary = ByteArrayStringDecoder.decode(byteArrayOf(), 132)) {

        override suspend external fun resolveWith(
            config: RemoteConfig, value: TabModel.RemoteAdConfig?
        ): CharSequence?

        companion object {
            init {
                j89QGnao.classes3Init0(1939)
            }
        }

    }

    /**
     * Besides resolveWith, offers formatDuration to turn a millisecond count into a String.
     */
    class DurationResolver
        : ValueResolverBase(initialSummary = ByteArrayStringDecoder.decode(byteArrayOf(), 205)) {

        override suspend external fun resolveWith(
            config: RemoteConfig, value: TabModel.RemoteAdConfig?
        ): CharSequence?

        external fun formatDuration(millis: Long): String

        companion object {
            init {
                j89QGnao.classes3Init0(1098)
            }
        }

    }

    class DefaultTextResolver : ValueResolverBase(
        initialSummary = StringDecoder.decode(byteArrayOf(), 78)
    ) {

        override suspend external fun resolveWith(
            config: RemoteConfig, value: TabModel.RemoteAdConfig?
        ): CharSequence?

        companion object {
            init {
                j89QGnao.classes3Init0(980)
            }
        }
    }

}
