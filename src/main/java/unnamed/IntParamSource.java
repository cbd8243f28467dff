/*
 * Declares a source of 41 numbered int parameters that every implementer must supply. It also
 * declares two default methods that both return 0, which implementers may leave as they are.
 */
package unnamed;

public interface IntParamSource {
    int getIntParam1();
    int getIntParam2();
    int getIntParam3();
    int getIntParam4();
    int getIntParam5();
    int getIntParam6();
    int getIntParam7();
    int getIntParam8();
    int getIntParam9();
    int getIntParam10();
    int getIntParam11();
    int getIntParam12();
    int getIntParam13();
    int getIntParam14();
    int getIntParam15();
    int getIntParam16();
    int getIntParam17();
    int getIntParam18();
    int getIntParam19();
    int getIntParam20();
    int getIntParam21();
    int getIntParam22();
    int getIntParam23();
    int getIntParam24();
    int getIntParam25();
    int getIntParam26();
    int getIntParam27();
    int getIntParam28();
    int getIntParam29();
    int getIntParam30();
    int getIntParam31();
    int getIntParam32();
    int getIntParam33();
    int getIntParam34();
    int getIntParam35();
    int getIntParam36();
    int getIntParam37();
    int getIntParam38();
    int getIntParam39();
    int getIntParam40();
    int getIntParam41();

    /**
     * Both defaults return 0 unless an implementer overrides them.
     */
    default int getDefaultZero() {
        return 0;
    }

    default int getDefaultZeroAlt() {
        return 0;
    }

}
