/*
 * Menu-based screen with a back button. Its content layout comes from getContent, and onCreate
 * places a TimeIntervalFragment of type MY_DATA into that layout's container view.
 */
package de.sydatia.babyapp.ui.my_data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.ui.MenuActivity;
import de.sydatia.babyapp.ui.time_interval.TimeIntervalFragment;
import de.sydatia.babyapp.ui.time_interval.TimeIntervalFragmentType;

public class MyDataActivity extends MenuActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, MyDataActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace runs on every onCreate, including recreation, so any fragment restored into the
        // container is swapped for a fresh one.
        fragmentTransaction.replace(R.id.activity_my_data_container, TimeIntervalFragment.newInstance(TimeIntervalFragmentType.MY_DATA));
        fragmentTransaction.commit();
    }

    @Override
    protected View getContent() {
        // Inflated without a parent, so the layout's root view is returned as is.
        return View.inflate(this, R.layout.activity_my_data, null);
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }
}
