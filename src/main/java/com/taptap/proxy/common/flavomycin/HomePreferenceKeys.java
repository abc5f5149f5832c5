package com.taptap.proxy.common.flavomycin;

import storage.prefs.core.util.PreferenceUtil;

public class HomePreferenceKeys {
 public static String firstOpenTsKey = "sp_key_home_first_open_ts";
 public static String lastReportDateKey = "sp_key_home_last_report_date";
 public static String didReport24hRetentionKey = "sp_key_home_did_report_24h_retention";
 public static String firstOpenDateKey = "sp_key_home_first_open_date";
 public static String rateKey = "sp_key_home_rate";
 /**
  * Unlike the other keys, this one is final and starts with the store's own KEY_PREFIX
  * instead of sp_key_home_.
  */
 public static final String appVersionCodeKey = PreferenceUtil.KEY_PREFIX + "app_version_code";
}
