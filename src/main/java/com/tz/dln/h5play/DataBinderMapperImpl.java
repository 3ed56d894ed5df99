/*
 * Maps a layout id and the tag on its root view to a generated binding for the one layout this
 * module owns, and maps a tag string back to that layout id. getDataBinder looks the id up in
 * layoutIds, checks the view tag against the expected string, then builds
 * LayoutH5DrawEpBindingImpl. Ids this module does not own yield null, and collectDependencies
 * lists the mappers of two other modules.
 */
package com.tz.dln.h5play;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import lib.strings.StringDecoder;

import app.modules.h5.play.Layouts;
import app.modules.h5.play.databinding.LayoutH5DrawEpBindingImpl;
import app.util.format.text.TagMessages;
import app.util.text.codec.TextCodec;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean the
   * layout is not handled here.
   */
  private static final int LAYOUT_H5DRAWEP = 1;

  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(Layouts.layout_h5_draw_ep, LAYOUT_H5DRAWEP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, Layouts.layout_h5_draw_ep gives 1 and selects the LAYOUT_H5DRAWEP case, while
    // any other id gives 0 and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(TextCodec.decode(new byte[]{}, 232));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_H5DRAWEP: {
          // If the tag differs from the expected string, the view does not match this layout, so
          // an IllegalArgumentException built from the tag is thrown.
          if(StringDecoder.decodeString(new byte[]{}, 211).equals(tag)) {
            return new LayoutH5DrawEpBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TagMessages.buildTagMessage(new byte[]{}, 133, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = H5PlayLayoutNames.nameToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a known layout only the first view's tag is checked for null, and every path after that
    // check returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 216));
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  public static class H5PlayLayoutNames {
    public static final HashMap<String, Integer> nameToId = new HashMap<>(1);

    static {
      nameToId.put(StringDecoder.decodeString(new byte[]{}, 186), Layouts.layout_h5_draw_ep);
    }
  }
}
