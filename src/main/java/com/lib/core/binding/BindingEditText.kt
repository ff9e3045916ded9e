/*
 * Data-binding adapters for EditText: they attach editor-action listeners and text watchers, pass
 * each text change to a lambda, and set a clamped cursor position. The lambda adapter keeps its
 * latest watcher per view in a weak map, so a rebind replaces that watcher instead of stacking
 * another one.
 */
package com.lib.core.binding

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.util.WeakHashMap

object BindingEditText {
    /**
     * Weakly keyed by view, so an entry does not keep a released EditText alive; it holds only
     * watchers added by afterTextChanged.
     */
    private val watchers = WeakHashMap<EditText, TextWatcher>()

    /**
     * @param view[EditText]
     * @param actionListener 事件
     */
    @JvmStatic
    @BindingAdapter("actionListener")
    fun addActionListener(view: EditText, actionListener: TextView.OnEditorActionListener) {
        view.setOnEditorActionListener(actionListener)
    }

    @JvmStatic
    @BindingAdapter("addTextChangedListener")
    fun addTextChangedListener(view: EditText, textWatcher: TextWatcher) {
        view.addTextChangedListener(textWatcher)
    }

    @JvmStatic
    @BindingAdapter("afterTextChanged")
    fun afterTextChanged(view: EditText, action: ((String) -> Unit) = {}) {
        // Each binding pass replaces the watcher added by the previous pass.
        watchers.remove(view)?.let { view.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This runs in onTextChanged, so the action gets the whole current text on each
                // edit, before the Editable's afterTextChanged callback.
                action.invoke(s.toString())
            }
        }
        view.addTextChangedListener(watcher)
        watchers[view] = watcher
    }

    @JvmStatic
    @BindingAdapter("selectPosition")
    fun addActionListener(view: EditText, selectPosition: Int) {
        // Positions past the end are clamped to the text length: 10 on a three-character text puts
        // the cursor at 3.
        if (selectPosition <= view.text.length) {
            view.setSelection(selectPosition)
        } else {
            view.setSelection(view.text.length)
        }
    }

}
