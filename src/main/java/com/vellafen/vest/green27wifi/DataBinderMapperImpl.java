/*
 * Maps this module's ten data-binding layouts to their generated binding classes, and maps back
 * from tag strings to layout resource ids. A static SparseIntArray turns each resource id from
 * NetworkCheckHost into a local code from 1 to 10. getDataBinder switches on that code, checks the
 * root view's tag against an expected string, and either builds the matching binding or throws.
 * getLayoutId goes the other way, from a tag through LayoutIdLookup's HashMap to a resource id.
 * collectDependencies returns the mappers of other modules, and both tables are filled in static
 * initializers before any method can run.
 */
package com.vellafen.vest.green27wifi;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.wifi.module.main.databinding.WifiToolbarHeaderBindingImpl;
import app.wifi.module.main.databinding.PriorityQueue2;
import app.wifi.module.main.databinding.FolderEntry;
import app.wifi.module.main.databinding.ConnectingViewModel;
import app.wifi.module.main.databinding.ActivityMainBinding;
import app.wifi.module.main.databinding.WifiItemMenuTitleBindingImpl;
import app.wifi.module.main.databinding.AdSettingsHolder;
import app.wifi.module.main.databinding.WifiOpenIncludeHeaderBindingImpl;
import app.wifi.module.main.databinding.AdConfig;
import app.wifi.module.main.databinding.NewsCacheStore;
import app.wifi.module.main.NetworkCheckHost;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left
   * free to mean the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_WIFIFRAGMENTHOME = 2;

  private static final int LAYOUT_WIFIFRAGMENTWIFIHEADER = 3;

  private static final int LAYOUT_WIFIINCLUDEREDENVELOPEHEADER = 4;

  private static final int LAYOUT_WIFIITEMMENUHEADER = 5;

  private static final int LAYOUT_WIFIITEMMENUHOME = 6;

  private static final int LAYOUT_WIFIITEMMENUHOMEPLUS = 7;

  private static final int LAYOUT_WIFIITEMMENUTITLE = 8;

  private static final int LAYOUT_WIFIOPENINCLUDEHEADER = 9;

  private static final int LAYOUT_WIFITOOLBARHEADER = 10;

  /**
   * Keyed by layout resource id, with the local codes above as values; the capacity of 10 matches
   * the ten puts below. The field is public and static, so all callers share the same table.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(NetworkCheckHost.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(NetworkCheckHost.wifi_fragment_home, LAYOUT_WIFIFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(NetworkCheckHost.wifi_fragment_wifi_header, LAYOUT_WIFIFRAGMENTWIFIHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(NetworkCheckHost.wifi_include_red_envelope_header, LAYOUT_WIFIINCLUDEREDENVELOPEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(NetworkCheckHost.wifi_item_menu_header, LAYOUT_WIFIITEMMENUHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(NetworkCheckHost.wifi_item_menu_home, LAYOUT_WIFIITEMMENUHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(NetworkCheckHost.wifi_item_menu_home_plus, LAYOUT_WIFIITEMMENUHOMEPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(NetworkCheckHost.wifi_item_menu_title, LAYOUT_WIFIITEMMENUTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(NetworkCheckHost.wifi_open_include_header, LAYOUT_WIFIOPENINCLUDEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(NetworkCheckHost.wifi_toolbar_header, LAYOUT_WIFITOOLBARHEADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not registered gives 0, skips the whole block and falls through to
    // return null. For example, NetworkCheckHost.activity_main gives 1, which selects the
    // ActivityMainBinding case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every case compares the tag with an expected string, so a view without a tag cannot be
      // matched and fails here, before the switch.
      if(tag == null) {
        throw new RuntimeException(app.AdConfig.text.codec.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 194));
      }
      // Each case calls equals on the decoded string, not on the tag, so a tag that is not a
      // String just fails the match instead of raising a ClassCastException. Each case is a block
      // so that it can declare its own builder.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if (common.XorCipher.StringDecoder.decodeString(new byte[]{}, 57).equals(tag)) {
            return new ActivityMainBinding(component, view);
          }
          // On a mismatch a fresh builder is passed, together with the tag, to the helper that
          // produces the exception message. This path always ends in IllegalArgumentException,
          // never null.
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.AdConfig.format.StringBuilderDecoder.Analytics.joinWithTag(new byte[]{}, 112, builder, tag));
        }
        case  LAYOUT_WIFIFRAGMENTHOME: {
          if (app.AdConfig.text.codec.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 191).equals(tag)) {
            return new NewsCacheStore(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.AdConfig.format.StringBuilderDecoder.Analytics.joinWithTag(new byte[]{}, 148, builder, tag));
        }
        case  LAYOUT_WIFIFRAGMENTWIFIHEADER: {
          if (common.XorCipher.StringDecoder.decodeString(new byte[]{}, 104).equals(tag)) {
            return new ConnectingViewModel(component, view);
          }
          StringBuilder builder = new StringBuilder();
          // This case and some others use concatWithTag instead of joinWithTag, but the number
          // argument and the tag are passed in the same way.
          throw new IllegalArgumentException(app.AdConfig.format.StringBuilderDecoder.Analytics.concatWithTag(new byte[]{}, 190, builder, tag));
        }
        case  LAYOUT_WIFIINCLUDEREDENVELOPEHEADER: {
          if (common.XorCipher.StringDecoder.decodeString(new byte[]{}, 215).equals(tag)) {
            return new AdConfig(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.AdConfig.format.StringBuilderDecoder.Analytics.joinWithTag(new byte[]{}, 2, builder, tag));
        }
        case  LAYOUT_WIFIITEMMENUHEADER: {
          if (common.XorCipher.StringDecoder.decodeString(new byte[]{}, 39).equals(tag)) {
            return new FolderEntry(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.AdConfig.format.StringBuilderDecoder.Analytics.concatWithTag(new byte[]{}, 207, builder, tag));
        }
        case  LAYOUT_WIFIITEMMENUHOME: {
          if (app.AdConfig.text.codec.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 190).equals(tag)) {
            return new AdSettingsHolder(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.AdConfig.format.StringBuilderDecoder.Analytics.joinWithTag(new byte[]{}, 212, builder, tag));
        }
        case  LAYOUT_WIFIITEMMENUHOMEPLUS: {
          if (common.XorCipher.StringDecoder.decodeString(new byte[]{}, 89).equals(tag)) {
            return new PriorityQueue2(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.AdConfig.format.StringBuilderDecoder.Analytics.concatWithTag(new byte[]{}, 165, builder, tag));
        }
        case  LAYOUT_WIFIITEMMENUTITLE: {
          if (common.XorCipher.StringDecoder.decodeString(new byte[]{}, 27).equals(tag)) {
            return new WifiItemMenuTitleBindingImpl(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.AdConfig.format.StringBuilderDecoder.Analytics.concatWithTag(new byte[]{}, 176, builder, tag));
        }
        case  LAYOUT_WIFIOPENINCLUDEHEADER: {
          if (app.AdConfig.text.codec.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 221).equals(tag)) {
            return new WifiOpenIncludeHeaderBindingImpl(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.AdConfig.format.StringBuilderDecoder.Analytics.joinWithTag(new byte[]{}, 53, builder, tag));
        }
        case  LAYOUT_WIFITOOLBARHEADER: {
          if (app.AdConfig.text.codec.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 120).equals(tag)) {
            return new WifiToolbarHeaderBindingImpl(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.AdConfig.format.StringBuilderDecoder.Analytics.concatWithTag(new byte[]{}, 210, builder, tag));
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because each of its ten codes
    // has a case that returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag, so callers can treat 0 as the
    // single "no layout" answer.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key. Unboxing that directly would throw
    // NullPointerException, so the next line checks for null first.
    Integer tmpVal = LayoutIdLookup.nameToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Handles layouts whose binding spans several root views. A null or empty array returns early
    // so that views[0] below is never read out of bounds.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; any other views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(common.XorCipher.StringDecoder.decodeString(new byte[]{}, 162));
      }
    }
    // None of this module's layouts is built from several roots, so for a registered id this
    // returns null whenever the tag check above does not throw.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR field ids are mapped by this class; every id gives null.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity is 30, but twelve mappers are added, so the list never has to grow.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(30);
    // Each call builds new instances of every dependency mapper; nothing is cached between calls.
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.gallery.DataBinderMapperImpl());
    result.add(new com.vellafen.module.cleanup.DataBinderMapperImpl());
    result.add(new com.vellafen.module.wifi.DataBinderMapperImpl());
    result.add(new com.vellafen.moduleclean.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.tz.gg.zz.nfs.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse table for getLayoutId, from a tag string to a layout resource id. Its values are the
   * same ten resource ids that are keys in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class LayoutIdLookup {

    /**
     * Public, static and filled once when the class loads; the capacity of 10 matches the ten puts
     * below.
     */
    public static final HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(10);

    static {
      // Each key is the result of a decoder call with a number argument. HashMap.put replaces the
      // value for a key that is already there, so if two decoder calls return equal strings, only
      // the later resource id stays reachable.
      nameToLayoutId.put(common.XorCipher.StringDecoder.decodeString(new byte[]{}, 222), NetworkCheckHost.activity_main);
      nameToLayoutId.put(app.AdConfig.text.codec.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 54), NetworkCheckHost.wifi_fragment_home);
      nameToLayoutId.put(app.AdConfig.text.codec.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 77), NetworkCheckHost.wifi_fragment_wifi_header);
      nameToLayoutId.put(app.AdConfig.text.codec.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 228), NetworkCheckHost.wifi_include_red_envelope_header);
      nameToLayoutId.put(app.AdConfig.text.codec.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 54), NetworkCheckHost.wifi_item_menu_header);
      nameToLayoutId.put(app.AdConfig.text.codec.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 25), NetworkCheckHost.wifi_item_menu_home);
      nameToLayoutId.put(common.XorCipher.StringDecoder.decodeString(new byte[]{}, 58), NetworkCheckHost.wifi_item_menu_home_plus);
      nameToLayoutId.put(common.XorCipher.StringDecoder.decodeString(new byte[]{}, 236), NetworkCheckHost.wifi_item_menu_title);
      nameToLayoutId.put(common.XorCipher.StringDecoder.decodeString(new byte[]{}, 88), NetworkCheckHost.wifi_open_include_header);
      nameToLayoutId.put(app.AdConfig.text.codec.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 31), NetworkCheckHost.wifi_toolbar_header);
    }
  }
}
