package androidx.databinding;

/**
 * The component that bindings receive when they are built. The data-binding compiler would
 * generate it with a getter for each binding-adapter class that has instance methods; the
 * project's binding adapters are all static, so it declares no members.
 */
public interface DataBindingComponent {
}
