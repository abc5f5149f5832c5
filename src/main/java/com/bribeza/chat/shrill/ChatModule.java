package com.bribeza.chat.shrill;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.taptap.proxy.common.vip.server.vm.PurchaseManager;
import com.taptap.proxy.popup.VipGuidePopup;

/**
 * The chat module as the host starts it.
 */
public final class ChatModule {
    private static final Init MODULE = new Init();

    private ChatModule() {
    }

    public static Init init() {
        return MODULE;
    }

    /** The chat's switches as the host sets them. */
    public static Features features() {
        return Features.HOST;
    }

    /** Opens the VIP offer. */
    public interface VipPage {
        void open();
    }

    public static final class Features {
        private static final Features HOST = new Features();

        /** Pictures can be made in the chat. */
        public boolean aiArtEnabled() {
            return true;
        }

        /** Making pictures needs VIP. */
        public boolean ombrology() {
            return true;
        }

        /** The VIP offer over the screen on top; buying goes to the store. */
        public VipPage vipPage() {
            Activity top = ActivityUtils.getTopActivity();
            if (top == null) {
                return null;
            }
            return () -> new VipGuidePopup(top).showPopup(() -> {
                PurchaseManager.getInstance().purchase(top);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** The chat module's start. */
    public static final class Init {
        /**
         * Starts the chat module at the app's cold start. It keeps no state of its own: its roles and
         * messages are fetched when the chat screens open.
         */
        public void start() {
        }
    }
}
