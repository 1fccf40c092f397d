// Stands in for the AMap search SDK's error (com.amap.api.services.core.AMapException).
package com.amap.api.services.core;

public class AMapException extends Exception {
    public AMapException(String message) {
        // Carries only a message, with no error code as in the SDK.
        super(message);
    }
}
