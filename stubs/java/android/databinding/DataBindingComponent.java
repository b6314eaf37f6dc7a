// Stand-in for the Android data binding runtime (android.databinding.DataBindingComponent): the
// component handed through the generated bindings. The project's bindings use only static
// binding adapters, so it declares no getters.
package android.databinding;

public interface DataBindingComponent {
}
