/*
 * Turns inflated views into generated binding objects for 23 layouts in this package, and resolves
 * layout tags to layout resource ids. Each layout resource id is first turned into a small
 * internal index through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that index,
 * checks the root view's tag against a decoded string and builds the matching binding. getLayoutId
 * goes the other way, reading TagLayoutIds.tagLayoutIds to turn a tag into a resource id.
 * collectDependencies hands back mappers from three other packages, so bindings outside this
 * package are resolved by those objects, not here.
 */
package com.tz.gg.zz.nfs;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import lib.xorcipher.StringDecoder;

import app.adconfig.format.stringbuilderdecoder.Analytics;
import app.adconfig.text.codec.stringdecoder.ByteStringDecoder;
import app.feed.ui.LayoutIds;
import app.feed.ui.news.screens.databinding.AdCardsBinding;
import app.feed.ui.news.screens.databinding.AdTmplImageTextBinding;
import app.feed.ui.news.screens.databinding.AdTmplMediaPBinding;
import app.feed.ui.news.screens.databinding.AdTmplMediaVBinding;
import app.feed.ui.news.screens.databinding.BatChaKlContainerBinding;
import app.feed.ui.news.screens.databinding.CardScreenBinding;
import app.feed.ui.news.screens.databinding.ContentAdViewBinding;
import app.feed.ui.news.screens.databinding.DialogLockscreenContainerBinding;
import app.feed.ui.news.screens.databinding.EmptyScreenBinding;
import app.feed.ui.news.screens.databinding.FragmentGamePushBinding;
import app.feed.ui.news.screens.databinding.FragmentScenesBatrryPreBinding;
import app.feed.ui.news.screens.databinding.FragmentScenesBinding;
import app.feed.ui.news.screens.databinding.FragmentScenesClipPreBinding;
import app.feed.ui.news.screens.databinding.FragmentScenesPreApkBinding;
import app.feed.ui.news.screens.databinding.FragmentScenesPreAppInstallBinding;
import app.feed.ui.news.screens.databinding.FragmentScenesPreBinding;
import app.feed.ui.news.screens.databinding.FragmentScenesResultBinding;
import app.feed.ui.news.screens.databinding.FragmentScenesTaskBinding;
import app.feed.ui.news.screens.databinding.IncNewsFeedListBinding;
import app.feed.ui.news.screens.databinding.TabNewsFeedListBinding;
import app.feed.ui.news.screens.databinding.UnlockAdVideoBinding;
import app.feed.ui.news.screens.databinding.UnlockRedPackPlusBinding;
import app.feed.ui.news.screens.databinding.UnlockTemp1Binding;

