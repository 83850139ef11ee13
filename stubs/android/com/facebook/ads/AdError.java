// Stand-in for the Audience Network SDK (not rebuilt, no network): lets the app's code run.
package com.facebook.ads;

/**
 * This stub carries only a message, while the Audience Network AdError also holds an error code,
 * read with getErrorCode.
 */
public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
