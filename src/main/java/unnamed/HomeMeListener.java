/*
 * Callback contract with two no-argument events: a refresh and a settings click.
 */
package unnamed;

public interface HomeMeListener {

    public void onRefresh();

    void onSettingsClick();
}
