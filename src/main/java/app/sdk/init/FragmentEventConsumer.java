/*
 * Forwards ad results to an optional callback, mapping each result's status to a show, hide or
 * click call. Each call carries the fragment activity and the result's data cast to an ad request.
 * A null listener turns every status into a no-op after the cast and check.
 */
package app.sdk.init;

import androidx.fragment.app.FragmentActivity;

import app.ad.model.card.AdResult;
import app.adapt.model.Consumer;
import app.share.model.Callback2;
import ad.slot.model.AdRequest;
import cipher.text.XorCipher;
import oOo000Oo.oo00o000.oOOo0OO0.o0oo0ooo;

public final class FragmentEventConsumer
  implements Consumer
{
  public final Callback2 listener;
  public final FragmentActivity activity;
  
  public FragmentEventConsumer(Callback2 paramCallback2, FragmentActivity paramFragmentActivity)
  {
    this.listener = paramCallback2;
    this.activity = paramFragmentActivity;
  }
  
  @Override
  public final void accept(Object paramObject)
  {
    Callback2 localObject = this.listener;
    FragmentActivity localFragmentActivity = this.activity;
    // A non-AdResult argument throws ClassCastException here.
    paramObject = (AdResult)paramObject;
    o0oo0ooo.ooOOoO0(localFragmentActivity, XorCipher.decodeString(new byte[0], 28));
    // Status ordinals 3, 4 and 7 are routed to the listener; all others are ignored.
    switch (((AdResult)paramObject).status.ordinal())
    {
    default: 
      return;
    case 4: 
      if (localObject != null) {
        // The data is cast to AdRequest only in these branches, so results with other statuses may
        // carry any data type.
        localObject.onHide(localFragmentActivity, (AdRequest)((AdResult)paramObject).data);
      }
      return;
    case 3: 
      if (localObject != null) {
        localObject.onShow(localFragmentActivity, (AdRequest)((AdResult)paramObject).data);
      }
      return;
    case 7: 
      if (localObject != null) {
        localObject.onClick(localFragmentActivity, (AdRequest)((AdResult)paramObject).data);
      }
      return;
    }
  }
}
