package unnamed;

public class IdHasher {
    private static final IdHasher instance = new IdHasher();

    public static IdHasher getInstance() {
        return instance;
    }

    public int hash(String value) {
        return value == null ? 0 : value.hashCode();
    }
}
