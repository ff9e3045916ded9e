/*
 * A callable that is also a Kotlin function value returning R.
 */
package reflect

public interface KFunction<out R> : KCallable<R>, Function<R> {
    override val isSuspend: Boolean
}
