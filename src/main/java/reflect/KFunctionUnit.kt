package reflect

/**
 * Represents a function without return type(Unit)
 */
public interface KFunctionUnit<out V> : KFunction<Unit>
