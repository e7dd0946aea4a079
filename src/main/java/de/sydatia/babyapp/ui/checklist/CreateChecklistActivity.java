/*
 * Form for creating a checklist or editing an existing one, with a title, a description and a
 * switch for checkbox mode. When launched with KEY_INDEX_LIST, the list at that index is loaded
 * from ListDataHandler and the fields are prefilled. Saving then writes the trimmed values back
 * into that object and gives the custom section's items the chosen checkbox mode. Without the
 * extra, saving builds a new ChecklistItem and adds it to the handler. Both paths commit, set
 * result code 0 and finish.
 */
package de.sydatia.babyapp.ui.checklist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.tracking.Screens;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.model.checklist.ChecklistItem;
import de.sydatia.babyapp.model.checklist.ListDataHandler;
import de.sydatia.babyapp.ui.MenuActivity;
import de.sydatia.babyapp.utils.TypefaceUtils;

public class CreateChecklistActivity extends MenuActivity {

    /**
     * Null means create mode; non-null means edit mode. It is chosen once in onCreate.
     */
    private ChecklistItem mChecklistItem;

    /**
     * Carries no list index, so the screen opens in create mode.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, CreateChecklistActivity.class);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_exit);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TypefaceUtils.setTypeface(findViewById(R.id.activity_create_list),
                TypefaceUtils.typefaceLotoLight);
        final View view = findViewById(R.id.button_submit);
        view.setOnClickListener(onSaveChecklistClickListener);
        final int intExtra;
        // -1 marks a missing extra; the list is loaded only when a real index was passed.
        if (getIntent() != null && getIntent().getIntExtra
                (ChecklistDetailActivity.KEY_INDEX_LIST, -1) != -1) {
            intExtra = getIntent().getIntExtra(ChecklistDetailActivity.KEY_INDEX_LIST, -1);
            if (intExtra != -1) {
                mChecklistItem = ListDataHandler.getInstance(this).getListItem(intExtra);
                ((EditText) findViewById(R.id.et_title)).setText(mChecklistItem.title);
                ((EditText) findViewById(R.id.et_description)).setText(mChecklistItem.description);
                ((Switch) findViewById(R.id.switch_checkbox)).setChecked(mChecklistItem.isCheckBoxList);
            }
        }
        // The new-checklist title is shown in edit mode as well.
        setToolbarTitle(getString(R.string.checklist_new_title));
        TrackingUtils.trackScreen(Screens.createTodo());
    }

    @Override
    protected void onResume() {
        super.onResume();
        TrackingUtils.trackContent();
    }

    @Override
    protected View getContent() {
        return View.inflate(this, R.layout.activity_createlist, null);
    }

    /**
     * The field initializer runs at construction, so the listener already exists when onCreate
     * attaches it to the submit button.
     */
    private View.OnClickListener onSaveChecklistClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final ListDataHandler listDataHandler;
            final EditText editTextTitle;
            final EditText editTextDescription;
            final Switch switchCheckBox;

            listDataHandler = ListDataHandler.getInstance(CreateChecklistActivity.this);
            editTextTitle = (EditText) findViewById(R.id.et_title);
            editTextDescription = (EditText) findViewById(R.id.et_description);
            switchCheckBox = (Switch) findViewById(R.id.switch_checkbox);

            if (mChecklistItem != null) {
                //edit
                mChecklistItem.setTitle(editTextTitle.getText().toString().trim());
                mChecklistItem.setDescription(editTextDescription.getText().toString().trim());
                mChecklistItem.isCheckBoxList = switchCheckBox.isChecked();
                // Items in the custom section take the list's new checkbox mode so they stay
                // consistent with the switch.
                final ChecklistItem.SublistItem sublistItem = mChecklistItem.getCustomListItem();
                if (sublistItem != null) {
                    for (ChecklistItem.Item item : sublistItem.items
                            ) {
                        item.isCheckBoxListItem = mChecklistItem.isCheckBoxList;
                    }
                }
                listDataHandler.commit(CreateChecklistActivity.this);
                // 0 equals Activity.RESULT_CANCELED. ChecklistDetailActivity refreshes without
                // checking the code.
                setResult(0);
                finish();
            } else {
                //new List
                final ChecklistItem item = new ChecklistItem(editTextTitle
                        .getText().toString().trim(), editTextDescription
                        .getText().toString().trim());
                item.isCheckBoxList = switchCheckBox.isChecked();
                // New lists are only appended through the handler; the commit on the next line
                // persists the addition.
                listDataHandler.addListItem(item);
                listDataHandler.commit(CreateChecklistActivity.this);
                setResult(0);
                finish();
            }

        }
    };

    @Override
    protected boolean showBackButton() {
        return true;
    }
}
