// Stands in for the content SDK's event base class.
package unnamed;

public class Event {
}
