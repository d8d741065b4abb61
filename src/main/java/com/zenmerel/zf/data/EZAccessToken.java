package com.zenmerel.zf.data;

import com.google.gson.annotations.SerializedName;

/**
 * Access token of the camera cloud, handed out by the server for the live view.
 */
public class EZAccessToken {
    @SerializedName("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
