// Stand-in for the ByteDance content SDK's feed item (internal, not served): one article or video.
package sdk.dp.core.business.widget.model;

import java.util.List;

public class FeedItem {
    public long groupId;
    public String title;
    public String category;
    public AuthorInfo author;
    public boolean stick;
    public boolean video;
    /** Duration in seconds and size in bytes of the video, 0 for an article. */
    public int videoDuration;
    public long videoSize;
    public List<String> coverList;

    /** An item can be shown when it has an id and a title. */
    public boolean isValid() {
        return groupId != 0 && title != null && !title.isEmpty();
    }

    public String getContentType() {
        return video ? "video" : "news";
    }
}
