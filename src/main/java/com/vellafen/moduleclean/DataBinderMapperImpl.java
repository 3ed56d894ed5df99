/*
 * Maps this module's layout resource ids to data-binding classes and maps tag strings back to
 * layout ids, as Android data binding's DataBinderMapper requires. A static SparseIntArray turns
 * each of 21 layout ids into a local constant from 1 to 21. getDataBinder switches on that
 * constant, checks the root view's tag against a decoded string and constructs the matching
 * binding from the component and view. getLayoutId goes the other way, from a tag string to a
 * layout id, through the static map in TagLayoutIds. Unknown layouts yield null or 0, and
 * collectDependencies lists the mappers of other modules.
 */
package com.vellafen.moduleclean;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import support.XorCipher;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

import app.modules.clean.R;
import app.modules.clean.databinding.ActivityCyleLorBinding;
import app.modules.clean.databinding.CleanupItemJunkClassifyBindingImpl;
import app.modules.clean.databinding.AppNameComparator;
import app.modules.clean.databinding.TencentCleanHeaderBinding;
import app.modules.clean.databinding.PriorityQueue2;
import app.modules.clean.databinding.CountdownFragment;
import app.modules.clean.databinding.FolderEntry;
import app.modules.clean.databinding.AppDateComparator;
import app.modules.clean.databinding.ConnectingViewModel;
import app.modules.clean.databinding.AnimationHelper;
import app.modules.clean.databinding.CleanupFragmentVideoCleanBindingImpl;
import app.modules.clean.databinding.TxJunkContainerBinding;
import app.modules.clean.databinding.AdSettingsHolder;
import app.modules.clean.databinding.CleanupItemChildDocumentBindingImpl;
import app.modules.clean.databinding.AnimationDefaults;
import app.modules.clean.databinding.CleanFragment;
import app.modules.clean.databinding.TxRecommendBinding;
import app.modules.clean.databinding.ObserverFragmentRef;
import app.modules.clean.databinding.ListFactory;
import app.modules.clean.databinding.AdConfig;
import app.modules.clean.databinding.DialogNormalBinding;

