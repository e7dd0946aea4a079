package de.sydatia.babyapp.ui.registration;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.model.view_model.ChooserElement;
import de.sydatia.babyapp.ui.buttons.ChooserButton;
import de.sydatia.babyapp.ui.registration.viewmodel.listener.ChooserViewListener;

import java.util.List;

/**
 * Custom View which allows the user to choose between EXACTLY TWO {@link ChooserElement}s for a<br>
 * given title.<br><br>
 * The <b>only</b> Callback that informs the user when a selection was changed is
 * <b>ChooserViewListener</b>.<br>
 */

public class ChooserView extends LinearLayout
{
	private TextView mTitleLabel;

	private ChooserButton mLeftButton, mRightButton;

	private ChooserViewListener mChooserViewListener;

	/**
	 * List which holds all currently visible ChooserElements.
	 */
	private List<ChooserElement> mChooserElements;

	/**
	 * Set to TRUE if the ChooserView should allow deselection of its selected item<br><br>
	 * <b>false</b> by default
	 */
	private boolean mUnselectedStateAllowed = false;

	/**
	 * Ident of the selected element, or -1 when nothing is selected.
	 */
	private int mCurrentlySelectedId;

	// region Constructors

	public ChooserView(Context context)
	{
		super(context);
		init(context);
	}

	public ChooserView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context);
	}

	public ChooserView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		init(context);
	}

	// endregion

	/** Initializes all necessary UI references and adds ClickListeners to the buttons */
	private void init(Context context)
	{
		View inflatedView = LayoutInflater.from(context).inflate(R.layout.view_chooser, this);

		mTitleLabel = (TextView) inflatedView.findViewById(R.id.chooserTitleLabel);
		mLeftButton = (ChooserButton) inflatedView.findViewById(R.id.chooserLeftButton);
		// The selection index is the position in mChooserElements: left is 0, right is 1.
		mLeftButton.setSelectionIndex(0);
		mRightButton = (ChooserButton) inflatedView.findViewById(R.id.chooserRightButton);
		mRightButton.setSelectionIndex(1);

		mLeftButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				chooserButtonClicked(mLeftButton, mRightButton);
			}
		});

		mRightButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				chooserButtonClicked(mRightButton, mLeftButton);
			}
		});
	}

	/**
	 * If the click triggers a change of selection, then the new Id will be communicated to the<br>
	 * current controller via {@link ChooserViewListener}
	 * @param clickedButton
	 * can be left button or right button, depending on which was clicked
	 * @param unselectButton
	 * if selectedButton is left then unselectButton is right, and vice versa
	 */
	private void chooserButtonClicked(ChooserButton clickedButton, ChooserButton unselectButton)
	{
		// Toggles first, then updates the id. The listener is called on every click, even when the
		// id stays the same, as when the selected button is clicked while deselection is off.
		toggleSelection(clickedButton);

		// Needs setChooserElements to have run first.
		int chooserElementId = mChooserElements.get(clickedButton.getSelectionIndex()).getIdent();

		// A second click on the selected element clears the selection, and the listener then gets
		// -1.
		if (mUnselectedStateAllowed && chooserElementId == mCurrentlySelectedId)
		{
			// reset selected id since it gets deselected
			mCurrentlySelectedId = -1;
		}
		else
		{
			mCurrentlySelectedId = chooserElementId;
		}

		if (mChooserViewListener != null)
		{
			mChooserViewListener.onChangeSelectedId(ChooserView.this, mCurrentlySelectedId);
		}
		// The other button is cleared only after the listener has been told.
		unselectButton.removeSelection();
	}

	/**
	 * Simply toggles the currently selected state of the {@code buttonToToggle}
	 */
	private void toggleSelection(ChooserButton buttonToToggle)
	{
		// A selected button stays selected unless deselection is allowed.
		if (buttonToToggle.isCurrentlySelected())
		{
			if (mUnselectedStateAllowed)
			{
				buttonToToggle.removeSelection();
			}
		}
		else
		{
			buttonToToggle.setSelection();
		}
	}

	// region Getter / Setter

	public void setChooserViewListener(ChooserViewListener chooserViewListener)
	{
		mChooserViewListener = chooserViewListener;
	}

	public void setTitle(String title)
	{
		if (mTitleLabel != null)
		{
			mTitleLabel.setText(title);
		}
	}

	/**
	 * Needs at least two elements. Only the first two are used, and a null entry leaves its button
	 * unstyled.
	 */
	public void setChooserElements(List<ChooserElement> chooserElements, int currentlySelectedId)
	{
		mChooserElements = chooserElements;
		// Must be set before styling, which compares each ident with it. Buttons that are already
		// selected are not cleared here.
		mCurrentlySelectedId = currentlySelectedId;

		ChooserElement left = chooserElements.get(0);
		ChooserElement right = chooserElements.get(1);

		if (left != null)
		{
			styleButtonFromChooserElement(left, mLeftButton);
		}

		if (right != null)
		{
			styleButtonFromChooserElement(right, mRightButton);
		}
	}

	/** Sets the {@code chooserElement} values to the {@code chooserButton} */
	private void styleButtonFromChooserElement(ChooserElement chooserElement,
											   ChooserButton chooserButton)
	{
		chooserButton.setText(chooserElement.getTitle());
		// The font colour is a colour resource id resolved here; the border colour is passed on
		// unchanged.
		chooserButton.setTextColor(ContextCompat.getColor(getContext(), chooserElement.getFontColor()));
		chooserButton.setBorderColor(chooserElement.getBorderColor());

		if (chooserElement.getIdent() == mCurrentlySelectedId)
		{
			chooserButton.setSelection();
		}
	}

	/**
	 * Defines whether the Button can be deselected if selection exists. If set to FALSE the<br>
	 * selection of the current Button will not be removed if a click was received. <br>
	 * <br>
	 * <b>Default is false.</b>
	 */
	public void allowUnselectedState(boolean unselectedAllowed)
	{
		mUnselectedStateAllowed = unselectedAllowed;
	}

	// endregion

}
