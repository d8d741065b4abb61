/*
 * Holds one question-and-answer record that Gson fills from JSON, with the asker and the answerer
 * as nested UserBean objects. It is not Parcelable, and Result wraps a list held under a "results"
 * key.
 */
package com.zenmerel.zf.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QA {

    @SerializedName("id")
    public int id;
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("created_time")
    public String createdTime;
    @SerializedName("last_change_time")
    public String lastChangeTime;
    @SerializedName("creator")
    public UserBean creator;
    @SerializedName("answer_user")
    public UserBean answerUser;
    @SerializedName("question")
    public String question;
    @SerializedName("answer")
    public String answer;
    @SerializedName("answer_time")
    public String answerTime;
    @SerializedName("is_display")
    public boolean isDisplay;
    @SerializedName("qa_type")
    public int qaType;

    public static class Result {
        public List<QA> results;
    }
}
