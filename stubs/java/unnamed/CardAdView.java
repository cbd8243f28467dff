// Stands in for the content SDK's card ad view.
package unnamed;

public class CardAdView extends AdView {
    private final CardCallback callback;

    public CardAdView(CardCallback callback) {
        this.callback = callback;
    }
}
