/*
 * Resolves a view's data binding for this module's two layouts. getDataBinder turns a layout
 * resource id into an internal number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag against an expected string, and builds the matching generated binding class. getLayoutId
 * goes the other way, from a tag string to a resource id, through MirorioKeyMap.
 * collectDependencies returns mappers from other modules, so layouts not listed here can be
 * resolved by them. Both lookup tables are filled in static initializers before any method can
 * run.
 */
package com.mc.cpyr.module_mirorio;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.module.game.mirorio.databinding.GameScratchFragmentMirorioBindingImpl;
import app.module.game.mirorio.MirorioLayouts;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean no match.
   */
  private static final int LAYOUT_GAMESCRATCHFRAGMENTSCRATCHERS = 1;

  private static final int LAYOUT_SCRATCHLAYOUTSCRATCHERS = 2;

  // Maps layout resource ids to this module's internal layout numbers.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(MirorioLayouts.game_scratch_fragment_mirorio, LAYOUT_GAMESCRATCHFRAGMENTSCRATCHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(MirorioLayouts.scratch_layout_mirorio, LAYOUT_SCRATCHLAYOUTSCRATCHERS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table gives 0, which skips the block and returns null;
    // game_scratch_fragment_mirorio gives 1 and reaches the first case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag can't be matched to a layout variant, so a known layout throws
      // here instead of returning null.
      if(tag == null) {
        throw new RuntimeException(o00OOO0O.XorCipher.StringDecoder.decodeString(new byte[]{}, 227));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GAMESCRATCHFRAGMENTSCRATCHERS: {
          // The tag must equal the expected string exactly; any other tag for this layout throws,
          // with the actual tag appended to the message.
          if(o00OOO0O.XorCipher.StringDecoder.decodeString(new byte[]{}, 53).equals(tag)) {
            return new GameScratchFragmentMirorioBindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.text.builder.StringBuilderDecoder.Analytics.appendDecoded(new byte[]{}, 131, new StringBuilder(), tag));
        }
        case  LAYOUT_SCRATCHLAYOUTSCRATCHERS: {
          // Same exact tag check as the first case, against this layout's own expected string.
          if(o00OOO0O.XorCipher.StringDecoder.decodeString(new byte[]{}, 231).equals(tag)) {
            return new app.module.game.mirorio.databinding.ScratchLayoutMirorioBindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.text.builder.StringBuilderDecoder.Analytics.appendDecoded(new byte[]{}, 156, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the value the binding lookup treats as no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = MirorioKeyMap.idsByName.get(tag);
    int result = tmpVal == null ? 0 : tmpVal;
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards the views[0] access below against a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; when no exception is thrown, this overload returns
      // null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(o00OOO0O.XorCipher.StringDecoder.decodeString(new byte[]{}, 194));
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
    // Eight mappers from other modules are added; the base library consults them for layouts this
    // mapper returns null for.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  // Maps layout tag names to layout resource ids.
  public static class MirorioKeyMap {
    /**
     * Sized for two entries; each key comes from a string helper call at class load and maps to
     * the same resource id used in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(2);

    static {
      idsByName.put(o00OOO0O.XorCipher.StringDecoder.decodeString(new byte[]{}, 232), MirorioLayouts.game_scratch_fragment_mirorio);
      idsByName.put(app.text.plain.decoder.TextDecoder.decodeText(new byte[]{}, 241), MirorioLayouts.scratch_layout_mirorio);
    }
  }
}
