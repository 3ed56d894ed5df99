// Stand-in for the ByteDance content SDK's author of a feed item (internal, not served).
package dp.sdk.core.content.feature.model;

public class AuthorInfo {
    public String authorName;
}
