// Stand-in for the missing E4A runtime: hands a component's events to the form that registered them.
package com.e4a.runtime.events;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class EventDispatcher {
    private static final List<Object[]> registrations = new ArrayList<Object[]>();

    private EventDispatcher() {
    }

    /** The form's method componentName$eventName handles that event of the component in its field componentName. */
    public static void registerEvent(Object form, String componentName, String eventName) {
        registrations.add(new Object[] {form, componentName, eventName});
    }

    /** Calls the handler of the newest form whose field holds the component; an unregistered event does nothing. */
    public static void dispatchEvent(Object component, String eventName, Object... args) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            Object form = registrations.get(i)[0];
            String name = (String) registrations.get(i)[1];
            try {
                if (eventName.equals(registrations.get(i)[2])
                        && form.getClass().getField(name).get(form) == component) {
                    handler(form, name + "$" + eventName, args.length).invoke(form, args);
                    return;
                }
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(name + "$" + eventName, e);
            }
        }
    }

    private static Method handler(Object form, String name, int argCount) throws NoSuchMethodException {
        for (Method method : form.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == argCount) {
                return method;
            }
        }
        throw new NoSuchMethodException(name);
    }
}
