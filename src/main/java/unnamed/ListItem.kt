/*
 * Defines an abstract tree node whose subclasses supply a list of child nodes, which may be null.
 */
package unnamed

abstract class ListItem {
    abstract fun getChildNodes(): List<ListItem>?
}
