/*
 * Builds random strings of letters and digits from one shared SecureRandom.
 */
package unnamed;

import java.security.SecureRandom;

public class RandomStrings {
    public static SecureRandom random = new SecureRandom();

    /**
     * Each position is a letter or a digit with even odds. A letter is uppercase (base 65, 'A') or
     * lowercase (base 97, 'a') with even odds, plus an offset of 0–25. A length of 0 or less
     * returns "".
     */
    public static String generateRandomString(int length) {
        StringBuilder val = new StringBuilder();
        for (int i = 0; i < length; i++) {
            boolean alphabet = random.nextInt(2) % 2 == 0;
            if (alphabet) {
                int base = random.nextInt(2) % 2 == 0 ? 65 : 97;
                val.append((char) (base + random.nextInt(26)));
            } else {
                val.append(Integer.toString(random.nextInt(10)));
            }
        }
        return val.toString();
    }
}
