package app.news.detail;

import app.ad.model.card.AdResult;
import app.adapt.model.Consumer;

public final class EventConsumer
  implements Consumer
{
  public static final EventConsumer INSTANCE = new EventConsumer();
  
  // Only checks the event type and reads the settings holder; the event is otherwise ignored.
  @Override
  public final void accept(Object paramObject)
  {
    paramObject = (AdResult)paramObject;
    int i = AdSettingsHolder.settings;
  }
}
