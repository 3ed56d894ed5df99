package com.tz.gg.zz.citypicker.bean;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;

import com.tz.gg.zz.picker.R;

/**
 * What a caller may set on the city picker (handed in the start intent): the location row, the hot
 * city names (none: the first 12 of the database), how many history cities to show, the title and
 * search colours, the index bar's colour and size, a translucent status bar, and the city database's
 * asset name.
 */
public class Options implements Parcelable {

    public transient Context context;

    public boolean enableLocation = true;
    public String[] hotCities;
    public int historyCount = 6;
    public int titleBackground = R.color.city_picker_title_background;
    public float searchTextSize = 15f;
    public int searchTextColor;
    public int searchBackground = R.drawable.city_picker_search_background;
    public int backDrawable = R.drawable.city_picker_back;
    public int indexTextColor;
    public float indexTextSize = 12f;
    public boolean immersiveStatusBar;
    public String dbName = "cities.db";

    public Options(Context context) {
        this.context = context;
        searchTextColor = ContextCompat.getColor(context, R.color.city_picker_search_text);
        indexTextColor = ContextCompat.getColor(context, R.color.city_picker_index_text);
    }

    protected Options(Parcel in) {
        enableLocation = in.readByte() != 0;
        hotCities = in.createStringArray();
        historyCount = in.readInt();
        titleBackground = in.readInt();
        searchTextSize = in.readFloat();
        searchTextColor = in.readInt();
        searchBackground = in.readInt();
        backDrawable = in.readInt();
        indexTextColor = in.readInt();
        indexTextSize = in.readFloat();
        immersiveStatusBar = in.readByte() != 0;
        dbName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (enableLocation ? 1 : 0));
        dest.writeStringArray(hotCities);
        dest.writeInt(historyCount);
        dest.writeInt(titleBackground);
        dest.writeFloat(searchTextSize);
        dest.writeInt(searchTextColor);
        dest.writeInt(searchBackground);
        dest.writeInt(backDrawable);
        dest.writeInt(indexTextColor);
        dest.writeFloat(indexTextSize);
        dest.writeByte((byte) (immersiveStatusBar ? 1 : 0));
        dest.writeString(dbName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Options> CREATOR = new Creator<Options>() {
        @Override
        public Options createFromParcel(Parcel in) {
            return new Options(in);
        }

        @Override
        public Options[] newArray(int size) {
            return new Options[size];
        }
    };
}
