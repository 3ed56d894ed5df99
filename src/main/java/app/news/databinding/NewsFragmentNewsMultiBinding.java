package app.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.news.R;
import app.ui.databinding.AppSizeComparator;
import app.ui.databinding.TabLayoutBindingBase;

/**
 * Binding of layout news_fragment_news_multi (NewsMultiFragment): the channel tabs over their pager,
 * the loading bar, and the status header whose empty view shows when no tab came (a tap reloads).
 */
public class NewsFragmentNewsMultiBinding extends TabLayoutBindingBase {

    public NewsFragmentNewsMultiBinding(DataBindingComponent component, View root) {
        super(component, root, 0,
                new Header(component, root.findViewById(R.id.header_view)),
                root.findViewById(R.id.loading_bar),
                root.findViewById(R.id.view_pager),
                root.findViewById(R.id.root_layout),
                root.findViewById(R.id.tab_layout));
        setRootTag(root);
    }

    public static NewsFragmentNewsMultiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.news_fragment_news_multi, root, attachToRoot);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /** The included status header: its root and its empty view. */
    static final class Header extends AppSizeComparator {
        Header(DataBindingComponent component, View root) {
            super(component, root, 0, root.findViewById(R.id.empty_view));
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            return false;
        }

        @Override
        protected void executeBindings() {
        }

        @Override
        public void invalidateAll() {
        }

        @Override
        public boolean hasPendingBindings() {
            return false;
        }
    }
}
