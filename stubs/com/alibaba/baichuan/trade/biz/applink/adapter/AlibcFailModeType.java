/* Stand-in for the Alibaba Baichuan trade SDK (not served by any registry here): what to do when the app cannot open a page. */
package com.alibaba.baichuan.trade.biz.applink.adapter;

public enum AlibcFailModeType {
    AlibcNativeFailModeJumpBROWER,
    AlibcNativeFailModeJumpDOWNLOAD,
    AlibcNativeFailModeJumpH5,
    AlibcNativeFailModeNONE
}
