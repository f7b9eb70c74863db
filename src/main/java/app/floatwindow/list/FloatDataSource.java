package app.floatwindow.list;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Generic over the item type. Every implementer must keep the exact name getRecycleView.
 */
public interface FloatDataSource<T> {
    /**
     * 向悬浮窗的数据源中添加新的数据项
     * @param newItem 要添加的新数据项
     */
    void addItemData(T newItem);

    /**
     * 获取悬浮窗数据源的数据量
     * @return 数据源中数据项的数量
     */
    int getDataSize();

    /**
     * 获取悬浮窗的 RecyclerView 实例
     * @return 悬浮窗中的 RecyclerView 实例 
     */
    RecyclerView getRecycleView();
}
