// Stands in for the content SDK's card ad view base.
package unnamed;

public class AdView {
}
