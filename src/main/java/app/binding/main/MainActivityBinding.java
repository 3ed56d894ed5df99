/*
 * Abstract data-binding type for a main screen layout with a toolbar, tabs, search field,
 * empty-state texts, a bottom action bar and a ViewPager. Its constructor takes those views in a
 * fixed parameter order. It hands only the binding component, root view and local field count to
 * ViewDataBinding.
 */
package app.binding.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class MainActivityBinding extends ViewDataBinding {
  public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clApp, ConstraintLayout clMain, Toolbar toolbar, LinearLayout llTab,
      TextView titleView, TextView subtitleView, EditText searchView, ImageView ivBack,
      ImageView ivMenu, TextView tvEmpty, TextView tvEmptyBtn, AutoInsetView scrollableView, TabLayout tabLayout,
      View line, LinearLayout llBottom, LinearLayout llAction, TextView tvAction,
      ViewPager viewPager) {
    // The super call must come first; it sets up the root and the observable field slots for the
    // count given.
    super(_bindingComponent, _root, _localFieldCount);
  }

}
