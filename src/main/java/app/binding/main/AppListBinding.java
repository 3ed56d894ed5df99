/*
 * Abstract data-binding holder for an app list layout that exposes its list, title and subtitle
 * views as public final fields. The constructor forwards the component, root and local field count
 * to ViewDataBinding and stores three of the views it receives.
 */
package app.binding.main;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AppListBinding extends ViewDataBinding {
  public final RecyclerView appListView;

  public final TextView subtitleView;

  public final TextView titleView;

  public AppListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView appListView, View placeHolder, TextView subtitleView, TextView titleView,
      TextView watchVideoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appListView = appListView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }
}
