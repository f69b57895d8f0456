/*
 * Binds an editable list of numbered sections, each with a name field and an optional video, and
 * writes the user's edits straight back into the SectionBean objects of the list. Binding fills a
 * row from its bean, and the holder's text watcher and the click handlers then change that same
 * bean and redraw the whole list with notifyDataSetChanged. The adapter does not add or remove
 * rows itself; that is left to the Listener, which must be set before a row button is tapped.
 */
package com.valbevo.lib.me.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.valbevo.lib.R;
import com.valbevo.lib.databinding.LayoutSectionBinding;
import com.valbevo.lib.entity.SectionBean;
import com.welroro.library.base.BaseRecyclerViewAdapter;
import com.welroro.library.base.BaseRecyclerViewHolder;
import com.welroro.library.utils.GlideUtil;
import com.welroro.library.utils.pictureselector.PictureSelectorUtil;
import com.welroro.library.widget.TextWatcherDefault;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

public class SectionAdapter extends BaseRecyclerViewAdapter<SectionBean> {
    /**
     * Receives the add and delete taps; it stays null until setListener is called.
     */
    private Listener listener;

    public SectionAdapter(Context context, List<SectionBean> data) {
        super(context, data,false);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        LayoutSectionBinding binding = LayoutSectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SectionViewHolder(binding);
    }

    @Override
    protected void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SectionViewHolder) {
            final SectionBean bean = getItem(position);
            SectionViewHolder vh = (SectionViewHolder) holder;
            // Section labels are one-based: position 0 shows section 1, and position 2 shows
            // section 3.
            vh.binding.sectionBurl.setText(String.format("*第%d小节：", position + 1));
            // Only the first row gets the add icon, and the click handler below uses the same
            // position == 0 test, so the icon and the action always match.
            vh.binding.sectionAdd.setImageResource(position == 0 ? R.mipmap.ic_section_add : R.mipmap.ic_section_del);
            vh.binding.sectionVideoTip.setVisibility(TextUtils.isEmpty(bean.videoUrl)?View.VISIBLE:View.GONE);
            if (!TextUtils.isEmpty(bean.videoUrl)) {
                GlideUtil.loadImageWithNormal(bean.videoUrl, vh.binding.sectionVideo);
                vh.binding.sectionVideoDel.setVisibility(View.VISIBLE);
            } else {
                vh.binding.sectionVideo.setImageResource(R.mipmap.ic_video);
                // INVISIBLE rather than GONE keeps the delete button's space, so the layout does
                // not shift when a video is added or removed.
                vh.binding.sectionVideoDel.setVisibility(View.INVISIBLE);
            }

            // The row asks the listener to change the list instead of changing it here, so the
            // list's owner decides how sections are added or removed.
            vh.binding.sectionAdd.setOnClickListener(v -> {
                if (position == 0) {
                    listener.onItemAdd(bean, position);
                } else {
                    listener.onItemDel(bean, position);
                }
            });

            vh.binding.sectionVideoDel.setOnClickListener(v -> {
                // An empty string passes the TextUtils.isEmpty checks above, so the full redraw
                // brings back the placeholder and the tip.
                bean.videoUrl = "";
                notifyDataSetChanged();
            });

            // The holder's one watcher writes to the bean bound last, so the field shows that bean's name.
            vh.bean = bean;
            // Setting vh.bean before setText matters because setText fires the watcher. Here it
            // writes this bean's own name back unchanged; in the reverse order, it would copy this
            // name into the previously bound bean.
            vh.binding.sectionName.setText(bean.name);

            vh.binding.sectionVideo.setOnClickListener(v -> {

                // mContext is cast to Activity, so the adapter must be created with an Activity
                // context; the picker is asked for at most 1 video.
                PictureSelectorUtil.selectVideoMultiple((Activity) mContext, 1, null, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Only the first selected item is read.
                        LocalMedia media = result.get(0);
                        long duration = media.getDuration();
                        // The limit is 1000*60*3 = 180000: a duration of 200000 shows a toast and
                        // leaves the bean unchanged, while 150000 is stored.
                        if (duration > 1000 * 60 * 3) {
                            ToastUtils.showShort("视频过长了");
                        } else {
                            // The path and duration are stored on the bean, and the redraw
                            // replaces the placeholder with the video thumbnail.
                            bean.videoUrl = media.getRealPath();
                            bean.timeLength = duration;
                            notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            });
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The text watcher is added once, in the constructor, so rebinding a recycled holder never
     * stacks extra watchers; each rebind only changes which bean it writes to.
     */
    static class SectionViewHolder extends BaseRecyclerViewHolder<LayoutSectionBinding> {
        SectionBean bean;

        public SectionViewHolder(LayoutSectionBinding binding) {
            super(binding);
            binding.sectionName.addTextChangedListener(new TextWatcherDefault() {
                @Override
                public void afterTextChanged(Editable s) {
                    bean.name = s.toString();
                }
            });
        }
    }

    /**
     * onItemAdd comes only from the first row's button, and onItemDel from every other row's; both
     * get the bean and the position captured when the row was bound.
     */
    public interface Listener extends BaseItemTouchListener<SectionBean> {
        void onItemAdd(SectionBean bean, int position);

        void onItemDel(SectionBean bean, int position);
    }

}
