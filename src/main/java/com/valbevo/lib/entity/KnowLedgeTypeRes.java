/*
 * Serializable knowledge-base category record exposing its id and name as public fields.
 */
package com.valbevo.lib.entity;

import java.io.Serializable;

public class KnowLedgeTypeRes implements Serializable {

    public int id; //知识库分类id
    public String name; //名称

}
