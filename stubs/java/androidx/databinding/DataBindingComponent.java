// Stand-in for androidx.databinding's runtime (databinding-runtime, not served by any registry):
// the component type generated bindings receive; this app declares no binding adapters.
package androidx.databinding;

/**
 * Handed through inflate and bind to every binding; carries no adapters here.
 */
public interface DataBindingComponent {
}
