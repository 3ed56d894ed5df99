/*
 * Receives a Boolean result, logs it under the shared screen name, and then reports an attach to
 * the host's current callback, if one is set.
 */
package app.ads.cpu;

import app.adapt.model.Consumer;
import app.image.screen.ScreenName;
import app.log.core.LogHelper;
import app.share.model.Callback2;
import cipher.text.XorCipher;
import oOo000Oo.oo00o000.oOOo0OO0.o0oo0ooo;

public final class BooleanResultConsumer
  implements Consumer
{
  public final NewsCacheStore.Host host;
  
  public BooleanResultConsumer(NewsCacheStore.Host paramHost)
  {
    this.host = paramHost;
  }
  
  @Override
  public final void accept(Object paramObject)
  {
    NewsCacheStore.Host localObject1 = this.host;
    // A non-Boolean argument makes this cast throw ClassCastException before anything is logged.
    paramObject = (Boolean)paramObject;
    o0oo0ooo.ooOOoO0(localObject1, XorCipher.decodeString(new byte[0], 39));
    LogHelper.info(ScreenName.instance, XorCipher.decodeString(new byte[0], 34), o0oo0ooo.oo00o000(XorCipher.decodeString(new byte[0], 198), paramObject));
    // The callback is read at call time, so the one set when the result arrives is the one
    // notified.
    Callback2 localCallback2 = (Callback2)localObject1.callbackLive.getValue();
    if (localCallback2 != null) {
      localCallback2.onAttach(localObject1.context, localObject1.notice);
    }
  }
}
