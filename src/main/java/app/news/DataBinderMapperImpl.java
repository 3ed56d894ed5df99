package app.news;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.news.databinding.NewsItemNewsImageBinding;
import app.ui.databinding.NewsItemBinding;
import app.ui.databinding.NewsThreeImageBinding;

/** Data-binding mapper of the news module: the news row layouts (plain, one picture, three pictures, video, app promotion) the news list page and the news pager page to their bindings. */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.news_item_news) {
            return new NewsItemBinding(component, view);
        }
        if (layoutId == R.layout.news_item_news_image) {
            return new NewsItemNewsImageBinding(component, view);
        }
        if (layoutId == R.layout.news_item_news_image3) {
            return new NewsThreeImageBinding(component, view);
        }
        if (layoutId == R.layout.news_item_news_video) {
            return new app.feature.news.impl.databinding.AppSelectionListener(component, view);
        }
        if (layoutId == R.layout.news_item_news_ad) {
            return new app.client.feature.news.databinding.NewsItemNewsAdBinding(component, view);
        }
        if (layoutId == R.layout.news_fragment_news_single) {
            return new app.news.client.main.databinding.SecurityCheckItem(component, view);
        }
        if (layoutId == R.layout.news_fragment_news_multi) {
            return new app.news.databinding.NewsFragmentNewsMultiBinding(component, view);
        }
        if (layoutId == R.layout.news_fragment_tt) {
            return new app.news.client.main.databinding.NewsFragmentTtBinding(component, view);
        }
        if (layoutId == R.layout.news_fragment_container) {
            return new app.main.news.ui.databinding.NewsFragmentBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/news_item_news_0":
                return R.layout.news_item_news;
            case "layout/news_item_news_image_0":
                return R.layout.news_item_news_image;
            case "layout/news_item_news_image3_0":
                return R.layout.news_item_news_image3;
            case "layout/news_item_news_video_0":
                return R.layout.news_item_news_video;
            case "layout/news_item_news_ad_0":
                return R.layout.news_item_news_ad;
            case "layout/news_fragment_news_single_0":
                return R.layout.news_fragment_news_single;
            case "layout/news_fragment_news_multi_0":
                return R.layout.news_fragment_news_multi;
            case "layout/news_fragment_tt_0":
                return R.layout.news_fragment_tt;
            case "layout/news_fragment_container_0":
                return R.layout.news_fragment_container;
            default:
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
