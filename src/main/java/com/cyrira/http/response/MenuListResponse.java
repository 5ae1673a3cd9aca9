/*
 * One menu entry with its display text and links, and an optional list of child entries.
 */
package com.cyrira.http.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 分类菜单，childNode 为子菜单
 */
public class MenuListResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    public String channelId;
    public String englishName;
    public String imgUrl;
    public String text;
    public String url;
    public ArrayList<ChildNode> childNode;

    /**
     * Non-static, so each ChildNode holds a hidden reference to its parent menu, and serializing
     * one also writes that parent.
     */
    public class ChildNode implements Serializable {
        private static final long serialVersionUID = 1L;

        public String channelId;
        public String englishName;
        public String text;
        public String url;
    }
}
