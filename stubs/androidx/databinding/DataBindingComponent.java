// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime, not served by the
// registry). In a real build the compiler fills it with getters for binding-adapter instances; the
// tree calls none, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
