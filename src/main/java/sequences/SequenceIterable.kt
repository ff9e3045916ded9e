/*
 * Lets a Sequence be used where an Iterable is expected by forwarding iterator().
 */
package sequences

class SequenceIterable<T>(val sequence: Sequence<T>): Iterable<T> {
    override fun iterator(): Iterator<T> {
        return sequence.iterator()
    }
}
