package com.module.user.page.account;

/**
 * Implemented by the activity component; Hilt_AccountManagerActivity casts the component to this to inject the page.
 */
public interface AccountManagerActivity_GeneratedInjector {
  void injectAccountManagerActivity(AccountManagerActivity accountManagerActivity);
}
