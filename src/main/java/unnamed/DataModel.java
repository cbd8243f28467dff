package unnamed;

/**
 * 列表数据
 */
public class DataModel<T> {
}
