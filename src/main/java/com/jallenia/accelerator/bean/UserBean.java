package com.jallenia.accelerator.bean;

import unnamed.JsonName;
import unnamed.TextJoiner;

/**
 * isVip is an int and vipExpireTime a String; neither is parsed here.
 */
public class UserBean {
    @JsonName("id")
    public int id;
    @JsonName("headImgUrl")
    public String headImgUrl;
    @JsonName("nickname")
    public String nickname;
    @JsonName("mobile")
    public String mobile;
    @JsonName("openid")
    public String openid;
    @JsonName("vipExpireTime")
    public String vipExpireTime;
    @JsonName("isVip")
    public int isVip;
    @JsonName("token")
    public String token;

    @Override
    public String toString() {
        // Prints mobile, openid and token unmasked; unset String fields appended directly show as
        // null.
        return TextJoiner.appendAndBuild(new StringBuilder("UserBean{id=").append(id)
                .append(", headImgUrl='").append(headImgUrl)
                .append("', nickname='").append(nickname)
                .append("', mobile='").append(mobile)
                .append("', openid='").append(openid)
                .append("', vipExpireTime='").append(vipExpireTime)
                .append("', isVip=").append(isVip)
                .append(", token='"), token, "'}");
    }
}
