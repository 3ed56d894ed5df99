package app.common.android.ext.context.activity;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;

/** Finds the activity behind a context. */
public final class AppInstallChecker {
    /**
     * Walks the context's wrappers down to its FragmentActivity; returns {@code fallback} when there is none.
     * {@code defaults} is the mask of arguments left at their default (bit 0: fallback, default null).
     */
    public static FragmentActivity findActivity(Context context, FragmentActivity fallback, int defaults) {
        if ((defaults & 1) != 0) {
            fallback = null;
        }
        Context current = context;
        while (current != null) {
            if (current instanceof FragmentActivity) {
                return (FragmentActivity) current;
            }
            if (!(current instanceof ContextWrapper)) {
                break;
            }
            Context base = ((ContextWrapper) current).getBaseContext();
            if (base == current) {
                break;
            }
            current = base;
        }
        return fallback;
    }

    private AppInstallChecker() {
    }
}
