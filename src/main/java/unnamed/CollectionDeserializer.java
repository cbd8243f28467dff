/*
 * Deserializes a JSON array into a collection-typed field, then either sets the list on the target
 * object or stores it in a name-to-value map when there is no object yet. The constructor fixes
 * the element type from the field's declared generic type. On each call, parseArray refines that
 * type from the concrete owner type being parsed. It then reads the elements one by one with an
 * element deserializer taken from the parser config and cached in the instance. parseField wraps
 * this in a parse context entry for the field.
 */
package unnamed;

import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.parser.JSONLexer;
import com.alibaba.fastjson.parser.ParseContext;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public class CollectionDeserializer extends FieldDeserializer {

    /**
     * Element type from the field declaration; it may be a type variable that parseArray resolves
     * on each call.
     */
    private final Type itemType;
    /**
     * Cached lazily on the first parse that has to look one up; a deserializer looked up for a
     * resolved type argument is not stored here.
     */
    private JsonDeserializer elementDeserializer;
    /**
     * Token hint passed to the lexer before each element; it is set together with the cache, and
     * only on the bracketed path.
     */
    private int elementTokenType;

    public CollectionDeserializer(com.alibaba.fastjson.parser.ParserConfig mapping, Class<?> clazz, FieldInfo fieldInfo){
        super(clazz, fieldInfo);
        Type fieldType = fieldInfo.fieldType;
        if (fieldType instanceof ParameterizedType) {
            Type itemType_ = ((ParameterizedType) fieldType).getActualTypeArguments()[0];
            if (itemType_ instanceof WildcardType) {
                Type[] upperBounds = ((WildcardType) itemType_).getUpperBounds();
                // A wildcard like ? extends Foo has one upper bound and becomes Foo; a bare ?
                // resolves to its Object bound.
                if (upperBounds.length == 1) {
                    itemType_ = upperBounds[0];
                }
            }
            itemType = itemType_;
        } else {
            // A raw or non-generic field type gives Object elements.
            itemType = Object.class;
        }
    }

    @Override
    public void parseField(DefaultJSONParser parser, Object object, Type objectType, Map<String, Object> fieldValues) {
        JSONLexer lexer = parser.lexer;
        int token = lexer.token();
        // a null token or an empty string leaves the field null
        if (token == 8
                || (token == 4 && lexer.stringVal().length() == 0)) {
            if (object == null) {
                fieldValues.put(fieldInfo.name, null);
            } else {
                setValue(object, null);
            }
            return;
        }

        ArrayList list = new ArrayList();

        ParseContext context = parser.getContext();
        // Elements parse under a context entry for this object and field name; the saved context
        // is put back right after, before the list is stored.
        parser.setContext(context, object, fieldInfo.name);
        parseArray(parser, objectType, list);

        parser.setContext(context);

        // With no target object yet, the list is recorded in fieldValues under the field name
        // instead of being set.
        if (object == null) {
            fieldValues.put(fieldInfo.name, list);
        } else {
            setCollection(object, list);
        }
    }

    /**
     * Resolves the element type against the type being parsed, then fills collection from a
     * bracketed array or from a single value.
     */
    public final void parseArray(DefaultJSONParser parser, Type type, Collection collection) {

        Type itemType = this.itemType;
        JsonDeserializer itemDeserializer = elementDeserializer;

        if (type instanceof ParameterizedType) {
            // Example: a field typed List<T> inside Box<T>, parsed as Box<String>. T is found at
            // index 0 of Box's type parameters, so the elements become String and get their own
            // deserializer lookup.
            if (itemType instanceof TypeVariable) {
                TypeVariable typeVar = (TypeVariable) itemType;
                Type objType = type;
                ParameterizedType objParamType = (ParameterizedType) objType;
                Class<?> objClass = null;
                if (objParamType.getRawType() instanceof Class) {
                    objClass = (Class) objParamType.getRawType();
                }
                int paramIndex = -1;
                if (objClass != null) {
                    for (int i = 0, size = objClass.getTypeParameters().length; i < size; ++i) {
                        TypeVariable objTypeVar = objClass.getTypeParameters()[i];
                        if (objTypeVar.getName().equals(typeVar.getName())) {
                            paramIndex = i;
                            break;
                        }
                    }
                }
                if (paramIndex != -1) {
                    Type paramType = objParamType.getActualTypeArguments()[paramIndex];
                    if (!paramType.equals(this.itemType)) {
                        itemDeserializer = parser.getConfig().getDeserializer(paramType);
                    }
                    itemType = paramType;
                }
            } else if (itemType instanceof ParameterizedType) {
                ParameterizedType paramType = ((ParameterizedType) itemType);
                Type[] typeArgs = paramType.getActualTypeArguments();
                if (typeArgs.length == 1 && typeArgs[0] instanceof TypeVariable) {
                    TypeVariable typeVar = (TypeVariable) typeArgs[0];
                    Type objType = type;
                    ParameterizedType objParamType = (ParameterizedType) objType;
                    Class<?> objClass = null;
                    if (objParamType.getRawType() instanceof Class) {
                        objClass = (Class) objParamType.getRawType();
                    }
                    int paramIndex = -1;
                    if (objClass != null) {
                        for (int i = 0, size = objClass.getTypeParameters().length; i < size; ++i) {
                            TypeVariable objTypeVar = objClass.getTypeParameters()[i];
                            if (objTypeVar.getName().equals(typeVar.getName())) {
                                paramIndex = i;
                                break;
                            }
                        }
                    }
                    if (paramIndex != -1) {
                        Type paramType2 = objParamType.getActualTypeArguments()[paramIndex];
                        typeArgs[0] = paramType2;
                        itemType = com.alibaba.fastjson.TypeReference.intern(new ParameterizedTypeImpl(typeArgs, paramType.getOwnerType(), paramType.getRawType()));
                    }
                }
            }
        } else if (itemType instanceof TypeVariable) {
            // Without type arguments, the variable falls back to its declared bound when it has
            // exactly one, e.g. T extends Number gives Number; a variable with several bounds is
            // left unresolved.
            if (type instanceof Class) {
                TypeVariable typeVar = (TypeVariable) itemType;
                Class<?> clazz = (Class) type;
                clazz.getTypeParameters();
                for (int i = 0, size = clazz.getTypeParameters().length; i < size; ++i) {
                    TypeVariable clazzTypeVar = clazz.getTypeParameters()[i];
                    if (clazzTypeVar.getName().equals(typeVar.getName())) {
                        Type[] bounds = clazzTypeVar.getBounds();
                        if (bounds.length == 1) {
                            itemType = bounds[0];
                        }
                        break;
                    }
                }
            }
        }

        JSONLexer lexer = parser.lexer;
        // a bracketed list is read element by element, anything else as a single element
        if (lexer.token() == 14) {
            // The first bracketed parse with no resolved deserializer looks one up and caches it,
            // with its match token, for later calls.
            if (itemDeserializer == null) {
                itemDeserializer = parser.getConfig().getDeserializer(itemType);
                this.elementDeserializer = itemDeserializer;
                this.elementTokenType = itemDeserializer.getMatchToken();
            }

            // Hints the lexer with the token the element deserializer expects to start with.
            lexer.nextToken(elementTokenType);
            for (int i = 0; ; ++i) {
                if (lexer.isEnabled(Feature.AllowArbitraryCommas)) {
                    // With arbitrary commas allowed, runs of separator tokens are skipped,
                    // including a leading or doubled one.
                    while (lexer.token() == 16) {
                        lexer.nextToken();
                    }
                }

                // The closing token ends the loop, and the next read is hinted toward a separator
                // token.
                if (lexer.token() == 15) {
                    lexer.nextToken(16);
                    break;
                }

                // The element index is passed where a field name would go.
                Object val = itemDeserializer.deserialize(parser, itemType, i);
                collection.add(val);
                // Called after every add, so the parser can record a pending reference for the
                // element just added.
                parser.checkListResolve(collection);
                if (lexer.token() == 16) {
                    lexer.nextToken(elementTokenType);
                }
            }
        } else {
            // A non-array value is read as one element with index 0, so a single value becomes a
            // one-item list.
            if (itemDeserializer == null) {
                itemDeserializer = parser.getConfig().getDeserializer(itemType);
                this.elementDeserializer = itemDeserializer;
            }
            Object itemValue = itemDeserializer.deserialize(parser, itemType, 0);
            collection.add(itemValue);
            parser.checkListResolve(collection);
        }
    }

    /**
     * Declares the bracket token as the expected start, matching the array check in parseArray.
     */
    @Override
    public int getFastMatchToken() {
        return 14;
    }
}
