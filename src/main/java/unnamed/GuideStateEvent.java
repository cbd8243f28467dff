package unnamed;

/** 答题引导是否正在显示 */
public class GuideStateEvent {
    private final boolean showing;

    public GuideStateEvent(boolean showing) {
        this.showing = showing;
    }

    public boolean isShowing() {
        return showing;
    }
}
