// Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow): only the members this app calls or overrides.
package com.raizlabs.android.dbflow.structure;

public interface Model {

    boolean save();

    boolean delete();

    boolean update();

    long insert();

    boolean exists();
}
