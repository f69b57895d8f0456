/*
 * Binds each DynamicRes into a card for the followed-people feed, showing avatar, name, follow
 * button, text, media strip, tag chips, time, location, and collect and like controls. Unlike the
 * senior feed, likes are toggled here on the bean itself through clickLikeBut. Follow, collect,
 * homepage and item taps are only forwarded to the ItemListener. The empty-state view gets its own
 * message, and the listener has to be set before rows are tapped.
 */
package com.valbevo.lib.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.valbevo.lib.R;
import com.valbevo.lib.databinding.ItemStudentDiscoverBinding;
import com.valbevo.lib.discover.adapter.DynamicImgAdapter;
import com.valbevo.lib.discover.adapter.DynamicPathEntity;
import com.valbevo.lib.discover.adapter.FileTypeEnum;
import com.valbevo.lib.entity.DynamicRes;
import com.welroro.library.base.BaseRecyclerViewAdapter;
import com.welroro.library.base.BaseRecyclerViewHolder;
import com.welroro.library.utils.GlideUtil;
import com.library.flowlayout.FlowLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class TabStuDiscoverAdapter extends BaseRecyclerViewAdapter<DynamicRes> {

    /**
     * Read when each tap happens, so it must be set through setListener before users interact with
     * the list.
     */
    private ItemListener listener;

    @Override
    public void onBindEmptyViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindEmptyViewHolder(holder, position);
        // The empty layout provided by the base class must contain R.id.tv_empty; the base binding
        // runs first, then the message is replaced.
        TextView tvEmpty = holder.itemView.findViewById(R.id.tv_empty);
        tvEmpty.setText("还未关注任何人哦~");
    }

    public TabStuDiscoverAdapter(Context context, List<DynamicRes> dataList) {
        super(context, dataList, true);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        ItemStudentDiscoverBinding viewBinding = ItemStudentDiscoverBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TabStuDiscoverViewHolder(viewBinding);
    }

    @Override
    protected void onBindNormalViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        if (viewHolder instanceof TabStuDiscoverViewHolder) {

            final TabStuDiscoverViewHolder holder = (TabStuDiscoverViewHolder) viewHolder;
            final DynamicRes bean = getItem(position);

            //头像
            GlideUtil.loadImageWithNormal(bean.getHeadPic(), holder.binding.ivHead);
            //名字
            holder.binding.tvName.setText(bean.getName());

            //关注按钮
            holder.binding.btnFollow.setText(bean.getIsFollow() == 1 ? "已关注" : "+关注");
            holder.binding.btnFollow.setSelected(bean.getIsFollow() == 1);

            //签名
            if (TextUtils.isEmpty(bean.getContent())) {
                holder.binding.tvDesc.setVisibility(View.GONE);
            } else {
                holder.binding.tvDesc.setVisibility(View.VISIBLE);
            }
            holder.binding.tvDesc.setText(bean.getContent());

            //媒体列表
            List<DynamicPathEntity> dataList = wrapData(bean);
            // Hidden when wrapData finds no media, though a fresh adapter is still attached below.
            holder.binding.recyclerView.setVisibility(dataList.size() == 0 ? View.GONE : View.VISIBLE);

            DynamicImgAdapter adapter = new DynamicImgAdapter(mContext, dataList);
            holder.binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            holder.binding.recyclerView.setAdapter(adapter);

            //标签
            RecyclerView itemTags = holder.binding.itemTags;
            // When tags are empty, they are built from major, province, school, fromWhere and
            // grade, in that order, skipping empty values. The result is stored on the bean so
            // later binds skip this step.
            if(bean.getTags().size() == 0 ){
               List<String> tags = new ArrayList<>();
                if(!StringUtils.isEmpty(bean.getMajorName())){
                    tags.add(bean.getMajorName());
                }
                if(!StringUtils.isEmpty(bean.getProvince())){
                    tags.add(bean.getProvince());
                }
                if(!StringUtils.isEmpty(bean.getSchoolName())){
                    tags.add(bean.getSchoolName());
                }
                if(!StringUtils.isEmpty(bean.getFromWhere())){
                    tags.add(bean.getFromWhere());
                }
                if(!StringUtils.isEmpty(bean.getGrade())){
                    tags.add(bean.getGrade());
                }
                bean.setTags(tags);
            }
            if(bean.getTags().size() == 0){
                itemTags.setVisibility(View.GONE);
            }else {
                // Vertical scrolling is disabled so the chips do not scroll separately from the
                // feed.
                FlowLayoutManager layoutManager = new FlowLayoutManager() {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                itemTags.setLayoutManager(layoutManager);
                itemTags.setVisibility(View.VISIBLE);
                TagsAdapter tagsAdapter = new TagsAdapter(mContext, bean.getTags());
                itemTags.setAdapter(tagsAdapter);
                tagsAdapter.clear();
                tagsAdapter.addData(bean.getTags());
                tagsAdapter.setListener(new TagsAdapter.ItemListener() {
                    @Override
                    public void onItemClick(String tag, int pos) {
                        // A tag tap opens the author's homepage.
                        listener.onHomepage(bean,position);
                    }
                });
            }

            //时间
            holder.binding.tvTime.setText(bean.getPublicTime());
            //地址
            if (TextUtils.isEmpty(bean.getLocationAddress())) {
                holder.binding.tvAddress.setVisibility(View.GONE);
            } else {
                holder.binding.tvAddress.setVisibility(View.VISIBLE);
                holder.binding.tvAddress.setText(bean.getLocationAddress());
            }
            //收藏
            holder.binding.ivCollect.setImageResource(bean.getIsWish() ==1 ? R.mipmap.i_like2_yes : R.mipmap.i_like2_no);
            //赞
            holder.binding.ivLike.setImageResource(bean.getIsLike() == 1 ? R.mipmap.i_like_yes : R.mipmap.i_like_no);
            // The icon and the count share one toggle path.
            holder.binding.ivLike.setOnClickListener(view -> {
                clickLikeBut(bean, holder);
            });
            //赞num
            holder.binding.tvLike2.setText(bean.getLikeNum() + "");
            holder.binding.tvLike2.setOnClickListener(view  ->{
                clickLikeBut(bean, holder);
            });

            //点击收藏
            holder.binding.ivCollect.setOnClickListener(view->{
                // Only the bean is passed; the collect icon is not changed here, so the listener
                // has to update isWish and rebind for it to change.
                listener.onWish(bean);
            });

            holder.binding.btnFollow.setOnClickListener(view -> listener.onItemFollow(bean, position));
            holder.binding.getRoot().setOnClickListener(view -> {
                listener.onItemClick(bean, position);
            });
            holder.binding.ivHead.setOnClickListener(view -> {
                listener.onHomepage(bean, position);
            });
            holder.binding.tvName.setOnClickListener(view -> {
                listener.onHomepage(bean, position);
            });
            // The avatar, name and tag strip all lead to the homepage.
            holder.binding.llTags.setOnClickListener(view -> {
                listener.onHomepage(bean, position);
            });
        }
    }


    /**
     * The listener receives the state from before the toggle. isLike is then flipped and likeNum
     * adjusted on the bean, but the row is not redrawn. For example, isLike 0 and likeNum "5" call
     * onLike(bean, 0) and leave isLike 1 and "6". isLike 1 and "0" leave isLike 0 with the count
     * still "0".
     */
    private void clickLikeBut(DynamicRes entity, TabStuDiscoverViewHolder holder) {
        listener.onLike(entity, entity.getIsLike());

        if (entity.getIsLike() == 1) {
            entity.setIsLike(0);
        } else {
            entity.setIsLike(1);
        }
        // The count is turned into text and parsed in base 10, so non-numeric text throws
        // NumberFormatException before any count change.
        int num = Integer.parseInt(entity.getLikeNum() + "", 10);
        if (entity.getIsLike() == 1) {
            entity.setLikeNum(++num + "");

        } else {
            if(num!=0){ //0的时候不能减
                entity.setLikeNum(--num + "");
            }
        }
    }


    /**
     * 拼装多媒体列表
     */
    private List<DynamicPathEntity> wrapData(DynamicRes itemBean) {
        // Videos win: when imgVideoPaths has entries, images are ignored even if present. Images
        // are used only when there are no videos, and an empty list results when both are null or
        // empty.
        List<DynamicPathEntity> dataList = new ArrayList<>();
        if (null != itemBean.getImgVideoPaths() && itemBean.getImgVideoPaths().size() > 0) {
            //视频
            for (String path : itemBean.getImgVideoPaths()) {
                dataList.add(new DynamicPathEntity(path, FileTypeEnum.VIDEO));
            }
        } else if (null != itemBean.getImgPaths() && itemBean.getImgPaths().size() > 0) {
            //图片
            for (String path : itemBean.getImgPaths()) {
                dataList.add(new DynamicPathEntity(path, FileTypeEnum.IMAGE));
            }
        }

        return dataList;
    }

    public interface ItemListener extends BaseRecyclerViewAdapter.BaseItemTouchListener<DynamicRes> {

        // 关注/取关
        void onItemFollow(DynamicRes item, int position);

        void onHomepage(DynamicRes item, int position);

        /**
         * isLike is the value from before the tap, as passed by clickLikeBut.
         */
        void onLike(DynamicRes bean, int isLike);

        void onWish(DynamicRes item);
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }


    /**
     * Holds the generated binding used throughout onBindNormalViewHolder.
     */
    static class TabStuDiscoverViewHolder extends BaseRecyclerViewHolder<ItemStudentDiscoverBinding> {

        public TabStuDiscoverViewHolder(ItemStudentDiscoverBinding viewBinding) {
            super(viewBinding);
        }
    }


}