/**
 * Every lookup table is static and filled once in a static initializer, so instances carry no
 * state of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These 23 indices run from 1 to 23 with no gaps. Zero is left unused because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats only values above 0 as known layouts. A
   * new layout needs a new index here, a put in the static block below, a case in the switch and
   * an entry in TagLayoutIds.
   */
  private static final int LAYOUT_CSLAYOUTADCARDS = 1;

  private static final int LAYOUT_CSLAYOUTCARDSCREEN = 2;

  private static final int LAYOUT_ECLAYOUTEMPTYSCREEN = 3;

  private static final int LAYOUT_ESCONTENTADVIEW = 4;

  private static final int LAYOUT_LSCLAYOUTBATCHAKLCONTAINER = 5;

  private static final int LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER = 6;

  private static final int LAYOUT_NFADTMPLIMAGETEXT = 7;

  private static final int LAYOUT_NFADTMPLMEDIAP = 8;

  private static final int LAYOUT_NFADTMPLMEDIAV = 9;

  private static final int LAYOUT_NFINCNEWSFEEDLIST = 10;

  private static final int LAYOUT_NFLAYOUTTABNEWSFEEDLIST = 11;

  private static final int LAYOUT_NFFRAGMENTGAMEPUSH = 12;

  private static final int LAYOUT_NFFRAGMENTSCENES = 13;

  private static final int LAYOUT_NFFRAGMENTSCENESBATRRYPRE = 14;

  private static final int LAYOUT_NFFRAGMENTSCENESCLIPPRE = 15;

  private static final int LAYOUT_NFFRAGMENTSCENESPRE = 16;

  private static final int LAYOUT_NFFRAGMENTSCENESPREAPK = 17;

  private static final int LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL = 18;

  private static final int LAYOUT_NFFRAGMENTSCENESRESULT = 19;

  private static final int LAYOUT_NFFRAGMENTSCENESTASK = 20;

  private static final int LAYOUT_ULLAYOUTUNLOCKADVIDEO = 21;

  private static final int LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS = 22;

  private static final int LAYOUT_ULLAYOUTUNLOCKTEMP1 = 23;

  // Maps resource layout ids to this module's internal binding indices.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each put pairs one layout resource id with its index. A layout left out here is reported as
    // unknown by getDataBinder, which then returns null without reading the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cs__layout_ad_cards, LAYOUT_CSLAYOUTADCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cs__layout_card_screen, LAYOUT_CSLAYOUTCARDSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ec__layout_empty_screen, LAYOUT_ECLAYOUTEMPTYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.es_content_ad_view, LAYOUT_ESCONTENTADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.lsc__layout_bat_cha_kl_container, LAYOUT_LSCLAYOUTBATCHAKLCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.lsc__layout_dialog_lockscreen_container, LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nf__ad_tmpl_image_text, LAYOUT_NFADTMPLIMAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nf__ad_tmpl_media_p, LAYOUT_NFADTMPLMEDIAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nf__ad_tmpl_media_v, LAYOUT_NFADTMPLMEDIAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nf__inc_news_feed_list, LAYOUT_NFINCNEWSFEEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nf__layout_tab_news_feed_list, LAYOUT_NFLAYOUTTABNEWSFEEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nf_fragment_game_push, LAYOUT_NFFRAGMENTGAMEPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nf_fragment_scenes, LAYOUT_NFFRAGMENTSCENES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nf_fragment_scenes_batrry_pre, LAYOUT_NFFRAGMENTSCENESBATRRYPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nf_fragment_scenes_clip_pre, LAYOUT_NFFRAGMENTSCENESCLIPPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nf_fragment_scenes_pre, LAYOUT_NFFRAGMENTSCENESPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nf_fragment_scenes_pre_apk, LAYOUT_NFFRAGMENTSCENESPREAPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nf_fragment_scenes_pre_app_install, LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nf_fragment_scenes_result, LAYOUT_NFFRAGMENTSCENESRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nf_fragment_scenes_task, LAYOUT_NFFRAGMENTSCENESTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ul__layout_unlock_ad_video, LAYOUT_ULLAYOUTUNLOCKADVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ul__layout_unlock_red_pack_plus, LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ul__layout_unlock_temp1, LAYOUT_ULLAYOUTUNLOCKTEMP1);
  }

  /**
   * Builds a binding for a single root view. An unknown layoutId gives null. A known layout whose
   * view has no tag throws RuntimeException. A tag that does not match the layout throws
   * IllegalArgumentException. Only a matching tag returns a new binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // A missing key yields 0 here rather than an exception, so any layout id can be passed in
    // safely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, LayoutIds.nf_fragment_scenes maps to 13 (LAYOUT_NFFRAGMENTSCENES). An id that
    // was never put in the table gives 0, which skips the block and falls through to the null
    // return.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this package's layouts. Views
      // from other layouts are never inspected here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 53));
      }
      // The view tag must name the layout variant the binding was generated for.
      switch(localizedLayoutId) {
        // Each case follows the same steps. It compares a decoded string with the tag, calling
        // equals on the decoded side so a tag of another type simply fails the check. On a match
        // it constructs the binding with the given component and view. Otherwise it throws, and
        // the tag is passed into the message builder.
        case  LAYOUT_CSLAYOUTADCARDS: {
          if(ByteStringDecoder.decode(new byte[]{}, 72).equals(tag)) {
              return new AdCardsBinding(component, view);
          }
          // Analytics.formatWithTag and Analytics.joinWithTag are both used for these messages.
          // Each gets a fresh StringBuilder and the offending tag.
          throw new IllegalArgumentException(Analytics.formatWithTag(new byte[]{}, 137, new StringBuilder(), tag));
        }
        case  LAYOUT_CSLAYOUTCARDSCREEN: {
          if(ByteStringDecoder.decode(new byte[]{}, 6).equals(tag)) {
              return new CardScreenBinding(component, view);
          }
          throw new IllegalArgumentException(Analytics.joinWithTag(new byte[]{}, 14, new StringBuilder(), tag));
        }
        case  LAYOUT_ECLAYOUTEMPTYSCREEN: {
          if(ByteStringDecoder.decode(new byte[]{}, 188).equals(tag)) {
              return new EmptyScreenBinding(component, view);
          }
          throw new IllegalArgumentException(Analytics.formatWithTag(new byte[]{}, 9, new StringBuilder(), tag));
        }
        case  LAYOUT_ESCONTENTADVIEW: {
          if(ByteStringDecoder.decode(new byte[]{}, 169).equals(tag)) {
              return new ContentAdViewBinding(component, view);
          }
          throw new IllegalArgumentException(Analytics.joinWithTag(new byte[]{}, 74, new StringBuilder(), tag));
        }
        case  LAYOUT_LSCLAYOUTBATCHAKLCONTAINER: {
          if(ByteStringDecoder.decode(new byte[]{}, 144).equals(tag)) {
              return new BatChaKlContainerBinding(component, view);
          }
          throw new IllegalArgumentException(Analytics.joinWithTag(new byte[]{}, 226, new StringBuilder(), tag));
        }
        case  LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER: {
          // This case and several others decode with StringDecoder.decodeString instead of
          // ByteStringDecoder.decode. Only the decoded result matters for the equals check against
          // the tag.
          if(StringDecoder.decodeString(new byte[]{}, 164).equals(tag)) {
              return new DialogLockscreenContainerBinding(component, view);
          }
          throw new IllegalArgumentException(Analytics.formatWithTag(new byte[]{}, 15, new StringBuilder(), tag));
        }
        case  LAYOUT_NFADTMPLIMAGETEXT: {
          if(StringDecoder.decodeString(new byte[]{}, 225).equals(tag)) {
              return new AdTmplImageTextBinding(component, view);
          }
          throw new IllegalArgumentException(Analytics.formatWithTag(new byte[]{}, 39, new StringBuilder(), tag));
        }
        case  LAYOUT_NFADTMPLMEDIAP: {
          if(StringDecoder.decodeString(new byte[]{}, 216).equals(tag)) {
              return new AdTmplMediaPBinding(component, view);
          }
          throw new IllegalArgumentException(Analytics.joinWithTag(new byte[]{}, 73, new StringBuilder(), tag));
        }
        case  LAYOUT_NFADTMPLMEDIAV: {
          if(StringDecoder.decodeString(new byte[]{}, 192).equals(tag)) {
              return new AdTmplMediaVBinding(component, view);
          }
          throw new IllegalArgumentException(Analytics.joinWithTag(new byte[]{}, 182, new StringBuilder(), tag));
        }
        case  LAYOUT_NFINCNEWSFEEDLIST: {
          if(ByteStringDecoder.decode(new byte[]{}, 114).equals(tag)) {
              return new IncNewsFeedListBinding(component, view);
          }
          throw new IllegalArgumentException(Analytics.joinWithTag(new byte[]{}, 240, new StringBuilder(), tag));
        }
        case  LAYOUT_NFLAYOUTTABNEWSFEEDLIST: {
          if(ByteStringDecoder.decode(new byte[]{}, 55).equals(tag)) {
              return new TabNewsFeedListBinding(component, view);
          }
          throw new IllegalArgumentException(Analytics.joinWithTag(new byte[]{}, 29, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTGAMEPUSH: {
          if(ByteStringDecoder.decode(new byte[]{}, 219).equals(tag)) {
              return new FragmentGamePushBinding(component, view);
          }
          throw new IllegalArgumentException(Analytics.joinWithTag(new byte[]{}, 200, new StringBuilder(), tag));
        }
        // Traced example: layoutId nf_fragment_scenes gives index 13, which reaches this case. A
        // view whose tag equals the decoded string returns a FragmentScenesBinding. Any other
        // non-null tag ends in an IllegalArgumentException.
        case  LAYOUT_NFFRAGMENTSCENES: {
          if(StringDecoder.decodeString(new byte[]{}, 47).equals(tag)) {
              return new FragmentScenesBinding(component, view);
          }
          throw new IllegalArgumentException(Analytics.joinWithTag(new byte[]{}, 90, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESBATRRYPRE: {
          if(ByteStringDecoder.decode(new byte[]{}, 195).equals(tag)) {
              return new FragmentScenesBatrryPreBinding(component, view);
          }
          throw new IllegalArgumentException(Analytics.formatWithTag(new byte[]{}, 124, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESCLIPPRE: {
          if(StringDecoder.decodeString(new byte[]{}, 8).equals(tag)) {
              return new FragmentScenesClipPreBinding(component, view);
          }
          throw new IllegalArgumentException(Analytics.joinWithTag(new byte[]{}, 130, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESPRE: {
          if(ByteStringDecoder.decode(new byte[]{}, 88).equals(tag)) {
              return new FragmentScenesPreBinding(component, view);
          }
          throw new IllegalArgumentException(Analytics.formatWithTag(new byte[]{}, 155, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESPREAPK: {
          if(StringDecoder.decodeString(new byte[]{}, 136).equals(tag)) {
              return new FragmentScenesPreApkBinding(component, view);
          }
          throw new IllegalArgumentException(Analytics.formatWithTag(new byte[]{}, 8, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL: {
          // The decoder call here has the same arguments as the LAYOUT_NFFRAGMENTSCENESPRE case.
          // Both cases therefore accept the same tag value.
          if(ByteStringDecoder.decode(new byte[]{}, 88).equals(tag)) {
              return new FragmentScenesPreAppInstallBinding(component, view);
          }
          throw new IllegalArgumentException(Analytics.formatWithTag(new byte[]{}, 255, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESRESULT: {
          if(StringDecoder.decodeString(new byte[]{}, 203).equals(tag)) {
              return new FragmentScenesResultBinding(component, view);
          }
          throw new IllegalArgumentException(Analytics.joinWithTag(new byte[]{}, 144, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESTASK: {
          if(ByteStringDecoder.decode(new byte[]{}, 79).equals(tag)) {
              return new FragmentScenesTaskBinding(component, view);
          }
          throw new IllegalArgumentException(Analytics.joinWithTag(new byte[]{}, 204, new StringBuilder(), tag));
        }
        case  LAYOUT_ULLAYOUTUNLOCKADVIDEO: {
          if(ByteStringDecoder.decode(new byte[]{}, 176).equals(tag)) {
              return new UnlockAdVideoBinding(component, view);
          }
          throw new IllegalArgumentException(Analytics.joinWithTag(new byte[]{}, 6, new StringBuilder(), tag));
        }
        case  LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS: {
          if(StringDecoder.decodeString(new byte[]{}, 187).equals(tag)) {
              return new UnlockRedPackPlusBinding(component, view);
          }
          throw new IllegalArgumentException(Analytics.joinWithTag(new byte[]{}, 185, new StringBuilder(), tag));
        }
        // This is the last of the 23 cases. Because every case either returns or throws, a known
        // index never reaches the final return.
        case  LAYOUT_ULLAYOUTUNLOCKTEMP1: {
          if(ByteStringDecoder.decode(new byte[]{}, 38).equals(tag)) {
              return new UnlockTemp1Binding(component, view);
          }
          throw new IllegalArgumentException(Analytics.formatWithTag(new byte[]{}, 141, new StringBuilder(), tag));
        }
      }
    }
    // This line is reached only when the lookup gave 0, meaning the layout does not belong to this
    // package.
    return null;
  }

  /**
   * Turns a root view tag into a layout resource id. It returns 0 when the tag is null or not
   * registered, so callers can treat 0 as "not handled here".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag. The result is kept boxed so that case can be
    // checked before unboxing.
    Integer tmpId = TagLayoutIds.tagLayoutIds.get(tag);
    // Unboxing null would throw a NullPointerException, so a missing entry is mapped to 0 first.
    return tmpId == null ? 0 : tmpId;
  }

  /**
   * Multi-view variant. A null or empty array returns null straight away, before views[0] is
   * touched. For a known layout it requires the first view to carry a tag and throws
   * RuntimeException otherwise. Whatever the outcome of that check, the method goes on to return
   * null, because no case here builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same index lookup as the single-view method, so an unknown layoutId skips the
    // tag check and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 149));
      }
    }
    return null;
  }

  /**
   * Always returns null, whatever localId is passed in, because this mapper keeps no table of
   * binding variable names.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * A new list is built on every call, holding one new mapper instance for each of the three
   * packages.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 12 only sizes the backing array. The list ends up with three
    // elements.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  // Maps layout tags to resource layout ids.
  public static class TagLayoutIds {
    /**
     * The 23 entries here match the 23 layouts in INTERNAL_LAYOUT_ID_LOOKUP, one tag string per
     * layout resource id. The map is filled once when TagLayoutIds is first loaded.
     */
    public static final HashMap<String, Integer> tagLayoutIds = new HashMap<String, Integer>(23);

    static {
      // Each key is decoded at class-load time, so a decoder that throws here would make the whole
      // TagLayoutIds class unusable. That would break every getLayoutId call, not just the lookup
      // for this one tag.
      tagLayoutIds.put(StringDecoder.decodeString(new byte[]{}, 123), LayoutIds.cs__layout_ad_cards);
      tagLayoutIds.put(StringDecoder.decodeString(new byte[]{}, 185), LayoutIds.cs__layout_card_screen);
      tagLayoutIds.put(StringDecoder.decodeString(new byte[]{}, 43), LayoutIds.ec__layout_empty_screen);
      tagLayoutIds.put(ByteStringDecoder.decode(new byte[]{}, 8), LayoutIds.es_content_ad_view);
      tagLayoutIds.put(ByteStringDecoder.decode(new byte[]{}, 38), LayoutIds.lsc__layout_bat_cha_kl_container);
      tagLayoutIds.put(ByteStringDecoder.decode(new byte[]{}, 115), LayoutIds.lsc__layout_dialog_lockscreen_container);
      tagLayoutIds.put(StringDecoder.decodeString(new byte[]{}, 29), LayoutIds.nf__ad_tmpl_image_text);
      tagLayoutIds.put(ByteStringDecoder.decode(new byte[]{}, 207), LayoutIds.nf__ad_tmpl_media_p);
      tagLayoutIds.put(StringDecoder.decodeString(new byte[]{}, 83), LayoutIds.nf__ad_tmpl_media_v);
      tagLayoutIds.put(ByteStringDecoder.decode(new byte[]{}, 202), LayoutIds.nf__inc_news_feed_list);
      tagLayoutIds.put(ByteStringDecoder.decode(new byte[]{}, 0), LayoutIds.nf__layout_tab_news_feed_list);
      tagLayoutIds.put(ByteStringDecoder.decode(new byte[]{}, 246), LayoutIds.nf_fragment_game_push);
      tagLayoutIds.put(StringDecoder.decodeString(new byte[]{}, 105), LayoutIds.nf_fragment_scenes);
      tagLayoutIds.put(ByteStringDecoder.decode(new byte[]{}, 201), LayoutIds.nf_fragment_scenes_batrry_pre);
      tagLayoutIds.put(ByteStringDecoder.decode(new byte[]{}, 205), LayoutIds.nf_fragment_scenes_clip_pre);
      tagLayoutIds.put(ByteStringDecoder.decode(new byte[]{}, 172), LayoutIds.nf_fragment_scenes_pre);
      tagLayoutIds.put(StringDecoder.decodeString(new byte[]{}, 113), LayoutIds.nf_fragment_scenes_pre_apk);
      tagLayoutIds.put(ByteStringDecoder.decode(new byte[]{}, 200), LayoutIds.nf_fragment_scenes_pre_app_install);
      tagLayoutIds.put(StringDecoder.decodeString(new byte[]{}, 163), LayoutIds.nf_fragment_scenes_result);
      tagLayoutIds.put(StringDecoder.decodeString(new byte[]{}, 23), LayoutIds.nf_fragment_scenes_task);
      tagLayoutIds.put(ByteStringDecoder.decode(new byte[]{}, 169), LayoutIds.ul__layout_unlock_ad_video);
      tagLayoutIds.put(ByteStringDecoder.decode(new byte[]{}, 90), LayoutIds.ul__layout_unlock_red_pack_plus);
      // HashMap.put replaces the value if a key was already present. If two decoded tags were
      // equal, the later entry in this block would win.
      tagLayoutIds.put(ByteStringDecoder.decode(new byte[]{}, 236), LayoutIds.ul__layout_unlock_temp1);
    }
  }
}
