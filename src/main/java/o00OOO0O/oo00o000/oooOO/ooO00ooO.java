package o00OOO0O.oo00o000.oooOO;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

/** Check listener of a two-way bound check box: passes the change on, then tells the binding to write it back. */
public class ooO00ooO implements CompoundButton.OnCheckedChangeListener {
    private final CompoundButton.OnCheckedChangeListener listener;
    private final InverseBindingListener attrChange;

    public ooO00ooO(CompoundButton.OnCheckedChangeListener listener, InverseBindingListener attrChange) {
        this.listener = listener;
        this.attrChange = attrChange;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (listener != null) {
            listener.onCheckedChanged(buttonView, isChecked);
        }
        attrChange.onChange();
    }
}
