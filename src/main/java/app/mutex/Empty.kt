package app.mutex

/**
 * Holder for a mutex state marker, used for the ownerless locked and unlocked states.
 */
class Empty(val value: Any?) {
    /**
     * Prints as Empty[marker] so each ownerless state reads differently.
     */
    override fun toString() = "Empty[$value]"
}
