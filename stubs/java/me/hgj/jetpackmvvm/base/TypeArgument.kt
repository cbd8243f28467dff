// Stand-in for JetpackMvvm's generic-type helper (me.hgj.jetpackmvvm, not served): the class given as type
// argument `index` by the nearest parameterized superclass of `clazz`.
package me.hgj.jetpackmvvm.base

import java.lang.reflect.ParameterizedType

fun typeArgument(clazz: Class<*>, index: Int): Class<*> {
    var c: Class<*> = clazz
    while (true) {
        val type = c.genericSuperclass
        if (type is ParameterizedType) {
            val arg = type.actualTypeArguments[index]
            if (arg is Class<*>) return arg
        }
        c = c.superclass
    }
}
