package reflect

/**
 * A property read from one receiver of type T.
 */
public interface KProperty1<T, out V> : KProperty<V>, (T) -> V {
    /**
     * Represents the getter of the property.
     */
    public val getter: Getter<T, V>

    public interface Getter<T, out V> : KProperty.Getter<V>, (T) -> V
}
