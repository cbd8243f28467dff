package unnamed;

/**
 * 泛型解析接口的基类型
 */
public interface GenericBase {
}
