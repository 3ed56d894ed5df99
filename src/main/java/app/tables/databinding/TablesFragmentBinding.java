/*
 * Binds the tables screen to a BooleanFlagHolder. The holder's flag LiveData drives the checkbox
 * in both directions, the first button gets a ClickAdapter created with this binding, and the
 * second button gets a ClickHandler that opens a WbVerConsoleFragment. setViewModel and LiveData
 * changes set bits in dirtyFlags and request a rebind; executeBindings then snapshots and clears
 * those bits and updates only the views each bit affects. Bit 0x1 marks a flag change, 0x2 a new
 * view model and 0x4 a full invalidation.
 */
package app.tables.databinding;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.common.android.ext.context.activity.AppInstallChecker;
import app.tables.feature.core.R;
import app.tables.feature.core.generated.callback.ClickAdapter;
import app.cache.expiry.BooleanFlagHolder;
import app.cache.expiry.IntArgUnitLambdaCopy;
import app.cache.expiry.WbVerConsoleFragment;
import lib.XorCipher;
import lib.state.ItemStateHolder;
import reactive.support.ext.subscribe.Subscribers;

public class TablesFragmentBinding extends BaseTablesBinding implements ClickAdapter.ToggleListener {

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  // writes the checkbox state back into viewModel.flag
  public InverseBindingListener checkBoxCallback = new InverseBindingListener() {
    @Override
    public void onChange() {
      final boolean checkBoxIsChecked = checkBox.isChecked();
      BooleanFlagHolder viewModelObj = viewModel;
      // If either the view model or its flag is null, the new checkbox state is dropped.
      if (viewModelObj != null) {
        // viewModel.flag
        ItemStateHolder<Boolean> viewModelFlag = viewModelObj.flag;
        if (viewModelFlag != null) {
          viewModelFlag.setValue(checkBoxIsChecked);
        }
      }
    }
  };
  /**
   * Created lazily in executeBindings and reused across rebinds; only its viewModel field is
   * replaced.
   */
  public ClickHandler clickHandler;

  /**
   * Starts at -1 so every bit counts as dirty until the constructor's invalidateAll resets it to
   * 0x4.
   */
  public long dirtyFlags = -1L;

  public final ConstraintLayout rootLayout;
  public final View.OnClickListener clickListener;

  static {
    // Assigns view ids to slots 4 to 7 of the 8-slot array from mapBindings; slots 0 to 3, which
    // the constructor also reads, are not set through this map.
    viewIdMap.put(R.id.title, 4);
    viewIdMap.put(R.id.list, 5);
    viewIdMap.put(R.id.tables, 6);
    viewIdMap.put(R.id.table_flows, 7);
  }

