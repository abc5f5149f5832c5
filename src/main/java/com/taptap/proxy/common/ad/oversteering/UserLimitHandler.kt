package com.taptap.proxy.common.ad.oversteering

import com.taptap.proxy.common.ad.oversteering.republicrat as TapAdSwitch
import com.taptap.proxy.common.flavomycin.flavomycin_2 as HttpUrlConstants
import com.telsavio.telsavio.shrill as TelsaVio
import com.bribeza.base.auth.republicrat as AuthRegion

object UserLimitHandler {
  private val TAG = UserLimitHandler::class.java.simpleName

  /**
   * 判断限制条件是否允许使用广告
   */
  fun isAdEnabled(): Boolean {
    return AuthRegion.ombrology()
  }

  /**
   * The result is true when either AuthRegion check returns true.
   */
  fun isLimited(): Boolean {
    AuthRegion.run {
      val isLimited = republicrat() || bandbox()
      "是否限制使用: $isLimited"
      return isLimited
    }

  }

  fun logAdStatus() {
    val auth = AuthRegion

    // 拼接日志内容
    "是否请求广告:" + isAdEnabled() + ", isForbiddenRegion:" + auth.republicrat() +
            ", isLimitRegion:" + auth.bandbox() + ", isNotGpInstall:" + auth.neoconservative() +
            ", isOldUser:" + auth.regatta()

    // Passes the current ad-enabled result to TelsaVio on every call.
    TelsaVio.conscript(isAdEnabled())
  }

  /**
   * When ads are disabled this returns bandbox; otherwise TapAdSwitch picks regatta or
   * neoconservative.
   */
  fun getConfigUrl(): String {
    return if (isAdEnabled()) {
      if (TapAdSwitch.flavomycin()) {
        HttpUrlConstants.regatta
      } else {
        HttpUrlConstants.neoconservative
      }
    } else HttpUrlConstants.bandbox
  }
}
