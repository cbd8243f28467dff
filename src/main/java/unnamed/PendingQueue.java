/*
 * Process-wide static queues of pending keys and events. drainPendingEvents moves every queued
 * event into the caller's list and empties the queue while holding the pendingEvents lock, so
 * writers must lock on the same list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedList;

public class PendingQueue {

    public static final LinkedList<String> pendingKeys = new LinkedList<>();
    public static final LinkedList<PendingEvent> pendingEvents = new LinkedList<>();

    public static int drainPendingEvents(ArrayList<PendingEvent> targetList) {
        synchronized (pendingEvents) {
            // For example, with 3 queued events the target grows by 3, 3 is returned and the queue
            // ends up empty.
            int count = pendingEvents.size();
            targetList.addAll(pendingEvents);
            pendingEvents.clear();
            return count;
        }
    }
}
