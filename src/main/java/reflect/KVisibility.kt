/*
 * The four visibility levels a callable can report through visibility.
 */
package reflect

public enum class KVisibility {
    PUBLIC,

    PROTECTED,

    INTERNAL,

    PRIVATE
}
