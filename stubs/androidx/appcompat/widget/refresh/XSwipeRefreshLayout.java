// Stand-in for the pull-to-refresh library's XSwipeRefreshLayout (not served by any registry): a
// SwipeRefreshLayout that also keeps the load-more state of the list it holds and tells a listener
// when that state changes (the list's footer shows it).
package androidx.appcompat.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class XSwipeRefreshLayout extends SwipeRefreshLayout {

    /** The load-more state of the list's end. */
    public enum LoadState { NORMAL, LOADING, NO_MORE, ERROR }

    /** Told each time the load-more state is set. */
    public interface OnLoadStateChangeListener {
        void onLoadStateChanged(LoadState state);
    }

    private LoadState loadState = LoadState.NORMAL;
    private OnLoadStateChangeListener loadStateListener;

    public XSwipeRefreshLayout(Context context) {
        super(context);
    }

    public XSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadState getLoadState() {
        return loadState;
    }

    public void setLoadState(LoadState state) {
        loadState = state;
        if (loadStateListener != null) {
            loadStateListener.onLoadStateChanged(state);
        }
    }

    public void setOnLoadStateChangeListener(OnLoadStateChangeListener listener) {
        loadStateListener = listener;
    }
}
