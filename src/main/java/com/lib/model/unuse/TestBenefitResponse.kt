/*
 * Wraps a list of GameBenefitBean items, which is null when no list is given.
 */
package com.lib.model.unuse

data class TestBenefitResponse(
    val items: List<GameBenefitBean>? = null
)
