/* Stand-in for the Kakao login SDK (com.kakao.*), which no registry serves: a sign-in stand-in with only the members the older app calls. */
package com.kakao.network;

public class ErrorResult {
    private final String errorMessage;

    public ErrorResult(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
