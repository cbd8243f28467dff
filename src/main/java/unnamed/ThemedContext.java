package unnamed;

public interface ThemedContext {
}
