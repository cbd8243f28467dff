/*
 * Holds a list node with a mutable expanded flag, which starts as true.
 */
package unnamed

/**
 * 组节点
 */
abstract class ExpandableTreeNode : ListItem() {
    // 展开状态
    private var expanded = true

    fun isExpanded(): Boolean {
        return expanded
    }

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }
}
