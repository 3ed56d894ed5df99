package support.binding.res;

/** Resource ids of the data-binding runtime that the binding classes use. */
public final class BindingIds {
    /** The view tag under which a root view keeps its binding. */
    public static final int dataBinding = androidx.databinding.library.R.id.dataBinding;

    private BindingIds() {
    }
}
