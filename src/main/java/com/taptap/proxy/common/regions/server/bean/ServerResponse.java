/*
 * Gson model of the server list response: four string lists under special_lang, special_region,
 * special_language and special_mcc, plus the server groups. serverGroups starts as an empty list,
 * while the other lists start null.
 */
package com.taptap.proxy.common.regions.server.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ServerResponse {
    @SerializedName("special_lang")
    public List<String> specialLang;
    @SerializedName("special_region")
    public List<String> specialRegion;

    
    @SerializedName("special_language")
    public List<String> specialLanguage;

    
    @SerializedName("special_mcc")
    public List<String> specialMcc;
    @SerializedName("server_list")
    public List<ServerGroup> serverGroups = new ArrayList<>();
}
