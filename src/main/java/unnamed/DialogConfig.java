/*
 * Holds an optional Dimensions value of width, height and offset as plain unchecked ints;
 * getConfig returns null until setConfig is called, and fields never set read as 0.
 */
package unnamed;

public class DialogConfig {
    private Dimensions config;
    public Dimensions getConfig() {
        return config;
    }
    public void setConfig(Dimensions config) {
        this.config = config;
    }

    public static class Dimensions {
        private int width;
        private int height;
        private int offset;

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public int getWidth() {
            return width;
        }

        public int getOffset() {
            return offset;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getHeight() {
            return height;
        }
    }
}
