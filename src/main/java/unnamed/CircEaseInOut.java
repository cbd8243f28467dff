package unnamed;

public class CircEaseInOut extends com.daimajia.easing.BaseEasingMethod {

    /**
     * Circular (sqrt(1-t^2)) easing in/out: acceleration until halfway, then deceleration.
     *
     * @param time     Current time.
     * @param b        Starting value.
     * @param c        Change of the value.
     * @param duration Animation duration.
     */
    @Override
    public Float calculate(float time, float b, float c, float duration) {
        float t1;
        if ((time /= duration / 2) < 1) return -c / 2 * ((float) Math.sqrt(1 - (t1 = time) * t1) - 1) + b;
        float t2;
        return c / 2 * ((float) Math.sqrt(1 - (t2 = (time -= 2)) * t2) + 1) + b;
    }
}
