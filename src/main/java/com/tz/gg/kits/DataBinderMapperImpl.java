/*
 * Resolves Android data-binding requests for two layouts by turning a global layout id into a
 * local code through INTERNAL_LAYOUT_ID_LOOKUP, checking the root view's tag against an expected
 * string, and then building the matching binding. getLayoutId goes the other way, from a tag name
 * through LayoutNameMap. collectDependencies hands back two more mappers. Both tables are filled
 * in static initializers before any method runs.
 */
package com.tz.gg.kits;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.link.core.kits.NetworkCheckHost;
import app.link.core.kits.databinding.ItemTabBinding;
import app.link.core.kits.databinding.TabHomeBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_LAYOUTTABHOME = 1;

  private static final int LAYOUT_ITEMTAB = 2;

  /**
   * Keys are layout resource ids and values are the local codes 1 and 2. SparseIntArray.get
   * returns 0 for an unknown id, which is why the codes start at 1 and callers test for a value
   * above 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(NetworkCheckHost.kits__layout_tab_home, LAYOUT_LAYOUTTABHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(NetworkCheckHost.kits_item_tab, LAYOUT_ITEMTAB);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag decides which binding is valid, so a known layout with a null tag is rejected with
      // an exception rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(guard.xorcipher.StringDecoder.decodeString(new byte[]{}, 174));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTTABHOME: {
          // The tag must equal the decoded expected string exactly; any other tag value leads to
          // an IllegalArgumentException whose message is built from the tag.
          if(app.text.decode.bytes.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 185).equals(tag)) {
            return new TabHomeBinding(component, view);
          }
          StringBuilder sb = new StringBuilder();
          String message = app.text.format.StringBuilderDecoder.Analytics.describeMismatch(new byte[]{}, 142, sb, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_ITEMTAB: {
          if(app.text.decode.bytes.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 44).equals(tag)) {
            return new ItemTabBinding(component, view);
          }
          StringBuilder sb = new StringBuilder();
          String message = app.text.format.StringBuilderDecoder.Analytics.describeFailure(new byte[]{}, 45, sb, tag);
          throw new IllegalArgumentException(message);
        }
      }
    }
    // Ids missing from the lookup return null, which means this mapper has no binding for them.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For multi-root layouts only the first view's tag is checked, and no binding is ever built
    // here, so a known id either throws on a null tag or returns null.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException(app.text.decode.bytes.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 185));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNameMap.idByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  // Maps layout tag names to layout ids.
  public static class LayoutNameMap {
    public static final HashMap<String, Integer> idByName = new HashMap<String, Integer>(2);
    static {
      idByName.put(guard.xorcipher.StringDecoder.decodeString(new byte[]{}, 85), NetworkCheckHost.kits__layout_tab_home);
      idByName.put(guard.xorcipher.StringDecoder.decodeString(new byte[]{}, 56), NetworkCheckHost.kits_item_tab);
    }
  }
}
