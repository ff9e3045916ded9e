/*
 * Lazily maps a sequence: each next() pulls one source element and passes it through transformer,
 * and hasNext simply defers to the source.
 */
package sequences

class TransformingSequence<T, R> (
    val sequence: Sequence<T>,
    val transformer: (T) -> R): Sequence<R> {

    override fun iterator(): Iterator<R> = object : Iterator<R> {
        val iterator = sequence.iterator()

        override fun next(): R {
            return transformer(iterator.next())
        }

        override fun hasNext(): Boolean {
            return iterator.hasNext()
        }
    }
}
