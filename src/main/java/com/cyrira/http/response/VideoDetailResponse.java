/*
 * Describes one episode with its album ids and names and a list of play sources. It can travel in
 * parcels or be serialized whole, play sources included, since PlayInfoResponse is Serializable
 * too.
 */
package com.cyrira.http.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 视频（剧集）详情
 */
public class VideoDetailResponse implements Parcelable, java.io.Serializable {
    public String aid;
    public String aname;
    public String installments;
    public String name;
    public String vid;
    public ArrayList<PlayInfoResponse> playInfo;

    public VideoDetailResponse() {
    }

    /**
     * Field order here must mirror writeToParcel exactly: five strings in the same sequence, then
     * the typed list.
     */
    protected VideoDetailResponse(Parcel in) {
        aid = in.readString();
        aname = in.readString();
        installments = in.readString();
        name = in.readString();
        vid = in.readString();
        // A list written as null comes back null rather than empty, so readers still need a null
        // check on playInfo.
        playInfo = in.createTypedArrayList(PlayInfoResponse.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(aid);
        dest.writeString(aname);
        dest.writeString(installments);
        dest.writeString(name);
        dest.writeString(vid);
        dest.writeTypedList(playInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VideoDetailResponse> CREATOR = new Creator<VideoDetailResponse>() {
        @Override
        public VideoDetailResponse createFromParcel(Parcel in) {
            return new VideoDetailResponse(in);
        }

        @Override
        public VideoDetailResponse[] newArray(int size) {
            return new VideoDetailResponse[size];
        }
    };
}
