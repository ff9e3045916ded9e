package com.alromex.ppyw.ui.main.user.view;

/**
 * Implemented by the activity component; Hilt_IncomeDetailsActivity casts the component to this to inject the page.
 */
public interface IncomeDetailsActivity_GeneratedInjector {
  void injectIncomeDetailsActivity(IncomeDetailsActivity incomeDetailsActivity);
}
