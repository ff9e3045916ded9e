/*
 * Common lifecycle contract for ad objects: a readiness check and a teardown call.
 */
package com.module.base.third.advert;

public interface IAdvert {

    boolean isInitialized();

    /**
     * 销毁
     */
    void onDestroy();

}
