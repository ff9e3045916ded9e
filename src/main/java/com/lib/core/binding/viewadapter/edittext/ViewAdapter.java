/*
 * Binding adapters for EditText. One forwards each text change to a command as a string. The other
 * puts the caret at the end, takes focus and shows the keyboard. A weak map keyed by the field
 * keeps the watcher each field currently has, so a new binding pass can detach the old watcher
 * before adding its own.
 */
package com.lib.core.binding.viewadapter.edittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Map;
import java.util.WeakHashMap;

import androidx.databinding.BindingAdapter;

import com.lib.core.binding.command.BindingCommand;

public class ViewAdapter {
    /**
     * Weak keys let a field that is no longer referenced elsewhere drop out of the map without an
     * explicit removal.
     */
    private static final Map<EditText, TextWatcher> WATCHERS = new WeakHashMap<>();

    /**
     * Each binding pass replaces the watcher added by the previous pass, so every change is
     * reported once.
     */
    @BindingAdapter(value = "textChanged", requireAll = false)
    public static void addTextChangedListener(EditText editText, final BindingCommand<String> textCommand) {
        // remove both returns and forgets the previous watcher. The new one is stored only after
        // it has been attached.
        TextWatcher oldWatcher = WATCHERS.remove(editText);
        if (oldWatcher != null) {
            editText.removeTextChangedListener(oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (null != textCommand) {
                    // Runs on every change and passes the whole current text, not just the changed
                    // range.
                    textCommand.execute(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        editText.addTextChangedListener(watcher);
        WATCHERS.put(editText, watcher);
    }

    @BindingAdapter(value = "requestFocus", requireAll = false)
    public static void requestFocusCommand(EditText editText, Boolean requestFocus) {
        if (requestFocus) {
            // The caret is placed after the last character before focusing, for example at index 5
            // for "hello".
            editText.setSelection(editText.getText().length());
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
        // Touch focus follows the flag, so false also stops the field from taking focus when
        // touched.
        editText.setFocusableInTouchMode(requestFocus);
    }

}
