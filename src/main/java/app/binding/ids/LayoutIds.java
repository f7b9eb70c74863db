package app.binding.ids;

import android.support.util.j89QGnao;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.string.codec.util.StringDecoder;

import java.util.HashMap;
import java.util.ArrayList;
import java.util.List;

/**
 * DataBinding 的布局映射类
 *
 * <p>
 * 具体的映射处理在 Native 层实现。
 * </p>
 */
public class LayoutIds extends DataBinderMapper {
    static { j89QGnao.classes2Init0(78); }

    private static final SparseIntArray layoutIdMap = new SparseIntArray(0);

    /**
     * 获取依赖的 DataBinderMapper 集合
     *
     * @return 返回一个包含 DataBinderMapper 的集合
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * 将 BR ID 转换为对应的字符串表示
     *
     * @param brId BR的ID
     * @return BR 的名称
     */
    @Override
    public String convertBrIdToString(int brId) {
        return BrIdNames.names.get(brId);
    }

    /**
     * 根据Tag名称获取布局ID
     *
     * @param tag 待获取的Tag名称
     * @return 布局ID
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = BrIdMap.map.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * 获取 Layout 的对应 DataBinder 实例（多个 View）
     *
     * @param component      DataBinding 的 Layout 关联信息
     * @param views          多个 View 对象，用于多视图情况下的数据绑定。
     * @param layoutId       布局文件的 ID
     * @return 返回一个 {@link ViewDataBinding} 实例
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // none of this module's layouts has more than one root view
        return null;
    }

    /**
     * 获取 Layout 的对应 DataBinder 实例（单个 View）
     *
     * @param component      DataBinding 的 Layout 关联信息
     * @param view           单个 View 对象，用于单一视图下的数据绑定。
     * @param layoutId       布局文件的 ID
     * @return 返回一个 {@link ViewDataBinding} 实例
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // a layout of this module whose binding class is not in this build binds to nothing
        return null;
    }

    /**
     * Tag名称到布局ID的映射。
     */
    public static class BrIdMap {

        public static final HashMap<String, Integer> map = new HashMap<>(0);

        private BrIdMap() {
        }
    }

    /**
     * BR ID 到名称的映射。
     */
    public static class BrIdNames {

        public static final SparseArray<String> names = new SparseArray<>(1);

        static {
            names.put(0, StringDecoder.decode(new byte[]{}, 78));
        }

        private BrIdNames() {
        }
    }
}
