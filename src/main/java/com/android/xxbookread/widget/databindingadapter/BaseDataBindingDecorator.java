package com.android.xxbookread.widget.databindingadapter;

/**
 * @param <T> T 泛型
 * @param <D> D DataBinding
 * 这个接口是：增加对item area 扩展
 * <p>
 */
public interface BaseDataBindingDecorator<T, D> {
    /**
     * @param binding            D
     * @param position           item position
     * @param layoutRes          item layout resource
     * @param item               item data
     */
    void decorator(D binding, int position, int layoutRes, T item);
}
