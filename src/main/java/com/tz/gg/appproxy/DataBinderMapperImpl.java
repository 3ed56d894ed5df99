/*
 * Maps four layout ids and the tags on their root views to generated bindings, and maps tag
 * strings back to those layout ids. getDataBinder turns the framework layout id into a local
 * constant through layoutIds and rejects a view with no tag. It then builds the binding whose
 * expected tag equals the view's tag, and throws IllegalArgumentException on a mismatch.
 * getLayoutId reads the reverse table in AppProxyLayoutNames, and collectDependencies adds the
 * pipe module's mapper.
 */
package com.tz.gg.appproxy;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import lib.strings.StringDecoder;

import app.modules.proxy.core.Layouts;
import app.tables.databinding.RecvCheckBinding;
import app.tables.databinding.TablesFragmentBinding;
import app.tables.databinding.TablesListBinding;
import app.tables.databinding.TitleTextBinding;
import app.util.format.text.TagMessages;
import app.util.text.codec.TextCodec;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants run from 1 to 4, so the 0 that SparseIntArray.get returns for an unknown id
   * still means the layout is not handled here.
   */
  private static final int LAYOUT_APPPROXYCONSOLE = 1;

  private static final int LAYOUT_ITEMCONSOLE = 2;

  private static final int LAYOUT_PPPLAYOUTCONSOLE = 3;

  private static final int LAYOUT_PPPLAYOUTCONSOLELIST = 4;

  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(Layouts.nqdt_layout_console, LAYOUT_APPPROXYCONSOLE);
    layoutIds.put(Layouts.ppp_item_console, LAYOUT_ITEMCONSOLE);
    layoutIds.put(Layouts.ppp_layout_console, LAYOUT_PPPLAYOUTCONSOLE);
    layoutIds.put(Layouts.ppp_layout_console_list, LAYOUT_PPPLAYOUTCONSOLELIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, Layouts.ppp_layout_console yields 3 and reaches the TablesFragmentBinding case,
    // while an id from another module yields 0 and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view with no tag cannot be compared with any expected tag string, so this check fails
        // before the switch runs.
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 110));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_APPPROXYCONSOLE: {
          if(TextCodec.decode(new byte[]{}, 179).equals(tag)) {
            return new RecvCheckBinding(component, view);
          }
          throw new IllegalArgumentException(TagMessages.buildTagMessage(new byte[]{}, 96, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMCONSOLE: {
          if(TextCodec.decode(new byte[]{}, 246).equals(tag)) {
            return new TitleTextBinding(component, view);
          }
          throw new IllegalArgumentException(TagMessages.buildTagMessage(new byte[]{}, 89, new StringBuilder(), tag));
        }
        case  LAYOUT_PPPLAYOUTCONSOLE: {
          if(TextCodec.decode(new byte[]{}, 123).equals(tag)) {
            return new TablesFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(TagMessages.buildTagError(new byte[]{}, 61, new StringBuilder(), tag));
        }
        case  LAYOUT_PPPLAYOUTCONSOLELIST: {
          if(TextCodec.decode(new byte[]{}, 171).equals(tag)) {
            return new TablesListBinding(component, view);
          }
          throw new IllegalArgumentException(TagMessages.buildTagError(new byte[]{}, 111, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag yields 0, the same value layoutIds uses for a layout it does not hold.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = AppProxyLayoutNames.nameToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only the first view's tag is checked, and only for layouts in layoutIds; every path after
    // that check returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(TextCodec.decode(new byte[]{}, 140));
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id, so this mapper supplies no names for binding ids.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  public static class AppProxyLayoutNames {
    public static final HashMap<String, Integer> nameToId = new HashMap<>(4);

    static {
      // Keys are tag strings. Values are the same layout ids that key layoutIds, so an id returned
      // by getLayoutId is also found by the layoutIds lookup in getDataBinder.
      nameToId.put(StringDecoder.decodeString(new byte[]{}, 17), Layouts.nqdt_layout_console);
      nameToId.put(TextCodec.decode(new byte[]{}, 242), Layouts.ppp_item_console);
      nameToId.put(StringDecoder.decodeString(new byte[]{}, 212), Layouts.ppp_layout_console);
      nameToId.put(StringDecoder.decodeString(new byte[]{}, 15), Layouts.ppp_layout_console_list);
    }
  }
}
