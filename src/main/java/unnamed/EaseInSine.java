/*
 * Eases from b at t = 0 to b + c at t = d along a sine curve that starts slowly.
 */
package unnamed;

public class EaseInSine extends com.daimajia.easing.u906 {
    @Override
    public Float ᐘ(float t, float b, float c, float d) {
        Float result = -c * (float) Math.cos(t/d * (Math.PI/2)) + c + b;
        return result;
    }
}
