/*
 * Adapts a list of items for a RecyclerView, leaving row creation and binding of real items to
 * subclasses while handling an empty state itself. When the list is empty and showEmpty is set,
 * getItemCount reports one row, getItemViewType marks it TYPE_EMPTY, onCreateViewHolder inflates
 * the shared empty layout into a BaseRecyclerViewHolder and onBindViewHolder routes it to
 * onBindEmptyViewHolder. Each data method changes the adapter's own list and then calls
 * notifyDataSetChanged, so all rows are rebound after any change. The click listener is only
 * stored here; subclasses decide when to call it.
 */
package com.welroro.library.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.library.databinding.ItemCommonEmptyBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView适配器基类：数据为空且 showEmpty 时显示 item_common_empty
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Negative, so it cannot clash with the 0 that the superclass returns for every row that holds
     * data.
     */
    private static final int TYPE_EMPTY = -1;

    protected Context mContext;
    protected List<T> mData = new ArrayList<>();
    protected BaseItemTouchListener<T> mListener;
    private final boolean showEmpty;

    public interface BaseItemTouchListener<T> {
        void onItemClick(T item, int position);
    }

    public BaseRecyclerViewAdapter(Context context, List<T> data) {
        this(context, data, true);
    }

    public BaseRecyclerViewAdapter(Context context, List<T> data, boolean showEmpty) {
        this.mContext = context;
        this.showEmpty = showEmpty;
        // A copy, so clearing the adapter never empties the caller's list.
        if (data != null) {
            mData.addAll(data);
        }
    }

    protected abstract RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position);

    public void onBindEmptyViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemViewType(int position) {
        // With data present every row gets the superclass type 0, so a subclass needing several
        // row types overrides this and has to keep the empty check itself.
        return mData.isEmpty() && showEmpty ? TYPE_EMPTY : super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            return new BaseRecyclerViewHolder<>(ItemCommonEmptyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return onCreateNormalViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only real items reach onBindNormalViewHolder, so getItem(position) is valid there; the
        // placeholder row at position 0 of an empty list goes to onBindEmptyViewHolder instead.
        if (getItemViewType(position) == TYPE_EMPTY) {
            onBindEmptyViewHolder(holder, position);
        } else {
            onBindNormalViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 0 items with showEmpty gives 1 (the placeholder), 0 items without it gives 0,
        // and 3 items gives 3.
        return mData.isEmpty() && showEmpty ? 1 : mData.size();
    }

    /**
     * The position must lie within the data; on the placeholder row there is no item at 0 and the
     * list throws IndexOutOfBoundsException.
     */
    public T getItem(int position) {
        return mData.get(position);
    }

    /**
     * Returns the backing list itself, so changes made through it skip notifyDataSetChanged and
     * the caller has to notify the adapter.
     */
    public List<T> getData() {
        return mData;
    }

    public void setData(List<T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends after the current items; a null list leaves the data as it was but still rebinds
     * every row.
     */
    public void addData(List<T> data) {
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the data; removing the last item
     * brings up the placeholder row when showEmpty is set.
     */
    public void remove(int position) {
        mData.remove(position);
        notifyDataSetChanged();
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    public void setItemListener(BaseItemTouchListener<T> listener) {
        this.mListener = listener;
    }
}
