/*
 * Gson data holder for a user record: each field fills from the JSON key named in its annotation.
 * An absent key leaves a string null and an int 0. toString renders all eight fields in
 * declaration order.
 */
package com.jallenia.accelerator.bean;

import com.google.gson.annotations.SerializedName;

public class UserBean {
    @SerializedName("id")
    public int id;
    @SerializedName("headImgUrl")
    public String headImgUrl;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("openid")
    public String openid;
    @SerializedName("vipExpireTime")
    public String vipExpireTime;
    /**
     * This is an int, not a boolean, so Gson reads a numeric JSON value into it, and a missing key
     * leaves 0.
     */
    @SerializedName("isVip")
    public int isVip;
    @SerializedName("token")
    public String token;

    /**
     * Dumps every field on one line with strings single-quoted, and a null string prints as null,
     * e.g. id 7 with no nickname gives UserBean{id=7, headImgUrl='null', nickname='null', ...}.
     */
    @Override
    public String toString() {
        return new StringBuilder("UserBean{id=").append(id)
                .append(", headImgUrl='").append(headImgUrl)
                .append("', nickname='").append(nickname)
                .append("', mobile='").append(mobile)
                .append("', openid='").append(openid)
                .append("', vipExpireTime='").append(vipExpireTime)
                .append("', isVip=").append(isVip)
                .append(", token='").append(token).append("'}").toString();
    }
}
