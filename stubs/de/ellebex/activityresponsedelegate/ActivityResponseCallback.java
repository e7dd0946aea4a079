// Stand-in for the de.ellebex activity-response-delegate library (ActivityResponseCallback): only
// the members this app calls. ActivityResponseDelegate creates it by reflection (no-arg
// constructor) when the result of the activity it was registered for arrives.
package de.ellebex.activityresponsedelegate;

import android.content.Intent;
import android.os.Bundle;

public abstract class ActivityResponseCallback<OWNER> {

    private OWNER owner;
    private Bundle arguments;

    @SuppressWarnings("unchecked")
    void attach(Object owner, Bundle arguments) {
        this.owner = (OWNER) owner;
        this.arguments = arguments;
    }

    /**
     * The Activity or Fragment whose delegate received the result.
     */
    public OWNER getOwner() {
        return owner;
    }

    /**
     * The args given to startActivityForResult, or null.
     */
    public Bundle getArguments() {
        return arguments;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
