package app.sdk.lifecycle.core.feed.model;

import com.tz.gg.zz.picker.model.City;

/**
 * A row of the city picker's database as its RecordDao reads it, column by column; {@link #toCity()}
 * gives the city it describes.
 */
public class FeedRecord {

    public String id;
    public String title;
    public String link;
    public String summary;
    public String category;
    public String imageUrl;
    public boolean favorite;

    /** The city of this row: id, name, pinyin, code and index letter. */
    public City toCity() {
        City city = new City();
        city.cityId = id;
        city.name = title;
        city.pinyin = link;
        city.code = summary;
        city.firstLetter = category;
        return city;
    }
}
