package com.tz.gg.zz.picker.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A city of the picker's database: its id, name, pinyin, code and index letter. */
public class City implements Parcelable {

    public String cityId;
    public String name;
    public String pinyin;
    public String code;
    public String firstLetter;

    public City() {
    }

    protected City(Parcel in) {
        cityId = in.readString();
        name = in.readString();
        pinyin = in.readString();
        code = in.readString();
        firstLetter = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cityId);
        dest.writeString(name);
        dest.writeString(pinyin);
        dest.writeString(code);
        dest.writeString(firstLetter);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<City> CREATOR = new Creator<City>() {
        @Override
        public City createFromParcel(Parcel in) {
            return new City(in);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };

    @Override
    public String toString() {
        return name;
    }
}
