/*
 * Closes the given news web activity when any view it is set on is clicked.
 */
package app.news.detail;

import android.app.Activity;
import android.view.View;

import app.strings.StringDecoder;
import news.webview.NewsWebActivity;
import oOo000Oo.oo00o000.oOOo0OO0.o0oo0ooo;

public final class FinishClickListener
  implements View.OnClickListener
{
  public final NewsWebActivity activity;
  
  public FinishClickListener(NewsWebActivity paramNewsWebActivity)
  {
    this.activity = paramNewsWebActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    Activity localActivity = this.activity;
    NewsWebActivity.Launcher localLauncher = NewsWebActivity.companion;
    o0oo0ooo.ooOOoO0(localActivity, StringDecoder.decodeString(new byte[0], 174));
    // finish() ends the activity through the normal Android lifecycle, so its onPause, onStop and
    // onDestroy callbacks run after this returns.
    localActivity.finish();
  }
}
