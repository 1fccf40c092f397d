/*
 * Runtime-retained method annotation whose value is a request code; MPermission calls the marked
 * method, with no arguments, when that request is refused.
 */
package com.obvonia.commonsdk.util.permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the method MPermission calls for the request code value when the permissions are denied.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnMPermissionDenied {
    int value();
}
