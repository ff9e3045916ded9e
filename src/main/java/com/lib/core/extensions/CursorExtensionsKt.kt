/*
 * Helpers that walk an Android Cursor row by row, producing text, a Flowable, callbacks or a list.
 * Each one moves the cursor position itself. dump and forEach close the cursor by default, and
 * asFlowable closes it when the stream ends, while map leaves it open.
 */
package com.lib.core.extensions

import android.database.Cursor
import io.reactivex.rxjava3.core.Flowable
import java.util.Objects

fun Cursor.dump(): String {
    val sb = ArrayList<String>()

    sb.add(columnNames.joinToString(","))

    // The default forEach closes the cursor, so the cursor can't be reused after dump.
    forEach {
        sb.add((0 until columnCount).joinToString(",") { i -> getString(i) })
    }

    return sb.joinToString("\n")
}

/**
 * 依次发射游标的每一行（发射前移动到对应位置），完成后关闭游标。
 */
@Suppress("UNCHECKED_CAST")
fun Cursor.asFlowable(): Flowable<Cursor> {
    val count = this.count
    if (count < 0) {
        throw IllegalArgumentException("count >= 0 required but it was $count")
    }
    val positions: Flowable<Int> = when {
        count == 0 -> Flowable.empty()
        count == 1 -> {
            val item = 0
            Objects.requireNonNull(item, "item is null")
            Flowable.just(item)
        }
        else -> {
            if (0L + (count - 1) > Int.MAX_VALUE.toLong()) {
                throw IllegalArgumentException("Integer overflow")
            }
            Flowable.range(0, count)
        }
    }
    // Each item is the same cursor moved to the row, so subscribers must read it before the next
    // emission.
    return positions.map { position ->
        moveToPosition(position)
        this
    }.doFinally { close() }
}

fun Cursor.forEach(
    closeWhenFinished: Boolean = true,
    method: (Cursor) -> Unit = {}
) {
    // Resetting before the first row makes iteration start at row 0 whatever the prior position.
    moveToPosition(-1)
    while (moveToNext()) {
        method.invoke(this)
    }
    if (closeWhenFinished) {
        close()
    }
}

inline fun <T> Cursor.map(map: (Cursor) -> T): List<T> {
    val list = ArrayList<T>(count)
    for (i in 0 until count) {
        moveToPosition(i)
        list.add(map(this))
    }
    return list
}
