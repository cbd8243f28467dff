/*
 * Holds an image's title, URL and pixel size. The width and height setters return this, so they
 * can be chained.
 */
package unnamed;

public class ImageSpec {
    private String title;
    private int width;
    private String url;
    private int height;

    public ImageSpec setHeight(int i) {
        height = i;
        return this;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public ImageSpec setWidth(int i) {
        width = i;
        return this;
    }

    public String getTitle() {
        return title;
    }


    public String getUrl() {
        return url;
    }
}
