package androidx.databinding;

/**
 * The binding component that data binding generates for the app: it would hand out the binding
 * adapters that are instance methods, and the app has none (its adapters are static).
 */
public interface DataBindingComponent {
}
