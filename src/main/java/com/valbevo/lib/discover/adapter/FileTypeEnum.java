/*
 * Media kinds; DynamicImgAdapter maps each to a preview mime type.
 */
package com.valbevo.lib.discover.adapter;

public enum FileTypeEnum {

    IMAGE, VIDEO

}
