/*
 * Tells the data binding runtime which binding class to create for this module's two layouts and
 * lists the other mappers it should also consult. A layout resource id is first turned into a
 * small internal id through layoutIds. getDataBinder then checks the root view's tag against an
 * expected string and builds CSCalendarBindingImpl or CalendarItemBindingImpl. getLayoutId and
 * convertBrIdToString answer reverse lookups from the two nested static tables, returning 0 or
 * null when nothing matches.
 */
package app.databinding3;

import app.databinding.calendar.CSCalendarBindingImpl;
import app.databinding.calendar.CalendarItemBindingImpl;
import app.text.codec.string.bytes.ByteArrayStringDecoder;
import app.text.message.TextBuilderUtil;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.strings.runtime.decode.StringDecoder;
import com.ljs.sbldtq.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {

    /**
     * Maps layout resource ids to the internal binder ids used by getDataBinder.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(R.layout.xan, 1);
        layoutIds.put(R.layout.bj2, 2);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 8 matches the eight mappers added below, and they are returned in the order
        // they are added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.binding.lib.LibBinderMapper());
        result.add(new app.resource.ResourceMapper());
        result.add(new app.binding.main.MainBinderMapper());
        result.add(new app.binding.feature.FeatureBinderMapper());
        result.add(new app.span.DefaultBinderMapper());
        result.add(new app.remote.data.RemoteRepository());
        result.add(new app.calendar.service.CalendarServiceMapper());
        return result;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only BR id 0 has a name; SparseArray.get returns null for any other id.
        return BrIdNameMap.brIdsNameByIds.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an unmapped layout, so 0 means the layout belongs to
        // another mapper and the method falls through to return null. For example, R.layout.bj2
        // gives 2 and reaches the CalendarItemBindingImpl case.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // An untagged root cannot be matched to a layout variant, so it is rejected before the
            // switch.
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 172));
            }
            switch (localizedLayoutId) {
                case 1: {
                    if (ByteArrayStringDecoder.decode(new byte[]{}, 71).equals(tag)) {
                        return new CSCalendarBindingImpl(bindingComponent, view);
                    }
                    // The message is built by TextBuilderUtil with the tag passed in, so the
                    // unexpected tag is reported.
                    throw new IllegalArgumentException(TextBuilderUtil.MessageHelper.appendDecodedObjectReturn(new byte[]{}, 132, new StringBuilder(), tag));
                }
                case 2: {
                    if (ByteArrayStringDecoder.decode(new byte[]{}, 128).equals(tag)) {
                        return new CalendarItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilderUtil.MessageHelper.appendDecodedObjectReturn(new byte[]{}, 244, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutNameMap.layoutIdsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // With no views there is nothing to bind, so null is returned without consulting
        // layoutIds.
        if (views == null || views.length == 0) {
            return null;
        }

        if (layoutIds.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 12));
            }
        }
        // Neither layout is handled as a multi-root binding, so after the tag check the result is
        // null even for a known layout.
        return null;
    }

    public static class BrIdNameMap {

        public static final SparseArray<String> brIdsNameByIds = new SparseArray<String>(1);

        static {
            brIdsNameByIds.put(0, ByteArrayStringDecoder.decode(new byte[]{}, 92));
        }

    }

    public static class LayoutNameMap {

        public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(2);

        static {
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 173), R.layout.xan);
            layoutIdsByName.put(ByteArrayStringDecoder.decode(new byte[]{}, 127), R.layout.bj2);
        }

    }

}
