package reflect

/**
 * A property without receiver that can also be set through setter.
 */
public interface KMutableProperty0<V> : KProperty0<V>, KProperty<V> {
    /**
     * Represents the setter of the property.
     */
    public val setter: Setter<V>

    public interface Setter<V> : KFunctionUnit<V>, (V) -> Unit
}
