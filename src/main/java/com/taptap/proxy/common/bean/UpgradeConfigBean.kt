package com.taptap.proxy.common.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @param jumpType 跳转类型
 * @param title 标题， 例如 "新版本"
 * @param updateDesc 更新内容描述, 例如 "本次更新包括：\n- 修复了一些已知问题\n- 提升了应用的稳定性和性能"
 * @param url 升级地址
 * @param forceUpdate 是否强制更新
 * @param versionCode app version_code
 */
data class UpgradeConfigBean(
    @SerializedName("type")
    var jumpType: Int = 0,
    @SerializedName("title")
    var title: String = "New Version",
    @SerializedName("msg")
    var updateDesc: String = "This update includes:\n- Bug fixes\n- Performance improvements",
    @SerializedName("jump_url")
    var url: String = "https://play.google.com/store/apps/details?id=com.tap.tap.proxy.master",
    @SerializedName("force_update")
    var forceUpdate: Boolean = false,
    @SerializedName("version_code")
    var versionCode: Int = 100,
) : Serializable
