/* Stand-in for the Alibaba Baichuan trade SDK (not served by any registry here): how to show an opened page (kept only). */
package com.alibaba.baichuan.android.trade.model;

import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;

public class AlibcShowParams {
    private OpenType openType = OpenType.Auto;
    private OpenType originalOpenType = OpenType.Auto;
    private AlibcFailModeType nativeOpenFailedMode = AlibcFailModeType.AlibcNativeFailModeNONE;
    private boolean pageClose;
    private boolean proxyWebview;
    private String backUrl;
    private String clientType = "taobao";
    private String title;

    public OpenType getOpenType() {
        return openType;
    }

    public void setOpenType(OpenType openType) {
        this.openType = openType;
    }

    public void setOriginalOpenType(OpenType originalOpenType) {
        this.originalOpenType = originalOpenType;
    }

    public void setNativeOpenFailedMode(AlibcFailModeType mode) {
        this.nativeOpenFailedMode = mode;
    }

    public boolean isPageClose() {
        return pageClose;
    }

    public void setPageClose(boolean pageClose) {
        this.pageClose = pageClose;
    }

    public boolean isProxyWebview() {
        return proxyWebview;
    }

    public void setProxyWebview(boolean proxyWebview) {
        this.proxyWebview = proxyWebview;
    }

    public String getBackUrl() {
        return backUrl;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "AlibcShowParams{openType=" + openType + ", originalOpenType=" + originalOpenType
                + ", nativeOpenFailedMode=" + nativeOpenFailedMode + ", pageClose=" + pageClose
                + ", proxyWebview=" + proxyWebview + ", backUrl=" + backUrl + ", clientType=" + clientType
                + ", title=" + title + "}";
    }
}
