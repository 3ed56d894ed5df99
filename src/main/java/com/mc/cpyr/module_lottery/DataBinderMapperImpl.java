/*
 * Creates the data bindings for this module's three lottery layouts. A static block maps each
 * framework layout id to a local constant from 1 to 3. getDataBinder uses that constant to pick
 * which binding class to build, after checking the view's tag against the tag expected for that
 * layout. LotteryViewIdMap maps the other way, from tag string to layout id, for getLayoutId.
 */
package com.mc.cpyr.module_lottery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import base.text.XorCipher;

import shared.lottery.module.layout.LayoutIds;
import shared.lottery.module.layout.binding.GameLotteryFragmentDialBinding;
import shared.lottery.module.layout.binding.GameLotteryLayoutLotteryBinding;
import shared.lottery.module.layout.binding.LotteryLayoutLotteryFootBinding;
import shared.util.codec.strings.StringCodec;
import shared.util.format.messages.MessageBuilder;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * This field must stay above the static block that fills it, because Java runs static
     * initialisers in textual order and the block reads this field.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    /**
     * Local ids must stay above 0, because SparseIntArray.get returns 0 for unknown keys and
     * getDataBinder treats 0 as "not this module's layout".
     */
    private static final int LAYOUT_GAMELOTTERYFRAGMENTDIAL = 1;

    private static final int LAYOUT_GAMELOTTERYLAYOUTLOTTERY = 2;

    private static final int LAYOUT_LOTTERYLAYOUTLOTTERYFOOT = 3;

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.game_lottery_fragment_dial, LAYOUT_GAMELOTTERYFRAGMENTDIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.game_lottery_layout_lottery, LAYOUT_GAMELOTTERYLAYOUTLOTTERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.lottery_layout_lottery_foot, LAYOUT_LOTTERYLAYOUTLOTTERYFOOT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Example: a layoutId equal to LayoutIds.game_lottery_layout_lottery reads back 2, so the
        // GameLotteryLayoutLotteryBinding case runs. An id from another module reads 0 and falls
        // through to return null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A view of a known layout that has no tag cannot be matched to a binding, so this
            // throws a RuntimeException instead of returning null.
            if(tag == null) {
                throw new RuntimeException(XorCipher.decodeString(new byte[]{}, 138));
            }
            switch(localizedLayoutId) {
                case  LAYOUT_GAMELOTTERYFRAGMENTDIAL: {
                    // The tag must equal this layout's expected string exactly. Any other tag
                    // throws an IllegalArgumentException whose message is built around the actual
                    // tag, so a view whose tag disagrees with the requested layout is not bound.
                    if (XorCipher.decodeString(new byte[]{}, 84).equals(tag)) {
                        return new GameLotteryFragmentDialBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.formatMismatch(new byte[]{}, 174, new StringBuilder(), tag));
                }
                case  LAYOUT_GAMELOTTERYLAYOUTLOTTERY: {
                    if (XorCipher.decodeString(new byte[]{}, 83).equals(tag)) {
                        return new GameLotteryLayoutLotteryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.formatMismatch(new byte[]{}, 194, new StringBuilder(), tag));
                }
                case  LAYOUT_LOTTERYLAYOUTLOTTERYFOOT: {
                    if (StringCodec.decode(new byte[]{}, 49).equals(tag)) {
                        return new LotteryLayoutLotteryFootBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.formatMismatchFor(new byte[]{}, 97, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. For a known layout whose tag is present, the
            // method still returns null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(XorCipher.decodeString(new byte[]{}, 97));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Returns the layout id for one of the three tags stored in LotteryViewIdMap, or 0 for a
        // null tag or any other tag.
        Integer tmpVal = LotteryViewIdMap.idsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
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

    public static class LotteryViewIdMap {
        public static final HashMap<String, Integer> idsByName;

        static {
// Holds one entry per layout in INTERNAL_LAYOUT_ID_LOOKUP. A new layout needs a line here, a put
// in the static block and a case in getDataBinder.
idsByName = new HashMap<>(3);
idsByName.put(XorCipher.decodeString(new byte[]{}, 251), LayoutIds.game_lottery_fragment_dial);
idsByName.put(StringCodec.decode(new byte[]{}, 114), LayoutIds.game_lottery_layout_lottery);
idsByName.put(StringCodec.decode(new byte[]{}, 21), LayoutIds.lottery_layout_lottery_foot);
}
}
}
