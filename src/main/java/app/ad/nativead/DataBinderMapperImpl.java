package app.ad.nativead;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ad.nativead.databinding.FullNativeBinding;
import app.ad.nativead.databinding.RenderNewsBinding;
import app.ad.nativead.databinding.RenderSingleMediaBinding;
import app.ad.nativead.databinding.SimpleNativeBinding;
import app.ad.nativead.databinding.TipNativeBinding;
import app.ads.template.databinding.CardButtonImageBinding;
import app.ads.template.databinding.MiniTileBinding;
import app.ads.template.databinding.TwoButtonImageBinding;

/** Data-binding mapper of the ad layouts (native render, templates, news ad templates, ad dialog): each layout to its binding. */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.ad_render_full_native) {
            return new FullNativeBinding(component, view);
        }
        if (layoutId == R.layout.ad_render_simple_native) {
            return new SimpleNativeBinding(component, view);
        }
        if (layoutId == R.layout.ad_render_tip_native) {
            return new TipNativeBinding(component, view);
        }
        if (layoutId == R.layout.ad_render_news) {
            return new RenderNewsBinding(component, view);
        }
        if (layoutId == R.layout.ad_render_single_media) {
            return new RenderSingleMediaBinding(component, view);
        }
        if (layoutId == R.layout.ad__tmpl_card_btn_image) {
            return new CardButtonImageBinding(component, view);
        }
        if (layoutId == R.layout.ad__tmpl_mini_tile) {
            return new MiniTileBinding(component, view);
        }
        if (layoutId == R.layout.ad__tmpl_two_btn_image) {
            return new TwoButtonImageBinding(component, view);
        }
        if (layoutId == R.layout.open_dialog_ad) {
            return new app.ad.openad.databinding.OpenDialogAdBinding(component, view);
        }
        if (layoutId == R.layout.news_ad_tmpl_image_text) {
            return new app.ui.databinding.ImageTextAdBinding(component, view);
        }
        if (layoutId == R.layout.news_ad_tmpl_media_simple) {
            return new app.ui.databinding.AdLayoutBinding(component, view);
        }
        if (layoutId == R.layout.news_ad_tmpl_media_pic) {
            return new app.ui.databinding.MediaPicAdBinding(component, view);
        }
        if (layoutId == R.layout.news_ad_tmpl_media_video) {
            return new app.ui.databinding.MediaVideoAdBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
