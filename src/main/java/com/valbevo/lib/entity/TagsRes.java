/*
 * Group of tags returned by tagList and userUnselectTagList, while userTagList returns bare
 * TagEntity items. The list getter stores an empty list the first time it finds null. TagEntity's
 * selected and showDel flags have setters and start false unless the response sets them.
 */
package com.valbevo.lib.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签分组：组名与组内标签
 */
public class TagsRes {

    private String name; //分组名称
    private List<TagEntity> ttagsSecondList; //组内标签

    public String getName() {
        return name == null ? "" : name;
    }

    public List<TagEntity> getTtagsSecondList() {
        if (ttagsSecondList == null) {
            ttagsSecondList = new ArrayList<>();
        }
        return ttagsSecondList;
    }

    public static class TagEntity {

        /**
         * This id is what saveTag sends as a repeated ids field and what delTag sends as id.
         */
        private int id; //标签id
        private String name; //标签名称
        private boolean selected; //是否选中
        private boolean showDel; //编辑时显示删除

        public int getId() {
            return id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isShowDel() {
            return showDel;
        }

        public void setShowDel(boolean showDel) {
            this.showDel = showDel;
        }
    }
}
