/*
 * Holds a string value with its response code and an expiry time in epoch milliseconds.
 */
package unnamed;

class ValueData {
    //值内容
    public String value;
    //响应状态码
    public int code;
    //过期时间
    public long expired;

    /**
     * The expiry is 86,400,000 ms after construction; the int product fits in an int before being
     * added to the long time.
     */
    public ValueData(String value, int code) {
        this.value = value;
        this.code = code;
        //一天后过期
        this.expired = System.currentTimeMillis() + 1000 * 60 * 60 * 24;
    }

    @Override
    public String toString() {
        return "ValueData{" +
                "value='" + value + '\'' +
                ", code=" + code +
                ", expired=" + expired +
                '}';
    }
}
