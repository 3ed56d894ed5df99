package support.binding.res;

import cn.hpkandroidsma.glactsio.R;

/** The app's resource ids under this name: each one is the R field of the same name. */
public final class BindingIds {
    public static final int dataBinding = R.id.dataBinding;

    private BindingIds() {
    }
}
