/*
 * Lists MyInfoSeniorRes profiles with avatar, name, follower and follow counts, introduction, a
 * sex icon and a flow of tag chips, keeping its own list and page counter. setList replaces the
 * rows, and addList appends a batch and advances page only when the batch has rows. setR arms a
 * reset so that the next addList replaces the rows instead of appending. Each bind builds a fresh
 * nested MyBaseAdapter for the tags and falls back to tags derived from the profile's fields. Row
 * clicks go to the ClickItem listener, which must be set before any click arrives.
 */
package com.valbevo.lib.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.lib.R;
import com.valbevo.lib.entity.MyInfoSeniorRes;
import com.welroro.library.utils.GlideUtil;
import com.library.flowlayout.FlowLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SchoolXrvAdapter extends RecyclerView.Adapter<SchoolXrvAdapter.ViewHolder> {
    private List<MyInfoSeniorRes> list = new ArrayList<>();
    private int page = 0;

    /**
     * Set by setR and cleared by setList; while it is true, the next addList call replaces the
     * rows.
     */
    private boolean isR = false;

    private Context context;

    public SchoolXrvAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<MyInfoSeniorRes> list) {
        // isR is cleared before addList runs, so that call appends instead of looping back into
        // setList.
        isR = false;
        this.list.clear();
        page = 0;
        addList(list);
    }

    public void addList(List<MyInfoSeniorRes> list) {
        // Example: after setR, addList(batch) becomes setList(batch), which clears the old rows
        // and sets page to 0, then sets page to 1 if the batch has rows.
        if (isR) {
            setList(list);
            return;
        }
        // An empty batch leaves page unchanged but still triggers a redraw.
        if (list.size() != 0) {
            page++;
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setR() {
        isR = true;
        // Only the page resets here; the old rows stay visible until the next batch arrives.
        page = 0;
    }

    public int getPage() {
        return page;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_school_student_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlideUtil.loadImageWithRoundedCorners(list.get(position).getHeadPic(), holder.img);
        holder.name.setText(list.get(position).getName());
        // Counts are appended as plain integers with a fixed suffix, so 12 becomes "12粉丝".
        holder.fans.setText(list.get(position).getFansCount() + "粉丝");
        holder.like.setText(list.get(position).getFollowCount() + "关注");
        holder.introduce.setText(list.get(position).getIntroduce());


        // Here the sex icon sits at the end of the name, and the default case clears it for
        // recycled holders.
        switch (list.get(position).getSex()) {
            case 1:
                holder.name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_male_main, 0);
                break;
            case 2:
                holder.name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_female_main, 0);
                break;
            default:
                holder.name.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // A new adapter and layout manager are created on every bind, so the tag list never keeps
        // chips from a previous row.
        MyBaseAdapter<String> adapter = new MyBaseAdapter<String>(R.layout.item_wish_two_but_layout) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, String o) {
                ((TextView) baseViewHolder.getView(R.id.item_wish_but_text)).setText(o);
            }
        };
        // Scrolling is disabled in both directions, so the nested list does not scroll on its own
        // inside the row.
        FlowLayoutManager o = new FlowLayoutManager() {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        holder.rv.setLayoutManager(o);
        holder.rv.setAdapter(adapter);

        // Empty fields are skipped, and the rest are added in the order major, province, school,
        // getFromWhere, grade. The derived tags are stored back on the item with setTags, so later
        // binds of the same item skip this step.
        if (list.get(position).getTags() == null || list.get(position).getTags().size() == 0) {
            MyInfoSeniorRes res = list.get(position);
            List<String> strings = new ArrayList<>();
            if (!StringUtils.isEmpty(res.getMajorName())) strings.add(res.getMajorName());
            if (!StringUtils.isEmpty(res.getProvinceName())) strings.add(res.getProvinceName());
            if (!StringUtils.isEmpty(res.getSchoolName())) strings.add(res.getSchoolName());
            if (!StringUtils.isEmpty(res.getFromWhere())) strings.add(res.getFromWhere());
            if (!StringUtils.isEmpty(res.getGrade())) strings.add(res.getGrade());
            res.setTags(strings);
        }

        // The nested adapter is new, so addDataAll simply appends the tags and moves its page from
        // 0 to 1. If there are no tags, it ends load-more instead.
        adapter.addDataAll(list.get(position).getTags());

        holder.itemView.setOnClickListener(v -> {
            clickItem.clickTrue(list.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name, fans, like, introduce;
        RecyclerView rv;

        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.student_img);
            name = itemView.findViewById(R.id.student_name);
            fans = itemView.findViewById(R.id.student_fans);
            like = itemView.findViewById(R.id.student_like);
            introduce = itemView.findViewById(R.id.student_introduce);
            rv = itemView.findViewById(R.id.student_rv);
        }
    }

    public interface ClickItem {
        void clickTrue(MyInfoSeniorRes res);
    }

    private ClickItem clickItem;

    public void setClickItem(ClickItem clickItem) {
        this.clickItem = clickItem;
    }
}
