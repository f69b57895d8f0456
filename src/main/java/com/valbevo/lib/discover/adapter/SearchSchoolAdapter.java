/*
 * Lists the schools a search found and colors every occurrence of the search keyword inside each
 * school name. The keyword is stored together with the list through setData(data, keyWord) and
 * read on every bind, so it must be set before any row binds. Tapping a row reports the school and
 * its position to the base adapter's listener.
 */
package com.valbevo.lib.discover.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valbevo.lib.R;
import com.valbevo.lib.databinding.ItemSearchShcoolBinding;
import com.valbevo.lib.entity.SchoolRes;
import com.welroro.library.base.BaseRecyclerViewAdapter;
import com.welroro.library.base.BaseRecyclerViewHolder;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @description: 选择学校列表
 **/
public class SearchSchoolAdapter extends BaseRecyclerViewAdapter<SchoolRes> {
    public String mKeyWord;

    public SearchSchoolAdapter(Context context, List<SchoolRes> list) {
        super(context, list);
    }

    /**
     * Stores the keyword before handing on the list, so rows bound from the new list are
     * highlighted with it.
     */
    public void setData(List<SchoolRes> data, String keyWord) {
        mKeyWord = keyWord;
        setData(data);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        ItemSearchShcoolBinding binding = ItemSearchShcoolBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SearchSchoolViewHolder(binding);
    }

    @Override
    protected void onBindNormalViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof SearchSchoolViewHolder) {
            SearchSchoolViewHolder holder = (SearchSchoolViewHolder) viewHolder;
            SchoolRes item = getItem(position);

            holder.binding.tvName.setText(highlight(item.name, mKeyWord));
            holder.binding.getRoot().setOnClickListener(view -> mListener.onItemClick(item, position));
        }
    }

    /**
     * 获得高亮文本
     *
     * @param text   全部的文本
     * @param target 需要高亮的关键字
     * @return 处理结果
     */
    public SpannableStringBuilder highlight(String text, String target) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        // An empty keyword returns the plain text; a null one would throw here.
        if (target.isEmpty()) {
            return spannableString;
        }
        // Pattern.quote makes characters such as dots or brackets in the keyword match literally;
        // matching is case-sensitive.
        Pattern p = Pattern.compile(Pattern.quote(target));
        Matcher m = p.matcher(text);
        // Each non-overlapping match gets its own span object; for example, text "abab" with
        // target "ab" colors the ranges 0-2 and 2-4.
        while (m.find()) {
            ForegroundColorSpan span = new ForegroundColorSpan(mContext.getColor(R.color.color_78C6C1));
            spannableString.setSpan(span, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    static class SearchSchoolViewHolder extends BaseRecyclerViewHolder<ItemSearchShcoolBinding> {

        public SearchSchoolViewHolder(ItemSearchShcoolBinding viewBinding) {
            super(viewBinding);
        }
    }
}
