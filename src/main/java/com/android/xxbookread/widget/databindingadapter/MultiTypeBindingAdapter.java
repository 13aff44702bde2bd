/*
 * A RecyclerView adapter that lays out single-object header rows, then the data rows, then
 * single-object footer rows, and binds each row through data binding. Row kinds are told apart by
 * view type: headers count down from -1000, footers from -2000, and data rows take the type chosen
 * by getMyItemViewType, whose layout is looked up in mIdTypes. onCreateViewHolder decodes the type
 * back to a layout, and onBindViewHolder sets the data, position and presenter variables, then
 * calls the matching decorator. The data list is kept by reference and changed in place by the
 * refresh and add methods.
 */
package com.android.xxbookread.widget.databindingadapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 多布局的 DataBinding 列表适配器，可带单个数据的头部和尾部。
 * <p>
 * 每个条目布局的变量：itemData(16) 数据、itemPosition(17) 位置、presenter(21) 点击处理；
 * 头部、尾部布局用同样的变量，数据为 addSingleHeaderConfig/addSingleFootConfig 给出的对象。
 */
public class MultiTypeBindingAdapter<T> extends RecyclerView.Adapter<MultiTypeBindingAdapter.BindingViewHolder> {

    /** BR 编号：条目数据、位置、点击处理 */
    protected static final int BR_ITEM_DATA = 16;
    protected static final int BR_ITEM_POSITION = 17;
    protected static final int BR_PRESENTER = 21;

    /** 构造时给出的布局所对应的条目类型 */
    protected static final int DEFAULT_VIEW_TYPE = -1;
    /**
     * Header i gets type -1000 - i; types from -1000 down to -1999 are headers, so fewer than 1000
     * headers fit.
     */
    private static final int HEAD_VIEW_TYPE = -1000;
    /**
     * Footer i gets type -2000 - i, and any type at or below this is read as a footer.
     */
    private static final int FOOT_VIEW_TYPE = -2000;

    protected Context mActivity;
    protected LayoutInflater mInflater;
    protected List<T> mListData;
    /** 条目类型 -> 布局 */
    protected ArrayMap<Integer, Integer> mIdTypes = new ArrayMap<>();

    private final List<SingleConfig> mHeads = new ArrayList<>();
    private final List<SingleConfig> mFoots = new ArrayList<>();

    private Object mItemPresenter;
    private Object mHeadPresenter;
    private BaseDataBindingDecorator mItemDecorator;
    private BaseDataBindingDecorator mHeadDecorator;
    private BaseDataBindingDecorator mFootDecorator;

    public MultiTypeBindingAdapter(Context context, List<T> list, int defaultLayoutRes) {
        mActivity = context;
        mInflater = LayoutInflater.from(context);
        // The constructor replaces null with an empty list; a given list is kept, not copied, so
        // the adapter's changes show in the caller's list.
        mListData = list == null ? new ArrayList<T>() : list;
        mIdTypes.put(DEFAULT_VIEW_TYPE, defaultLayoutRes);
    }

    public void addItemViewType(int viewType, int layoutRes) {
        // Item types must be above -1000, or they are taken for headers or footers.
        mIdTypes.put(viewType, layoutRes);
    }

    /**
     * 条目的类型，默认是构造时给出的布局
     */
    public int getMyItemViewType(int position, ArrayMap<Integer, Integer> mIdTypes, T item) {
        // Subclasses return a key of mIdTypes; the default always points at the constructor
        // layout.
        return DEFAULT_VIEW_TYPE;
    }

    /**
     * 加一个头部；同类型的头部已在时替换它
     */
    public void addSingleHeaderConfig(int headType, int layoutRes, Object data) {
        // Replacing in place keeps the header at its slot, e.g. adding type 5 again updates the
        // existing type 5 header instead of appending a second one.
        for (int i = 0; i < mHeads.size(); i++) {
            if (mHeads.get(i).type == headType) {
                mHeads.set(i, new SingleConfig(headType, layoutRes, data));
                notifyDataSetChanged();
                return;
            }
        }
        mHeads.add(new SingleConfig(headType, layoutRes, data));
        notifyDataSetChanged();
    }

    public void addSingleFootConfig(int footType, int layoutRes, Object data) {
        // Unlike headers, footers of the same type are not replaced; each call adds one more.
        mFoots.add(new SingleConfig(footType, layoutRes, data));
        notifyDataSetChanged();
    }

    /**
     * 替换第 index 个头部的数据并刷新它
     */
    public void refreshHeadData(int index, Object data) {
        // The header index equals its adapter position because headers come first.
        mHeads.get(index).data = data;
        notifyItemChanged(index);
    }

    public void setItemPresenter(Object presenter) {
        mItemPresenter = presenter;
    }

    public void setHeadPresenter(Object presenter) {
        mHeadPresenter = presenter;
    }

    public void setItemDecorator(BaseDataBindingDecorator decorator) {
        mItemDecorator = decorator;
    }

