/* Stand-in for the Alibaba Baichuan trade SDK (not served by any registry here): a trade result (type only: none is ever made). */
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
