/*
 * Update check result with a status, a message and resultForApk describing the package. The inner
 * UpdateInfoResponse lists the package version number, name and code, file URL, and the platform,
 * brand and model it applies to.
 */
package com.cyrira.http.response;

import java.io.Serializable;

/**
 * 是否更新响应
 */
public class UpdateResponse implements Serializable {

    public String status;
    public String msg;
    public UpdateInfoResponse resultForApk;

    /**
     * A non-static inner class, so serializing it also serializes its enclosing UpdateResponse.
     */
    public class UpdateInfoResponse implements Serializable {
        private static final long serialVersionUID = -2223856081144319557L;
        public String id;
        public String brandNumber;
        public String description;
        public String platformId;
        public String versionNumber;
        public String status;
        public String platformName;
        public String fileUrl;
        public String versionName;
        public String type;
        public String roomName;
        public String versionCode;
        public String modelNumber;

    }
}
