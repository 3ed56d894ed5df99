/*
 * Resolves this module's layout resource ids and tag names to their view binding classes. A tag
 * name becomes a layout id through the nested name table, and a layout id becomes a small local
 * index through the sparse table. The single-view getDataBinder switches on that index, checks the
 * root view's tag against an expected string and builds the matching binding. Both tables are
 * filled once in static initializers and only read afterward. Layouts this module does not know
 * yield null or 0, and collectDependencies supplies the other modules' mappers that a merged data
 * binding mapper can ask instead.
 */
package com.mc.cpyr.lib_common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import support.XorCipher;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.lib.common.ui.LayoutIds;
import com.mc.cpyr.lib_common.AdRenderBannerNativeBinding;
import app.lib.common.ui.binding.DialogWithdrawCashBinding;
import app.lib.common.ui.binding.FragmentGiftBigDialogBinding;
import app.lib.common.ui.binding.FragmentOpenRedPacketBinding;
import app.lib.common.ui.binding.DialogMoreGoldBinding;
import app.lib.common.ui.binding.FragmentCornucopiaRuleDialogBinding;
import app.lib.common.ui.binding.DialogCardReissueBinding;
import app.lib.common.ui.binding.FragmentHeaderBinding;
import app.lib.common.ui.binding.RenderInnerNativeBinding;
import app.lib.common.ui.binding.DialogAwardDoubleRedPacketBinding;
import app.lib.common.ui.binding.ViewDialogPageTemplateBinding;
import app.lib.common.ui.binding.FragmentDialSucDialogBinding;
import app.lib.common.ui.binding.IntroGuideDialogBinding;
import app.lib.common.ui.binding.ViewUserWalletBinding;
import app.lib.common.ui.binding.DialogRedPacketBinding;
import app.lib.common.ui.binding.FragmentPhraseWrongTipsDialogBinding;
import app.lib.common.ui.binding.DialogAwardBinding;
import app.lib.common.ui.binding.LayoutCashProgressBinding;
import app.lib.common.ui.binding.ViewToolbarBinding;
import app.lib.common.ui.binding.DialogMoneyTaskBinding;
import app.lib.common.ui.binding.DialogUnRedPacketBinding;
import app.lib.common.ui.binding.FragmentLoadingDialogBinding;
import app.lib.common.ui.binding.FragmentGameGuideDialogBinding;
import app.lib.common.ui.binding.FragmentStageDialogBinding;
import app.lib.common.ui.binding.FragmentLotteryRedPacketBinding;
import app.lib.common.ui.binding.FragmentLotteryRedPacketSucBinding;
import app.lib.common.ui.binding.DialogAwardRedPacketBinding;
import app.util.format.StringBuilderDecoder;
import app.util.text.decode.StringDecoder;

