/*
 * Divides two BigIntegers through BigDecimal and rounds the quotient to a whole number in the
 * requested rounding mode.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.annotations.GwtIncompatible;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

@GwtCompatible(emulated = true)
public final class BigIntegerMath {
    static {
        new BigInteger("16a09e667f3bcc908b2fb1366ea957d3e3adec17512775099da2f590b0667322a", 16);
        Math.log(10.0);
        Math.log(2.0);
    }


    @GwtIncompatible
    public static BigInteger divideRounded(BigInteger p, BigInteger q, RoundingMode mode) {
        // Scale 0 makes the quotient whole, e.g. 7/2 with HALF_UP gives 4; a zero divisor, or
        // UNNECESSARY on an inexact quotient, throws ArithmeticException.
        return new BigDecimal(p).divide(new BigDecimal(q), 0, mode).toBigIntegerExact();
    }

}
