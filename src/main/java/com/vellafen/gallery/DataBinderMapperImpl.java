/*
 * Resolves Android data binding objects for thirteen layouts. getDataBinder turns a layout
 * resource id into an internal code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against an expected string decoded at run time, and constructs the matching binding class.
 * getLayoutId goes the other way, from a tag string to a layout resource id, through TagLayoutMap.
 * Both tables are filled in static initializers, so they are complete before any lookup reads
 * them. collectDependencies hands back mappers from other packages so their layouts can be
 * resolved alongside these.
 */
package com.vellafen.gallery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.gallery.actions.databinding.ActivityGalleryBinding;
import app.gallery.actions.databinding.ActivityPreviewBinding;
import app.gallery.actions.databinding.CleanupxItemBucketBindingImpl;
import app.gallery.actions.databinding.PriorityQueue2;
import app.gallery.actions.databinding.CountdownFragment;
import app.gallery.actions.databinding.FolderEntry;
import app.gallery.actions.databinding.ConnectingViewModel;
import app.gallery.actions.databinding.AnimationHelper;
import app.gallery.actions.databinding.RecycledBindingImpl;
import app.gallery.actions.databinding.AdConfig;
import app.gallery.actions.databinding.DialogRecycledConfirmBinding;
import app.gallery.actions.databinding.NativeRenderBindingImpl;
import app.gallery.actions.databinding.CleanFragment;
import app.gallery.actions.RedPacketDialogBinding;

