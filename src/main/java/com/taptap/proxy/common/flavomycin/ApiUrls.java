/*
 * Holds the endpoint URLs the app calls, each made by appending a fixed path to one of two hosts
 * read from ApiHosts when the class is first initialized. Because every URL is concatenated once
 * during static initialization, later assigning a new value to apiHost or configHost does not
 * change any URL already built. allHosts, in contrast, reads the host fields at call time.
 */
package com.taptap.proxy.common.flavomycin;

import java.util.Arrays;
import java.util.List;

public class ApiUrls {

 /**
  * Static fields initialize in declaration order, so apiHost and configHost must stay declared
  * above every URL field that concatenates them.
  */
 public static String apiHost =
   com.bribeza.networklibrary.initializer.shrill.ApiHosts.INSTANCE.apiHost();
 public static String configHost =
   com.bribeza.networklibrary.initializer.shrill.ApiHosts.INSTANCE.configHost();
 public static final String businessConfigUrl =
   configHost + "/api/app/business/config";
 public static final String cloudConfigUrl = configHost + "/api/app/cloud/config";
 /**
  * cdnHost and cloudfrontHost build no URL here; they are read only by allHosts.
  */
 public static String cdnHost = "http://content.example";
 public static String cloudfrontHost = "http://mirror.example";
 public static final String oldUserConfigUrl = apiHost + "/cfg/olduser";
 public static final String newUserConfigUrl = apiHost + "/cfg/newuser";
 /**
  * Unlike the final fields above, this URL and the others not marked final can be reassigned by
  * other code at run time.
  */
 public static String lowUserConfigUrl = apiHost + "/cfg/lowuser";
 public static String vipConfigUrl = apiHost + "/cfg/vip";
 public static String adConfigUrl = apiHost + "/cfg/ad";
 public static String vipStatusUrl = apiHost + "/vip/status";
 public static String wantUrl = apiHost + "/want";
 public static String usageUserUrl = apiHost + "/usage/user";
 public static String connectUserUrl = apiHost + "/connect/user";
 public static String creditBoxUrl = apiHost + "/credit/box";
 public static String creditVideoUrl = apiHost + "/credit/video";
 public static String regionsLimitUrl = apiHost + "/regions/limit";
 public static String whitelistUrl = apiHost + "/regions/whitelist";
 public static String vipSubscriptionListUrl = apiHost + "/vip/subscription_list";
 public static final String chatBanUtmUrl = apiHost + "/chat/ban_utm";
 public static final String chatUtmSourceUrl = apiHost + "/chat/utm_source";
 public static String chatRolesUrl = apiHost + "/chat/roles";
 public static String chatQuickRepliesUrl = apiHost + "/chat/quick_replies";
 public static String chatMessageUrl = apiHost + "/chat/message";
 public static String sdPromptUrl = apiHost + "/sd/prompt";
 public static String sdTxt2ImgUrl = apiHost + "/sd/txt2img";
 public static String sdTaskUrl = apiHost + "/sd/task";
 public static String sdInspirationsUrl = apiHost + "/sd/inspirations";

 /**
  * Returns a fixed-size list of the four hosts as they stand at call time, in the order api,
  * config, cdn, cloudfront.
  */
 public static List<String> allHosts() {
  return Arrays.asList(apiHost, configHost, cdnHost, cloudfrontHost);
 }
}
