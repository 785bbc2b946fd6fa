// Stand-in for android.databinding.DataBindingComponent of the data-binding runtime (not served by
// any registry here).
package android.databinding;

/**
 * Carries binding adapters in the real runtime. This app declares none, so it has no members.
 */
public interface DataBindingComponent {
}
