/*
 * Event listener that also reports its content area's four edge values.
 */
package unnamed;

public interface ContentInsets extends ViewEventListener {

    int getContentTop();

    int getContentBottom();

    int getContentLeft();

    int getContentRight();
}
