package com.taptap.proxy.common.ad.oversteering

import com.taptap.proxy.common.flavomycin.ApiUrls
import com.telsavio.telsavio.TelsaVio
import com.bribeza.base.auth.UserLabelManager

object UserLimitHandler {
  private val TAG = UserLimitHandler::class.java.simpleName

  /**
   * 判断限制条件是否允许使用广告
   */
  fun isAdEnabled(): Boolean {
    return UserLabelManager.hasNoRestrictions()
  }

  /**
   * The result is true when either UserLabelManager check returns true.
   */
  fun isLimited(): Boolean {
    UserLabelManager.run {
      val isLimited = forbiddenRegion || limitRegion
      "是否限制使用: $isLimited"
      return isLimited
    }

  }

  /**
   * Works the user's labels out again, then tells the ad SDK whether ads may be requested.
   */
  fun refresh() {
    UserLabelManager.refresh()
    logAdStatus()
  }

  fun logAdStatus() {
    val auth = UserLabelManager

    // 拼接日志内容
    "是否请求广告:" + isAdEnabled() + ", isForbiddenRegion:" + auth.forbiddenRegion +
            ", isLimitRegion:" + auth.limitRegion + ", isNotGpInstall:" + auth.notGpInstall +
            ", isOldUser:" + auth.oldUser

    // Passes the current ad-enabled result to TelsaVio on every call.
    TelsaVio.setAdEnabled(isAdEnabled())
  }

  /**
   * When ads are disabled this returns lowUserConfigUrl; otherwise AdInitializer picks
   * oldUserConfigUrl or newUserConfigUrl.
   */
  fun getConfigUrl(): String {
    return if (isAdEnabled()) {
      if (AdInitializer.isOldUser()) {
        ApiUrls.oldUserConfigUrl
      } else {
        ApiUrls.newUserConfigUrl
      }
    } else ApiUrls.lowUserConfigUrl
  }
}
