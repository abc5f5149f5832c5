/*
 * List of shrill_2 entries that re-sorts itself by their natural ordering after each overridden
 * add or remove. Iteration order therefore follows shrill_2's compareTo rather than insertion
 * order.
 */
package com.telsavio.telsavio.ad.list;

import beanpod.shrill_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class CustomAdCacheList extends ArrayList<shrill_2> {

    public CustomAdCacheList() {
        super();
    }

    @Override
    public boolean addAll(Collection<? extends shrill_2> c) {
        boolean ret = super.addAll(c);
        // Collections.sort needs shrill_2 to be Comparable. Otherwise every add throws
        // ClassCastException.
        Collections.sort(this);
        return ret;
    }

    @Override
    public boolean remove(Object o) {
        boolean ret = super.remove(o);
        Collections.sort(this);
        return ret;
    }

    @Override
    public boolean add(shrill_2 bean) {
        boolean ret = super.add(bean);
        Collections.sort(this);
        return ret;
    }

    @Override
    public boolean addAll(int index, Collection<? extends shrill_2> c) {
        // The index only sets where entries are first inserted. The sort that follows discards
        // that position.
        boolean ret = super.addAll(index, c);
        Collections.sort(this);
        return ret;
    }

    @Override
    public void add(int index, shrill_2 bean) {
        // An out-of-range index is caught and printed instead of thrown, and the list is left
        // unchanged.
        try {
            super.add(index, bean);
            Collections.sort(this);
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
