package androidx.databinding;

/**
 * Normally written by the data-binding generator, with one getter per instance binding adapter;
 * the project has no binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
