/*
 * Parses a JSONP call into a JSONPObject: first the function name, then each argument, which the
 * parser reads and adds in order. A JSONException is thrown when the tokens around the arguments
 * are missing.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONPObject;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONLexerBase;

import java.lang.reflect.Type;

public class JsonpDeserializer implements JsonDeserializer {
    @Override
    @SuppressWarnings("unchecked")
    public <T> T deserialze(DefaultJSONParser parser, Type clazz, Object fieldName) {
        JSONLexerBase lexer = (JSONLexerBase) parser.getLexer();
        String funcName = lexer.scanSymbolUnQuoted(parser.getSymbolTable());
        lexer.nextToken();
        int tok = lexer.token();
        // a dotted function name is joined into one
        if (tok == 25) {
            // Only one dot is joined: for a.b.c the second dot is still the current token, so it
            // fails the next check and throws.
            funcName += "." + lexer.scanSymbolUnQuoted(parser.getSymbolTable());
            lexer.nextToken();
            tok = lexer.token();
        }
        JSONPObject jsonp = new JSONPObject(funcName);
        if (tok != 10) {
            throw new JSONException("illegal jsonp : " + lexer.info());
        }

        lexer.nextToken();
        // A separator token after an argument continues the loop; any other token ends the
        // argument list.
        for (;;) {
            Object arg = parser.parse();
            jsonp.addParameter(arg);
            tok = lexer.token();
            if (tok == 16) {
                lexer.nextToken();
                continue;
            }
            
            break;
        }
        
        if (tok != 11) {
            throw new JSONException("illegal jsonp : " + lexer.info());
        }
        
        lexer.nextToken();

        // An optional trailing token after the call is consumed.
        if (lexer.token() == 24) {
            lexer.nextToken();
        }

        return (T) jsonp;
    }
    
    @Override
    public int getMatchToken() {
        return 0;
    }
}
