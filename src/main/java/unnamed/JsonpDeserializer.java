package unnamed;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONPObject;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONLexerBase;

import java.lang.reflect.Type;

/**
 * Reads a JSONP call into a JSONPObject that holds the function name and each argument in order.
 */
public class JsonpDeserializer implements JsonDeserializer {
    @Override
    @SuppressWarnings("unchecked")
    public <T> T deserialize(DefaultJSONParser parser, Type clazz, Object fieldName) {
        JSONLexerBase lexer = (JSONLexerBase) parser.ភ();
        String funcName = lexer.ฏ(parser.ভ());
        lexer.ᕅ();
        int tok = lexer.Ꭵ();
        // a dotted function name is joined into one
        if (tok == 25) {
            funcName += "." + lexer.ฏ(parser.ভ());
            lexer.ᕅ();
            tok = lexer.Ꭵ();
        }
        JSONPObject jsonp = new JSONPObject(funcName);
        // Anything other than token 10 after the name throws a JSONException.
        if (tok != 10) {
            throw new JSONException("illegal jsonp : " + lexer.ಕ());
        }

        lexer.ᕅ();
        // Each argument may be any value the parser reads. Collection stops at the first following
        // token that is not 16, and token 11 must come next.
        for (;;) {
            Object arg = parser.ന();
            jsonp.addParameter(arg);
            tok = lexer.Ꭵ();
            if (tok == 16) {
                lexer.ᕅ();
                continue;
            }
            
            break;
        }
        
        if (tok != 11) {
            throw new JSONException("illegal jsonp : " + lexer.ಕ());
        }
        
        lexer.ᕅ();

        // An optional trailing token 24 is consumed.
        if (lexer.Ꭵ() == 24) {
            lexer.ᕅ();
        }

        return (T) jsonp;
    }
    
    @Override
    public int getMatchToken() {
        return 0;
    }
}
