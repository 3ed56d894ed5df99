package ads.config.naming

/** A news entry: its name and its link (KeyedPairFormatter writes them as "name:link"). */
class NewsEntry(var name: String = "", var link: String = "")
