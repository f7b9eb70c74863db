/*
 * Declares what a widget host must supply: fragments built from a string or numeric id plus an
 * extra string, asynchronous loading of channels and item lists delivered through Callback2 with
 * TaggedValue-wrapped results, and readiness and availability checks.
 */
package app.fragments.nav;

import app.loader.core.value.Callback2;
import app.loader.core.value.TaggedValue;
import app.model2.ChannelText;

import androidx.fragment.app.Fragment;

import java.util.List;

public interface WidgetHost {
    Fragment createFragment(String id, String extra);

    Fragment createFragmentForId(int id, String extra);

    void loadItemsForChannel(ChannelText channel, int position, Callback2<TaggedValue<List<Object>>> callback);

    void loadChannels(int type, Callback2<TaggedValue<List<ChannelText>>> callback);

    void loadItemsForId(int type, Callback2<TaggedValue<List<Object>>> callback);

    boolean isWidgetReady();

    @kotlin.Deprecated(
            message = "please custom app widget"
    )
    boolean isLegacyWidget();

    @kotlin.Deprecated(
            message = "please custom app widget"
    )
    boolean hasAppWidget();

    void loadItems(Callback2<TaggedValue<List<Object>>> callback);

    /**
     * Availability comes back through a callback rather than a return value, unlike isWidgetReady.
     */
    void checkAvailable(Callback2<Boolean> callback);
}
