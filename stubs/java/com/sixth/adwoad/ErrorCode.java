// Stand-in for the Adwo ad SDK: why no ad was received.
package com.sixth.adwoad;

public class ErrorCode {
    public static final int NO_AD = 30;

    private final int errorCode;
    private final String errorString;

    public ErrorCode(int errorCode, String errorString) {
        this.errorCode = errorCode;
        this.errorString = errorString;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorString() {
        return errorString;
    }
}
