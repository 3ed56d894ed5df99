package support.binding;

/** The binding component under this package's name: the app's androidx.databinding.DataBindingComponent. */
public interface BindingComponent extends androidx.databinding.DataBindingComponent {
}
