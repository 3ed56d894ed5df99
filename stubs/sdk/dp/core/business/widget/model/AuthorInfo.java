// Stand-in for the ByteDance content SDK's author of a feed item (internal, not served).
package sdk.dp.core.business.widget.model;

public class AuthorInfo {
    public String name;
}