/**
 * Holds no instance state; every lookup goes through the two static tables, which are filled in
 * static initialisers before any method of the class runs.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * These constants must stay above 0, because getDataBinder treats 0, which SparseIntArray.get
   * returns for a missing key, as an unknown layout; each one also needs a matching case in the
   * switch below.
   */
  private static final int LAYOUT_CLEANUPACTIVITYMEDIACLEAN = 1;
  private static final int LAYOUT_CLEANUPDIALOGNORMAL = 2;
  private static final int LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN = 3;
  private static final int LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN = 4;
  private static final int LAYOUT_CLEANUPFRAGMENTIMGCLEAN = 5;
  private static final int LAYOUT_CLEANUPFRAGMENTMEDIACLEAN = 6;
  private static final int LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN = 7;
  private static final int LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN = 8;
  private static final int LAYOUT_CLEANUPITEMCHILDDOCUMENT = 9;
  private static final int LAYOUT_CLEANUPITEMJUNKCLASSIFY = 10;
  private static final int LAYOUT_CLEANUPITEMMEDIACATOGRY = 11;
  private static final int LAYOUT_CLEANUPITEMMEDIACHILD = 12;
  private static final int LAYOUT_CLEANUPITEMMEDIACLEAN = 13;
  private static final int LAYOUT_CLEANUPITEMMENU = 14;
  private static final int LAYOUT_CLEANUPRECOMMENDITEM = 15;
  private static final int LAYOUT_CLEANUPSORTITEM = 16;
  private static final int LAYOUT_CLEANUPSORTPOPWINDOW = 17;
  private static final int LAYOUT_CLEANUPTABS = 18;
  private static final int LAYOUT_CLEANUPTENCENTCLEANHEADER = 19;
  private static final int LAYOUT_CLEANUPTXJUNKCONTAINER = 20;
  private static final int LAYOUT_CLEANUPTXRECONMEND = 21;

  /**
   * Keyed by R layout id and valued by the constants above; the initial capacity of 21 equals the
   * number of puts in the block below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(21);

  static {
    // Each put pairs one layout resource with one constant, and no resource is put twice, so no
    // entry overwrites another.
    layoutIds.put(R.cleanup_activity_media_clean, LAYOUT_CLEANUPACTIVITYMEDIACLEAN);
    layoutIds.put(R.cleanup_dialog_normal, LAYOUT_CLEANUPDIALOGNORMAL);
    layoutIds.put(R.cleanup_fragment_document_clean, LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN);
    layoutIds.put(R.cleanup_fragment_document_sort_clean, LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN);
    layoutIds.put(R.cleanup_fragment_img_clean, LAYOUT_CLEANUPFRAGMENTIMGCLEAN);
    layoutIds.put(R.cleanup_fragment_media_clean, LAYOUT_CLEANUPFRAGMENTMEDIACLEAN);
    layoutIds.put(R.cleanup_fragment_tencent_clean, LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN);
    layoutIds.put(R.cleanup_fragment_video_clean, LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN);
    layoutIds.put(R.cleanup_item_child_document, LAYOUT_CLEANUPITEMCHILDDOCUMENT);
    layoutIds.put(R.cleanup_item_junk_classify, LAYOUT_CLEANUPITEMJUNKCLASSIFY);
    layoutIds.put(R.cleanup_item_media_catogry, LAYOUT_CLEANUPITEMMEDIACATOGRY);
    layoutIds.put(R.cleanup_item_media_child, LAYOUT_CLEANUPITEMMEDIACHILD);
    layoutIds.put(R.cleanup_item_media_clean, LAYOUT_CLEANUPITEMMEDIACLEAN);
    layoutIds.put(R.cleanup_item_menu, LAYOUT_CLEANUPITEMMENU);
    layoutIds.put(R.cleanup_recommend_item, LAYOUT_CLEANUPRECOMMENDITEM);
    layoutIds.put(R.cleanup_sort_item, LAYOUT_CLEANUPSORTITEM);
    layoutIds.put(R.cleanup_sort_pop_window, LAYOUT_CLEANUPSORTPOPWINDOW);
    layoutIds.put(R.cleanup_tabs, LAYOUT_CLEANUPTABS);
    layoutIds.put(R.cleanup_tencent_clean_header, LAYOUT_CLEANUPTENCENTCLEANHEADER);
    layoutIds.put(R.cleanup_tx_junk_container, LAYOUT_CLEANUPTXJUNKCONTAINER);
    layoutIds.put(R.cleanup_tx_reconmend, LAYOUT_CLEANUPTXRECONMEND);
  }

  /**
   * Builds the binding for a single root view. Example: layoutId R.cleanup_dialog_normal gives 2
   * from layoutIds, case 2 compares the tag and, on a match, returns a new DialogNormalBinding
   * built from component and view. A layout id absent from layoutIds returns null without reading
   * the view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 when layoutId was never put, and the next check treats that 0
    // as a miss.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of other modules' layouts are never
      // touched here.
      final Object tag = view.getTag();
      // A known layout whose root view has a null tag cannot be matched, so it throws instead of
      // returning null.
      if(tag == null) {
        // The message comes entirely from the decoder call and takes nothing from the view.
        throw new RuntimeException(XorCipher.StringDecoder.decodeString(new byte[]{}, 120));
      }
      // Every case has the same shape: compare the decoded expected tag with the view's tag,
      // return a new binding on a match, otherwise throw IllegalArgumentException with a message
      // built from the tag. The binding class constructed need not share the layout's name.
      switch(localizedLayoutId) {
        case  LAYOUT_CLEANUPACTIVITYMEDIACLEAN: {
          // equals is called on the decoded String, not on tag, so a tag that is not a String
          // never matches and no method of the tag object is invoked.
          if (app.common.state.ConnectingStateHolder.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 120).equals(tag)) {
            return new ActivityCyleLorBinding(component, view);
          }
          // Both message helpers receive a fresh StringBuilder and the tag, so each failure builds
          // its own message.
          throw new IllegalArgumentException(app.common.text.StringBuilderDecoder.Analytics.formatWithTag(new byte[]{}, 43, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPDIALOGNORMAL: {
          if (XorCipher.StringDecoder.decodeString(new byte[]{}, 128).equals(tag)) {
            return new DialogNormalBinding(component, view);
          }
          throw new IllegalArgumentException(app.common.text.StringBuilderDecoder.Analytics.joinWithTag(new byte[]{}, 72, new StringBuilder(), tag));
        }
        // Constant 3, the document-clean fragment layout, constructs ConnectingViewModel rather
        // than a class named after the layout.
        case  LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN: {
          if (app.common.state.ConnectingStateHolder.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 97).equals(tag)) {
            return new ConnectingViewModel(component, view);
          }
          throw new IllegalArgumentException(app.common.text.StringBuilderDecoder.Analytics.formatWithTag(new byte[]{}, 29, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN: {
          if (XorCipher.StringDecoder.decodeString(new byte[]{}, 0).equals(tag)) {
            return new AdConfig(component, view);
          }
          throw new IllegalArgumentException(app.common.text.StringBuilderDecoder.Analytics.formatWithTag(new byte[]{}, 208, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTIMGCLEAN: {
          if (app.common.state.ConnectingStateHolder.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 19).equals(tag)) {
            return new FolderEntry(component, view);
          }
          throw new IllegalArgumentException(app.common.text.StringBuilderDecoder.Analytics.joinWithTag(new byte[]{}, 98, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTMEDIACLEAN: {
          if (XorCipher.StringDecoder.decodeString(new byte[]{}, 219).equals(tag)) {
            return new AdSettingsHolder(component, view);
          }
          throw new IllegalArgumentException(app.common.text.StringBuilderDecoder.Analytics.formatWithTag(new byte[]{}, 120, new StringBuilder(), tag));
        }
        // Constant 7 constructs PriorityQueue2 from the same component and view arguments as every
        // other case.
        case  LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN: {
          if (XorCipher.StringDecoder.decodeString(new byte[]{}, 247).equals(tag)) {
            return new PriorityQueue2(component, view);
          }
          throw new IllegalArgumentException(app.common.text.StringBuilderDecoder.Analytics.joinWithTag(new byte[]{}, 126, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN: {
          if (XorCipher.StringDecoder.decodeString(new byte[]{}, 126).equals(tag)) {
            return new CleanupFragmentVideoCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.common.text.StringBuilderDecoder.Analytics.joinWithTag(new byte[]{}, 43, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMCHILDDOCUMENT: {
          if (XorCipher.StringDecoder.decodeString(new byte[]{}, 254).equals(tag)) {
            return new CleanupItemChildDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.common.text.StringBuilderDecoder.Analytics.joinWithTag(new byte[]{}, 143, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMJUNKCLASSIFY: {
          if (XorCipher.StringDecoder.decodeString(new byte[]{}, 56).equals(tag)) {
            return new CleanupItemJunkClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.common.text.StringBuilderDecoder.Analytics.formatWithTag(new byte[]{}, 121, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMMEDIACATOGRY: {
          if (app.common.state.ConnectingStateHolder.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 150).equals(tag)) {
            return new CountdownFragment(component, view);
          }
          throw new IllegalArgumentException(app.common.text.StringBuilderDecoder.Analytics.joinWithTag(new byte[]{}, 56, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMMEDIACHILD: {
          if (app.common.state.ConnectingStateHolder.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 144).equals(tag)) {
            return new AnimationHelper(component, view);
          }
          throw new IllegalArgumentException(app.common.text.StringBuilderDecoder.Analytics.formatWithTag(new byte[]{}, 30, new StringBuilder(), tag));
        }
        // Constant 13 constructs CleanFragment; a binding class renamed in the imports must be
        // changed here as well.
        case  LAYOUT_CLEANUPITEMMEDIACLEAN: {
          if (XorCipher.StringDecoder.decodeString(new byte[]{}, 204).equals(tag)) {
            return new CleanFragment(component, view);
          }
          throw new IllegalArgumentException(app.common.text.StringBuilderDecoder.Analytics.formatWithTag(new byte[]{}, 125, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMMENU: {
          if (app.common.state.ConnectingStateHolder.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 104).equals(tag)) {
            return new AppNameComparator(component, view);
          }
          throw new IllegalArgumentException(app.common.text.StringBuilderDecoder.Analytics.joinWithTag(new byte[]{}, 29, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPRECOMMENDITEM: {
          if (XorCipher.StringDecoder.decodeString(new byte[]{}, 28).equals(tag)) {
            return new AppDateComparator(component, view);
          }
          throw new IllegalArgumentException(app.common.text.StringBuilderDecoder.Analytics.joinWithTag(new byte[]{}, 10, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPSORTITEM: {
          if (app.common.state.ConnectingStateHolder.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 83).equals(tag)) {
            return new AnimationDefaults(component, view);
          }
          throw new IllegalArgumentException(app.common.text.StringBuilderDecoder.Analytics.formatWithTag(new byte[]{}, 188, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPSORTPOPWINDOW: {
          if (app.common.state.ConnectingStateHolder.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 26).equals(tag)) {
            return new ObserverFragmentRef(component, view);
          }
          throw new IllegalArgumentException(app.common.text.StringBuilderDecoder.Analytics.joinWithTag(new byte[]{}, 148, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPTABS: {
          if (app.common.state.ConnectingStateHolder.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 233).equals(tag)) {
            return new ListFactory(component, view);
          }
          throw new IllegalArgumentException(app.common.text.StringBuilderDecoder.Analytics.joinWithTag(new byte[]{}, 165, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPTENCENTCLEANHEADER: {
          if (XorCipher.StringDecoder.decodeString(new byte[]{}, 98).equals(tag)) {
            return new TencentCleanHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(app.common.text.StringBuilderDecoder.Analytics.joinWithTag(new byte[]{}, 19, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPTXJUNKCONTAINER: {
          if (app.common.state.ConnectingStateHolder.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 209).equals(tag)) {
            return new TxJunkContainerBinding(component, view);
          }
          throw new IllegalArgumentException(app.common.text.StringBuilderDecoder.Analytics.formatWithTag(new byte[]{}, 68, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPTXRECONMEND: {
          if (app.common.state.ConnectingStateHolder.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 147).equals(tag)) {
            return new TxRecommendBinding(component, view);
          }
          throw new IllegalArgumentException(app.common.text.StringBuilderDecoder.Analytics.formatWithTag(new byte[]{}, 105, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when layoutId is missing from layoutIds, since every value in that table is one
    // of the 21 cases and each case either returns or throws.
    return null;
  }

  /**
   * Converts a tag string to this module's layout resource id, with 0 meaning no match. Example: a
   * tag equal to the first key put in TagLayoutIds.tagIds returns R.cleanup_activity_media_clean.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, but a null tag is answered with 0 without a lookup.
    if (tag == null) {
      return 0;
    }
    // Matching is exact and case-sensitive, as HashMap uses String.equals on the key.
    Integer tmpVal = TagLayoutIds.tagIds.get(tag);
    // A missing entry comes back as null, and unboxing it would throw NullPointerException, so it
    // is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts whose root is several views. It returns null when the array is null or
   * empty, when the layout is unknown, or when the first view already has a tag; for any other
   * input it throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // The checks run left to right, so view[0] is read only after the array is known to be
    // non-null and non-empty.
    if(view == null || view.length == 0 || layoutIds.get(layoutId) <= 0 || view[0].getTag() != null) {
      return null;
    }
    // Reached when views are given, the layout is in layoutIds and the first view's tag is null;
    // every such call throws RuntimeException.
    throw new RuntimeException(app.common.state.ConnectingStateHolder.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 184));
  }

  /**
   * No binding-resource ids are mapped to names here, so every localId converts to null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Returns a new list of the mappers of other modules on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity only pre-sizes the list; its size after the adds is nine.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(27);
    // Each dependency is a new mapper instance, so state is not shared with mappers created by
    // other calls.
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.gallery.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.tz.gg.zz.nfs.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-layout table that getLayoutId reads; it sits in a nested class so the map is
   * built only when that class is first used.
   */
  public static class TagLayoutIds {

    /**
     * Keyed by decoded tag strings and valued by R layout ids; the initial capacity of 21 equals
     * the number of puts below.
     */
    public static final HashMap<String, Integer> tagIds = new HashMap<String, Integer>(21);

    static {
      // Each key comes from a decoder call, and its value is one of the layout resources
      // registered in layoutIds. If two keys decoded to the same string, the later put would
      // replace the earlier one and one layout could no longer be found by tag.
      tagIds.put(XorCipher.StringDecoder.decodeString(new byte[]{}, 76), R.cleanup_activity_media_clean);
      tagIds.put(XorCipher.StringDecoder.decodeString(new byte[]{}, 132), R.cleanup_dialog_normal);
      tagIds.put(XorCipher.StringDecoder.decodeString(new byte[]{}, 126), R.cleanup_fragment_document_clean);
      tagIds.put(XorCipher.StringDecoder.decodeString(new byte[]{}, 44), R.cleanup_fragment_document_sort_clean);
      tagIds.put(app.common.state.ConnectingStateHolder.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 233), R.cleanup_fragment_img_clean);
      tagIds.put(app.common.state.ConnectingStateHolder.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 250), R.cleanup_fragment_media_clean);
      tagIds.put(app.common.state.ConnectingStateHolder.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 151), R.cleanup_fragment_tencent_clean);
      tagIds.put(XorCipher.StringDecoder.decodeString(new byte[]{}, 106), R.cleanup_fragment_video_clean);
      tagIds.put(XorCipher.StringDecoder.decodeString(new byte[]{}, 10), R.cleanup_item_child_document);
      tagIds.put(app.common.state.ConnectingStateHolder.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 199), R.cleanup_item_junk_classify);
      tagIds.put(app.common.state.ConnectingStateHolder.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 59), R.cleanup_item_media_catogry);
      tagIds.put(XorCipher.StringDecoder.decodeString(new byte[]{}, 5), R.cleanup_item_media_child);
      tagIds.put(XorCipher.StringDecoder.decodeString(new byte[]{}, 22), R.cleanup_item_media_clean);
      tagIds.put(app.common.state.ConnectingStateHolder.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 21), R.cleanup_item_menu);
      tagIds.put(XorCipher.StringDecoder.decodeString(new byte[]{}, 101), R.cleanup_recommend_item);
      tagIds.put(XorCipher.StringDecoder.decodeString(new byte[]{}, 170), R.cleanup_sort_item);
      tagIds.put(app.common.state.ConnectingStateHolder.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 135), R.cleanup_sort_pop_window);
      tagIds.put(app.common.state.ConnectingStateHolder.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 72), R.cleanup_tabs);
      tagIds.put(app.common.state.ConnectingStateHolder.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 144), R.cleanup_tencent_clean_header);
      tagIds.put(app.common.state.ConnectingStateHolder.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 103), R.cleanup_tx_junk_container);
      tagIds.put(app.common.state.ConnectingStateHolder.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 62), R.cleanup_tx_reconmend);
    }
  }
}
