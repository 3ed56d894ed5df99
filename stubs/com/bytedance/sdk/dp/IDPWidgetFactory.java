// Stand-in for the ByteDance content SDK's widget factory (com.bytedance.sdk.dp, not served): the
// news widgets it makes show a plain empty page; no content is fetched.
package com.bytedance.sdk.dp;

public class IDPWidgetFactory {

    /** The news feed with its channel tabs. */
    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return new EmptyWidget(params);
    }

    /** The news feed of one channel, without tabs. */
    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return new EmptyWidget(params);
    }

    /** Hears the outcome of a widget load. */
    public interface Callback {
        void onError(int code, String msg);

        void onSuccess(IDPWidget widget);
    }

    /** The widgets' page: an empty view. */
    public static final class EmptyPage extends androidx.fragment.app.Fragment {
        @Override
        public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container,
                                              android.os.Bundle savedInstanceState) {
            return new android.widget.FrameLayout(inflater.getContext());
        }
    }

    /** A widget whose page is a plain empty Fragment. */
    static final class EmptyWidget implements IDPWidget {
        final DPWidgetNewsParams params;
        private androidx.fragment.app.Fragment fragment;

        EmptyWidget(DPWidgetNewsParams params) {
            this.params = params;
        }

        @Override
        public androidx.fragment.app.Fragment getFragment() {
            if (fragment == null) {
                fragment = new EmptyPage();
            }
            return fragment;
        }
    }
}
