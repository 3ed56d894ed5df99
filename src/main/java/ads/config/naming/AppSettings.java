package ads.config.naming;

/** Settings of a news-feed channel: its name. */
public class AppSettings {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