    public void setHeadDecorator(BaseDataBindingDecorator decorator) {
        mHeadDecorator = decorator;
    }

    public void setFootDecorator(BaseDataBindingDecorator decorator) {
        mFootDecorator = decorator;
    }

    public List<T> getListData() {
        return mListData;
    }

    public boolean isDataEmpty() {
        return mListData.isEmpty();
    }

    /**
     * 用新数据替换全部条目
     */
    public void refresh(List<T> list) {
        // Passing the adapter's own list skips the clear, which would otherwise empty it before
        // copying.
        if (list != mListData) {
            mListData.clear();
            if (list != null) {
                mListData.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * 重新绑定第 position 个条目
     */
    public void refresh(int position) {
        // Offset by the header count, e.g. with 2 headers, data row 3 is adapter position 5.
        notifyItemChanged(position + mHeads.size());
    }

    /**
     * 替换第 position 个条目
     */
    public void refresh(int position, T item) {
        mListData.set(position, item);
        notifyItemChanged(position + mHeads.size());
    }

    public void addAll(List<T> list) {
        if (list == null) {
            return;
        }
        // The insert point is taken before adding, e.g. with 1 header and 10 rows, new rows start
        // at 11 and the footers shift behind them.
        int start = mHeads.size() + mListData.size();
        mListData.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void addAllTop(List<T> list) {
        if (list == null) {
            return;
        }
        mListData.addAll(0, list);
        notifyDataSetChanged();
    }

    public void delete(int position) {
        mListData.remove(position);
        notifyDataSetChanged();
    }

    public void clear() {
        mListData.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mHeads.size() + mListData.size() + mFoots.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mHeads.size()) {
            // e.g. header 0 gives -1000 and header 1 gives -1001.
            return HEAD_VIEW_TYPE - position;
        }
        int dataPosition = position - mHeads.size();
        if (dataPosition < mListData.size()) {
            return getMyItemViewType(dataPosition, mIdTypes, mListData.get(dataPosition));
        }
        // With 2 headers and 3 rows, position 5 gives dataPosition 3, so footer 0 with type -2000.
        return FOOT_VIEW_TYPE - (dataPosition - mListData.size());
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutRes;
        // The footer check must come first, since footer types are also at or below -1000.
        if (viewType <= FOOT_VIEW_TYPE) {
            layoutRes = mFoots.get(FOOT_VIEW_TYPE - viewType).layoutRes;
        } else if (viewType <= HEAD_VIEW_TYPE) {
            layoutRes = mHeads.get(HEAD_VIEW_TYPE - viewType).layoutRes;
        } else {
            // An unregistered type yields null here, which fails when unboxed, so every type from
            // getMyItemViewType needs addItemViewType.
            layoutRes = mIdTypes.get(viewType);
        }
        // Inflated unattached; the RecyclerView attaches the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(mInflater, layoutRes, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        ViewDataBinding binding = holder.binding;
        if (position < mHeads.size()) {
            SingleConfig head = mHeads.get(position);
            // Headers bind their config data with the adapter position and the header presenter.
            bindVariables(binding, head.data, position, mHeadPresenter);
            if (mHeadDecorator != null) {
                mHeadDecorator.decorator(binding, position, head.type, head.data);
            }
        } else if (position - mHeads.size() < mListData.size()) {
            int dataPosition = position - mHeads.size();
            T item = mListData.get(dataPosition);
            // Data rows get their position within the list, not the adapter position.
            bindVariables(binding, item, dataPosition, mItemPresenter);
            if (mItemDecorator != null) {
                mItemDecorator.decorator(binding, dataPosition, holder.getItemViewType(), item);
            }
        } else {
            SingleConfig foot = mFoots.get(position - mHeads.size() - mListData.size());
            // Footers get their adapter position and the item presenter.
            bindVariables(binding, foot.data, position, mItemPresenter);
            if (mFootDecorator != null) {
                mFootDecorator.decorator(binding, position, foot.type, foot.data);
            }
        }
        // Applies the variables now so the row is correct before it is drawn, not on the next
        // frame.
        binding.executePendingBindings();
    }

    private void bindVariables(ViewDataBinding binding, Object data, int position, Object presenter) {
        binding.setVariable(BR_ITEM_DATA, data);
        binding.setVariable(BR_ITEM_POSITION, position);
        // Set only when non-null, so layouts without a presenter need none.
        if (presenter != null) {
            binding.setVariable(BR_PRESENTER, presenter);
        }
    }

    private static class SingleConfig {
        final int type;
        final int layoutRes;
        /**
         * Mutable so refreshHeadData can swap a header's data without rebuilding its config.
         */
        Object data;

        SingleConfig(int type, int layoutRes, Object data) {
            this.type = type;
            this.layoutRes = layoutRes;
            this.data = data;
        }
    }

    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder can set variables on the same binding the row was inflated
         * with.
         */
        public final ViewDataBinding binding;

        public BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
