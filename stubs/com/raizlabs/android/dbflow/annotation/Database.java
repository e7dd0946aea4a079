// Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow): only the members this app calls or overrides.
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Read at runtime by the stand-in FlowManager: the file is name + ".db".
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Database {
    String name();

    int version();
}
