/*
 * On a click, opens the news web page for the host's notice and then reports a load to the host's
 * current callback, if one is set. The notice's code and footer become the page arguments, and a
 * BooleanResultConsumer bound to the same host receives the page's result.
 */
package app.ads.cpu;

import android.content.Context;
import android.view.View;

import app.share.model.Callback2;
import app.share.model.Notice;
import app.strings.StringDecoder;
import news.webview.NewsWebActivity;
import oOo000Oo.oo00o000.oOOo0OO0.o0oo0ooo;

public final class ActivityLaunchClickListener
  implements View.OnClickListener
{
  public final NewsCacheStore.Host host;
  
  public ActivityLaunchClickListener(NewsCacheStore.Host paramHost)
  {
    this.host = paramHost;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    NewsCacheStore.Host localHost = this.host;
    o0oo0ooo.ooOOoO0(localHost, StringDecoder.decodeString(new byte[0], 198));
    NewsWebActivity.Launcher localLauncher = NewsWebActivity.companion;
    Context localContext = localHost.context;
    Notice localNotice = localHost.notice;
    String str2 = localNotice.code;
    String str1 = str2;
    // A null code or footer is replaced with an empty string, so the launcher never receives null
    // for either argument.
    if (str2 == null) {
      str1 = "";
    }
    str2 = localNotice.footer;
    String str3;
    if (str2 != null) {
      str3 = str2;
    } else {
      str3 = "";
    }
    localLauncher.startActivity(localContext, str1, str3, new BooleanResultConsumer(localHost));
    Callback2 localCallback2 = (Callback2)localHost.callbackLive.getValue();
    if (localCallback2 != null) {
      localCallback2.onLoad(localHost.context, localHost.notice);
    }
  }
}
