package ext

/**
 * A size already in pixels (e.g. screen width times a fraction) as whole pixels; the fraction is
 * dropped.
 */
val Double.toPixels: Int
    get() = toInt()
