/*
 * A callable property that also reports const and lateinit status.
 */
package reflect

public interface KProperty<out V> : KCallable<V> {
    public val isConst: Boolean

    public val isLateinit: Boolean

    public interface Getter<out V> : KFunction<V>
}
