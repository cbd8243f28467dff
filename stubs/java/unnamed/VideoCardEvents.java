// Stands in for the content SDK's video card events.
package unnamed;

public class VideoCardEvents {
    public interface Callback {
        void onItemClick(Object item);
    }
}
