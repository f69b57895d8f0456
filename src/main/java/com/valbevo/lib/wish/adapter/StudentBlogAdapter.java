/*
 * Binds MyInfoSeniorRes entries to student blog rows, showing the avatar, fan count, introduction,
 * tags and up to three file previews. Only rows whose holder is a StudentBlogViewHolder are
 * filled. Taps are passed to the Listener given to setListener: the avatar calls onItemClick and
 * the third file slot calls onItemMore. The listener has to be set before rows are tapped, because
 * the click lambdas call it directly.
 */
package com.valbevo.lib.wish.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valbevo.lib.databinding.ItemStudentBlogBinding;
import com.valbevo.lib.entity.MyInfoSeniorRes;
import com.welroro.library.base.BaseRecyclerViewAdapter;
import com.welroro.library.base.BaseRecyclerViewHolder;
import com.welroro.library.utils.GlideUtil;

import java.util.List;

public class StudentBlogAdapter extends BaseRecyclerViewAdapter<MyInfoSeniorRes> {
    public StudentBlogAdapter(Context mContext, List<MyInfoSeniorRes> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, so the RecyclerView adds the row
        // itself.
        ItemStudentBlogBinding binding = ItemStudentBlogBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return  new StudentBlogViewHolder(binding);
    }

    @Override
    protected void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StudentBlogViewHolder){
            StudentBlogViewHolder holder01=(StudentBlogViewHolder)holder;
            MyInfoSeniorRes item = getItem(position);
            String headPic = item.getHeadPic();//头像
            GlideUtil.loadImageWithNormal(headPic,holder01.binding.ivHead);//头像
            int fansCount = item.getFansCount();//粉丝
            // The int count is appended to "" to turn it into text, so 12 fans shows "12".
            holder01.binding.tvFanCount.setText(fansCount+"");//粉丝
            String signature = item.getIntroduce();//简介
            // A null or empty introduction is set as "", so a recycled row never keeps an earlier
            // entry's text.
            if (TextUtils.isEmpty(signature)){
                holder01.binding.expandTextView.setContent("");
            }else holder01.binding.expandTextView.setContent(signature);
            holder01.binding.labelsView.setLabels(item.getTags());//标签
            List<MyInfoSeniorRes.Files> files = item.getFiles();
            // The file area is made visible first because a recycled row may have hidden it; it is
            // hidden again when the list has no files or more than three.
            holder01.binding.llFile.setVisibility(View.VISIBLE);//文件列表父布局
            ///处理文件列表
            if (files.size()==1){
                // Unused slots are made INVISIBLE rather than GONE, so they keep their space and
                // the filled slots stay in place; a file of type 0 hides the play icon and any
                // other type shows it.
                holder01.binding.fl01.setVisibility(View.VISIBLE);
                holder01.binding.fl02.setVisibility(View.INVISIBLE);
                holder01.binding.fl03.setVisibility(View.INVISIBLE);
                MyInfoSeniorRes.Files files01 = files.get(0);//第一张图片
                GlideUtil.loadImageWithNormal(files01.getFilePath(),holder01.binding.imageView01);
                holder01.binding.ivPlay01.setVisibility(files01.getType()==0?View.INVISIBLE:View.VISIBLE);
            }
            else if (files.size()==2){
                // With two files, the first two slots show files 0 and 1 and the third slot stays
                // invisible.
                holder01.binding.fl01.setVisibility(View.VISIBLE);
                holder01.binding.fl02.setVisibility(View.VISIBLE);
                holder01.binding.fl03.setVisibility(View.INVISIBLE);
                MyInfoSeniorRes.Files files01 = files.get(0);
                GlideUtil.loadImageWithNormal(files01.getFilePath(),holder01.binding.imageView01);
                holder01.binding.ivPlay01.setVisibility(files01.getType()==0?View.INVISIBLE:View.VISIBLE);

                MyInfoSeniorRes.Files files02 = files.get(1);
                GlideUtil.loadImageWithNormal(files02.getFilePath(),holder01.binding.imageView02);
                holder01.binding.ivPlay02.setVisibility(files02.getType()==0?View.INVISIBLE:View.VISIBLE);
            }else if (files.size()==3){
                // With three files, all three slots are shown and filled in order.
                holder01.binding.fl01.setVisibility(View.VISIBLE);
                holder01.binding.fl02.setVisibility(View.VISIBLE);
                holder01.binding.fl03.setVisibility(View.VISIBLE);
                MyInfoSeniorRes.Files files01 = files.get(0);
                GlideUtil.loadImageWithNormal(files01.getFilePath(),holder01.binding.imageView01);
                holder01.binding.ivPlay01.setVisibility(files01.getType()==0?View.INVISIBLE:View.VISIBLE);

                MyInfoSeniorRes.Files files02 = files.get(1);
                GlideUtil.loadImageWithNormal(files02.getFilePath(),holder01.binding.imageView02);
                holder01.binding.ivPlay02.setVisibility(files02.getType()==0?View.INVISIBLE:View.VISIBLE);
                MyInfoSeniorRes.Files files03 = files.get(2);
                GlideUtil.loadImageWithNormal(files03.getFilePath(),holder01.binding.imageView03);

            }else holder01.binding.llFile.setVisibility(View.GONE);
            //处理文件列表END


            holder01.binding.fl03.setOnClickListener(view -> listener.onItemMore(item,position));
            // Click listeners are set again on every bind and capture this item and position; a
            // tap on the avatar goes to onItemClick.
            holder01.binding.ivHead.setOnClickListener(view->listener.onItemClick(item,position));
        }
    }

    /**
     * Holds the generated binding, so the bind code reaches the row's views through
     * holder01.binding.
     */
    static class StudentBlogViewHolder extends BaseRecyclerViewHolder<ItemStudentBlogBinding> {

        public StudentBlogViewHolder(ItemStudentBlogBinding viewBinding) {
            super(viewBinding);
        }
    }
    /**
     * Receives the row's taps; it is unset until setListener is called.
     */
    private Listener listener;
    public void setListener(Listener listener) {
        this.listener = listener;
    }
    /**
     * Adds onItemMore, which is called when the third file slot is tapped, to the item callbacks
     * the listener already has.
     */
    public interface Listener extends BaseItemTouchListener<MyInfoSeniorRes>{
        void onItemMore(MyInfoSeniorRes item, int position);

    }
}
