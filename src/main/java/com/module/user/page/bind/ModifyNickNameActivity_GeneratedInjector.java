package com.module.user.page.bind;

/**
 * Implemented by the activity component; Hilt_ModifyNickNameActivity casts the component to this to inject the page.
 */
public interface ModifyNickNameActivity_GeneratedInjector {
  void injectModifyNickNameActivity(ModifyNickNameActivity modifyNickNameActivity);
}
