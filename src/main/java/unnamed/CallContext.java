package unnamed;

/**
 * Mapper解析时的调用上下文
 */
public interface CallContext {
}
