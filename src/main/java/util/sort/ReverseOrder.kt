/*
 * Sorts Comparable values descending by swapping arguments; reversed() returns NaturalOrder.
 */
package util.sort

object ReverseOrder : Comparator<Comparable<Any>> {

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)

    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrder
}
