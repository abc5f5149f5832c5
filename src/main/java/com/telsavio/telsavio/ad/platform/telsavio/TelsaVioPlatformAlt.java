package com.telsavio.telsavio.ad.platform.telsavio;

/**
 * Same overrides as TelsaVioPlatform, returning inherited shrill and republicrat_3.
 */
public class TelsaVioPlatformAlt extends TelsaVioPushPlatform{

    @Override
    public String economization() {
        return shrill;
    }

    @Override
    public String regatta() {
        return republicrat_3;
    }
}
