package com.alromex.ppyw.ui.main.user.view;

/**
 * Implemented by the fragment component; Hilt_IncomeFragment casts the component to this to inject the page.
 */
public interface IncomeFragment_GeneratedInjector {
  void injectIncomeFragment(IncomeFragment incomeFragment);
}
