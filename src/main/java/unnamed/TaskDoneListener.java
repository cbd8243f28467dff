package unnamed;

/**
 * 进度圈走满
 */
public interface TaskDoneListener {
    void onTaskDone();
}
