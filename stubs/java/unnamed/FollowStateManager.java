// Stands in for the content SDK's follow state: users being followed and requests in flight.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class FollowStateManager {
    private static final FollowStateManager INSTANCE = new FollowStateManager();
    private final Set<Long> processing = new HashSet<>();
    private final Set<Long> followed = new HashSet<>();

    public static FollowStateManager getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isProcessing(long uid) {
        return processing.contains(uid);
    }

    public synchronized boolean isLoading(long uid) {
        return processing.contains(uid);
    }

    public synchronized void markProcessing(long uid) {
        processing.add(uid);
    }

    public synchronized void clearProcessing(long uid) {
        processing.remove(uid);
    }

    public synchronized void markFollowed(long uid) {
        followed.add(uid);
    }

    public synchronized void markUnfollowed(long uid) {
        followed.remove(uid);
    }
}