  public static TablesFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.ppp_layout_console, root, attachToRoot);
  }

  public TablesFragmentBinding(DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewIdMap));
  }

  private TablesFragmentBinding(DataBindingComponent component, View view, Object[] bindings) {
    // The third argument 1 reserves one observed field, local field 0, which executeBindings uses
    // to watch viewModel.flag.
    super(component, view, 1, (CheckBox) bindings[1], (RecyclerView) bindings[5],
        (Button) bindings[2], (Flow) bindings[7], (ConstraintLayout) bindings[6],
        (TextView) bindings[4], (Button) bindings[3]);
    this.checkBox.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Attached to firstButton by executeBindings on a full invalidation, bit 0x4.
    this.clickListener = new ClickAdapter(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 passes both the 0x7 and 0x6 masks, so every block in executeBindings runs.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override public boolean setVariable(int variableId, Object variable) { return true; }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the flag LiveData registered in executeBindings; changes on any other id
    // are ignored.
    switch (localFieldId) {
      case 0 :
        return flag((ItemStateHolder) object, fieldId);
    }
    return false;
  }
  private boolean flag(ItemStateHolder obj, int fieldId) {
    // Setting only 0x1 lets executeBindings reread the flag without rebuilding the click handler,
    // because 0x1 & 0x6 is 0.
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a change that arrives during the rebind sets new
      // bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // viewModel
    BooleanFlagHolder viewModel = this.viewModel;
    // viewModel.flag.getValue()
    boolean viewModelFlagGetValue = false;
    ClickHandler clickHandler;

    // Any of the three bits rereads the flag; for example 0x1 alone enters here, but only 0x2 or
    // 0x4 reach the handler block below.
    if ((dirtyFlags & 0x7L) != 0) {
      // viewModel.flag
      LiveData viewModelFlag = null;
      if (viewModel != null) {
        // read viewModel.flag
        viewModelFlag = viewModel.flag;
      }

      // Re-points observation slot 0 at the current flag, so a replaced view model stops driving
      // this binding and a null flag leaves the slot unregistered.
      updateLiveDataRegistration(0, viewModelFlag);

      // read viewModel.flag.getValue()
      viewModelFlagGetValue = ViewDataBinding.safeUnbox(
          viewModelFlag != null ? (Boolean) viewModelFlag.getValue() : null);

      // The handler is rebuilt only when the view model changed or everything was invalidated;
      // with a null view model it stays null.
      if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
        clickHandler = this.clickHandler;
        if (clickHandler == null) {
          clickHandler = new TablesFragmentBinding.ClickHandler();
          this.clickHandler = clickHandler;
        }
        clickHandler.viewModel = viewModel;
      } else {
        clickHandler = null;
      }
    } else {
      clickHandler = null;
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Writes only when the state differs; a null view model or flag unboxes to false and
      // unchecks the box.
      if (this.checkBox.isChecked() != viewModelFlagGetValue) {
        this.checkBox.setChecked(viewModelFlagGetValue);
      }
    }
    // Listeners are attached only on a full invalidation; checkBoxCallback reads the view model
    // when it fires rather than when it is attached.
    if ((dirtyFlags & 0x4L) != 0) {
      InverseBindingListener checkBoxCallback = this.checkBoxCallback;
      if (checkBoxCallback == null) {
        this.checkBox.setOnCheckedChangeListener(null);
      } else {
        this.checkBox.setOnCheckedChangeListener(
            new o00OOO0O.oo00o000.oooOO.ooO00ooO(null, checkBoxCallback));
      }
      this.firstButton.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Runs on 0x2 or 0x4, so after the view model is cleared this passes null and removes the
      // earlier handler.
      this.secondButton.setOnClickListener(clickHandler);
    }
  }

  @Override
  public void setViewModel(BooleanFlagHolder viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        // 0x2 makes the next executeBindings reread the flag, re-register its observer and rebuild
        // the click handler.
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(24);
    requestRebind();
  }

  /**
   * Opens WbVerConsoleFragment from the activity hosting the clicked view; executeBindings sets
   * viewModel before it attaches the handler.
   */
  public static class ClickHandler implements View.OnClickListener {

    public BooleanFlagHolder viewModel;

    @Override
    public void onClick(View view) {
      // Throws NullPointerException if no view model was ever assigned, although the binding
      // attaches the handler only when it has a non-null one.
      Objects.requireNonNull(viewModel);
      Context context = view.getContext();
      FragmentActivity activity = AppInstallChecker.findActivity(context, null, 1);
      // If no activity is found from the view's context, the click does nothing.
      if (activity != null) {
        WbVerConsoleFragment.Companion companion = WbVerConsoleFragment.Companion;
        // The fragment is given an empty argument bundle.
        Bundle bundle = new Bundle();
        WbVerConsoleFragment fragment = new WbVerConsoleFragment();
        fragment.setArguments(bundle);
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        // Shows the fragment through the activity's support fragment manager, passing the string
        // from XorCipher as the second argument, and subscribes to its result.
        Subscribers.subscribe(fragment.showForResult(supportFragmentManager,
            XorCipher.StringDecoder.decodeString(new byte[]{}, 95)), null,
            null, IntArgUnitLambdaCopy.INSTANCE, 3);
      }
    }
  }
}
