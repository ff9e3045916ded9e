/*
 * Wraps a Cursor as a one-argument function that returns the string at the given column index of
 * the current row.
 */
package com.lib.core.extensions

import android.database.Cursor
import kotlin.jvm.internal.FunctionReferenceImpl

class CursorGetStringRef(cursor: Cursor) : FunctionReferenceImpl(1, cursor, Cursor::class.java, "getString", "getString(I)Ljava/lang/String;", 0), (Int) -> Any? {
    override fun invoke(i: Int): String? {
        return (this.receiver as Cursor).getString(i)
    }
}
