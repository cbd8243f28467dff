/*
 * Circular ease-out: p = time/duration − 1 gives begin + change·√(1 − p²), from begin at 0 to
 * begin + change at duration.
 */
package unnamed;

public class CircularEaseOut extends com.daimajia.easing.u906{
    @Override
    public Float ᐘ(float time, float begin, float change, float duration) {
        float progress = time / duration - 1.0F;
        return change * (float) Math.sqrt(1.0F - progress * progress) + begin;
    }
}
