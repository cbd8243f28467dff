/*
 * Declares an empty abstract base type with no members or constructor parameters.
 */
package unnamed

abstract class AbstractPlaceholder
