/*
 * Keeps the per-app VPN selection as one newline-separated string of package names in
 * PreferenceUtil, and builds the lists the app picker shows. getDisallowedProxyAppsPkgNames reads
 * that string; when it is empty, it falls back to a private SharedPreferences file and copies
 * across what it finds. saveSelectedApps writes the string and turns global mode off.
 * loadProxyAppList and applyProxyConfig do their work on a background executor and call their
 * callbacks from that thread.
 */
package com.taptap.proxy.common.appproxy;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import android.content.SharedPreferences;

import com.taptap.proxy.common.bean.AppInfo;
import com.bribeza.base.util.AppExecutors;

import storage.prefs.core.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ProxyAppManager {

    /**
     * PreferenceUtil key of the newline-separated package list that getDisallowedProxyAppsPkgNames
     * reads and saveSelectedApps writes.
     */
    private static String keySelectOptionProxyAppsPkgStr = "sp_key_common_select_option_proxy_apps_pkg_str";
    /**
     * Looked up in the SharedPreferences file named by prefsName, only when the PreferenceUtil
     * list is empty.
     */
    private static String keyDisallowProxyAppsPkgNames = "key_disallow_proxy_apps_pkg_names";

    public static String keyIsGlobalProxyMode = "sp_key_common_is_global_proxy_mode";

    /**
     * 判断是否全局模式
     */
    public static boolean isGlobalProxyMode() {
        return PreferenceUtil.getBoolean(keyIsGlobalProxyMode, false);
    }

    private static String prefsName = "go_free_vpn_android";

    @NonNull
    public static String getDisallowedProxyAppsPkgNames(Context ctx) {
        String appsPkgNameStr = PreferenceUtil.getString(keySelectOptionProxyAppsPkgStr, "");

        // An empty string triggers the fallback just like a missing entry, so an empty saved
        // selection rereads the SharedPreferences file on every call.
        if (TextUtils.isEmpty(appsPkgNameStr)) {
            SharedPreferences preference = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            appsPkgNameStr = preference.getString(keyDisallowProxyAppsPkgNames, null);

            // Copies the fallback value into PreferenceUtil so later calls find it there; when the
            // file has no entry either, the value copied is null.
            PreferenceUtil.put(keySelectOptionProxyAppsPkgStr, appsPkgNameStr);
        }

        return appsPkgNameStr != null ? appsPkgNameStr : "";
    }

    public static void loadProxyAppList(Context context, AppListCallback callback) {
        AppExecutors.background().execute(new Runnable() {
            @Override
            public void run() {
                List<AppInfo> systemApps = ProxyAppsHelper.getInstalledApps(context);
                List<AppInfo> allProxyApps = loadAllProxyApps(context);
                // Set before the empty check, so it changes even when the callback gets nulls; it
                // subtracts only stored names that resolved to an AppInfo.
                remainingAppCount = totalAppCount - allProxyApps.size();

                // With no installed apps, both lists are null even when a selection is stored.
                if (systemApps == null || systemApps.size() == 0) {
                    callback.onLoaded(null, null);
                } else {
                    // Removes each stored app from the installed list by package name, so the two
                    // lists do not overlap: installed a, b, c and stored b give onLoaded([b], [a,
                    // c]). The break ends the inner loop right after the removal, so its iterator
                    // is not advanced over the changed list.
                    for (AppInfo aDisallowed : allProxyApps) {
                        for (AppInfo aSystemApp : systemApps) {
                            if (TextUtils.equals(aSystemApp.packageName, aDisallowed.packageName)) {
                                systemApps.remove(aSystemApp);
                                break;
                            }
                        }
                    }
                    callback.onLoaded(allProxyApps, systemApps);
                }
            }
        });
    }


    /**
     * The first line of the text must be exactly "true" or "false"; the other lines are package
     * names, or "null" for none. "true" saves the names as given, while "false" saves every other
     * installed app instead. The callback may be null.
     */
    public static void applyProxyConfig(Context context, String proxyConfig,ConfigCallback callback) {
        AppExecutors.background().execute(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(proxyConfig)) {
                    if (callback != null) {
                        callback.onFailure();
                    }
                    return;
                }
                // Copied into an ArrayList because the list is changed below; a text of only
                // newlines, such as "\n", splits into no items and fails at the next check.
                List<String> list = new ArrayList<>(Arrays.asList(proxyConfig.split("\\n")));
                if (list.size() == 0) {
                    if (callback != null) {
                        callback.onFailure();
                    }
                    return;
                }

                // Case matters: "True" fails here.
                if(!list.get(0).equals("true") && !list.get(0).equals("false")){
                    if (callback != null) {
                        callback.onFailure();
                    }
                    return;
                }

                boolean isDisallow = Boolean.parseBoolean(list.get(0));
                list.remove(0);

                // No names, or "null" on the second line, saves an empty selection and reports
                // success.
                if (list.size() == 0 || list.get(0).equals("null")) {
                    saveSelectedApps(new ArrayList<String>());
                    if (callback != null) {
                        callback.onSuccess();
                    }
                    return;
                }
                List<AppInfo> systemApps = ProxyAppsHelper.getInstalledApps(context);
                // With no installed-app list nothing is saved, yet success is reported.
                if(systemApps == null){
                    if (callback != null) {
                        callback.onSuccess();
                    }
                    return;
                }

                CopyOnWriteArrayList<String> proxyApps = new CopyOnWriteArrayList<>(list);
                for (String proxyApp : proxyApps) {

                    for (AppInfo app : systemApps) {//排除系统应用，可能会有重复，后续手动排除
                        if (TextUtils.equals(app.packageName, proxyApp)) {
                            // For each listed package that is installed, the packages
                            // getSharedUidPackages returns are removed from list and appended
                            // once, leaving one copy of each.
                            List<String> removeSystemPkgNames = ProxyAppsHelper.getSharedUidPackages(app, true, context);
                            if (removeSystemPkgNames.size() > 0) {
                                list.removeAll(removeSystemPkgNames);
                                list.addAll(removeSystemPkgNames);
                            }
                            break;
                        }
                    }
                }

                List<String> proxySaveList = new ArrayList<>();
                // Allow mode saves the inverse: installed a, b, c with the text "false\na" saves b
                // and c.
                if (isDisallow || systemApps == null) {
                    proxySaveList.addAll(list);
                } else {
                    List<String> appList = new ArrayList<>();
                    for (AppInfo app : systemApps) {
                        appList.add(app.packageName);
                    }
                    appList.removeAll(list);
                    proxySaveList.addAll(appList);
                }
                saveSelectedApps(proxySaveList);
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }


    /**
     * 保存代理白名单
     */
    public static void saveSelectedApps(List<String> selectedAppPkgNames) {
        // Removes duplicates in place, so the caller's list changes and takes the HashSet's
        // iteration order.
        HashSet<String> h = new HashSet(selectedAppPkgNames);
        selectedAppPkgNames.clear();
        selectedAppPkgNames.addAll(h);

        StringBuilder selectedSb = new StringBuilder();
        if (selectedAppPkgNames.size() != 0) {
            for (Object o : selectedAppPkgNames.toArray()) {
                if (o instanceof String) {
                    // The empty-builder check puts separators only between names, giving "a\nb".
                    if (selectedSb.toString().equals("")) {
                        selectedSb.append(o);
                    } else {
                        selectedSb.append("\n").append(o);
                    }
                }
            }
        }
        PreferenceUtil.put(keySelectOptionProxyAppsPkgStr, selectedSb.toString());

        // 更新非代理应用模式
        PreferenceUtil.put(keyIsGlobalProxyMode, false);
    }


    public static String getProxyAppsConfig(Context context) {
        // Example: a stored "a\nb" yields "true\na\nb".
        String proxyList = getDisallowedProxyAppsPkgNames(context);
        // The stored list is the apps kept out of the VPN, so the disallow flag is "true", with
        // "null" standing for an empty selection. This matches what applyProxyConfig parses.
        return "true" + '\n' +(proxyList.equals("") ? "null" :proxyList);
    }

    /**
     * Skips empty names, the fixed name com.tap.tap.proxy.master, and names for which getAppInfo
     * returns null. Every entry it keeps gets selected set to false.
     */
    @WorkerThread
    private static List<AppInfo> loadAllProxyApps(Context context) {
        List<AppInfo> result = new ArrayList<>();

        List<String> proxyPkgNames = new ArrayList<>();
        String allowed = getDisallowedProxyAppsPkgNames(context);


        // An empty stored string splits into one empty name, which the check below skips.
        proxyPkgNames.addAll(Arrays.asList(allowed.split("\n")));

        try {
            // The order the HashSet leaves does not matter, because result is sorted at the end.
            HashSet<String> h = new HashSet(proxyPkgNames);
            proxyPkgNames.clear();
            proxyPkgNames.addAll(h);
        } catch (Throwable e) {
            e.printStackTrace();
        }


        for (String pkgName : proxyPkgNames) {
            if (TextUtils.isEmpty(pkgName)) {
                continue;
            }

            if (TextUtils.equals(pkgName, "com.tap.tap.proxy.master")) {
                continue;
            }

            AppInfo app = ProxyAppsHelper.getAppInfo(pkgName, context);
            if (app == null) {
                continue;
            }
            app.selected = false;

            result.add(app);
        }

        ProxyAppsHelper.sort(result);

        return result;
    }


    /**
     * Both lists are null when no installed apps were found.
     */
    public interface AppListCallback {
        void onLoaded(List<AppInfo> selectedApps, List<AppInfo> systemApps);
    }

    /** Set by ProxyAppsHelper when it reads the installed apps. */
    public static int totalAppCount;
    /**
     * Set by loadProxyAppList to totalAppCount minus the number of stored apps it resolved.
     */
    public static int remainingAppCount;

    /**
     * onFailure is called only for empty or badly formed text; every other outcome calls
     * onSuccess, including the one where nothing is saved.
     */
    public interface ConfigCallback {
        void onSuccess();
        void onFailure();
    }
}
