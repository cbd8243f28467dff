/*
 * Mutable int holder whose setter returns the holder, so of() can create an instance and set its
 * value in one expression.
 */
package unnamed;

public class IntBuilder {

    private int value;

    public static IntBuilder of(int i) {
        IntBuilder intBuilder = new IntBuilder();
        intBuilder.setValue(i);
        return intBuilder;
    }

    public int getValue() {
        return this.value;
    }

    public IntBuilder setValue(int i) {
        this.value = i;
        return this;
    }
}
