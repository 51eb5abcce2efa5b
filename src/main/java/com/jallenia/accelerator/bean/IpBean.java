package com.jallenia.accelerator.bean;

import unnamed.JsonName;

/**
 * All three fields are public, unchecked Strings that default to null.
 */
public class IpBean {
    @JsonName("businessId")
    public String businessId;
    @JsonName("ip")
    public String ip;
    @JsonName("ipCity")
    public String ipCity;
}
