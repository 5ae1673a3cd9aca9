/*
 * Carries one play source, a remotevid string and a siteId number, across Android parcels or
 * through Java serialization.
 */
package com.cyrira.http.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 视频播放源信息
 */
public class PlayInfoResponse implements Parcelable, java.io.Serializable {
    public String remotevid;
    public int siteId;

    public PlayInfoResponse() {
    }

    /**
     * Reads in the same order writeToParcel writes, string then int; reordering either side alone
     * corrupts both values.
     */
    protected PlayInfoResponse(Parcel in) {
        remotevid = in.readString();
        siteId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(remotevid);
        dest.writeInt(siteId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable for unparcelling; VideoDetailResponse passes it to
     * createTypedArrayList to rebuild its playInfo list.
     */
    public static final Creator<PlayInfoResponse> CREATOR = new Creator<PlayInfoResponse>() {
        @Override
        public PlayInfoResponse createFromParcel(Parcel in) {
            return new PlayInfoResponse(in);
        }

        @Override
        public PlayInfoResponse[] newArray(int size) {
            return new PlayInfoResponse[size];
        }
    };
}