/**
 * Subclass of the androidx DataBinderMapper; the data binding runtime calls these overrides to
 * build bindings for inflated views and to resolve tags to layout ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout codes run from 1 to 13 with no gaps and none is 0, because SparseIntArray.get
   * returns 0 for an absent key and getDataBinder treats any value not above 0 as an unknown
   * layout. A new layout needs the next free code, an entry in the static block and a case in the
   * switch.
   */
  private static final int LAYOUT_CLEANUPXACTIVITYGALLERY = 1;

  private static final int LAYOUT_CLEANUPXACTIVITYPREVIEW = 2;

  private static final int LAYOUT_CLEANUPXACTIVITYRECYCLED = 3;

  private static final int LAYOUT_CLEANUPXDIALOGALBUM = 4;

  private static final int LAYOUT_CLEANUPXDIALOGALBUMGUIDE = 5;

  private static final int LAYOUT_CLEANUPXDIALOGRECYCLEDCONFIRM = 6;

  private static final int LAYOUT_CLEANUPXDIALOGVIDEO = 7;

  private static final int LAYOUT_CLEANUPXFRAGMENTRECYCLED = 8;

  private static final int LAYOUT_CLEANUPXGALLERYNATIVERENDER = 9;

  private static final int LAYOUT_CLEANUPXITEMBUCKET = 10;

  private static final int LAYOUT_CLEANUPXITEMGALLERY = 11;

  private static final int LAYOUT_CLEANUPXITEMGALLERYPREVIEW = 12;

  private static final int LAYOUT_CLEANUPXITEMRECYCLED = 13;

  /**
   * Sized for the 13 entries put in the static block; it is public and mutable, so a put from
   * elsewhere changes which layouts getDataBinder accepts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Keys are layout resource ids read from RedPacketDialogBinding fields and values are the
    // internal codes; if two fields held the same id, the later put would overwrite the earlier
    // code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(RedPacketDialogBinding.cleanupx_activity_gallery, LAYOUT_CLEANUPXACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(RedPacketDialogBinding.cleanupx_activity_preview, LAYOUT_CLEANUPXACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(RedPacketDialogBinding.cleanupx_activity_recycled, LAYOUT_CLEANUPXACTIVITYRECYCLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(RedPacketDialogBinding.cleanupx_dialog_album, LAYOUT_CLEANUPXDIALOGALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(RedPacketDialogBinding.cleanupx_dialog_album_guide, LAYOUT_CLEANUPXDIALOGALBUMGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(RedPacketDialogBinding.cleanupx_dialog_recycled_confirm, LAYOUT_CLEANUPXDIALOGRECYCLEDCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(RedPacketDialogBinding.cleanupx_dialog_video, LAYOUT_CLEANUPXDIALOGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(RedPacketDialogBinding.cleanupx_fragment_recycled, LAYOUT_CLEANUPXFRAGMENTRECYCLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(RedPacketDialogBinding.cleanupx_gallery_native_render, LAYOUT_CLEANUPXGALLERYNATIVERENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(RedPacketDialogBinding.cleanupx_item_bucket, LAYOUT_CLEANUPXITEMBUCKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(RedPacketDialogBinding.cleanupx_item_gallery, LAYOUT_CLEANUPXITEMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(RedPacketDialogBinding.cleanupx_item_gallery_preview, LAYOUT_CLEANUPXITEMGALLERYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(RedPacketDialogBinding.cleanupx_item_recycled, LAYOUT_CLEANUPXITEMRECYCLED);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked case: a layoutId equal to RedPacketDialogBinding.cleanupx_item_bucket yields 10,
    // which selects the case that builds CleanupxItemBucketBindingImpl; an id missing from the
    // table yields 0 and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout known to this mapper must carry a tag on its root view; a null tag is a hard
      // error rather than a null result, so binding such a view fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(core.XorCipher.StringDecoder.decodeString(new byte[]{}, 245));
      }
      // Each case accepts only a tag equal to the string decoded for that layout and then builds
      // one binding from the component and view; any other tag raises IllegalArgumentException.
      // Every case returns or throws, so none falls through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_CLEANUPXACTIVITYGALLERY: {
          if(app.util.text.codec.StringCodec.decode(new byte[]{}, 190).equals(tag)) {
            return new ActivityGalleryBinding(component, view);
          }
          // The error text is assembled by MessageBuilder from a fresh StringBuilder and is given
          // the rejected tag.
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.buildMessage(new byte[]{}, 62, builder, tag));
        }
        case  LAYOUT_CLEANUPXACTIVITYPREVIEW: {
          if(app.util.text.codec.StringCodec.decode(new byte[]{}, 238).equals(tag)) {
            return new ActivityPreviewBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.composeMessage(new byte[]{}, 53, builder, tag));
        }
        case  LAYOUT_CLEANUPXACTIVITYRECYCLED: {
          if(app.util.text.codec.StringCodec.decode(new byte[]{}, 242).equals(tag)) {
            // The class built here is ConnectingViewModel; it must be a ViewDataBinding subtype
            // for this return to compile.
            return new ConnectingViewModel(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.composeMessage(new byte[]{}, 157, builder, tag));
        }
        case  LAYOUT_CLEANUPXDIALOGALBUM: {
          if(app.util.text.codec.StringCodec.decode(new byte[]{}, 8).equals(tag)) {
            return new AdConfig(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.composeMessage(new byte[]{}, 220, builder, tag));
        }
        case  LAYOUT_CLEANUPXDIALOGALBUMGUIDE: {
          if(core.XorCipher.StringDecoder.decodeString(new byte[]{}, 188).equals(tag)) {
            return new FolderEntry(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.composeMessage(new byte[]{}, 111, builder, tag));
        }
        case  LAYOUT_CLEANUPXDIALOGRECYCLEDCONFIRM: {
          if(app.util.text.codec.StringCodec.decode(new byte[]{}, 123).equals(tag)) {
            return new DialogRecycledConfirmBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.composeMessage(new byte[]{}, 24, builder, tag));
        }
        case  LAYOUT_CLEANUPXDIALOGVIDEO: {
          if(core.XorCipher.StringDecoder.decodeString(new byte[]{}, 32).equals(tag)) {
            return new PriorityQueue2(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.composeMessage(new byte[]{}, 58, builder, tag));
        }
        case  LAYOUT_CLEANUPXFRAGMENTRECYCLED: {
          if(app.util.text.codec.StringCodec.decode(new byte[]{}, 111).equals(tag)) {
            return new RecycledBindingImpl(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.composeMessage(new byte[]{}, 154, builder, tag));
        }
        case  LAYOUT_CLEANUPXGALLERYNATIVERENDER: {
          if(app.util.text.codec.StringCodec.decode(new byte[]{}, 81).equals(tag)) {
            return new NativeRenderBindingImpl(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.buildMessage(new byte[]{}, 103, builder, tag));
        }
        case  LAYOUT_CLEANUPXITEMBUCKET: {
          if(core.XorCipher.StringDecoder.decodeString(new byte[]{}, 238).equals(tag)) {
            return new CleanupxItemBucketBindingImpl(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.buildMessage(new byte[]{}, 110, builder, tag));
        }
        case  LAYOUT_CLEANUPXITEMGALLERY: {
          if(core.XorCipher.StringDecoder.decodeString(new byte[]{}, 144).equals(tag)) {
            return new CountdownFragment(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.composeMessage(new byte[]{}, 233, builder, tag));
        }
        case  LAYOUT_CLEANUPXITEMGALLERYPREVIEW: {
          if(app.util.text.codec.StringCodec.decode(new byte[]{}, 181).equals(tag)) {
            return new AnimationHelper(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.composeMessage(new byte[]{}, 66, builder, tag));
        }
        case  LAYOUT_CLEANUPXITEMRECYCLED: {
          if(core.XorCipher.StringDecoder.decodeString(new byte[]{}, 146).equals(tag)) {
            return new CleanFragment(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.composeMessage(new byte[]{}, 24, builder, tag));
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, since every code
    // from 1 to 13 has a case that returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0 before the map lookup; 0 is also the result for any tag this
    // mapper does not know.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = TagLayoutMap.tagToLayoutId.get(tag);
    // The null check guards the unboxing: get returns null for an unknown tag, and returning
    // tmpVal directly as an int would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // A layout id unknown to INTERNAL_LAYOUT_ID_LOOKUP reads 0 and returns null, the same test the
    // single-view overload uses.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // For a known layout the first view must be tagged, as in the single-view overload; past this
    // check the method builds no binding and returns null.
    if(views[0].getTag() == null) {
      throw new RuntimeException(app.util.text.codec.StringCodec.decode(new byte[]{}, 249));
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 17 is only an initial size; five mappers are added. Each call creates new mapper
    // instances rather than reusing earlier ones, in the order they are added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  // Maps layout tags to layout resource ids.
  public static class TagLayoutMap {

    /**
     * Keys are decoded tag strings and values are layout resource ids, the direction getLayoutId
     * needs; sized for the 13 entries put below.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(13);

    static {
      // Keys come from running the decoders when TagLayoutMap is initialized; if two decoded keys
      // were equal, the later put would replace the earlier id and that layout's tag would no
      // longer resolve.
      tagToLayoutId.put(core.XorCipher.StringDecoder.decodeString(new byte[]{}, 155), RedPacketDialogBinding.cleanupx_activity_gallery);
      tagToLayoutId.put(app.util.text.codec.StringCodec.decode(new byte[]{}, 137), RedPacketDialogBinding.cleanupx_activity_preview);
      tagToLayoutId.put(app.util.text.codec.StringCodec.decode(new byte[]{}, 6), RedPacketDialogBinding.cleanupx_activity_recycled);
      tagToLayoutId.put(app.util.text.codec.StringCodec.decode(new byte[]{}, 86), RedPacketDialogBinding.cleanupx_dialog_album);
      tagToLayoutId.put(core.XorCipher.StringDecoder.decodeString(new byte[]{}, 15), RedPacketDialogBinding.cleanupx_dialog_album_guide);
      tagToLayoutId.put(app.util.text.codec.StringCodec.decode(new byte[]{}, 93), RedPacketDialogBinding.cleanupx_dialog_recycled_confirm);
      tagToLayoutId.put(app.util.text.codec.StringCodec.decode(new byte[]{}, 107), RedPacketDialogBinding.cleanupx_dialog_video);
      tagToLayoutId.put(core.XorCipher.StringDecoder.decodeString(new byte[]{}, 43), RedPacketDialogBinding.cleanupx_fragment_recycled);
      tagToLayoutId.put(app.util.text.codec.StringCodec.decode(new byte[]{}, 184), RedPacketDialogBinding.cleanupx_gallery_native_render);
      tagToLayoutId.put(core.XorCipher.StringDecoder.decodeString(new byte[]{}, 85), RedPacketDialogBinding.cleanupx_item_bucket);
      tagToLayoutId.put(core.XorCipher.StringDecoder.decodeString(new byte[]{}, 25), RedPacketDialogBinding.cleanupx_item_gallery);
      tagToLayoutId.put(app.util.text.codec.StringCodec.decode(new byte[]{}, 91), RedPacketDialogBinding.cleanupx_item_gallery_preview);
      tagToLayoutId.put(app.util.text.codec.StringCodec.decode(new byte[]{}, 189), RedPacketDialogBinding.cleanupx_item_recycled);
    }
  }
}
