package androidx.databinding;

/**
 * What the data-binding compiler writes when the app has no instance binding adapters: an empty
 * component, passed through the generated bindings.
 */
public interface DataBindingComponent {
}
