package com.android.baselib.network.protocol;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a list reply: {"items":[...],"total":N,"count":N,"page":p,...}; the sign-in
 * history also carries sign_days and is_sign_today. items is mutable, callers remove from it.
 */
public class BaseListInfo<T> {
    public List<T> items = new ArrayList<>();
    public int total;
    public int count;
    public int page;
    public int sign_days;
    public int is_sign_today;

    public List<T> getItems() {
        return items;
    }
}
