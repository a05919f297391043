// Stand-in for ActivityRouter's route annotation (com.github.mzule.activityrouter.annotation.Router):
// names the route an activity answers; nothing here opens routes. Written from this app's calls,
// not the library's code.
package com.github.mzule.activityrouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Router {

    String value();
}
