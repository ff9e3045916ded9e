package reflect

/**
 * A property without receiver; invoking it as a function yields its value.
 */
public interface KProperty0<out V> : KProperty<V>, () -> V {
    /**
     * Returns the value of the property.
     */
    public fun get(): V

    public fun getDelegate(): Any?

    /**
     * Represents the getter of the property.
     */
    public val getter: Getter<V>

    public interface Getter<out V> : KProperty.Getter<V>, () -> V
}
