package com.com.tailor.model;

/**
 * The envelope every reply shares: status is "success" or "failed", message says why.
 */
public class BaseResponse {
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
