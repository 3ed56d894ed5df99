/*
 * Resolves the data binding for this module's single phrase fragment layout. getDataBinder maps
 * the resource id through INTERNAL_LAYOUT_ID_LOOKUP and requires the root view's tag to equal one
 * expected string. It then constructs GamePhraseFragmentPhraseBindingImpl. getLayoutId maps a tag
 * string back to the id through PhraseKeyMap. collectDependencies returns the same eight module
 * mappers as the scratch module's mapper.
 */
package com.mc.cpyr.module_phrase;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.module.game.phrase.Layouts;
import app.module.game.phrase.databinding.GamePhraseFragmentPhraseBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Set to 1 rather than 0, so that a SparseIntArray miss, which returns 0, is told apart from
   * this layout.
   */
  private static final int LAYOUT_GAMEPHRASEFRAGMENTPHRASE = 1;

  // Maps layout resource ids to this module's internal layout numbers.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.game_phrase_fragment_phrase, LAYOUT_GAMEPHRASEFRAGMENTPHRASE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id other than game_phrase_fragment_phrase yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException(o00OOO0O.XorCipher.StringDecoder.decodeString(new byte[]{}, 168));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GAMEPHRASEFRAGMENTPHRASE: {
          // Exact equality on the tag; a mismatch throws, with the actual tag added to the
          // message.
          if(o00OOO0O.XorCipher.StringDecoder.decodeString(new byte[]{}, 236).equals(tag)) {
            return new GamePhraseFragmentPhraseBindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.text.builder.StringBuilderDecoder.Analytics.appendDecoded(new byte[]{}, 248, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null or unknown tag, matching the no-layout value used by the binding
    // lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = PhraseKeyMap.idsByName.get(tag);
    int result = tmpVal == null ? 0 : tmpVal;
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Without this guard, views[0] would throw on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; if it is present, the method returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(app.text.plain.decoder.TextDecoder.decodeText(new byte[]{}, 39));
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
    // Capacity 16 leaves room above the eight entries added below.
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
  public static class PhraseKeyMap {
    /**
     * The key is built by a string helper at class load; its value is the same resource id the
     * binding table uses.
     */
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(1);

    static {
      idsByName.put(app.text.plain.decoder.TextDecoder.decodeText(new byte[]{}, 81), Layouts.game_phrase_fragment_phrase);
    }
  }
}
