/*
 * Concrete push platform whose two name hooks return the inherited shrill and republicrat_3
 * values.
 */
package com.telsavio.telsavio.ad.platform.telsavio;

public class TelsaVioPlatform extends TelsaVioPushPlatform {
    @Override
    public String economization() {
        return shrill;
    }

    @Override
    public String regatta() {
        return republicrat_3;
    }
}
