package unnamed

/**
 * Item type provider
 */
interface ItemTypeProvider {
  /**
   * return item type
   * @return type int
   */
  fun getItemType(): Int
}
