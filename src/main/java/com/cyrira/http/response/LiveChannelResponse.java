/*
 * A named channel group with an id, a display order and its channels in list. ChannelResponse is a
 * non-static inner class, so each instance is bound to an enclosing LiveChannelResponse, and
 * serializing it also writes out that enclosing object.
 */
package com.cyrira.http.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 推荐频道
 */
public class LiveChannelResponse implements Serializable {

    private static final long serialVersionUID = 8176267159599698658L;

    public String name;
    public ArrayList<ChannelResponse> list;
    public int liveId;
    public int displayOrder;

    public class ChannelResponse implements Serializable {
        private static final long serialVersionUID = -7544757088239633214L;
        public String liveType;
        public String liveSource;
        public String liveName;
        public String liveTypeId;
        public String imgUrl;
        public String status;
        public String sourceAddress;
        public String liveNum;
        /**
         * Both selection fields start at 0 and are set on the client side.
         */
        public int selectedStatus = 0; // 当前项是否已经被选中
        public int selectedPosition = 0; // 被选中项所在的位置
        public int selected_status = 0; // 直播列表（LiveActivity）中当前项是否被选中
    }
}
