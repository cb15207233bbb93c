package androidx.databinding;

/**
 * The app's binding adapters are all static (top-level Kotlin functions), so bindings need no
 * adapter instances and the component has no getters.
 */
public interface DataBindingComponent {
}
