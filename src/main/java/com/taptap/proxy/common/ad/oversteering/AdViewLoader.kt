package com.taptap.proxy.common.ad.oversteering

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.telsavio.telsavio.oreology.AdUnits
import com.telsavio.telsavio.TelsaVio

object AdViewLoader {
  fun load(adView: AdView) {
    // 表示当前设备可以进行广告请求。
    if (!TelsaVio.canRequestAds()) return
    // Only unit IDs accepted by AdUnits get a request; others return without loading.
    if (AdUnits.canRequest(adView.adUnitId)) {
      // 创建广告请求对象。
      val adRequest = AdRequest.Builder().build()
      adView.loadAd(adRequest)
    }
  }
}
