package com.taptap.proxy.listener;

/**
 * Receives the item type code (0 to 6) of the drawer row that was tapped.
 */
public interface DrawerItemListener {
    void onItemClick(int itemType);
}
