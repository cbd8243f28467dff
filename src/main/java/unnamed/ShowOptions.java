package unnamed;

/**
 * 广告展示参数
 */
public class ShowOptions {
}
