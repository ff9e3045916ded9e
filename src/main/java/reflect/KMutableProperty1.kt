/*
 * Single-receiver property type that adds no members beyond KProperty1 and KProperty.
 */
package reflect

public interface KMutableProperty1<T, V> : KProperty1<T, V>, KProperty<V>
