/*
 * Holds a server reply's code, message, detail and raw data string. b parses the reply JSON into
 * this base form. The subclasses take that base through the copy constructor and parse c(), the
 * data, into their own models. h treats code 10000 as success.
 */
package com.amap.api.track.i.b;

import android.text.TextUtils;

import org.json.JSONObject;

public class a_2 {
    protected int a;
    protected String d;
    protected String c;
    protected String b;

    /**
     * trid is added only when it is positive. For example, (1,2,0) gives " sid=1 , tid=2", and
     * (1,2,3) gives " sid=1 , tid=2 , trid=3".
     */
    protected static String a(long serviceId, long terminalId, long tripId) {
        StringBuilder append = new StringBuilder().append(" sid=").append(serviceId).append(" , tid=").append(terminalId);
        if (tripId > 0) {
            append.append(" , trid=").append(tripId);
        }
        return append.toString();
    }

    /**
     * Empty input, and any Throwable while parsing, give code 3003 with the fixed failure text and
     * empty data. A missing field takes the default given to optInt or optString.
     */
    public static a_2 b(String dataJsonStr) {
        if (TextUtils.isEmpty(dataJsonStr)) {
            return new a_2(3003, "网络请求失败", "网络请求失败", "");
        }
        try {
            JSONObject obj = new JSONObject(dataJsonStr);
            int code = obj.optInt("errcode", 3003);
            String message = obj.optString("errmsg", "网络请求失败");
            String detail = obj.optString("errdetail", "网络请求失败");
            String data = obj.optString("data", "");
            return new a_2(code, message, detail, data);
        } catch (Throwable th) {
            return new a_2(3003, "网络请求失败", "网络请求失败", "");
        }
    }

    /**
     * A null baseResult leaves the code at 0 and the strings null.
     */
    public a_2(a_2 baseResult) {
        if (baseResult != null) {
            this.a = baseResult.d();
            this.b = baseResult.f();
            this.d = baseResult.c();
        }
    }

    public a_2(int code, String message, String detail, String data) {
        this.a = code;
        this.b = message;
        this.c = detail;
        this.d = data;
    }

    /**
     * The message is used as the detail too.
     */
    public a_2(int code, String message, String data) {
        this.a = code;
        this.b = message;
        this.c = message;
        this.d = data;
    }

    /**
     * c returns the data, e returns the detail and f returns the message. Keep these apart when
     * reading results.
     */
    public String c() {
        return this.d;
    }

    public int d() {
        return this.a;
    }

    public String e() {
        return this.c;
    }

    public String f() {
        return this.b;
    }

    /**
     * For example, message "ok" with (1,2,0) gives "ok sid=1 , tid=2.".
     */
    public String g(long serviceId, long terminalId, long tripId) {
        return this.b + a(serviceId, terminalId, tripId) + ".";
    }

    public boolean h() {
        return 10000 == d();
    }
}
