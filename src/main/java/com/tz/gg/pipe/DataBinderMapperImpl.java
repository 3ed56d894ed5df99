/*
 * Binds four web-related layouts for Android data binding. A global layout id is mapped to a local
 * code from 1 to 4, the root view's tag is compared with the expected string for that code, and on
 * a match the corresponding binding class is built from the component and view. getLayoutId
 * reverses the mapping from a tag name through WebNameMap. collectDependencies returns an empty
 * list, so no further mappers are chained from here. The static tables are filled once at class
 * load and only read afterwards.
 */
package com.tz.gg.pipe;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.link.core.router.databinding.ConnectingViewModel;
import app.link.core.router.databinding.ActivityToolbarWebBinding;
import app.link.core.router.databinding.AdConfig;
import app.link.core.router.databinding.LayoutWebBinding;
import app.link.core.router.NetworkCheckViewModel;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ACTIVITYTOOLBARWEB = 1;

  private static final int LAYOUT_LAYOUTWEB = 2;

  private static final int LAYOUT_LAYOUTWEBEMBED = 3;

  private static final int LAYOUT_LAYOUTWEBTOOLBAR = 4;

  /**
   * Sized for the four entries. An unmapped layout id reads back as 0, which getDataBinder treats
   * as not handled.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(NetworkCheckViewModel.pi__activity_toolbar_web, LAYOUT_ACTIVITYTOOLBARWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(NetworkCheckViewModel.pi__layout_web, LAYOUT_LAYOUTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(NetworkCheckViewModel.pi__layout_web_embed, LAYOUT_LAYOUTWEBEMBED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(NetworkCheckViewModel.pi__layout_web_toolbar, LAYOUT_LAYOUTWEBTOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag on a known layout is an error. It is raised before the switch so that no case
      // needs to test for it.
      if(tag == null) {
        throw new RuntimeException(app.text.decode.bytes.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 122));
      }
      // Each case accepts exactly one tag value. For example, a layoutId registered as
      // pi__layout_web gives code 2, and the view then yields a LayoutWebBinding only when its tag
      // equals the string decoded in that case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTOOLBARWEB: {
          if(app.text.decode.bytes.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 51).equals(tag)) {
            return new ActivityToolbarWebBinding(component, view);
          }
          StringBuilder sb = new StringBuilder();
          String message = app.text.format.StringBuilderDecoder.Analytics.describeFailure(new byte[]{}, 229, sb, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_LAYOUTWEB: {
          if(app.text.decode.bytes.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 204).equals(tag)) {
            return new LayoutWebBinding(component, view);
          }
          StringBuilder sb = new StringBuilder();
          String message = app.text.format.StringBuilderDecoder.Analytics.describeMismatch(new byte[]{}, 113, sb, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_LAYOUTWEBEMBED: {
          // The embed and toolbar cases build ConnectingViewModel and AdConfig, which are the
          // binding types imported for these codes.
          if(guard.xorcipher.StringDecoder.decodeString(new byte[]{}, 191).equals(tag)) {
            return new ConnectingViewModel(component, view);
          }
          StringBuilder sb = new StringBuilder();
          String message = app.text.format.StringBuilderDecoder.Analytics.describeFailure(new byte[]{}, 71, sb, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_LAYOUTWEBTOOLBAR: {
          if(guard.xorcipher.StringDecoder.decodeString(new byte[]{}, 170).equals(tag)) {
            return new AdConfig(component, view);
          }
          StringBuilder sb = new StringBuilder();
          String message = app.text.format.StringBuilderDecoder.Analytics.describeFailure(new byte[]{}, 9, sb, tag);
          throw new IllegalArgumentException(message);
        }
      }
    }
    // Reached for unmapped ids. It would also be reached if a code above 0 matched no case, but
    // each of the four registered codes has a case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first root view's tag is checked. Even when a tag is present, nothing is built and
    // null is returned.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException(app.text.decode.bytes.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 12));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag name not in WebNameMap gives 0, the same result as a null tag.
    Integer tmpVal = WebNameMap.idByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 is only an initial size; the list stays empty.
    final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    return result;
  }

  // Maps layout tag names to layout ids.
  public static class WebNameMap {
    public static final HashMap<String, Integer> idByName = new HashMap<String, Integer>(4);
    static {
      idByName.put(app.text.decode.bytes.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 56), NetworkCheckViewModel.pi__activity_toolbar_web);
      idByName.put(guard.xorcipher.StringDecoder.decodeString(new byte[]{}, 88), NetworkCheckViewModel.pi__layout_web);
      idByName.put(guard.xorcipher.StringDecoder.decodeString(new byte[]{}, 21), NetworkCheckViewModel.pi__layout_web_embed);
      idByName.put(guard.xorcipher.StringDecoder.decodeString(new byte[]{}, 62), NetworkCheckViewModel.pi__layout_web_toolbar);
    }
  }
}
