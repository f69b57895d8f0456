/*
 * Binds each DynamicRes post into a feed card showing the author avatar and name, the text, a
 * marker when isdel is 1, tag chips, location, time, like and comment counts, a media strip, an
 * inline comment list and a follow button. Each tap is forwarded to the single ItemListener stored
 * by setListener. The adapter never changes like or follow state itself. The only bean field it
 * writes is the tags list, which it fills when empty. The click handlers call the listener
 * directly, so setListener has to be called before the rows can be tapped.
 */
package com.valbevo.lib.main.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.lib.R;
import com.valbevo.lib.databinding.ItemTabDisSeniorBinding;
import com.valbevo.lib.discover.adapter.DynamicImgAdapter;
import com.valbevo.lib.discover.adapter.DynamicPathEntity;
import com.valbevo.lib.discover.adapter.FileTypeEnum;
import com.valbevo.lib.entity.DynamicRes;
import com.valbevo.lib.helper.UserHelper;
import com.welroro.library.base.BaseRecyclerViewAdapter;
import com.welroro.library.base.BaseRecyclerViewHolder;
import com.welroro.library.utils.GlideUtil;
import com.library.flowlayout.FlowLayoutManager;
import com.ruffian.library.widget.RLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class TabDisSeniorAdapter extends BaseRecyclerViewAdapter<DynamicRes> {

    /**
     * Each click lambda reads this field when the tap happens, not when the row is bound, so
     * calling setListener again also affects rows that are already on screen.
     */
    private ItemListener listener;

    public TabDisSeniorAdapter(Context context, List<DynamicRes> dataList) {
        super(context, dataList, false);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches item views itself.
        ItemTabDisSeniorBinding viewBinding = ItemTabDisSeniorBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TabDiscoverViewHolder(viewBinding);
    }

    @Override
    protected void onBindNormalViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Holders of any other type that the base adapter creates are left untouched.
        if (viewHolder instanceof TabDiscoverViewHolder) {

            TabDiscoverViewHolder holder = (TabDiscoverViewHolder) viewHolder;
            final DynamicRes bean = getItem(position);

            //头像
            GlideUtil.loadImageWithNormal(bean.getHeadPic(), holder.binding.ivHead);
            //名字
            holder.binding.tvName.setText(bean.getName());
            //签名
            if (TextUtils.isEmpty(bean.getContent())) {
                holder.binding.tvDesc.setVisibility(View.GONE);
            } else {
                holder.binding.tvDesc.setVisibility(View.VISIBLE);
            }
            // The text is set in both branches, so a recycled view never keeps the previous post's
            // text.
            holder.binding.tvDesc.setText(bean.getContent());

            //标签
            RecyclerView itemTags = holder.binding.itemTags;

            // isdel equal to 1 shows the tvWeiGui marker; any other value hides it.
            if (bean.getIsdel() == 1) {
                holder.binding.tvWeiGui.setVisibility(View.VISIBLE);
            } else {
                holder.binding.tvWeiGui.setVisibility(View.GONE);
            }

            // When the post carries no tags, a list is built from up to five profile fields in a
            // fixed order (major, province, school, fromWhere, grade), skipping empty ones. For
            // example, major "Math", an empty province and school "North High" give ["Math",
            // "North High"].
            if (bean.getTags().size() == 0) {
                List<String> tags = new ArrayList<>();
                if (!StringUtils.isEmpty(bean.getMajorName())) {
                    tags.add(bean.getMajorName());
                }
                if (!StringUtils.isEmpty(bean.getProvince())) {
                    tags.add(bean.getProvince());
                }
                if (!StringUtils.isEmpty(bean.getSchoolName())) {
                    tags.add(bean.getSchoolName());
                }
                if (!StringUtils.isEmpty(bean.getFromWhere())) {
                    tags.add(bean.getFromWhere());
                }
                if (!StringUtils.isEmpty(bean.getGrade())) {
                    tags.add(bean.getGrade());
                }
                // The built list is stored on the bean, so later binds reuse it. If all five
                // fields are empty, an empty list is stored and it is rebuilt on every bind.
                bean.setTags(tags);
            }

            if (bean.getTags().size() == 0) {
                itemTags.setVisibility(View.GONE);
            } else {
                // Vertical scrolling is turned off so the chip list does not scroll on its own
                // inside the outer feed.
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
                // Tapping any tag opens the author's homepage, just as tapping the avatar or name
                // does.
                tagsAdapter.setListener(new TagsAdapter.ItemListener() {
                    @Override
                    public void onItemClick(String tag, int pos) {
                        listener.onHomepage(bean, position);
                    }
                });
            }

            // The address text is only set when it is shown. A hidden address view may keep stale
            // text, which is harmless while it stays GONE.
            if (!TextUtils.isEmpty(bean.getLocationAddress())) {
                holder.binding.tvAddress.setVisibility(View.VISIBLE);
                holder.binding.tvAddress.setText(bean.getLocationAddress());
            } else {
                holder.binding.tvAddress.setVisibility(View.GONE);
            }
            //时间
            holder.binding.tvTime.setText(bean.getPublicTime());
            // tvLike2 shows the like count, while tvLike shows the number of entries in the post's
            // comment list.
            holder.binding.tvLike2.setText(bean.getLikeNum());
            holder.binding.tvLike.setText(bean.getCommentList().size() + "");
            // Both the count and the comment icon start a direct comment: commentId -1 with a null
            // nickname.
            holder.binding.tvLike.setOnClickListener(view -> {
                listener.onPingLun(bean.getId(), -1, null);
            });
            holder.binding.ivComment.setOnClickListener(view -> {
                listener.onPingLun(bean.getId(), -1, null);
            });
            //点赞

            holder.binding.ivLike.setImageResource(bean.getIsLike() == 1 ? R.mipmap.i_like_yes : R.mipmap.i_like_no);

            //媒体列表
            List<DynamicPathEntity> dataList = wrapData(bean);

            // The strip is hidden when wrapData returns nothing, but it still gets a new adapter
            // and layout manager on every bind.
            holder.binding.recyclerView.setVisibility(dataList.size() == 0 ? View.GONE : View.VISIBLE);
            DynamicImgAdapter adapter = new DynamicImgAdapter(mContext, dataList);
            holder.binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            holder.binding.recyclerView.setAdapter(adapter);

            //评论列表
            holder.binding.rvPing.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            // A new comment adapter is created on each bind. Inside convert, the parameter bean is
            // the comment and shadows the post bean of the enclosing method.
            MyBaseAdapter<DynamicRes.CommentBean> plAdapter = new MyBaseAdapter<DynamicRes.CommentBean>(R.layout.item_comment_layout) {

                @Override
                protected void convert(BaseViewHolder baseViewHolder, DynamicRes.CommentBean bean) {
                    TextView tvText = baseViewHolder.getView(R.id.tv_text);
                    RLinearLayout llRoot = baseViewHolder.getView(R.id.tv_rll);
                    llRoot.setVisibility(View.VISIBLE);

                    String str = "", strHuiFu = "";
                    // parentId 0 marks a top-level comment, shown as "nick: text". Any other
                    // parentId is a reply, shown as the replier's nick, then 回复, then the
                    // replied-to nick and the text.
                    if (bean.getParentId() == 0) {
                        if (bean.getIsdel() == 1) {
                            // For a deleted comment (isdel 1), delTips replaces the content.
                            // Nicknames and content pass through htmlText so characters such as <
                            // or & display literally inside the font markup.
                            str = "<font color='#61BEB9'> " + htmlText(bean.getNickName()) + ": </font>" + bean.getDelTips();

                        } else {
                            str = "<font color='#61BEB9'> " + htmlText(bean.getNickName()) + ": </font>" + htmlText(bean.getContent());

                        }
                        tvText.setText(Html.fromHtml(str, 100));

                    } else {
                        if (bean.getIsdel() == 1) {
                            strHuiFu = "<font color='#61BEB9'> " + htmlText(bean.getNickName()) + " </font> 回复 <font color='#61BEB9'> " + htmlText(bean.getFromNickName()) + " </font>" + bean.getDelTips();

                        } else {
                            strHuiFu = "<font color='#61BEB9'> " + htmlText(bean.getNickName()) + " </font> 回复 <font color='#61BEB9'> " + htmlText(bean.getFromNickName()) + " </font>" + htmlText(bean.getContent());
                        }

                        tvText.setText(Html.fromHtml(strHuiFu, 100));
                    }
                }
            };
            holder.binding.rvPing.setAdapter(plAdapter);
            // The comment's customerId is turned into a string and compared with the logged-in
            // user's id. For example, 42 against "42" requests deletion of that comment at row
            // position1. Any other author starts a reply to that comment's id and nickname.
            plAdapter.setOnItemClickListener((adapter1, view, position1) -> {
                if ((plAdapter.getItem(position1).getCustomerId() + "").equals(UserHelper.getLoginRes().getCustomerId())) {
                    listener.onDel(bean.getId(), plAdapter.getItem(position1).getId(), position1);
                } else {
                    listener.onPingLun(bean.getId(), plAdapter.getItem(position1).getId(), plAdapter.getItem(position1).getNickName());
                }

            });
            plAdapter.addDataAll(bean.getCommentList());

            //item
            holder.binding.getRoot().setOnClickListener(view -> {
                // A tap anywhere else on the card goes to onItemClick, which comes from the base
                // touch listener.
                listener.onItemClick(bean, position);
            });
            //头像名字，主页
            holder.binding.ivHead.setOnClickListener(view -> {
                listener.onHomepage(bean, position);
            });
            holder.binding.tvName.setOnClickListener(view -> {
                listener.onHomepage(bean, position);
            });
            holder.binding.llTags.setOnClickListener(view -> {
                listener.onHomepage(bean, position);
            });
            //更多
            holder.binding.icMore.setOnClickListener(view -> {
                listener.onClickMore(bean, position, view);
            });
            holder.binding.tvLike2.setOnClickListener(view -> {
                // The like icon and the count both call onLike. isLike and likeNum are not changed
                // here, so the icon only changes once the bean is updated and the row is rebound.
                listener.onLike(bean, position, view);
            });
            holder.binding.ivLike.setOnClickListener(view -> {
                listener.onLike(bean, position, view);
            });

            //关注
            holder.binding.btnFollow.setOnClickListener(view -> listener.onItemFollow(bean, position));
            // isFollow 1 shows "已关注" and selects the button; any other value (0, or 2 after an
            // unfollow) shows "+关注".
            holder.binding.btnFollow.setText(bean.getIsFollow() == 1 ? "已关注" : "+关注");
            holder.binding.btnFollow.setSelected(bean.getIsFollow() == 1);

            //自己
            if (bean.getIsMyself() == 1) {
                // For the viewer's own post the more menu is shown and the follow button hidden;
                // for everyone else it is the reverse.
                holder.binding.icMore.setVisibility(View.VISIBLE);
                holder.binding.btnFollow.setVisibility(View.GONE);
            } else {
                holder.binding.icMore.setVisibility(View.GONE);
                holder.binding.btnFollow.setVisibility(View.VISIBLE);
            }
        }
    }


    private static String htmlText(Object value) {
        // String.valueOf turns a null value into the text "null" before it is escaped, so a
        // missing nickname shows as that word.
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    /**
     * Holds the generated binding; the bind code reaches every view through holder.binding.
     */
    static class TabDiscoverViewHolder extends BaseRecyclerViewHolder<ItemTabDisSeniorBinding> {

        public TabDiscoverViewHolder(ItemTabDisSeniorBinding viewBinding) {
            super(viewBinding);
        }
    }

    /**
     * 拼装多媒体列表
     */
    private List<DynamicPathEntity> wrapData(DynamicRes itemBean) {
        // Media is chosen by state: 0 uses imgPaths as images, any other value uses imgVideoPaths
        // as videos. A null list gives an empty result. For example, state 1 with only imgPaths
        // set yields no entries, and the strip is hidden.
        List<DynamicPathEntity> dataList = new ArrayList<>();
        if (itemBean.getState() == 0) {
            //图片
            if (itemBean.getImgPaths() != null) {
                for (String path : itemBean.getImgPaths()) {
                    dataList.add(new DynamicPathEntity(path, FileTypeEnum.IMAGE));
                }
            }
        } else {
            //视频
            if (itemBean.getImgVideoPaths() != null) {
                for (String path : itemBean.getImgVideoPaths()) {
                    dataList.add(new DynamicPathEntity(path, FileTypeEnum.VIDEO));
                }
            }
        }
        return dataList;
    }

    /**
     * onItemClick is inherited from BaseItemTouchListener; the methods here add the card-specific
     * actions.
     */
    public interface ItemListener extends BaseRecyclerViewAdapter.BaseItemTouchListener<DynamicRes> {

        //更多按钮
        void onClickMore(DynamicRes item, int position, View view);

        // 关注/取关
        void onItemFollow(DynamicRes item, int position);

        //主页
        void onHomepage(DynamicRes item, int position);

        //评论 comentId: 被回复的评论，-1 为直接评论
        void onPingLun(int postId, int comentId, String nickName);

        //删除评论
        void onDel(int postId, int commentId, int pos);

        //点赞
        void onLike(DynamicRes item, int position, View view);
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }
}
