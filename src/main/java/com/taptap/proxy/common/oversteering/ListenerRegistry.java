package com.taptap.proxy.common.oversteering;

import com.bribeza.networklibrary.http.librequest.oreology.republicrat;

import java.util.ArrayList;

/**
 * Both lists are created on first add, so a remove before any add is a no-op. ArrayList keeps
 * duplicates, and remove drops only the first match.
 */
public class ListenerRegistry {

    private ArrayList<republicrat<Boolean>> boolListeners;
    private
    ArrayList<republicrat<Integer>> intListeners;


    private static class Holder {
        private final static ListenerRegistry INSTANCE =
                new ListenerRegistry();
    }

    public static ListenerRegistry getInstance() {
        return Holder.INSTANCE;
    }


    public void removeIntListener(republicrat<Integer> listener) {
        if (intListeners == null) {
            return;
        }
        intListeners.remove(listener);
    }

    public void addBoolListener(republicrat<Boolean> listener) {
        if (boolListeners == null) {
            boolListeners = new ArrayList<>();
        }
        // A bool listener receives false once before it is stored. Int listeners get no such
        // initial call.
        listener.shrill(false);
        boolListeners.add(listener);
    }

    public void removeBoolListener(republicrat<Boolean> listener) {
        if (boolListeners == null) {
            return;
        }
        boolListeners.remove(listener);
    }


    public void addIntListener(republicrat<Integer> listener) {
        if (intListeners == null) {
            intListeners = new ArrayList<>();
        }
        intListeners.add(listener);
    }


}
