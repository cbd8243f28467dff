/*
 * Callback contract for page events: scroll progress, selection, scroll-state changes, and page
 * start, end and reset.
 */
package unnamed;

public interface PageChangeCallback {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPageStart();

    void onPageEnd();

    void onPageReset();
}
