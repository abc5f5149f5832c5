package com.taptap.proxy.regions.newlocation.model;

import androidx.annotation.NonNull;

import java.util.Locale;

public class Region {
    private String code = null;
    private String name = null;
    private int sort = 0;

    public Region() {

    }

    public void setSort(@NonNull int value) {
        sort = value;
    }

    public void setCode(@NonNull String value) {
        // Codes are always stored upper-cased (ASCII rules, whatever the device's language), so
        // getCode never returns lower case once a code is set.
        code = value.toUpperCase(Locale.ROOT);
    }

    public void setName(@NonNull String value) {
        name = value;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public Region(@NonNull String code, @NonNull String name, @NonNull int sort) {
        setCode(code);
        setName(name);
        setSort(sort);
    }
}
