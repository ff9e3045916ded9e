/*
 * Lazily skips the first count elements of another sequence, discarding them only when its
 * iterator is first queried.
 */
package sequences

class DropSequence<T>(
    val sequence: Sequence<T>,
    val count: Int
): Sequence<T>, DropTakeSequence<T> {

    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    override fun drop(n: Int): Sequence<T> {
        // Consecutive drops merge into one count: count 3 then drop(2) gives a DropSequence over
        // the same source with count 5. If the sum overflows below zero, this sequence is wrapped
        // instead.
        val newCount = count + n
        return if (newCount < 0)
            DropSequence<T>(this, n)
        else
            DropSequence<T>(sequence, newCount)
    }


    /**
     *  匿名内部类
     */
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        val iterator = sequence.iterator()
        var remaining = count

        private fun drop() {
            while (remaining > 0 && iterator.hasNext()) {
                iterator.next()
                remaining--
            }

        }

        override fun next(): T {
            drop()
            return iterator.next()
        }

        override fun hasNext(): Boolean {
            drop()
            return iterator.hasNext()
        }
    }
}
