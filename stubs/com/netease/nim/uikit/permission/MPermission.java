// Stand-in for the NetEase IM UI kit's MPermission: asks for permissions and calls the method annotated with the request code.
package com.netease.nim.uikit.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.netease.nim.uikit.permission.annotation.OnMPermissionDenied;
import com.netease.nim.uikit.permission.annotation.OnMPermissionGranted;
import com.netease.nim.uikit.permission.annotation.OnMPermissionNeverAskAgain;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class MPermission {
    private final Activity activity;
    private int requestCode;
    private String[] permissions;

    private MPermission(Activity activity) {
        this.activity = activity;
    }

    public static MPermission with(Activity activity) {
        return new MPermission(activity);
    }

    public MPermission setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public MPermission permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /** Asks for the permissions not yet granted; with none missing the granted method runs at once. */
    public void request() {
        List<String> missing = denied(activity, permissions);
        if (missing.isEmpty()) {
            call(activity, OnMPermissionGranted.class, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        List<String> missing = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                missing.add(permissions[i]);
            }
        }
        if (missing.isEmpty()) {
            call(activity, OnMPermissionGranted.class, requestCode);
            return;
        }
        boolean neverAsk = false;
        for (String permission : missing) {
            neverAsk |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        }
        if (!neverAsk || !call(activity, OnMPermissionNeverAskAgain.class, requestCode)) {
            call(activity, OnMPermissionDenied.class, requestCode);
        }
    }

    /** Logs which permissions are granted ("before" the request or after it). */
    public static void printMPermissionResult(boolean preRequest, Activity activity, String[] permissions) {
        List<String> missing = denied(activity, permissions);
        for (String permission : permissions) {
            Log.i("MPermission", (preRequest ? "before" : "after") + " request " + permission + " granted=" + !missing.contains(permission));
        }
    }

    private static List<String> denied(Activity activity, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    /** Runs the method of target annotated with the given code; false when there is none. */
    private static boolean call(Object target, Class<? extends Annotation> annotation, int code) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                Annotation found = method.getAnnotation(annotation);
                if (found != null && code(found) == code) {
                    try {
                        method.setAccessible(true);
                        method.invoke(target);
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    private static int code(Annotation annotation) {
        if (annotation instanceof OnMPermissionGranted) {
            return ((OnMPermissionGranted) annotation).value();
        }
        return annotation instanceof OnMPermissionDenied ? ((OnMPermissionDenied) annotation).value()
                : ((OnMPermissionNeverAskAgain) annotation).value();
    }
}
