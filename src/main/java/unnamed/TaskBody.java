package unnamed;

public interface TaskBody {
    void execute();
}
