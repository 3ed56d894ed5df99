// Stand-in for the z.hol loading-state library (no registry serves it): only the reload listener that
// SwipeRefreshLoadingStateLayout hands its empty and error views' taps to.
package z.hol.loadingstate;

public class LoadingStateLayout {

    /** Told when the user taps the empty view or the error view to load again. */
    public interface OnReloadingListener {
        void onEmptyReload();

        void onErrorReload();
    }
}
