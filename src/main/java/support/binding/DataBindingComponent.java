package support.binding;

/** The binding component under this package's name: the app's androidx.databinding.DataBindingComponent. */
public interface DataBindingComponent extends androidx.databinding.DataBindingComponent {
}
