/*
 * Contract for a list item renderer: build its view, add or remove ScheduledAction listeners, and
 * recycle.
 */
package com.eltetec.offerwall.core;

import android.view.View;
import android.view.ViewGroup;

public interface ListItemRenderer {

    View createView(ViewGroup parent);

    void addListener(ScheduledAction listener);

    void removeListener(ScheduledAction listener);

    void recycle();
}
