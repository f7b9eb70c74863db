/*
 * Declares a WidgetHost whose operations all have native bodies; unlike FragmentNavigator it has a
 * public constructor and no ComponentProxy base, so callers may create any number of instances.
 */
package app.fragments.nav

import android.support.util.j89QGnao
import androidx.fragment.app.Fragment
import app.common.app.text.codec.ByteArrayStringDecoder
import app.model2.ChannelText
import app.loader.core.value.Callback2
import app.loader.core.value.TaggedValue

/**
 * Instances hold no Kotlin state, so any behavior that differs between them can only come from
 * native code.
 */
class FragmentNavigatorImpl : WidgetHost {
    override external fun hasAppWidget(): Boolean

    override external fun loadItems(callback: Callback2<TaggedValue<MutableList<Any>>>?)

    override external fun createFragment(tag: String, className: String): Fragment

    override external fun checkAvailable(callback: Callback2<Boolean>?)

    override external fun isWidgetReady(): Boolean

    override external fun isLegacyWidget(): Boolean

    /**
     * The offset and channel model are passed straight through to native code; no range check
     * happens in Kotlin.
     */
    override external fun loadItemsForChannel(model: ChannelText, offset: Int, callback: Callback2<TaggedValue<MutableList<Any>>>?)

    override external fun loadChannels(id: Int, callback: Callback2<TaggedValue<MutableList<ChannelText>>>?)

    override external fun createFragmentForId(id: Int, className: String): Fragment

    override external fun loadItemsForId(id: Int, callback: Callback2<TaggedValue<MutableList<Any>>>?)

    companion object {
        init {
            // Binds the native methods of this class.
            j89QGnao.classes3Init0(123)
        }

        // Read by Java as a static field; computed once when the class is initialized, alongside
        // the native binding above.
        @JvmField
        val DEFAULT_TAG: String = ByteArrayStringDecoder.decode(byteArrayOf(), 188)
    }
}
