/*
 * Read-only set of layout measurements a view exposes; only top padding has a default, which is
 * zero.
 */
package unnamed;

public interface LayoutAttributes {
    int getMarginStart();
    int getWidth();
    int getHeight();
    int getMaxWidth();
    int getMinHeight();
    int getPaddingLeft();
    default int getPaddingTop() {
        return 0;
    }
    int getPaddingRight();
    int getPaddingBottom();
    int getGravity();
    int getElevation();
    int getCornerRadius();
}
