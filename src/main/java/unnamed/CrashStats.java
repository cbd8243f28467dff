package unnamed;

public class CrashStats {
    private static final CrashStats instance = new CrashStats();
    private final CrashCounter counter = new CrashCounter();

    public static CrashStats getInstance() {
        return instance;
    }

    public CrashCounter getCounter() {
        return counter;
    }
}
