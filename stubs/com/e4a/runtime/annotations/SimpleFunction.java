// Stand-in for the missing E4A runtime: a marker for the E4A designer; nothing reads it at run time.
package com.e4a.runtime.annotations;

public @interface SimpleFunction {
}
