package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.routes.ARouter$$Interceptors$$app;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$app;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;

/**
 * Puts the route tables of com.alibaba.android.arouter.routes (the app's, and arouter-api's own)
 * into the Warehouse, as LogisticsCenter does with the ones it finds by scanning the APK's dex
 * files. Where there are no dex files to scan (the JVM under Robolectric) the scan finds none;
 * LogisticsCenter.init keeps what is already in the Warehouse, so this runs right before
 * ARouter.init. On Android (Dalvik/ART) the scan finds the tables itself, and a second load would
 * clash on the interceptor priorities, so there, and once they are in, it does nothing.
 */
public final class RouteTables {

    private RouteTables() {
    }

    public static void register() {
        if ("Dalvik".equals(System.getProperty("java.vm.name")) || !Warehouse.groupsIndex.isEmpty()) return;
        new ARouter$$Root$$arouterapi().loadInto(Warehouse.groupsIndex);
        new ARouter$$Providers$$arouterapi().loadInto(Warehouse.providersIndex);
        new ARouter$$Root$$app().loadInto(Warehouse.groupsIndex);
        new ARouter$$Providers$$app().loadInto(Warehouse.providersIndex);
        new ARouter$$Interceptors$$app().loadInto(Warehouse.interceptorsIndex);
    }
}
