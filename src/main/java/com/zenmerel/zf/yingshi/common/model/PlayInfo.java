/*
 * Mutable holder of playback fields, all public with no accessors; name starts as null.
 */
package com.zenmerel.zf.yingshi.common.model;

public class PlayInfo {
    public int index;
    public int mode;
    public String path;
    public String name = null;
    public int total;
}
