/*
 * Creates data-binding objects for the seven cleanup layouts and resolves layout ids from view
 * tags. Two static tables drive this. INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into a
 * small case key for getDataBinder's switch. LayoutIdLookup.sKeys turns a tag string into a
 * resource id for getLayoutId. Both tables must list the same seven layouts, or a tag could
 * resolve to an id that getDataBinder never builds. collectDependencies returns the other module
 * mappers that are consulted alongside this one.
 */
package com.vellafen.module.cleanup;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.codec.XorCipher;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.module.cleanup.res.ResourceIds;
import app.util.text.codec.bytes.ByteStringDecoder;
import app.util.format.message.TagMessageFormatter;

import app.binding.main.FragmentAppManagerMainBinding;
import app.binding.main.FragmentPointBinding;
import app.binding.main.FragmentPointToolBinding;
import app.binding.main.AppListAltBindingImpl;
import app.binding.main.AppListBindingImpl;
import app.binding.main.ItemAppManagerPageInstallTimeBinding;
import app.binding.main.ItemPointBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case keys start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
   * "not a layout of this mapper".
   */
  private static final int LAYOUT_FRAGMENTAPPMANAGERMAIN = 1;

  private static final int LAYOUT_FRAGMENTPOINT = 2;

  private static final int LAYOUT_FRAGMENTPOINTTOOL = 3;

  private static final int LAYOUT_ITEMAPPMANAGERPAGEAPPSIZE = 4;

  private static final int LAYOUT_ITEMAPPMANAGERPAGEINSTALLTIME = 5;

  private static final int LAYOUT_ITEMAPPMANAGERPAGEUSEFREQUENCY = 6;

  private static final int LAYOUT_ITEMPOINT = 7;

  /**
   * The capacity of 7 matches the seven entries filled once in the static block below; the keys
   * are resource ids and the values are the constants above.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.cleanup_fragment_app_manager_main, LAYOUT_FRAGMENTAPPMANAGERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.cleanup_fragment_point, LAYOUT_FRAGMENTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.cleanup_fragment_point_tool, LAYOUT_FRAGMENTPOINTTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.cleanup_item_app_manager_page_app_size, LAYOUT_ITEMAPPMANAGERPAGEAPPSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.cleanup_item_app_manager_page_install_time, LAYOUT_ITEMAPPMANAGERPAGEINSTALLTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.cleanup_item_app_manager_page_use_frequency, LAYOUT_ITEMAPPMANAGERPAGEUSEFREQUENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.cleanup_item_point, LAYOUT_ITEMPOINT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An unregistered layoutId gives 0, which fails the check below and falls through to return
    // null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each registered layout needs a non-null tag on its root view; a missing tag throws before
      // any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(XorCipher.decode(new byte[]{}, 172));
      }
      // Each case compares the tag by equals against one expected string. A tag of another type or
      // text throws IllegalArgumentException, with a message that includes the tag. For example,
      // layoutId cleanup_item_point maps to 7 and builds ItemPointBinding only when the tag
      // matches.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTAPPMANAGERMAIN: {
          if (ByteStringDecoder.decode(new byte[]{}, 14).equals(tag)) {
            return new FragmentAppManagerMainBinding(component, view);
          }
          throw new IllegalArgumentException(TagMessageFormatter.decodeWithTag(new byte[]{}, 172, new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTPOINT: {
          if (XorCipher.decode(new byte[]{}, 160).equals(tag)) {
            return new FragmentPointBinding(component, view);
          }
          throw new IllegalArgumentException(TagMessageFormatter.decodeWithTag(new byte[]{}, 241, new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTPOINTTOOL: {
          if (ByteStringDecoder.decode(new byte[]{}, 100).equals(tag)) {
            return new FragmentPointToolBinding(component, view);
          }
          throw new IllegalArgumentException(TagMessageFormatter.decodeWithTag(new byte[]{}, 141, new StringBuilder(), tag));
        }
        // The binding class is chosen by case, not by its name: the app-size layout builds
        // AppListAltBindingImpl and the use-frequency layout builds AppListBindingImpl.
        case  LAYOUT_ITEMAPPMANAGERPAGEAPPSIZE: {
          if (ByteStringDecoder.decode(new byte[]{}, 51).equals(tag)) {
            return new AppListAltBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TagMessageFormatter.buildWithTag(new byte[]{}, 23, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMAPPMANAGERPAGEINSTALLTIME: {
          if (ByteStringDecoder.decode(new byte[]{}, 144).equals(tag)) {
            return new ItemAppManagerPageInstallTimeBinding(component, view);
          }
          throw new IllegalArgumentException(TagMessageFormatter.buildWithTag(new byte[]{}, 176, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMAPPMANAGERPAGEUSEFREQUENCY: {
          if (ByteStringDecoder.decode(new byte[]{}, 127).equals(tag)) {
            return new AppListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TagMessageFormatter.buildWithTag(new byte[]{}, 12, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMPOINT: {
          if (ByteStringDecoder.decode(new byte[]{}, 223).equals(tag)) {
            return new ItemPointBinding(component, view);
          }
          throw new IllegalArgumentException(TagMessageFormatter.buildWithTag(new byte[]{}, 55, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, so callers get one "not found" value.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.sKeys.get(tag);
    // The explicit null check avoids a NullPointerException when unboxing a missing map entry.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,
      View[] views, int layoutId) {
    // A null or empty views array returns null at once, before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a registered layout only the first view's tag is checked, and a null tag throws. Every
    // other path, including a non-null tag, ends in null.
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 72));
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Ten mappers are added in this order; the capacity of 28 only presizes the list.
    ArrayList<DataBinderMapper> list = new ArrayList<>(28);
    list.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    list.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    list.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    list.add(new com.vellafen.gallery.DataBinderMapperImpl());
    list.add(new com.vellafen.moduleclean.DataBinderMapperImpl());
    list.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    list.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    list.add(new com.tz.gg.kits.DataBinderMapperImpl());
    list.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    list.add(new com.tz.gg.zz.nfs.DataBinderMapperImpl());
    return list;
  }

  // Maps layout tags to their layout resource ids.
  public static class LayoutIdLookup {
    /**
     * Feeds getLayoutId. For example, the tag registered for cleanup_item_point yields that
     * resource id, which INTERNAL_LAYOUT_ID_LOOKUP maps to 7, so getDataBinder builds
     * ItemPointBinding for it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 162), ResourceIds.cleanup_fragment_app_manager_main);
      sKeys.put(XorCipher.decode(new byte[]{}, 125), ResourceIds.cleanup_fragment_point);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 56), ResourceIds.cleanup_fragment_point_tool);
      sKeys.put(XorCipher.decode(new byte[]{}, 191), ResourceIds.cleanup_item_app_manager_page_app_size);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 221), ResourceIds.cleanup_item_app_manager_page_install_time);
      sKeys.put(XorCipher.decode(new byte[]{}, 93), ResourceIds.cleanup_item_app_manager_page_use_frequency);
      sKeys.put(XorCipher.decode(new byte[]{}, 96), ResourceIds.cleanup_item_point);
    }
  }
}
