/*
 * Pairs a media path with its FileTypeEnum, which DynamicImgAdapter reads to load and preview it.
 */
package com.valbevo.lib.discover.adapter;

public class DynamicPathEntity {

    public String path;
    public FileTypeEnum fileTypeEnum;

    public DynamicPathEntity(String path, FileTypeEnum fileTypeEnum) {
        this.path = path;
        this.fileTypeEnum = fileTypeEnum;
    }
}
