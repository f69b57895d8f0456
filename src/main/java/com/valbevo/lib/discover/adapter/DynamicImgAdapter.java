/*
 * Shows a post's media as a thumbnail grid and opens a full-screen preview on tap. Each row loads
 * its path with Glide and shows a play icon unless the item is an image. A tap rebuilds the whole
 * list as LocalMedia and hands it to PictureSelector's external preview, starting at the tapped
 * index, so the user can swipe across every item. mContext must be an AppCompatActivity, since
 * both preview branches cast it to one.
 */
package com.valbevo.lib.discover.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valbevo.lib.R;
import com.valbevo.lib.databinding.ItemDynamicImgBinding;
import com.valbevo.lib.main.ui.MainActivity;
import com.welroro.library.base.BaseRecyclerViewAdapter;
import com.welroro.library.base.BaseRecyclerViewHolder;
import com.welroro.library.utils.GlideUtil;
import com.welroro.library.utils.pictureselector.PictureSelectorGlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 动态显示图片
 **/
public class DynamicImgAdapter extends BaseRecyclerViewAdapter<DynamicPathEntity> {
    public DynamicImgAdapter(Context context, List<DynamicPathEntity> list) {
        super(context, list, false);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        ItemDynamicImgBinding binding = ItemDynamicImgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ImgViewHolder(binding);
    }

    @Override
    protected void onBindNormalViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ImgViewHolder) {
            ImgViewHolder holder = (ImgViewHolder) viewHolder;
            DynamicPathEntity item = getItem(position);

            GlideUtil.loadImageWithNormal(item.path, holder.binding.imageView);
            // INVISIBLE rather than GONE keeps the icon's space in the layout; any type other than
            // IMAGE, including null, shows the icon.
            holder.binding.ivPlay.setVisibility(item.fileTypeEnum == FileTypeEnum.IMAGE ? View.INVISIBLE : View.VISIBLE);
            // The preview opens at the position captured when this row was bound.
            holder.binding.getRoot().setOnClickListener(view -> this.preview(position));
        }
    }

    /**
     * Converts every entry, not only the tapped one, so pos indexes the same order as mData; an
     * entity whose type is neither IMAGE nor VIDEO gets no mime type.
     */
    private void preview(int pos) {
        List<LocalMedia> list = new ArrayList<>();
        for (DynamicPathEntity entity : mData) {
            LocalMedia media = new LocalMedia();
            media.setPath(entity.path);

            if (entity.fileTypeEnum == FileTypeEnum.IMAGE)
                media.setMimeType("image");
            if (entity.fileTypeEnum == FileTypeEnum.VIDEO)
                media.setMimeType("video");

            list.add(media);
        }

        if (mContext instanceof MainActivity) {
            // The preview turns off downloading and loads its images through the Glide engine.
            PictureSelector.create((MainActivity) mContext)
                    .themeStyle(R.style.picture_default_style)
                    .isNotPreviewDownload(true)
                    .imageEngine(PictureSelectorGlideEngine.createGlideEngine())
                    .openExternalPreview(pos, list);
        } else {
            PictureSelector.create((AppCompatActivity) mContext)
                    .themeStyle(R.style.picture_default_style)
                    .isNotPreviewDownload(true)
                    .imageEngine(PictureSelectorGlideEngine.createGlideEngine())
                    .openExternalPreview(pos, list);
        }

    }

    static class ImgViewHolder extends BaseRecyclerViewHolder<ItemDynamicImgBinding> {

        public ImgViewHolder(ItemDynamicImgBinding viewBinding) {
            super(viewBinding);
        }
    }
}
