/*
 * Back ease-out curve: starts at start, overshoots by the overshoot factor, then settles at start
 * + end.
 */
package unnamed;

public class BackEaseOut extends com.daimajia.easing.u906 {

  @Override
  public Float ᐘ(float time, float start, float end, float duration) {
    return end*((time = time / duration - 1) * time * ((
		overshoot + 1) * time + overshoot) + 1) + start;
  }

  private float overshoot = 1.70158f;
}
