package com.zenmerel.zf.data;

import com.google.gson.annotations.SerializedName;

/**
 * The bidding result of one disposal notice: a message, and the winning bid when there is one.
 */
public class DisposalBidResultBean {
    @SerializedName("msg")
    private String msg;
    @SerializedName("result")
    private Result result;

    public String getMsg() {
        return msg;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {
        @SerializedName("amount")
        private String amount;
        @SerializedName("company_name")
        private String companyName;
        @SerializedName("remark")
        private String remark;

        public String getAmount() {
            return amount;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getRemark() {
            return remark;
        }
    }
}
