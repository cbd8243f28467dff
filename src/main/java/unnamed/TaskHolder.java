package unnamed;

/**
 * 持有待执行的任务
 */
public class TaskHolder {
    public Object task;
}
