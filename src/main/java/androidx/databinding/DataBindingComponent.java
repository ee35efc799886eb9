package androidx.databinding;

/**
 * What the data-binding processor would write. The app has no instance binding adapters, so the
 * component has no getters.
 */
public interface DataBindingComponent {
}
