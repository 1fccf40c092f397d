/*
 * Builds a runtime-permission request for an activity or support fragment that asks only for the
 * permissions not yet granted. It routes the outcome by reflection to a host method annotated with
 * the matching request code. A caller chains with, setRequestCode and permissions, then calls
 * request. The host must pass its own permission-result callback on to onRequestPermissionsResult
 * so the granted, denied or never-ask-again handler can run. If everything is already granted,
 * request calls the granted handler at once and shows no dialog.
 */
package com.obvonia.commonsdk.util.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.obvonia.commonsdk.util.permission.annotation.OnMPermissionDenied;
import com.obvonia.commonsdk.util.permission.annotation.OnMPermissionGranted;
import com.obvonia.commonsdk.util.permission.annotation.OnMPermissionNeverAskAgain;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions for an activity or fragment. The outcome goes to the host's method carrying
 * OnMPermissionGranted, OnMPermissionDenied or OnMPermissionNeverAskAgain with the request code.
 */
public class MPermission {
    private static final String TAG = "MPermission";
    /**
     * The activity or fragment given to with; its annotated methods are the ones invoked.
     */
    private final Object host;
    private int requestCode;
    private String[] permissions;

    private MPermission(Object host) {
        this.host = host;
    }

    public static MPermission with(Activity activity) {
        return new MPermission(activity);
    }

    public static MPermission with(Fragment fragment) {
        return new MPermission(fragment);
    }

    public MPermission setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public MPermission permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /**
     * permissions must be set before this; iterating a null array throws.
     */
    public void request() {
        Activity activity = activityOf(host);
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // Nothing is missing, so the granted method runs synchronously inside request.
            invoke(host, OnMPermissionGranted.class, requestCode);
        } else if (host instanceof Fragment) {
            ((Fragment) host).requestPermissions(missing.toArray(new String[0]), requestCode);
        } else {
            // Fragments ask through their own requestPermissions in the branch above so the result
            // reaches the fragment's callback; activities go through ActivityCompat.
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
    }

    public static void onRequestPermissionsResult(Object host, int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array calls no handler at all.
        if (grantResults.length == 0) {
            return;
        }
        // The first refusal decides and later entries are not checked; the granted method runs
        // only when every entry was granted.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                // A refusal with no rationale to show goes to the never-ask-again method when the
                // host has one for this code; otherwise, and for every other refusal, the denied
                // method runs.
                boolean rationale = ActivityCompat.shouldShowRequestPermissionRationale(activityOf(host), permissions[i]);
                if (!rationale && invoke(host, OnMPermissionNeverAskAgain.class, requestCode)) {
                    return;
                }
                invoke(host, OnMPermissionDenied.class, requestCode);
                return;
            }
        }
        invoke(host, OnMPermissionGranted.class, requestCode);
    }

    /**
     * Logs, for each permission, whether it is granted right now, tagged as before or after a
     * request; it changes no state.
     */
    public static void printMPermissionResult(boolean preRequest, Activity activity, String[] permissions) {
        for (String permission : permissions) {
            Log.i(TAG, (preRequest ? "before request " : "after request ") + permission + " granted: "
                    + (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED));
        }
    }

    private static Activity activityOf(Object host) {
        // A fragment not attached to an activity gives null here.
        return host instanceof Fragment ? ((Fragment) host).getActivity() : (Activity) host;
    }

    private static boolean invoke(Object host, Class<? extends Annotation> type, int requestCode) {
        // Only methods declared on the host's own class are searched, not inherited ones. The
        // first one with both the annotation and the code is invoked with no arguments, and any
        // failure, including a method that takes parameters, is rethrown as IllegalStateException.
        for (Method method : host.getClass().getDeclaredMethods()) {
            Annotation annotation = method.getAnnotation(type);
            if (annotation != null && codeOf(annotation) == requestCode) {
                try {
                    // setAccessible lets private handler methods be called.
                    method.setAccessible(true);
                    method.invoke(host);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                // true tells onRequestPermissionsResult that a handler ran, so it can fall back to
                // the denied method when none did.
                return true;
            }
        }
        return false;
    }

    private static int codeOf(Annotation annotation) {
        if (annotation instanceof OnMPermissionGranted) return ((OnMPermissionGranted) annotation).value();
        if (annotation instanceof OnMPermissionDenied) return ((OnMPermissionDenied) annotation).value();
        // Reached only for the third annotation type, since invoke is always passed one of the
        // three.
        return ((OnMPermissionNeverAskAgain) annotation).value();
    }
}
