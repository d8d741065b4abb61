package com.zenmerel.zf.data;

import com.google.gson.annotations.SerializedName;

/**
 * A bare {"detail": "..."} answer, whose text is shown to the user.
 */
public class DetailBean {
    @SerializedName("detail")
    private String detail;

    public String getDetail() {
        return detail;
    }
}
