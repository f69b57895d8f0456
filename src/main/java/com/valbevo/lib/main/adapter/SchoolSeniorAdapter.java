/*
 * Lists SchoolSeniorBean profiles with avatar, major, name, a compact follower count and a sex
 * icon, and keeps a page counter in step with data changes. setData replaces the rows and sets
 * page to 1, addData appends rows and increments it, and clear resets it to 0. Each of these
 * updates the counter before delegating to the base adapter. Callers use getPage to decide which
 * page to load next.
 */
package com.valbevo.lib.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valbevo.lib.R;
import com.valbevo.lib.databinding.ItemSchoolSeniorLayoutBinding;
import com.valbevo.lib.entity.SchoolSeniorBean;
import com.welroro.library.base.BaseRecyclerViewAdapter;
import com.welroro.library.base.BaseRecyclerViewHolder;
import com.welroro.library.utils.GlideUtil;

import java.text.DecimalFormat;
import java.util.List;

public class SchoolSeniorAdapter extends BaseRecyclerViewAdapter<SchoolSeniorBean> {

    private int page = 0;


    public int getPage() {
        return page;
    }

    @Override
    public void clear() {
        page = 0;
        super.clear();
    }

    @Override
    public void addData(List<SchoolSeniorBean> list) {
        page++;
        super.addData(list);
    }

    @Override
    public void setData(List<SchoolSeniorBean> list) {
        // Replacing the rows counts as having loaded the first page.
        page = 1;
        super.setData(list);
    }

    public SchoolSeniorAdapter(Context context, List<SchoolSeniorBean> list) {
        super(context, list);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        ItemSchoolSeniorLayoutBinding binding = ItemSchoolSeniorLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SchoolSeniorViewHolder(binding);
    }

    @Override
    protected void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        SchoolSeniorViewHolder viewHolder = (SchoolSeniorViewHolder) holder;
        SchoolSeniorBean item = getItem(position);
        GlideUtil.loadImageWithRoundedCorners(item.headPic, viewHolder.binding.itemSchoolStudentImage);
        viewHolder.binding.itemSchoolStudentMajor.setText(item.majorName);
        viewHolder.binding.itemSchoolStudentName.setText(item.name);
        StringBuilder builder = new StringBuilder();
        // 1_00_000 is 100000. Example: 250000 becomes "25w粉丝" by integer division, 12345 becomes
        // "1.2w粉丝" with one decimal, and 9999 stays "9999粉丝". From 100000 up the decimal is
        // dropped, so 159999 shows as 15w.
        if (item.fansCount >= 1_00_000) {
            builder.append(item.fansCount / 10000).append("w").append("粉丝");
        } else if (item.fansCount >= 10000) {
            // The #.0 pattern always prints one fraction digit, so exactly 10000 shows as 1.0w.
            builder.append(new DecimalFormat("#.0").format(item.fansCount / 10000.0)).append("w").append("粉丝");
        } else {
            builder.append(item.fansCount).append("粉丝");
        }

        viewHolder.binding.itemSchoolStudentFans.setText(builder.toString().trim());

        // A value of 1 shows the male icon and 2 the female icon at the start of the name. Any
        // other value passes 0, which removes the drawable a recycled holder may still carry.
        viewHolder.binding.itemSchoolStudentName.setCompoundDrawablesWithIntrinsicBounds(item.sex == 1 ? R.mipmap.ic_male : item.sex == 2 ? R.mipmap.ic_female : 0, 0, 0, 0);
    }

    public static class SchoolSeniorViewHolder extends BaseRecyclerViewHolder<ItemSchoolSeniorLayoutBinding> {
        public SchoolSeniorViewHolder(ItemSchoolSeniorLayoutBinding viewBinding) {
            super(viewBinding);
        }
    }
}
