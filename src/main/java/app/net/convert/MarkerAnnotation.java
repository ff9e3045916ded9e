/*
 * Provides one shared Marker value so code can pass the annotation without reading it from a
 * declaration.
 */
package app.net.convert;

import java.lang.annotation.Annotation;

/**
 * Instance of the {@link Marker} annotation.
 */
public final class MarkerAnnotation implements Marker {

    public static final Marker instance = new MarkerAnnotation();

    @Override
    public Class<? extends Annotation> annotationType() {
        return Marker.class;
    }

    @Override
    public boolean equals(Object o) {
        // Equality depends only on type: any Marker equals this one, and the fixed hash of 0 keeps
        // hashCode consistent with that.
        return o instanceof Marker;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return android.support.v4.media.e_2.a("@").append(Marker.class.getName()).append("()").toString();
    }
}
