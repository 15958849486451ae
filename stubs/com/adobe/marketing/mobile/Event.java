/* Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile), which no registry serves: only the members the web-view app calls. */
package com.adobe.marketing.mobile;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Event {
    private final String name;
    private final String type;
    private final String source;
    private Map<String, Object> eventData = Collections.emptyMap();

    private Event(String name, String type, String source) {
        this.name = name;
        this.type = type;
        this.source = source;
    }

    public String getName() { return name; }

    public String getType() { return type; }

    public String getSource() { return source; }

    public Map<String, Object> getEventData() { return eventData; }

    @Override
    public String toString() { return name + " (" + type + ", " + source + ") " + eventData; }

    public static final class Builder {
        private final Event event;

        /**
         * The mask is ignored here, and the event gets no unique id or timestamp, unlike an SDK
         * event.
         */
        public Builder(String name, String type, String source, String[] mask) { event = new Event(name, type, source); }

        public Builder setEventData(Map<String, ?> data) {
            event.eventData = data == null ? Collections.emptyMap() : new HashMap<>(data);
            return this;
        }

        public Event build() { return event; }
    }
}
