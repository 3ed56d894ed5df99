package app.cleanup.gallery;

import cn.hpkandroidsma.glactsio.R;

/** The gallery list's drawable ids under this name: each one is the R field of the same name. */
public final class SetNameComparator {
    public static final int cleanup_gallery_images_placeholder = R.drawable.cleanup_gallery_images_placeholder;

    private SetNameComparator() {
    }
}
