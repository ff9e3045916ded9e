/*
 * Extension helpers show a Toast, short by default, from an Activity or any Context, taking a
 * literal string, a string resource id or a lambda that produces the text.
 */
package com.lib.core.extensions

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

fun Activity.showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    // This variant builds the toast with the application context rather than the Activity itself,
    // unlike makeToast.
    Toast.makeText(applicationContext, message, duration).show()
}

fun Activity.makeToast(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, resId, duration).show()
}

/**
 * The lambda runs once, right away, when the toast is built.
 */
inline fun Context.toast(crossinline value : ()-> String){
    Toast.makeText(this,value(),Toast.LENGTH_SHORT).show()
}

inline fun Context.toast(value : String){
    Toast.makeText(this,value,Toast.LENGTH_SHORT).show()
}

fun Context.makeToast(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, resId, duration).show()
}

fun Context.makeToast(text: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, text, duration).show()
}
