package com.mc.cpyr.module_mirorio;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o00OOO0O.oo00o000.oOo000oo;
import o00OOO0O.oo00o000.ooOOoO0_2;

import app.module.game.mirorio.databinding.GameScratchFragmentMirorioBindingImpl;
import app.module.game.mirorio.MirorioLayouts;

public class DataBinderMapperImpl extends oOo000oo {

  private static final int LAYOUT_GAMESCRATCHFRAGMENTSCRATCHERS = 1;

  private static final int LAYOUT_SCRATCHLAYOUTSCRATCHERS = 2;

  // Maps layout resource ids to this module's internal layout numbers.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(MirorioLayouts.game_scratch_fragment_mirorio, LAYOUT_GAMESCRATCHFRAGMENTSCRATCHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(MirorioLayouts.scratch_layout_mirorio, LAYOUT_SCRATCHLAYOUTSCRATCHERS);
  }

  @Override
  public ViewDataBinding oOOo0OO0(ooOOoO0_2 component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(o00OOO0O.XorCipher.StringDecoder.decodeString(new byte[]{}, 227));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GAMESCRATCHFRAGMENTSCRATCHERS: {
          if(o00OOO0O.XorCipher.StringDecoder.decodeString(new byte[]{}, 53).equals(tag)) {
            return new GameScratchFragmentMirorioBindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.text.builder.StringBuilderDecoder.Analytics.appendDecoded(new byte[]{}, 131, new StringBuilder(), tag));
        }
        case  LAYOUT_SCRATCHLAYOUTSCRATCHERS: {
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
  public int oOo000oo(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = MirorioKeyMap.idsByName.get(tag);
    int result = tmpVal == null ? 0 : tmpVal;
    return result;
  }

  @Override
  public ViewDataBinding oOooooO(ooOOoO0_2 component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(o00OOO0O.XorCipher.StringDecoder.decodeString(new byte[]{}, 194));
      }
    }
    return null;
  }

  @Override
  public List<oOo000oo> ooO00ooO() {
    ArrayList<oOo000oo> result = new ArrayList<oOo000oo>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  // Maps layout tag names to layout resource ids.
  public static class MirorioKeyMap {
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(2);

    static {
      idsByName.put(o00OOO0O.XorCipher.StringDecoder.decodeString(new byte[]{}, 232), MirorioLayouts.game_scratch_fragment_mirorio);
      idsByName.put(app.text.plain.decoder.TextDecoder.decodeText(new byte[]{}, 241), MirorioLayouts.scratch_layout_mirorio);
    }
  }
}
