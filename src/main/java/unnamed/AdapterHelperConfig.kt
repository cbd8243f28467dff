package unnamed

/**
 * QuickAdapterHelper的配置
 */
class AdapterHelperConfig
