/*
 * Receives the content SDK's init-complete signal, logs the success flag under the shared screen
 * name and stores it in the initializer's shared state.
 */
package app.sdk.init;

import com.bytedance.sdk.dp.DPSdkConfig;

import app.image.screen.ScreenName;
import app.log.core.LogHelper;
import cipher.text.XorCipher;
import oOo000Oo.oo00o000.oOOo0OO0.o0oo0ooo;

public final class SdkInitListener
  implements DPSdkConfig.InitListener
{
  public static final SdkInitListener INSTANCE = new SdkInitListener();
  
  @Override
  public final void onInitComplete(boolean paramBoolean)
  {
    // Reading the initializer singleton here triggers its static initialization if that has not
    // yet run.
    DpSdkInitializer localObject = DpSdkInitializer.INSTANCE;
    LogHelper.info(ScreenName.instance, XorCipher.decodeString(new byte[0], 245), o0oo0ooo.oo00o000(XorCipher.decodeString(new byte[0], 113), paramBoolean), null, 4, null);
    DpSdkInitializer.initState.update(paramBoolean);
  }
}
