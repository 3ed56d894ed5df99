package com.app.weather.module.main.databinding;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.weather.module.main.R;
import com.app.weather.module.main.model.ShareWrap;
import com.bumptech.glide.Glide;

/**
 * Binding of fragment_share_weather (the weather share card and its three share buttons). Variables:
 * wrap (city, temperature and weather on the card) and imgUrl (the card's picture, loaded with Glide).
 */
public class FragmentShareWeatherBinding extends ViewDataBinding {

    public final ViewGroup clShareLayout;
    public final ImageView ivShareImage;
    public final TextView tvShareCity;
    public final TextView tvShareTemperature;
    public final TextView tvShareWeather;
    public final ImageView ivShareQrcode;
    public final View shareWechat;
    public final View shareMoments;
    public final View shareFavorite;

    private ShareWrap wrap;
    private String imgUrl;
    private boolean dirty = true;

    public FragmentShareWeatherBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        clShareLayout = root.findViewById(R.id.cl_share_layout);
        ivShareImage = root.findViewById(R.id.iv_share_image);
        tvShareCity = root.findViewById(R.id.tv_share_city);
        tvShareTemperature = root.findViewById(R.id.tv_share_temperature);
        tvShareWeather = root.findViewById(R.id.tv_share_weather);
        ivShareQrcode = root.findViewById(R.id.iv_share_qrcode);
        shareWechat = root.findViewById(R.id.share_wechat);
        shareMoments = root.findViewById(R.id.share_moments);
        shareFavorite = root.findViewById(R.id.share_favorite);
        setRootTag(root);
    }

    public static FragmentShareWeatherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_share_weather, root, attachToRoot);
    }

    public ShareWrap getWrap() {
        return wrap;
    }

    public void setWrap(ShareWrap wrap) {
        this.wrap = wrap;
        invalidateAll();
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        ShareWrap w = wrap;
        tvShareCity.setText(w == null ? null : w.getCityName());
        tvShareTemperature.setText(w == null ? null : w.getTemperature());
        tvShareWeather.setText(w == null ? null : w.getWeather());
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(ivShareImage).load(imgUrl).into(ivShareImage);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }
}
