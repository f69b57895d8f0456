/*
 * RecyclerView adapter that keeps a public item list and a page counter; clearList resets both and
 * notifies the adapter only when asked. Rows are inflated from the stored layout resource with the
 * stored context and no parent, then wrapped in a plain ViewHolder.
 */
package com.valbevo.lib.conversation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MySearchAdapter extends RecyclerView.Adapter<MySearchAdapter.ViewHolder> {
    private int page = 0;
    /**
     * Public, so callers fill it directly; in this class only clearList changes it.
     */
    public List<Object> list = new ArrayList<>();
    private int layout;
    private Context context;

    public int getPage() {
        return page;
    }

    /**
     * Resets the page counter and removes all items from list. The adapter is notified only when
     * isNowNotify is true.
     */
    public void clearList(boolean isNowNotify) {
        page = 0;
        list.clear();
        //立即刷新
        if (isNowNotify){notifyDataSetChanged();}
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout params on the inflated root are not generated against the
        // RecyclerView.
        View view = LinearLayout.inflate(context, layout, null);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
