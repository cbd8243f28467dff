/*
 * Builds typed objects from a fastjson parser and names the token it matches.
 */
package unnamed;

import com.alibaba.fastjson.parser.DefaultJSONParser;

import java.lang.reflect.Type;

public interface JsonDeserializer
{

    public abstract <T> T deserialze(DefaultJSONParser parser, Type type, Object obj);
    public abstract int getMatchToken();
}
