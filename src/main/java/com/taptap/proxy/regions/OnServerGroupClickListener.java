/*
 * Callback for a tap on a server-group item, handing over the tapped group.
 */
package com.taptap.proxy.regions;

import com.taptap.proxy.common.regions.server.bean.ServerGroup;

public interface OnServerGroupClickListener {

    /**
     * 节点组item点击回调
     */
    void onClick(ServerGroup serverGroup);
}
