package app.feed.ui;

import app.news.list.data.model.channel.NewsChannel;

/**
 * The module of a CPU feed tab's graph (DependencyGraph, FragmentDependencyGraph): the tab's channel id
 * ({@link #title}, the CPU feed's channel, e.g. 1022), the Baidu app id ({@link #key}) and the tab's
 * page context ({@link #channel}).
 */
public final class TabInfo {
  public final String title;
  public final String key;
  public final NewsChannel channel;

  public TabInfo(String title, String key, NewsChannel channel) {
    this.title = title;
    this.key = key;
    this.channel = channel;
  }
}
