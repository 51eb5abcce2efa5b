/*
 * Holds the outcome of a WeChat authorization as a mutable value object: a type, an error code,
 * and the returned code and state strings.
 */
package com.jallenia.accelerator.event;

public class WeChatAuthEvent {
    private int type;
    private String code;
    private int errCode;
    private String state;

    /**
     * The argument order is type, errCode, code, state, which differs from the field order;
     * nothing here checks code or state for null.
     */
    public WeChatAuthEvent(int type, int errCode, String code, String state) {
        this.type = type;
        this.code = code;
        this.errCode = errCode;
        this.state = state;
    }

    public int getErrCode() {
        return this.errCode;
    }

    public int getType() {
        return this.type;
    }

    public String getCode() {
        return this.code;
    }

    public String getState() {
        return this.state;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setState(String state) {
        this.state = state;
    }
}
