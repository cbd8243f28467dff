package unnamed;

public interface TickListener {
    void onTimeEvent(long time);
}
