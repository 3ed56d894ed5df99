/*
 * Abstract data-binding type for a settings-style row with summary and title text views and a
 * LabeledConfigEntry field that subclasses fill through setWifiInfo.
 */
package wifi.binding.detail;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.guide.config.LabeledConfigEntry;

public abstract class WifiItemBinding extends ViewDataBinding {
  public final TextView summaryView;

  public final TextView titleView;

  /**
   * Mutable and public; it is meant to be set through setWifiInfo, which subclasses implement.
   */
  public LabeledConfigEntry config;

  public WifiItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView summaryView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryView = summaryView;
    this.titleView = titleView;
  }

  /**
   * Subclasses decide how the entry reaches the title and summary views.
   */
  public abstract void setWifiInfo(LabeledConfigEntry config);
}
