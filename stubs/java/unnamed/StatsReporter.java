// Stands in for the content SDK's banner event reporter (the inner-push reporter's twin).
package unnamed;

public class StatsReporter extends InnerPushReporter {
    public StatsReporter(Object owner, String category, String from, Object extra) {
        super(owner, category, from, extra);
    }

    public void reportScene(String scene) {
        reportEnter(scene);
    }
}
