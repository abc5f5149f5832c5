/*
 * Registers one listener through InstallAttribution.isothermic. The listener's shrill and
 * flavomycin callbacks each run flavomycin_2.shrill_4.republicrat(), then call
 * economization_2.rozzer with the application from BaseApplication.Companion.shrill(), true and
 * null. flavomycin also passes that application to oversteering.republicrat. The no-argument
 * republicrat callback is empty, and shrill ignores its isDownload and bean arguments.
 */
package com.taptap.proxy.common.bandbox;

import com.taptap.proxy.common.ad.oversteering.flavomycin_2;
import com.taptap.proxy.common.cloud.economization_2;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.base.flavomycin.republicrat;
import com.bribeza.base.installl.bean.InstallInfoBean;

public class ProxyInstallHelper extends com.bribeza.base.republicrat.shrill {


    /**
     * 监听安装流程回调
     */
    public static void registerInstallCallback() {
        com.bribeza.base.flavomycin.InstallAttribution.isothermic(new republicrat() {
            @Override
            public void republicrat() {

            }

            @Override
            public void shrill(boolean isDownload, InstallInfoBean bean) {
                flavomycin_2.shrill_4.republicrat();
                economization_2.rozzer(BaseApplication.Companion.shrill(), true, null);
            }

            @Override
            public void flavomycin() {
                flavomycin_2.shrill_4.republicrat();
                economization_2.rozzer(BaseApplication.Companion.shrill(), true, null);
                com.taptap.proxy.common.ad.oversteering.republicrat.republicrat(BaseApplication.Companion.shrill());
            }
        });
    }
}
