// Stand-in for androidx.databinding.DataBindingComponent, the interface the data-binding
// compiler generates for binding adapters with instance methods. The reader's adapters are all
// static, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