/**
 * Instances hold no state of their own, since every table is static, so any number of instances
 * behave the same and share the lookups built at class load.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices run from 1 to 27, one per layout. They start at 1 because SparseIntArray.get
   * returns 0 for a missing key, so 0 is kept to mean "not a layout of this module". A new layout
   * needs a new index here, a put in the static block, a case in the switch and an entry in
   * LayoutNameMap; if any of these is left out, that layout silently resolves to null.
   */
  private static final int LAYOUT_LIBCOMMONADRENDERBANNERNATIVE = 1;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARD = 2;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET = 3;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET = 4;

  private static final int LAYOUT_LIBCOMMONDIALOGCARDREISSUE = 5;

  private static final int LAYOUT_LIBCOMMONDIALOGMONEYTASK = 6;

  private static final int LAYOUT_LIBCOMMONDIALOGMOREGOLD = 7;

  private static final int LAYOUT_LIBCOMMONDIALOGREDPACKET = 8;

  private static final int LAYOUT_LIBCOMMONDIALOGUNREDPACKET = 9;

  private static final int LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH = 10;

  private static final int LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG = 11;

  private static final int LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG = 12;

  private static final int LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG = 13;

  private static final int LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG = 14;

  private static final int LAYOUT_LIBCOMMONFRAGMENTHEADER = 15;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG = 16;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET = 17;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC = 18;

  private static final int LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET = 19;

  private static final int LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG = 20;

  private static final int LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG = 21;

  private static final int LAYOUT_LIBCOMMONINTROGUIDEDIALOG = 22;

  private static final int LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS = 23;

  private static final int LAYOUT_LIBCOMMONRENDERINNERNATIVE = 24;

  private static final int LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE = 25;

  private static final int LAYOUT_LIBCOMMONVIEWTOOLBAR = 26;

  /**
   * 27 is the highest index and also the capacity given to the sparse table below, so the table is
   * sized for exactly these layouts.
   */
  private static final int LAYOUT_LIBCOMMONVIEWUSERWALLET = 27;

  // Maps a layout resource id to its local index in this module
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each put pairs a resource id with its local index. If two resource ids had the same value,
    // the later put would overwrite the earlier one and the first layout could no longer be
    // reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_ad_render_banner_native, LAYOUT_LIBCOMMONADRENDERBANNERNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_dialog_award, LAYOUT_LIBCOMMONDIALOGAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_dialog_award_double_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_dialog_award_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_dialog_card_reissue, LAYOUT_LIBCOMMONDIALOGCARDREISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_dialog_money_task, LAYOUT_LIBCOMMONDIALOGMONEYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_dialog_more_gold, LAYOUT_LIBCOMMONDIALOGMOREGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_dialog_red_packet, LAYOUT_LIBCOMMONDIALOGREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_dialog_un_red_packet, LAYOUT_LIBCOMMONDIALOGUNREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_dialog_withdraw_cash, LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_fragment_cornucopia_rule_dialog, LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_fragment_dial_suc_dialog, LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_fragment_game_guide_dialog, LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_fragment_gift_big_dialog, LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_fragment_header, LAYOUT_LIBCOMMONFRAGMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_fragment_loading_dialog, LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_fragment_lottery_red_packet, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_fragment_lottery_red_packet_suc, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_fragment_open_red_packet, LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_fragment_phrase_wrong_tips_dialog, LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_fragment_stage_dialolg, LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_intro_guide_dialog, LAYOUT_LIBCOMMONINTROGUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_layout_cash_progress, LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_render_inner_native, LAYOUT_LIBCOMMONRENDERINNERNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_view_dialog_page_template, LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_view_toolbar, LAYOUT_LIBCOMMONVIEWTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_view_user_wallet, LAYOUT_LIBCOMMONVIEWUSERWALLET);
  }

  /**
   * The result is chosen by the layout id first and confirmed by the root view's tag second, so a
   * view whose tag does not match the expected layout is rejected rather than bound with the wrong
   * class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not in the table, get returns 0. For example, a layout from one of the
    // dependency modules gives 0, skips the whole block and ends in the null return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view passed in is inspected; its tag is what ties the inflated view to the
      // layout it came from.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag fails at once with a RuntimeException, before any
        // binding class is constructed. The message comes from the decoder call.
        throw new RuntimeException(XorCipher.StringDecoder.decodeString(new byte[]{},218));
      }
      // The switch has no default branch. Each index from 1 to 27 has its own case, so a known
      // index either returns a binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_LIBCOMMONADRENDERBANNERNATIVE: {
          // equals is called on the decoded string with the tag as argument, so a tag that is not
          // a String just fails the comparison and falls through to the exception instead of
          // raising a cast error.
          if(XorCipher.StringDecoder.decodeString(new byte[]{},197).equals(tag)) {
            // The binding constructor gets the same component and view that were passed in, so the
            // returned binding wraps the exact view the caller inflated.
            return new AdRenderBannerNativeBinding(component, view);
          }
          // On a mismatch the IllegalArgumentException message is built by describeMismatch from a
          // fresh StringBuilder and the tag, so the tag the view actually carried appears in the
          // error.
          throw new IllegalArgumentException(StringBuilderDecoder.Analytics.describeMismatch(new byte[]{},209, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGAWARD: {
          if(XorCipher.StringDecoder.decodeString(new byte[]{},9).equals(tag)) {
            return new DialogAwardBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.Analytics.describeMismatch(new byte[]{},213, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET: {
          if(StringDecoder.ByteStringDecoder.decodeBytes(new byte[]{},215).equals(tag)) {
            return new DialogAwardDoubleRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.Analytics.describeMismatch(new byte[]{},223, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET: {
          if(StringDecoder.ByteStringDecoder.decodeBytes(new byte[]{},155).equals(tag)) {
            return new DialogAwardRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.Analytics.describeMismatch(new byte[]{},94, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGCARDREISSUE: {
          if(XorCipher.StringDecoder.decodeString(new byte[]{},140).equals(tag)) {
            return new DialogCardReissueBinding(component, view);
          }
          // This case builds its message with describeMismatchAlt instead of describeMismatch.
          // Several later cases use the same variant; both take the same argument shape.
          throw new IllegalArgumentException(StringBuilderDecoder.Analytics.describeMismatchAlt(new byte[]{},154, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGMONEYTASK: {
          if(StringDecoder.ByteStringDecoder.decodeBytes(new byte[]{},69).equals(tag)) {
            return new DialogMoneyTaskBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.Analytics.describeMismatch(new byte[]{},75, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGMOREGOLD: {
          if(XorCipher.StringDecoder.decodeString(new byte[]{},62).equals(tag)) {
            return new DialogMoreGoldBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.Analytics.describeMismatch(new byte[]{},176, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGREDPACKET: {
          if(XorCipher.StringDecoder.decodeString(new byte[]{},198).equals(tag)) {
            return new DialogRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.Analytics.describeMismatch(new byte[]{},249, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGUNREDPACKET: {
          if(XorCipher.StringDecoder.decodeString(new byte[]{},198).equals(tag)) {
            return new DialogUnRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.Analytics.describeMismatch(new byte[]{},40, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH: {
          if(StringDecoder.ByteStringDecoder.decodeBytes(new byte[]{},101).equals(tag)) {
            return new DialogWithdrawCashBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.Analytics.describeMismatch(new byte[]{},27, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG: {
          if(StringDecoder.ByteStringDecoder.decodeBytes(new byte[]{},236).equals(tag)) {
            return new FragmentCornucopiaRuleDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.Analytics.describeMismatch(new byte[]{},190, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG: {
          if(XorCipher.StringDecoder.decodeString(new byte[]{},3).equals(tag)) {
            return new FragmentDialSucDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.Analytics.describeMismatch(new byte[]{},27, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG: {
          if(XorCipher.StringDecoder.decodeString(new byte[]{},243).equals(tag)) {
            return new FragmentGameGuideDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.Analytics.describeMismatch(new byte[]{},145, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG: {
          if(XorCipher.StringDecoder.decodeString(new byte[]{},113).equals(tag)) {
            return new FragmentGiftBigDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.Analytics.describeMismatch(new byte[]{},148, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTHEADER: {
          if(XorCipher.StringDecoder.decodeString(new byte[]{},32).equals(tag)) {
            return new FragmentHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.Analytics.describeMismatchAlt(new byte[]{},219, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG: {
          if(XorCipher.StringDecoder.decodeString(new byte[]{},208).equals(tag)) {
            return new FragmentLoadingDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.Analytics.describeMismatchAlt(new byte[]{},107, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET: {
          if(StringDecoder.ByteStringDecoder.decodeBytes(new byte[]{},100).equals(tag)) {
            return new FragmentLotteryRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.Analytics.describeMismatch(new byte[]{},61, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC: {
          if(XorCipher.StringDecoder.decodeString(new byte[]{},105).equals(tag)) {
            return new FragmentLotteryRedPacketSucBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.Analytics.describeMismatch(new byte[]{},13, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET: {
          if(StringDecoder.ByteStringDecoder.decodeBytes(new byte[]{},255).equals(tag)) {
            return new FragmentOpenRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.Analytics.describeMismatch(new byte[]{},25, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG: {
          if(StringDecoder.ByteStringDecoder.decodeBytes(new byte[]{},90).equals(tag)) {
            return new FragmentPhraseWrongTipsDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.Analytics.describeMismatchAlt(new byte[]{},104, new StringBuilder(), tag));
        }
        // The constant and resource names are spelled this way; the binding constructed is
        // FragmentStageDialogBinding.
        case  LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG: {
          if(StringDecoder.ByteStringDecoder.decodeBytes(new byte[]{},200).equals(tag)) {
            return new FragmentStageDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.Analytics.describeMismatchAlt(new byte[]{},107, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONINTROGUIDEDIALOG: {
          if(XorCipher.StringDecoder.decodeString(new byte[]{},124).equals(tag)) {
            return new IntroGuideDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.Analytics.describeMismatchAlt(new byte[]{},183, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS: {
          if(StringDecoder.ByteStringDecoder.decodeBytes(new byte[]{},207).equals(tag)) {
            return new LayoutCashProgressBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.Analytics.describeMismatchAlt(new byte[]{},25, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONRENDERINNERNATIVE: {
          if(XorCipher.StringDecoder.decodeString(new byte[]{},79).equals(tag)) {
            return new RenderInnerNativeBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.Analytics.describeMismatch(new byte[]{},240, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE: {
          if(StringDecoder.ByteStringDecoder.decodeBytes(new byte[]{},171).equals(tag)) {
            return new ViewDialogPageTemplateBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.Analytics.describeMismatch(new byte[]{},190, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONVIEWTOOLBAR: {
          if(StringDecoder.ByteStringDecoder.decodeBytes(new byte[]{},254).equals(tag)) {
            return new ViewToolbarBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.Analytics.describeMismatchAlt(new byte[]{},51, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONVIEWUSERWALLET: {
          if(StringDecoder.ByteStringDecoder.decodeBytes(new byte[]{},148).equals(tag)) {
            return new ViewUserWalletBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.Analytics.describeMismatch(new byte[]{},109, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when the layout id maps to 0. Returning null, rather than throwing, lets a
    // merged mapper go on to the mappers listed by collectDependencies.
    return null;
  }

  /**
   * Both a null tag and an unknown tag give 0, the same "not found" value the sparse table uses,
   * so callers can treat 0 as "ask another mapper".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so the null check before the return is needed; unboxing a
    // missing entry directly would throw a NullPointerException.
    Integer tmpVal = LayoutNameMap.nameToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A null or empty array returns null before any lookup. For a known layout only the first view's
   * tag is checked, and a null tag throws. After that check the method returns null for every
   * layout id, so no layout of this module resolves to a binding through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same local index lookup as the single-view overload; 0 skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.ByteStringDecoder.decodeBytes(new byte[]{},35));
      }
    }
    return null;
  }

  /**
   * Returns null for every id, so this mapper supplies no names for binding resource ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * A new list with six mappers is built on each call. Each entry is a fresh instance from another
   * package, added in the order shown, and the list is not cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is typed to DataBinderMapper, so each dependency is used only through the base
    // class methods that this class also overrides.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  // Maps a layout tag name to its layout resource id
  public static class LayoutNameMap {
    /**
     * The field is public, static and final, but the HashMap itself can still be changed by any
     * code that reaches it; the static block fills it and getLayoutId only reads it.
     */
    public static final HashMap<String, Integer> nameToLayoutId;

    static {
      // The HashMap starts with a capacity of 27, one slot per layout. Under the default load
      // factor the table may resize once while it is being filled, which affects only speed, not
      // the lookups.
      nameToLayoutId = new HashMap<String, Integer>(27);
      // Each key is computed once, when the class loads. If two decoder calls returned the same
      // string, the later put would replace the earlier layout id, and the first layout could not
      // be reached by name.
      nameToLayoutId.put(XorCipher.StringDecoder.decodeString(new byte[]{},87),LayoutIds.libcommon_ad_render_banner_native);
      nameToLayoutId.put(StringDecoder.ByteStringDecoder.decodeBytes(new byte[]{},50),LayoutIds.libcommon_dialog_award);
      nameToLayoutId.put(XorCipher.StringDecoder.decodeString(new byte[]{},139),LayoutIds.libcommon_dialog_award_double_red_packet);
      nameToLayoutId.put(StringDecoder.ByteStringDecoder.decodeBytes(new byte[]{},172),LayoutIds.libcommon_dialog_award_red_packet);
      nameToLayoutId.put(StringDecoder.ByteStringDecoder.decodeBytes(new byte[]{},216),LayoutIds.libcommon_dialog_card_reissue);
      nameToLayoutId.put(StringDecoder.ByteStringDecoder.decodeBytes(new byte[]{},136),LayoutIds.libcommon_dialog_money_task);
      nameToLayoutId.put(XorCipher.StringDecoder.decodeString(new byte[]{},7),LayoutIds.libcommon_dialog_more_gold);
      nameToLayoutId.put(XorCipher.StringDecoder.decodeString(new byte[]{},226),LayoutIds.libcommon_dialog_red_packet);
      nameToLayoutId.put(XorCipher.StringDecoder.decodeString(new byte[]{},107),LayoutIds.libcommon_dialog_un_red_packet);
      nameToLayoutId.put(StringDecoder.ByteStringDecoder.decodeBytes(new byte[]{},127),LayoutIds.libcommon_dialog_withdraw_cash);
      nameToLayoutId.put(StringDecoder.ByteStringDecoder.decodeBytes(new byte[]{},97),LayoutIds.libcommon_fragment_cornucopia_rule_dialog);
      nameToLayoutId.put(StringDecoder.ByteStringDecoder.decodeBytes(new byte[]{},10),LayoutIds.libcommon_fragment_dial_suc_dialog);
      nameToLayoutId.put(XorCipher.StringDecoder.decodeString(new byte[]{},61),LayoutIds.libcommon_fragment_game_guide_dialog);
      nameToLayoutId.put(StringDecoder.ByteStringDecoder.decodeBytes(new byte[]{},147),LayoutIds.libcommon_fragment_gift_big_dialog);
      nameToLayoutId.put(XorCipher.StringDecoder.decodeString(new byte[]{},123),LayoutIds.libcommon_fragment_header);
      nameToLayoutId.put(StringDecoder.ByteStringDecoder.decodeBytes(new byte[]{},15),LayoutIds.libcommon_fragment_loading_dialog);
      nameToLayoutId.put(XorCipher.StringDecoder.decodeString(new byte[]{},166),LayoutIds.libcommon_fragment_lottery_red_packet);
      nameToLayoutId.put(XorCipher.StringDecoder.decodeString(new byte[]{},129),LayoutIds.libcommon_fragment_lottery_red_packet_suc);
      nameToLayoutId.put(StringDecoder.ByteStringDecoder.decodeBytes(new byte[]{},200),LayoutIds.libcommon_fragment_open_red_packet);
      nameToLayoutId.put(XorCipher.StringDecoder.decodeString(new byte[]{},36),LayoutIds.libcommon_fragment_phrase_wrong_tips_dialog);
      nameToLayoutId.put(XorCipher.StringDecoder.decodeString(new byte[]{},90),LayoutIds.libcommon_fragment_stage_dialolg);
      nameToLayoutId.put(StringDecoder.ByteStringDecoder.decodeBytes(new byte[]{},143),LayoutIds.libcommon_intro_guide_dialog);
      nameToLayoutId.put(StringDecoder.ByteStringDecoder.decodeBytes(new byte[]{},21),LayoutIds.libcommon_layout_cash_progress);
      nameToLayoutId.put(StringDecoder.ByteStringDecoder.decodeBytes(new byte[]{},167),LayoutIds.libcommon_render_inner_native);
      nameToLayoutId.put(XorCipher.StringDecoder.decodeString(new byte[]{},83),LayoutIds.libcommon_view_dialog_page_template);
      nameToLayoutId.put(XorCipher.StringDecoder.decodeString(new byte[]{},104),LayoutIds.libcommon_view_toolbar);
      // The last entry completes the set of 27 names, one for each layout in the sparse table
      // above. A layout added to that table without a matching entry here can still be bound by
      // id, but getLayoutId will return 0 for its name.
      nameToLayoutId.put(XorCipher.StringDecoder.decodeString(new byte[]{},77),LayoutIds.libcommon_view_user_wallet);
    }
  }
}
