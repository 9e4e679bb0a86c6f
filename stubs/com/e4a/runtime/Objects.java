// Stand-in for the missing E4A runtime: gives a new object's properties their starting values.
package com.e4a.runtime;

import com.e4a.runtime.annotations.SimpleDataElement;

import java.lang.reflect.Field;

public final class Objects {
    private Objects() {
    }

    /** Every text property (@SimpleDataElement String) that is still null starts out empty. */
    public static void initializeProperties(Object object) {
        for (Field field : object.getClass().getFields()) {
            try {
                if (field.isAnnotationPresent(SimpleDataElement.class) && field.getType() == String.class
                        && field.get(object) == null) {
                    field.set(object, "");
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
