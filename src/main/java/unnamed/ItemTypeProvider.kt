package unnamed

/**
 * Item type provider
 */
interface ItemTypeProvider {
  /**
   * return item type
   * @return type int
   */
  val itemType: Int
}
