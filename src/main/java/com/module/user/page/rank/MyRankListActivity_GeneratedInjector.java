package com.module.user.page.rank;

/**
 * Implemented by the activity component; Hilt_MyRankListActivity casts the component to this to inject the page.
 */
public interface MyRankListActivity_GeneratedInjector {
  void injectMyRankListActivity(MyRankListActivity myRankListActivity);
}
