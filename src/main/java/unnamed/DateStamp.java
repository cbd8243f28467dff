/*
 * Mutable year, month and day value that equals another only when all three fields match. The
 * no-argument constructor keeps the field defaults. Because hashCode reads the mutable fields,
 * changing a stamp while it sits in a hash set or map key hides it from lookups.
 */
package unnamed;

public class DateStamp {
    private int year = 2017;
    private int month = 0;
    private int day = 1;

    public void setMonth(int i) {
        month = i;
    }

    public DateStamp(int i, int i1, int i2) {
        year = i;
        month = i1;
        day = i2;
    }

    public DateStamp() {

    }

    /**
     * Requires exactly the DateStamp class, so an instance of a subclass never equals a plain
     * DateStamp.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && DateStamp.class == o.getClass()) {
            DateStamp other = (DateStamp) o;
            if (year != other.year) {
                return false;
            }
            if (month != other.month) {
                return false;
            }
            return day == other.day;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31, so year 1, month 2, day 3 gives 31*(31*1+2)+3 =
        // 1026.
        return 31 * (31 * year + month) + day;
    }

    public int getDay() {
        return day;
    }

    public int getYear() {
        return year;
    }


    public int getMonth() {
        return month;
    }

    public void setYear(int i) {
        year = i;
    }
}
