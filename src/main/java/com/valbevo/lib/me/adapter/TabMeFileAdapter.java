/*
 * Shows a profile's files as thumbnails, with a play icon on entries whose type is not 0. Tapping
 * one opens a full-screen preview of every file. Binding only loads the thumbnail, while preview
 * rebuilds a LocalMedia list from the whole of mData, so the tapped position points to the same
 * file in the viewer and the user can page through all of them.
 */
package com.valbevo.lib.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valbevo.lib.R;
import com.valbevo.lib.databinding.ItemDynamicImgBinding;
import com.valbevo.lib.entity.MyInfoSeniorRes;
import com.welroro.library.base.BaseRecyclerViewAdapter;
import com.welroro.library.base.BaseRecyclerViewHolder;
import com.welroro.library.utils.GlideUtil;
import com.welroro.library.utils.pictureselector.PictureSelectorGlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class TabMeFileAdapter extends BaseRecyclerViewAdapter<MyInfoSeniorRes.Files> {

    public TabMeFileAdapter(Context context, List<MyInfoSeniorRes.Files> data) {
        super(context, data,false);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        ItemDynamicImgBinding binding = ItemDynamicImgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ImgViewHolder(binding);
    }

    @Override
    protected void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImgViewHolder) {
            ImgViewHolder vh = (ImgViewHolder) holder;

            final MyInfoSeniorRes.Files item = getItem(position);
            GlideUtil.loadImageWithNormal(item.getFilePath(), vh.binding.imageView);
            // Type 0 hides the play icon and any other type shows it; INVISIBLE keeps the icon's
            // space so every cell has the same layout.
            vh.binding.ivPlay.setVisibility(item.getType() == 0 ? View.INVISIBLE : View.VISIBLE);
            vh.binding.getRoot().setOnClickListener(v -> preview(position));
        }
    }

    private void preview(int pos) {

        // The list is rebuilt on every tap from the current mData, so it always matches the
        // adapter's data at that moment.
        List<LocalMedia> list = new ArrayList<>();
        for (MyInfoSeniorRes.Files img : mData) {
            LocalMedia lm = new LocalMedia();
            lm.setPath(img.getFilePath());
            // Types other than 0 and 1 get no mime type but are still added, so the list stays the
            // same size as mData and pos keeps pointing at the tapped file.
            if (img.getType() == 0) {
                lm.setMimeType("image");
            }
            if (img.getType() == 1) {
                lm.setMimeType("video");
            }
            list.add(lm);
        }
        // The preview opens only when the context is an AppCompatActivity; with any other context
        // the tap does nothing.
        if (mContext instanceof AppCompatActivity) {
            // The library's external preview starts at pos, using the default picture style and
            // the shared Glide engine to load images.
            PictureSelector.create((AppCompatActivity) mContext).themeStyle(R.style.picture_default_style)
                    .isNotPreviewDownload(true).imageEngine(PictureSelectorGlideEngine.createGlideEngine())
                    .openExternalPreview(pos, list);
        }
    }

    static class ImgViewHolder extends BaseRecyclerViewHolder<ItemDynamicImgBinding> {
        public ImgViewHolder(ItemDynamicImgBinding binding) {
            super(binding);
        }
    }
}
