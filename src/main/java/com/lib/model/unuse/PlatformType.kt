/*
 * Source-only StringDef that limits annotated strings to the constants JHL ("jhl") or XW ("xw").
 */
package com.lib.model.unuse

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@StringDef(PlatformType.JHL, PlatformType.XW)
annotation class PlatformType {
    companion object {
        const val JHL = "jhl"
        const val XW = "xw"
    }
}
