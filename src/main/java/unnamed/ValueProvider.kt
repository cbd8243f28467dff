/*
 * Supplies one ListItem on demand, and may return null.
 */
package unnamed

interface ValueProvider {
    fun getItem(): ListItem?
}
