/* Stand-in for the Alibaba Baichuan trade SDK (not served by any registry here): a Taobao page to open (type only). */
package com.alibaba.baichuan.android.trade.page;

public class AlibcBasePage {
}
