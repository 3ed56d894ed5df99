/*
 * Registers a transition spec's anchor view and its two view lists with the ad data for
 * interaction tracking. It attaches a status listener built from the anchor's context, the spec's
 * key and the stored notice. The ad data and notice are fixed at construction, while each accepted
 * spec triggers a fresh registration.
 */
package app.ads.cpu;

import android.content.Context;
import android.view.View;

import app.adapt.model.Consumer;
import app.share.model.Notice;
import app.share.model.TransitionSpec;
import app.strings.StringDecoder;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import oOo000Oo.oo00o000.oOOo0OO0.o0oo0ooo;

import java.util.List;

public final class ViewInteractionRegistrar
  implements Consumer<TransitionSpec>
{
  public final IBasicCPUData cpuData;
  public final Notice info;
  
  public ViewInteractionRegistrar(IBasicCPUData paramIBasicCPUData, Notice paramNotice)
  {
    this.cpuData = paramIBasicCPUData;
    this.info = paramNotice;
  }
  
  @Override
  public final void accept(TransitionSpec paramObject)
  {
    IBasicCPUData localObject1 = this.cpuData;
    Notice localNotice = this.info;
    TransitionSpec localObject2 = (TransitionSpec)paramObject;
    o0oo0ooo.ooOOoO0(localObject1, StringDecoder.decodeString(new byte[0], 124));
    o0oo0ooo.ooOOoO0(localNotice, StringDecoder.decodeString(new byte[0], 51));
    View localView = localObject2.anchor;
    List<View> localList1 = localObject2.startViews;
    List<View> localList2 = localObject2.endViews;
    // The listener gets the anchor view's context rather than one held by this class, and a null
    // anchor throws NullPointerException here.
    Context localContext = localView.getContext();
    o0oo0ooo.oOo000oo(localContext, StringDecoder.decodeString(new byte[0], 21));
    String localKey = localObject2.key;
    localObject1.registerViewForInteraction(localView, localList1, localList2, new CpuAdProvider.CpuNativeStatusListener(localContext, localKey, localNotice));
  }
}
