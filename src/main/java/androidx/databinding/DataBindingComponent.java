package androidx.databinding;

/**
 * The component interface that the data-binding compiler writes for an app. No binding adapter of
 * this app needs an instance, so it has no getters.
 */
public interface DataBindingComponent {
}
