// Stand-in for the old support library's AppCompatActivity (appcompat-v7, which can't go beside
// AndroidX here): only so that uCrop's UCropActivity, which extends it, loads and UCrop.getIntent
// can name it in the crop intent. UCropActivity itself does not run on it.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
