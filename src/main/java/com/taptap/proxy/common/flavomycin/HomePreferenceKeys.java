package com.taptap.proxy.common.flavomycin;

import economization.economization.shrill.shrill.bandbox_2;

public class HomePreferenceKeys {
 public static String firstOpenTsKey = "sp_key_home_first_open_ts";
 public static String lastReportDateKey = "sp_key_home_last_report_date";
 public static String didReport24hRetentionKey = "sp_key_home_did_report_24h_retention";
 public static String firstOpenDateKey = "sp_key_home_first_open_date";
 public static String rateKey = "sp_key_home_rate";
 /**
  * Unlike the other keys, this one is final and starts with the bandbox_2.neoconservative prefix
  * instead of sp_key_home_.
  */
 public static final String appVersionCodeKey = bandbox_2.neoconservative + "app_version_code";
}
