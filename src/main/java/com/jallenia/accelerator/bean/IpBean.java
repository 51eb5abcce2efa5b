/*
 * Gson data holder whose three string fields fill from the JSON keys businessId, ip and ipCity,
 * and a key that is absent leaves its field null.
 */
package com.jallenia.accelerator.bean;

import com.google.gson.annotations.SerializedName;

public class IpBean {
    @SerializedName("businessId")
    public String businessId;
    @SerializedName("ip")
    public String ip;
    @SerializedName("ipCity")
    public String ipCity;
}
