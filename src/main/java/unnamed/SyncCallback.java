package unnamed;

public interface SyncCallback {
    void onSyncResult(boolean success);
}
