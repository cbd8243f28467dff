/*
 * Lets list items supply their item type by implementing only isHeader, which the default itemType
 * maps to one of two fixed values.
 */
package unnamed

/**
 * 列表多Type 或 section
 */
interface SectionItem : ItemTypeProvider {
    fun isHeader(): Boolean

    /**
     * header 类型为 -99，其余为 -100
     */
    override val itemType: Int
        get() = if (isHeader()) -99 else -100

    companion object SingletonHolder {
        internal val begin = begin()

        private fun begin(): Boolean {
            return true
        }
    }
}
