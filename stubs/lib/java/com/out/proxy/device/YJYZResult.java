/*
 * Plain stand-in for the one-click log-in SDK's YJYZResult (a sign-in service, not rebuilt),
 * written from this app's callers: the token (tag), the operator token (seqId) and the operator
 * that the store server's /auth/getPhone turns into a phone number.
 */
package com.out.proxy.device;

public class YJYZResult {
    private final String tag;
    private final String seqId;
    private final String operator;

    public YJYZResult(String tag, String seqId, String operator) {
        this.tag = tag;
        this.seqId = seqId;
        this.operator = operator;
    }

    public String getTag() {
        return tag;
    }

    public String getSeqId() {
        return seqId;
    }

    public String getOperator() {
        return operator;
    }
}
