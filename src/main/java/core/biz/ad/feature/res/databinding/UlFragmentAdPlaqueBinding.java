package core.biz.ad.feature.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;
import cn.hpkandroidsma.glactsio.R;

/** Binding of layout ul_fragment_ad_plaque, the plaque page (com.tz.gg.zz.ul.style.plaque.AdPFragment): an empty frame under the ad dialogs. */
public class UlFragmentAdPlaqueBinding extends StaticViewBinding {

    protected UlFragmentAdPlaqueBinding(DataBindingComponent component, View root) {
        super(component, root);
    }

    public static UlFragmentAdPlaqueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.ul_fragment_ad_plaque, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new UlFragmentAdPlaqueBinding(null, view);
    }
}
