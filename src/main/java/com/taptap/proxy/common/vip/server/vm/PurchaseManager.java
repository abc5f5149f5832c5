package com.taptap.proxy.common.vip.server.vm;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PurchaseManager {

  /**
   * Copy-on-write lets listeners register or unregister from any thread while the list is being
   * iterated.
   */
  private List<Listener> listeners = new CopyOnWriteArrayList<>();

  /**
   * The holder class creates the singleton lazily on the first getInstance call, and class init
   * makes that thread-safe.
   */
  private static class InstanceHolder {
    private static final PurchaseManager INSTANCE = new PurchaseManager();
  }

  public static PurchaseManager getInstance() {
    return InstanceHolder.INSTANCE;
  }

  private PurchaseManager() {
  }

  public void register(Listener listener) {
    listeners.add(listener);
  }

  public void unregister(Listener listener) {
    listeners.remove(listener);
  }

  public interface Listener {
  }
}
