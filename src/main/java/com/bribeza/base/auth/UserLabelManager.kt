/*
 * Works out four restriction flags for the current device and user from a JSON config in the app's
 * assets. `refresh` loads that config and then recomputes forbidden region, limited region,
 * non-Play install and old user, in that order. The flags hold their last computed values until
 * the next `refresh`, and `hasNoRestrictions` combines them. The three utm-source checks each
 * match a lowercased source string against a configured list, or against built-in substrings when
 * that list is empty.
 */
package com.bribeza.base.auth

import android.os.Build
import android.text.TextUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.app.BaseConfig
import com.bribeza.base.auth.bean.adlimit.UserAttributesConfig
import com.bribeza.base.shrill.flavomycin_2
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.bribeza.base.util.DeviceInfo
import storage.prefs.core.util.PreferenceUtil
import java.util.Locale

/**
 * Every label flag is false when its label is missing from limitLabels. When
 * BaseConfig.isDebug() is true, a non-null debugState forces the flag, and a null one keeps the
 * computed value.
 */
object UserLabelManager {

    private val TAG = UserLabelManager::class.java.simpleName

    var forbiddenRegion = false
        private set

    /**
     * Unlike the other flags, callers can also set this one directly.
     */
    var notGpInstall = false

    var limitRegion = false
        private set

    var oldUser = false
        private set

    private var userAttributesConfig: UserAttributesConfig = UserAttributesConfig()

    /**
     * 列表包含
     */
    private fun listContains(list: List<String>, string: String): Boolean {
        // Exact, case-sensitive match: "cn" does not match "CN".
        return list.any { TextUtils.equals(it, string) }
    }

