/*
 * Holds the nullable img string used as a GameBenefitBean's content.
 */
package com.lib.model.unuse

data class GameBenefitContent(
    var img: String? = null
)
