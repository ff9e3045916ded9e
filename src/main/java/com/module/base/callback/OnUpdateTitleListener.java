/*
 * Callback through which a component is handed a new title string.
 */
package com.module.base.callback;

public interface OnUpdateTitleListener {
    void updateTitle(String title);
}
