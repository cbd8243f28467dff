/*
 * Makes every HttpCall a new HttpConnectionCall that wraps the given request data.
 */
package unnamed;

public class ItemFactoryImpl implements ItemFactory {

    @Override
    public HttpCall newCall(HttpRequestData data) {
        return new HttpConnectionCall(data);
    }
}
