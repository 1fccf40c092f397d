// Stands in for ARouter's launcher (com.alibaba:arouter-api), whose route table is read from dex files.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Routes a path to the manifest activity whose @Route carries it. @Route is kept in the class
 * file only (RetentionPolicy.CLASS), so each activity's class file is read for it.
 */
public final class ARouter {

    private static final String ROUTE = "Lcom/alibaba/android/arouter/facade/annotation/Route;";
    private static final ARouter instance = new ARouter();
    private static Application application;
    private Map<String, Class<?>> routes;

    private ARouter() {
    }

    public static void init(Application app) {
        application = app;
        instance.routes = null;
    }

    public static ARouter getInstance() {
        if (application == null) {
            // The library throws its own InitException with this message; this stub throws
            // IllegalStateException.
            throw new IllegalStateException("ARouter::Init::Invoke init(context) first!");
        }
        return instance;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /**
     * Starts the activity routed at the postcard's path, from the given context or else the app.
     */
    public Object navigation(Context context, Postcard postcard) {
        // Routes are built on the first navigation, only from activities declared in the manifest,
        // so a path the library would map to a fragment or service finds nothing here and gives
        // null.
        Class<?> target = routes().get(postcard.getPath());
        if (target == null) {
            Log.w("ARouter", "There is no route matched: " + postcard.getPath());
            return null;
        }
        Context from = context == null ? application : context;
        Intent intent = new Intent(from, target).putExtras(postcard.getExtras());
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
        return null;
    }

    private synchronized Map<String, Class<?>> routes() {
        if (routes == null) {
            routes = new HashMap<>();
            try {
                ActivityInfo[] activities = application.getPackageManager()
                        .getPackageInfo(application.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
                for (ActivityInfo info : activities == null ? new ActivityInfo[0] : activities) {
                    Class<?> cls = Class.forName(info.name, false, application.getClassLoader());
                    String path = routePath(cls);
                    if (path != null) {
                        routes.put(path, cls);
                    }
                }
            } catch (PackageManager.NameNotFoundException | ClassNotFoundException | IOException e) {
                throw new IllegalStateException("ARouter: cannot read the routes", e);
            }
        }
        return routes;
    }

    /**
     * The path element of the class's @Route, read from its RuntimeInvisibleAnnotations, or null.
     */
    static String routePath(Class<?> cls) throws IOException {
        InputStream in = cls.getClassLoader().getResourceAsStream(cls.getName().replace('.', '/') + ".class");
        if (in == null) {
            return null;
        }
        try (DataInputStream d = new DataInputStream(new BufferedInputStream(in))) {
            d.skipBytes(8); // magic, minor and major version
            int count = d.readUnsignedShort();
            String[] utf8 = new String[count];
            for (int i = 1; i < count; i++) {
                int tag = d.readUnsignedByte();
                if (tag == 1) {
                    utf8[i] = d.readUTF();
                } else if (tag == 5 || tag == 6) { // long, double: two slots
                    d.skipBytes(8);
                    i++;
                } else if (tag == 7 || tag == 8 || tag == 16 || tag == 19 || tag == 20) {
                    d.skipBytes(2);
                } else if (tag == 15) {
                    d.skipBytes(3);
                } else {
                    d.skipBytes(4); // int, float, member refs, name-and-type, dynamic
                }
            }
            d.skipBytes(6); // access flags, this class, super class
            d.skipBytes(2 * d.readUnsignedShort()); // interfaces
            for (int members = 0; members < 2; members++) { // fields, then methods
                for (int n = d.readUnsignedShort(); n > 0; n--) {
                    d.skipBytes(6);
                    for (int a = d.readUnsignedShort(); a > 0; a--) {
                        d.skipBytes(2);
                        d.skipBytes(d.readInt());
                    }
                }
            }
            for (int a = d.readUnsignedShort(); a > 0; a--) {
                String name = utf8[d.readUnsignedShort()];
                int length = d.readInt();
                if (!"RuntimeInvisibleAnnotations".equals(name)) {
                    d.skipBytes(length);
                    continue;
                }
                for (int n = d.readUnsignedShort(); n > 0; n--) {
                    String type = utf8[d.readUnsignedShort()];
                    for (int pairs = d.readUnsignedShort(); pairs > 0; pairs--) {
                        String element = utf8[d.readUnsignedShort()];
                        int tag = d.readUnsignedByte();
                        // Only a string-literal path element is read, and the @Route group element
                        // is ignored, so routes are keyed by path alone.
                        if (ROUTE.equals(type) && "path".equals(element) && tag == 's') {
                            return utf8[d.readUnsignedShort()];
                        }
                        skipValue(d, tag);
                    }
                }
            }
            return null;
        }
    }

    private static void skipValue(DataInputStream d, int tag) throws IOException {
        if (tag == 'e') {
            d.skipBytes(4);
        } else if (tag == '@') {
            d.skipBytes(2);
            for (int pairs = d.readUnsignedShort(); pairs > 0; pairs--) {
                d.skipBytes(2);
                skipValue(d, d.readUnsignedByte());
            }
        } else if (tag == '[') {
            for (int n = d.readUnsignedShort(); n > 0; n--) {
                skipValue(d, d.readUnsignedByte());
            }
        } else {
            d.skipBytes(2); // constants, strings, classes
        }
    }
}
