package androidx.databinding;

/**
 * Written by hand in place of the class the data-binding compiler generates (the compiler is off).
 * The app's binding adapters are all static, so the component declares no getters.
 */
public interface DataBindingComponent {
}
