// Stands in for com.bytedance.sdk.dp.proguard.reflect.ReflectUtil of the ByteDance content (DP) SDK,
// which no registry serves: a small helper that reads a static field by reflection.
package com.bytedance.sdk.dp.proguard.reflect;

import java.lang.reflect.Field;

public class ReflectUtil {
    private final Class<?> type;
    private Field field;

    private ReflectUtil(Class<?> type) {
        this.type = type;
    }

    /** Throws when no class has that name. */
    public static ReflectUtil forName(String className) throws ClassNotFoundException {
        return new ReflectUtil(Class.forName(className));
    }

    /** Picks a declared field of the class; throws when it has none of that name. */
    public ReflectUtil field(String name) throws NoSuchFieldException {
        Field found = type.getDeclaredField(name);
        found.setAccessible(true);
        field = found;
        return this;
    }

    /** The picked field's static value. */
    public Object get() throws IllegalAccessException {
        return field.get(null);
    }
}
