package com.valbevo.lib.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class MyBaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private VH holder;
    private Context context;
    private List<T> list = new ArrayList<>();
    /**
     * Counts the non-empty addAll calls since the last clearAll; 0 means nothing has loaded.
     */
    private int page = 0;

    public MyBaseAdapter(VH holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    public int getPage() {
        return page;
    }

    /**
     * @param list 请确保每次传入的list有数据了否则不会增加页数
     */
    public void addAll(List<T> list) {
        // An empty list changes neither list nor page. Two loads of 10 followed by an empty one
        // give page 2 and 20 items. No notify call is made here.
        if (list.size() != 0) {
            this.list.addAll(list);
            this.page++;
        }
    }

    public void clearAll() {
        list.clear();
        page = 0;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder passed to the constructor serves the first row; every later row gets its own.
        VH first = holder;
        holder = null;
        return first != null ? first : newHolder(parent, viewType);
    }

    /** Builds the holder for each row after the first. */
    protected abstract VH newHolder(@NonNull ViewGroup parent, int viewType);


    @Override
    public int getItemCount() {
        return list.size();
    }

    //得到list 可以增删
    public List<T> getList() {
        return list;
    }
}
