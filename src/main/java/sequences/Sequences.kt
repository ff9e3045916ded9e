/*
 * Turns an iterator into a Sequence whose iterator() returns that same iterator, wrapped in
 * ConstrainedOnceSequence.
 */
package sequences

fun <T> Iterator<T>.asSequence(): Sequence<T> {
    val sequence = object: Sequence<T> { override fun iterator(): Iterator<T> = this@asSequence}
    return if (sequence is ConstrainedOnceSequence<*>) sequence else ConstrainedOnceSequence(sequence)
}
