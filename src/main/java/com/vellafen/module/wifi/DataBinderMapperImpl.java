/*
 * Maps this module's layout resources to their binding classes for the Android data binding
 * runtime. A resource id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that number, checks the root view's
 * tag against a string from a decoder helper, and builds the matching binding. getLayoutId goes
 * the other way, from a tag string to a resource id, through InnerLayoutIdLookup.sKeys. Both
 * tables are static, filled once in static initializers and shared by every instance, while
 * collectDependencies hands the runtime a list of other modules' mappers.
 */
package com.vellafen.module.wifi;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import wifi.binding.detail.DialogConfirmBindingImpl;
import wifi.binding.detail.DialogMenuItemBindingImpl;
import wifi.binding.detail.FloatGoldBindingImpl;
import wifi.binding.detail.WifiDetailBindingImpl;
import com.vellafen.module.wifi.WifiDialogCommonBinding;
import wifi.binding.detail.WifiDialogConnectingBinding;
import com.vellafen.module.wifi.WifiDialogInputPasswordBinding;
import wifi.binding.detail.WifiDialogMenuBinding;
import wifi.binding.detail.WifiFragmentWifiListBinding;
import wifi.binding.detail.WifiInfoItemBindingImpl;
import wifi.binding.detail.WifiItemConnectingBinding;
import wifi.binding.detail.WifiItemDetailBinding;
import com.vellafen.module.wifi.WifiItemWifiInfoMoreBinding;
import wifi.binding.detail.WifiItemWifiStateBinding2;
import wifi.binding.detail.WifiViewFloatLotteryBinding;
import wifi.binding.detail.WifiViewFloatLotteryWheelBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 16 with no gaps. 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, which getDataBinder reads as a layout that is
   * not this module's. Adding a layout needs a new number here, a put in the static block, a case
   * in getDataBinder and a key in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_WIFIDIALOGCOMMON = 1;

  private static final int LAYOUT_WIFIDIALOGCONNECTING = 2;

  private static final int LAYOUT_WIFIDIALOGINPUTPASSWORD = 3;

  private static final int LAYOUT_WIFIDIALOGMENU = 4;

  private static final int LAYOUT_WIFIDETAIL = 5;

  private static final int LAYOUT_WIFIFRAGMENTWIFILIST = 6;

  private static final int LAYOUT_WIFIINCLUDEBTN = 7;

  private static final int LAYOUT_WIFIITEMCONNECTING = 8;

  private static final int LAYOUT_WIFIITEMDETAIL = 9;

  private static final int LAYOUT_WIFIITEMDIALOGMENU = 10;

  private static final int LAYOUT_WIFIITEMWIFIINFO = 11;

  private static final int LAYOUT_WIFIITEMWIFIINFOMORE = 12;

  private static final int LAYOUT_WIFIITEMWIFISTATE = 13;

  private static final int LAYOUT_WIFIVIEWFLOATGOLD = 14;

  private static final int LAYOUT_WIFIVIEWFLOATLOTTERY = 15;

  private static final int LAYOUT_WIFIVIEWFLOATLOTTERYWHEEL = 16;

  // Maps layout resource ids to this module's local layout numbers.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Sixteen puts, one per constant, matching the initial capacity of 16. A resource id put twice
    // would keep only the later local number, since put replaces an existing key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.feature.network.wifi.R.layout.wifi_dialog_common, LAYOUT_WIFIDIALOGCOMMON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.feature.network.wifi.R.layout.wifi_dialog_connecting, LAYOUT_WIFIDIALOGCONNECTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.feature.network.wifi.R.layout.wifi_dialog_input_password, LAYOUT_WIFIDIALOGINPUTPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.feature.network.wifi.R.layout.wifi_dialog_menu, LAYOUT_WIFIDIALOGMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.feature.network.wifi.R.layout.wifi_fragment_detail, LAYOUT_WIFIDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.feature.network.wifi.R.layout.wifi_fragment_wifi_list, LAYOUT_WIFIFRAGMENTWIFILIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.feature.network.wifi.R.layout.wifi_include_btn, LAYOUT_WIFIINCLUDEBTN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.feature.network.wifi.R.layout.wifi_item_connecting, LAYOUT_WIFIITEMCONNECTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.feature.network.wifi.R.layout.wifi_item_detail, LAYOUT_WIFIITEMDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.feature.network.wifi.R.layout.wifi_item_dialog_menu, LAYOUT_WIFIITEMDIALOGMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.feature.network.wifi.R.layout.wifi_item_wifi_info, LAYOUT_WIFIITEMWIFIINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.feature.network.wifi.R.layout.wifi_item_wifi_info_more, LAYOUT_WIFIITEMWIFIINFOMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.feature.network.wifi.R.layout.wifi_item_wifi_state, LAYOUT_WIFIITEMWIFISTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.feature.network.wifi.R.layout.wifi_view_float_gold, LAYOUT_WIFIVIEWFLOATGOLD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.feature.network.wifi.R.layout.wifi_view_float_lottery, LAYOUT_WIFIVIEWFLOATLOTTERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.feature.network.wifi.R.layout.wifi_view_float_lottery_wheel, LAYOUT_WIFIVIEWFLOATLOTTERYWHEEL);
  }

  /**
   * Takes a single inflated root view and the resource id of the layout it was inflated from.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: a layoutId equal to R.layout.wifi_item_detail yields 9 and reaches the
    // LAYOUT_WIFIITEMDETAIL case. An id from another module is absent and yields 0, so the whole
    // block is skipped and null is returned at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view must carry a tag. Without one, no case can be checked, so a RuntimeException
      // is thrown instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(lib.XorCipher.StringDecoder.decodeString(new byte[]{}, 174));
      }
      switch(localizedLayoutId) {
        // Each case builds its binding only when the tag equals the string its decoder call
        // returns. Any other tag throws IllegalArgumentException, with a message built from that
        // tag. The comparison calls equals on the decoded string, so a tag object that is not an
        // equal String never matches.
        case  LAYOUT_WIFIDIALOGCOMMON: {
          if (lib.XorCipher.StringDecoder.decodeString(new byte[]{}, 130).equals(tag)) {
            return new WifiDialogCommonBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.StringBuilderDecoder.Analytics.decodeMessage(new byte[]{}, 218, new StringBuilder(), tag));
        }
        case  LAYOUT_WIFIDIALOGCONNECTING: {
          if (lib.XorCipher.StringDecoder.decodeString(new byte[]{}, 229).equals(tag)) {
            return new WifiDialogConnectingBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.StringBuilderDecoder.Analytics.decodeMessage(new byte[]{}, 199, new StringBuilder(), tag));
        }
        case  LAYOUT_WIFIDIALOGINPUTPASSWORD: {
          if (app.util.codec.strings.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 72).equals(tag)) {
            return new WifiDialogInputPasswordBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.StringBuilderDecoder.Analytics.decodeMessage(new byte[]{}, 129, new StringBuilder(), tag));
        }
        case  LAYOUT_WIFIDIALOGMENU: {
          if (app.util.codec.strings.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 225).equals(tag)) {
            return new WifiDialogMenuBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.StringBuilderDecoder.Analytics.decodeMessage(new byte[]{}, 205, new StringBuilder(), tag));
        }
        case  LAYOUT_WIFIDETAIL: {
          if (lib.XorCipher.StringDecoder.decodeString(new byte[]{}, 12).equals(tag)) {
            return new WifiDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.util.text.StringBuilderDecoder.Analytics.decodeMessageAlt(new byte[]{}, 121, new StringBuilder(), tag));
        }
        case  LAYOUT_WIFIFRAGMENTWIFILIST: {
          if (lib.XorCipher.StringDecoder.decodeString(new byte[]{}, 255).equals(tag)) {
            return new WifiFragmentWifiListBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.StringBuilderDecoder.Analytics.decodeMessageAlt(new byte[]{}, 116, new StringBuilder(), tag));
        }
        // Local number 7, for wifi_include_btn, is bound with DialogConfirmBindingImpl. Code that
        // inflates that layout gets this type back.
        case  LAYOUT_WIFIINCLUDEBTN: {
          if (app.util.codec.strings.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 136).equals(tag)) {
            return new DialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.util.text.StringBuilderDecoder.Analytics.decodeMessageAlt(new byte[]{}, 96, new StringBuilder(), tag));
        }
        case  LAYOUT_WIFIITEMCONNECTING: {
          if (lib.XorCipher.StringDecoder.decodeString(new byte[]{}, 50).equals(tag)) {
            return new WifiItemConnectingBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.StringBuilderDecoder.Analytics.decodeMessageAlt(new byte[]{}, 254, new StringBuilder(), tag));
        }
        case  LAYOUT_WIFIITEMDETAIL: {
          if (lib.XorCipher.StringDecoder.decodeString(new byte[]{}, 65).equals(tag)) {
            return new WifiItemDetailBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.StringBuilderDecoder.Analytics.decodeMessage(new byte[]{}, 42, new StringBuilder(), tag));
        }
        case  LAYOUT_WIFIITEMDIALOGMENU: {
          if (lib.XorCipher.StringDecoder.decodeString(new byte[]{}, 86).equals(tag)) {
            // Local number 10, for wifi_item_dialog_menu, is bound with DialogMenuItemBindingImpl.
            return new DialogMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.util.text.StringBuilderDecoder.Analytics.decodeMessage(new byte[]{}, 91, new StringBuilder(), tag));
        }
        case  LAYOUT_WIFIITEMWIFIINFO: {
          if (app.util.codec.strings.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 137).equals(tag)) {
            return new WifiInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.util.text.StringBuilderDecoder.Analytics.decodeMessage(new byte[]{}, 34, new StringBuilder(), tag));
        }
        case  LAYOUT_WIFIITEMWIFIINFOMORE: {
          if (lib.XorCipher.StringDecoder.decodeString(new byte[]{}, 105).equals(tag)) {
            return new WifiItemWifiInfoMoreBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.StringBuilderDecoder.Analytics.decodeMessage(new byte[]{}, 191, new StringBuilder(), tag));
        }
        case  LAYOUT_WIFIITEMWIFISTATE: {
          if (app.util.codec.strings.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 131).equals(tag)) {
            // Local number 13, for wifi_item_wifi_state, is bound with WifiItemWifiStateBinding2.
            return new WifiItemWifiStateBinding2(component, view);
          }
          throw new IllegalArgumentException(app.util.text.StringBuilderDecoder.Analytics.decodeMessage(new byte[]{}, 44, new StringBuilder(), tag));
        }
        case  LAYOUT_WIFIVIEWFLOATGOLD: {
          if (app.util.codec.strings.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 231).equals(tag)) {
            return new FloatGoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.util.text.StringBuilderDecoder.Analytics.decodeMessage(new byte[]{}, 190, new StringBuilder(), tag));
        }
        case  LAYOUT_WIFIVIEWFLOATLOTTERY: {
          if (app.util.codec.strings.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 214).equals(tag)) {
            return new WifiViewFloatLotteryBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.StringBuilderDecoder.Analytics.decodeMessageAlt(new byte[]{}, 174, new StringBuilder(), tag));
        }
        case  LAYOUT_WIFIVIEWFLOATLOTTERYWHEEL: {
          if (lib.XorCipher.StringDecoder.decodeString(new byte[]{}, 114).equals(tag)) {
            return new WifiViewFloatLotteryWheelBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.StringBuilderDecoder.Analytics.decodeMessage(new byte[]{}, 248, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, because each of the
    // sixteen cases either returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so a caller cannot tell the two
    // apart from the result.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. That null is turned into 0 here, so the Integer
    // is never unboxed while null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Covers a layout made of several root views. A null or empty array returns null before any
    // table lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. For a known layout, a missing tag throws. With a
      // tag present, or for an unknown layout, control falls through and null is returned, so this
      // overload never builds a binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(app.util.codec.strings.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 72));
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every localId, so this mapper supplies no name for any binding variable id.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call and holds eleven mappers in the fixed order below. The
    // initial capacity of 30 only sizes the backing array and does not limit or pad the list.
    ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(30);
    mappers.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    mappers.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    mappers.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    mappers.add(new com.vellafen.gallery.DataBinderMapperImpl());
    mappers.add(new com.vellafen.module.cleanup.DataBinderMapperImpl());
    mappers.add(new com.vellafen.moduleclean.DataBinderMapperImpl());
    mappers.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    mappers.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    mappers.add(new com.tz.gg.kits.DataBinderMapperImpl());
    mappers.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    mappers.add(new com.tz.gg.zz.nfs.DataBinderMapperImpl());
    return mappers;
  }

  // Maps layout tags to layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * Filled once, in the static block below, with sixteen entries: one per layout in
     * INTERNAL_LAYOUT_ID_LOOKUP. Each key is a string returned by a decoder helper. If two keys
     * came out equal, the later put would replace the earlier resource id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Keys are the tag strings getLayoutId receives, and values are the same R.layout ids used
      // as keys in INTERNAL_LAYOUT_ID_LOOKUP. So a tag found here leads, through that table, back
      // to a local number.
      sKeys.put(app.util.codec.strings.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 13), app.feature.network.wifi.R.layout.wifi_dialog_common);
      sKeys.put(app.util.codec.strings.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 69), app.feature.network.wifi.R.layout.wifi_dialog_connecting);
      sKeys.put(app.util.codec.strings.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 54), app.feature.network.wifi.R.layout.wifi_dialog_input_password);
      sKeys.put(lib.XorCipher.StringDecoder.decodeString(new byte[]{}, 121), app.feature.network.wifi.R.layout.wifi_dialog_menu);
      sKeys.put(app.util.codec.strings.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 189), app.feature.network.wifi.R.layout.wifi_fragment_detail);
      sKeys.put(lib.XorCipher.StringDecoder.decodeString(new byte[]{}, 83), app.feature.network.wifi.R.layout.wifi_fragment_wifi_list);
      sKeys.put(app.util.codec.strings.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 192), app.feature.network.wifi.R.layout.wifi_include_btn);
      sKeys.put(app.util.codec.strings.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 67), app.feature.network.wifi.R.layout.wifi_item_connecting);
      sKeys.put(lib.XorCipher.StringDecoder.decodeString(new byte[]{}, 241), app.feature.network.wifi.R.layout.wifi_item_detail);
      sKeys.put(app.util.codec.strings.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 138), app.feature.network.wifi.R.layout.wifi_item_dialog_menu);
      sKeys.put(app.util.codec.strings.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 153), app.feature.network.wifi.R.layout.wifi_item_wifi_info);
      sKeys.put(app.util.codec.strings.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 158), app.feature.network.wifi.R.layout.wifi_item_wifi_info_more);
      sKeys.put(lib.XorCipher.StringDecoder.decodeString(new byte[]{}, 30), app.feature.network.wifi.R.layout.wifi_item_wifi_state);
      sKeys.put(app.util.codec.strings.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 63), app.feature.network.wifi.R.layout.wifi_view_float_gold);
      sKeys.put(app.util.codec.strings.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 130), app.feature.network.wifi.R.layout.wifi_view_float_lottery);
      sKeys.put(app.util.codec.strings.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 11), app.feature.network.wifi.R.layout.wifi_view_float_lottery_wheel);
    }
  }
}
