package com.taptap.proxy.common.appproxy;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.taptap.proxy.common.bean.AppInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Reads the installed apps that use the network, for the per-app proxy list.
 */
public final class ProxyAppsHelper {
    private static List<AppInfo> installedApps;

    private ProxyAppsHelper() {
    }

    /** The installed apps with the internet permission, this app left out; a new list each call. */
    public static synchronized List<AppInfo> getInstalledApps(Context context) {
        if (installedApps == null) {
            PackageManager pm = context.getPackageManager();
            List<AppInfo> apps = new ArrayList<>();
            for (PackageInfo info : pm.getInstalledPackages(PackageManager.GET_PERMISSIONS)) {
                if (info.requestedPermissions != null
                        && Arrays.asList(info.requestedPermissions).contains(android.Manifest.permission.INTERNET)
                        && !info.packageName.equals(context.getPackageName())) {
                    apps.add(toAppInfo(pm, info.applicationInfo));
                }
            }
            sort(apps);
            installedApps = apps;
            ProxyAppManager.totalAppCount = apps.size();
        }
        return new ArrayList<>(installedApps);
    }

    /** The installed app with this package name, or null. */
    public static AppInfo getAppInfo(String packageName, Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            return toAppInfo(pm, pm.getApplicationInfo(packageName, 0));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** By name, as the list shows them. */
    public static void sort(List<AppInfo> apps) {
        Collections.sort(apps, (a, b) -> String.valueOf(a.appName).compareToIgnoreCase(String.valueOf(b.appName)));
    }

    /** The packages that share the app's user id, and so its traffic; system apps left out if asked. */
    public static List<String> getSharedUidPackages(AppInfo app, boolean excludeSystemApps, Context context) {
        PackageManager pm = context.getPackageManager();
        List<String> names = new ArrayList<>();
        String[] packages = pm.getPackagesForUid(app.uid);
        if (packages == null) {
            return names;
        }
        for (String name : packages) {
            AppInfo shared = getAppInfo(name, context);
            if (shared != null && !(excludeSystemApps && isSystemApp(pm, name))) {
                names.add(name);
            }
        }
        return names;
    }

    /** Forgets the read list, so the next read sees newly installed apps. */
    public static synchronized void release() {
        installedApps = null;
    }

    private static boolean isSystemApp(PackageManager pm, String packageName) {
        try {
            return (pm.getApplicationInfo(packageName, 0).flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static AppInfo toAppInfo(PackageManager pm, ApplicationInfo info) {
        AppInfo app = new AppInfo();
        app.uid = info.uid;
        app.packageName = info.packageName;
        app.appName = info.loadLabel(pm);
        app.icon = info.loadIcon(pm);
        return app;
    }
}
