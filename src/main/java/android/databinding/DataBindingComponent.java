package android.databinding;

/**
 * The component interface that the data-binding compiler generates for the main app. The app
 * declares no instance binding adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
