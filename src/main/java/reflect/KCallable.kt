/*
 * Describes a callable's parameters, return type, type parameters, visibility and modifier flags,
 * and offers call for positional arguments and callBy for arguments keyed by parameter.
 */
package reflect

import kotlin.reflect.KAnnotatedElement
import kotlin.reflect.KParameter
import kotlin.reflect.KType

public interface KCallable<out R> : KAnnotatedElement {
    public val parameters: List<KParameter>

    public val returnType: KType

    public val typeParameters: List<Any>

    public val visibility: KVisibility?

    public val isAbstract: Boolean

    public val isFinal: Boolean

    public val isOpen: Boolean

    public val isSuspend: Boolean

    public fun call(vararg args: Any?): R

    public fun callBy(args: Map<KParameter, Any?>): R
}