    /**
     * 非GP安装渠道
     */
    private fun checkNotGpInstall() {
        if (!userAttributesConfig.limitLabels.contains(userAttributesConfig.userLabel.notGpInstall.common.label)) {
            notGpInstall = false
            return
        }
        runCatching {
            var installerPackageName: String?
            val packageName = BaseApplication.getInstance().packageName
            installerPackageName =
                BaseApplication.getInstance().packageManager.getInstallerPackageName(packageName)
            // On API 30 and above, the install-source result replaces the one from the older call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val sourceInfo = BaseApplication.getInstance().packageManager.getInstallSourceInfo(
                    packageName
                )
                installerPackageName = sourceInfo.installingPackageName
            }
            // Starts as true and is cleared only when the installer is exactly
            // "com.android.vending". A null or empty installer leaves it true, and so does any
            // exception.
            notGpInstall = true
            if (!installerPackageName.isNullOrEmpty()) {
                if (installerPackageName == "com.android.vending") {
                    notGpInstall = false
                }
            }
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
            notGpInstall = true
        }

        if (BaseConfig.isDebug()) {
            if (userAttributesConfig.userLabel.notGpInstall.common.debugState == true) {
                notGpInstall = true
            } else if (userAttributesConfig.userLabel.notGpInstall.common.debugState == false) {
                notGpInstall = false
            }
        }
    }

    /**
     * 限制地区
     */
    private fun checkLimitRegion() {
        if (!userAttributesConfig.limitLabels.contains(userAttributesConfig.userLabel.limitRegion.common.label)) {
            limitRegion = false
            return
        }
        val limitMcc = userAttributesConfig.userLabel.limitRegion.rule.limitMcc
        val localMcc = DeviceInfo.networkMcc(BaseApplication.getInstance())

        // An empty `limitMcc` list means no limited region. Otherwise the network MCC string must
        // equal one of the list's entries exactly.
        limitRegion = false
        if (limitMcc.isNotEmpty()) {
            limitRegion = listContains(limitMcc, localMcc)
        }

        if (BaseConfig.isDebug()) {
            if (userAttributesConfig.userLabel.limitRegion.common.debugState == true) {
                limitRegion = true
            } else if (userAttributesConfig.userLabel.limitRegion.common.debugState == false) {
                limitRegion = false
            }
        }
    }

    /**
     * 老用户
     */
    private fun checkOldUser() {
        if (!userAttributesConfig.limitLabels.contains(userAttributesConfig.userLabel.oldUser.common.label)) {
            oldUser = false
            return
        }
        // 0 means no time has been stored yet. The first `refresh` records the current time and
        // treats the user as new.
        val firstInstallTime = PreferenceUtil.getLong(flavomycin_2.economization, 0L)
        if (firstInstallTime == 0L) {
            PreferenceUtil.putLong(
                flavomycin_2.economization,
                System.currentTimeMillis()
            )
            oldUser = false
            return
        }

        // 老用户判定天数（根据是否为GP渠道判定）
        val limitDays = if (isGpSource()) {
            userAttributesConfig.userLabel.oldUser.rule.gpSourceLimit
        } else {
            userAttributesConfig.userLabel.oldUser.rule.notGpSourceLimit
        }
        // Days become milliseconds. For example, 3 days gives 3 * 86,400,000 = 259,200,000 ms.
        val limitTime = limitDays * 24 * 60 * 60 * 1000L

        // The value was stored above, so the -1 default is only a fallback.
        val firstInstallTime1 = PreferenceUtil.getLong(
            flavomycin_2.economization,
            -1L
        )
        // The user counts as old once the limit has fully passed since the first recorded check;
        // at exactly the limit they are still new.
        oldUser = (System.currentTimeMillis() > (firstInstallTime1 + limitTime))

        if (BaseConfig.isDebug()) {
            if (userAttributesConfig.userLabel.oldUser.common.debugState == true) {
                oldUser = true
            } else if (userAttributesConfig.userLabel.oldUser.common.debugState == false) {
                oldUser = false
            }
        }
    }

    /**
     * 禁止地区
     */
    private fun checkForbiddenRegion() {
        if (!userAttributesConfig.limitLabels.contains(userAttributesConfig.userLabel.forbiddenRegion.common.label)) {
            forbiddenRegion = false
            return
        }
        val forbiddenCountryCode = listOf("CN")
        val forbiddenLanguageCode = listOf("zh")
        val forbiddenMarketCode = emptyList<String>()

        // A missing app locale becomes an empty country, which matches nothing.
        val country = DeviceInfo.appLocale(BaseApplication.getInstance())?.country
            ?: ""
        val osLang = DeviceInfo.systemLanguage(BaseApplication.getInstance())
        val marketLang = DeviceInfo.appLanguage(BaseApplication.getInstance())

        // Any one match sets the flag: country "CN" or system language "zh". The market list is
        // empty, so it never matches.
        forbiddenRegion = false
        if (listContains(forbiddenCountryCode, country.orEmpty())) {
            forbiddenRegion = true
        }
        if (listContains(forbiddenLanguageCode, osLang)) {
            forbiddenRegion = true
        }

        if (listContains(forbiddenMarketCode, marketLang)) {
            forbiddenRegion = true
        }

        if (BaseConfig.isDebug()) {
            if (userAttributesConfig.userLabel.forbiddenRegion.common.debugState == true) {
                forbiddenRegion = true
            } else if (userAttributesConfig.userLabel.forbiddenRegion.common.debugState == false) {
                forbiddenRegion = false
            }
        }
    }

    private fun loadConfig() {
        // The config is read only while `limitLabels` is null or empty, so after one load with
        // labels, later refreshes reuse it.
        if (!userAttributesConfig.limitLabels.isNullOrEmpty()) {
            return
        }
        val json = ResourceUtils.readAssets2String("user_attribute_config.json")
        if (json.isEmpty()) {
            return
        }
        // If parsing fails, the previous config stays in place and the error goes to Crashlytics.
        runCatching {
            userAttributesConfig = GsonUtils.fromJson(
                    json,
                    UserAttributesConfig::class.java
                )
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }

    /**
     * `loadConfig` must run first because every check reads the config. `checkOldUser` also calls
     * `isGpSource` to pick its day limit.
     */
    fun refresh() {
        loadConfig()
        checkForbiddenRegion()
        checkLimitRegion()
        checkNotGpInstall()
        checkOldUser()
    }

    /**
     * GP内部商店
     */
    fun isGpStoreSource(utmSource: String): Boolean {
        if (userAttributesConfig.gpStoreSource.isNullOrEmpty()) {
            // Built-in fallback: for example, "Google-Play" lowercases to "google-play" and
            // matches. Any source that contains "gp" matches as well.
            return utmSource.lowercase(Locale.getDefault()).contains("organic") || utmSource.lowercase(Locale.getDefault())
                .contains("google-play") || utmSource.lowercase(Locale.getDefault()).contains("gp") || utmSource.lowercase(Locale.getDefault())
                .contains("google")
        }
        userAttributesConfig.gpStoreSource.forEach {
            // Only the input is lowercased, so a configured entry with uppercase letters can never
            // match.
            if (utmSource.lowercase(Locale.getDefault()).contains(it)) return true
        }
        return false
    }

    fun isGpSource(): Boolean {
        return com.bribeza.base.economization.InstallSource.isFromGooglePlay()
    }

    /**
     * googleplay?
     */
    fun isGpUtmSourceProbability(utmSource: String): Boolean {
        if (userAttributesConfig.gpUtmSourceProbability.isNullOrEmpty()) {
            // This fallback also accepts "empty" and "not%20set", so it is broader than
            // `isGpUtmSource`.
            return utmSource.lowercase(Locale.getDefault()).contains("organic") || utmSource.lowercase(Locale.getDefault())
                .contains("google-play") || utmSource.lowercase(Locale.getDefault())
                .contains("empty") || utmSource.lowercase(Locale.getDefault()).contains("not%20set")
        }

        userAttributesConfig.gpUtmSourceProbability.forEach {
            if (utmSource.lowercase(Locale.getDefault()).contains(it)) return true
        }
        return false
    }

    /**
     * 正常用户
     */
    fun hasNoRestrictions(): Boolean {
        // True only when all four flags are false. It reads the values from the last `refresh`.
        return !forbiddenRegion && !limitRegion && !notGpInstall && !oldUser
    }

    /**
     * 确定的googleplay
     */
    fun isGpUtmSource(utmSource: String): Boolean {
        if (userAttributesConfig.gpUtmSource.isNullOrEmpty()) {
            // The narrowest fallback: only "organic" or "google-play" match.
            return utmSource.lowercase(Locale.getDefault()).contains("organic") || utmSource.lowercase(Locale.getDefault())
                .contains("google-play")
        }

        userAttributesConfig.gpUtmSource.forEach {
            if (utmSource.lowercase(Locale.getDefault()).contains(it)) return true
        }
        return false
    }
}
