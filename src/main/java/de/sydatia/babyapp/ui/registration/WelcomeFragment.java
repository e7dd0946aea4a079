/*
 * Drives the first profile step: a profile picture, one or two baby names, a yes/no already-born
 * chooser and a twins toggle. onCreateView builds a WelcomeProfileViewModel when a context is
 * available, and onViewCreated binds it to the views. View model properties update the views
 * through observers, and user input goes back into the view model. Navigation events from the view
 * model are passed to the WelcomeFragmentCallback. Picture picking first passes a camera
 * permission check, and a picked image returns through onPictureSelected into the view model's
 * image URI.
 */
package de.sydatia.babyapp.ui.registration;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.databinding.FragmentWelcomeBinding;
import de.sydatia.babyapp.model.view_model.ChooserElement;
import de.sydatia.babyapp.ui.base.BaseFragment;
import de.sydatia.babyapp.ui.registration.callback.WelcomeFragmentCallback;
import de.sydatia.babyapp.ui.registration.viewmodel.WelcomeProfileViewModel;
import de.sydatia.babyapp.ui.registration.viewmodel.listener.ChooserViewListener;
import de.sydatia.babyapp.ui.registration.viewmodel.listener.WelcomeProfileViewModeListener;
import de.sydatia.babyapp.utils.PermissionUtil;
import de.sydatia.babyapp.utils.RxObservers;
import de.sydatia.babyapp.utils.delegates.SelectPictureResponseDelegate;
import de.sydatia.babyapp.utils.derivate.DerivateConfigHelper;
import de.sydatia.babyapp.utils.mvvm.PropertyBindingUtils;

import java.util.Arrays;

/**
 * A simple {@link BaseFragment} subclass.
 */
public class WelcomeFragment extends BaseFragment implements
        SelectPictureResponseDelegate.OnPictureSelectedListener, WelcomeProfileViewModeListener, ChooserViewListener {

    /**
     * Argument key for the start-up flag; newInstance writes it and onCreateView reads it.
     */
    private static final String BUNDLE_IS_START_UP = "IS_START_UP";

    /**
     * Yes is the first chooser element with id 0 and No the second with id 1;
     * setupBabyAlreadyBornChooser and onChangeSelectedId rely on these ids.
     */
    private static final int CE_YES_INDEX = 0;

    private static final int CE_NO_INDEX = 1;

    private FragmentWelcomeBinding mBinding;

    private WelcomeFragmentCallback mFragmentCallback;

    /**
     * Null when onCreateView had no context; bindViewModel then returns without wiring any views.
     */
    private WelcomeProfileViewModel mViewModel;

    /**
     * Creates a new instance from a bundle.
     * @param isStartUp indicator that the fragment is shown on app start
     * @return a new instance
     */
    public static WelcomeFragment newInstance(boolean isStartUp) {
        // The flag is passed through fragment arguments, which the system keeps when it recreates
        // the fragment.
        WelcomeFragment fragment = new WelcomeFragment();
        Bundle args = new Bundle();
        args.putBoolean(BUNDLE_IS_START_UP, isStartUp);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentWelcomeBinding.inflate(inflater, container, false);

        if (getContext() != null) {
            mViewModel = new WelcomeProfileViewModel(getContext());
            mViewModel.setModelListener(this);
        }

        // Start-up hides the cancel button; a missing arguments bundle counts as not start-up.
        if (getArguments() != null && getArguments().getBoolean(BUNDLE_IS_START_UP)) {
            mBinding.cancelButton.setVisibility(View.GONE);
        }

        setupWindowInsets();

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding waits until the view exists, after onCreateView has set mBinding and mViewModel.
        bindViewModel();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reports the current sub-derivate to tracking on every resume.
        TrackingUtils.trackProfile(DerivateConfigHelper.getCurrentAppSubDerivate());
    }

    /**
     * Sets a callback interface for data forwarding from or to the current {@link WelcomeFragmentCallback}.
     *
     * @param fragmentCallback a callback to be notified of interactions.
     */
    public void setFragmentCallback(WelcomeFragmentCallback fragmentCallback) {
        // Optional; while it is null, navigation events from the view model are dropped.
        mFragmentCallback = fragmentCallback;
    }

    /**
     * Starts binding data to views of layouts.
     */
    private void bindViewModel() {
        if (mViewModel == null) {
            return;
        }

        setupActionButton();

        setupImageContainer();

        // A fixed title is set first; the title observer below replaces it with the view model's
        // title when that stream emits.
        mBinding.babyAlreadyBorn.setTitle(getResources().getString(R.string.registration_baby_already_born));

        setupBabyAlreadyBornChooser();

        // Links each name field to its view model property through PropertyBindingUtils.
        PropertyBindingUtils.bindEditText(mBinding.firstBabyNameEditText, mViewModel.getFirstBabyName());
        PropertyBindingUtils.bindEditText(mBinding.secondBabyNameEditText, mViewModel.getSecondBabyName());

        // The second name field is shown only while twins are expected, and it follows later
        // changes.
        mViewModel.areTwinsExpected().observe()
                .doOnNext(twinsExpected ->
                        mBinding.secondBabyNameInputLayout.setVisibility(twinsExpected ? View.VISIBLE : View.GONE))
                .subscribe(RxObservers.report());

        mViewModel.getBabyAlreadyBornTitle().observe()
                .doOnNext(title -> mBinding.babyAlreadyBorn.setTitle(title))
                .subscribe(RxObservers.report());

        mViewModel.getFirstBabyHint().observe()
                .doOnNext(hint -> mBinding.firstBabyNameEditText.setHint(hint))
                .subscribe(RxObservers.report());

        mViewModel.getSecondBabyHint().observe()
                .doOnNext(hint -> mBinding.secondBabyNameEditText.setHint(hint))
                .subscribe(RxObservers.report());

        // The twins button text comes from a string resource id chosen by the view model.
        mViewModel.getTwinsButtonTitleResId().observe()
                .doOnNext(titleResId -> mBinding.twinsExpected.setText(titleResId))
                .subscribe(RxObservers.report());

        mBinding.confirmButton.setOnClickListener((View v) -> mViewModel.onActionButtonClicked(getContext()));

        mBinding.cancelButton.setOnClickListener((View v) -> mViewModel.onCancelButtonClicked());

        // The twins click needs a context, so clicks while detached do nothing.
        mBinding.twinsExpected.setOnClickListener((View v) ->
        {
            if (getContext() != null) {
                mViewModel.onTwinsExpectedClicked(getContext());
            }
        });
    }

    private void setupImageContainer() {
        mBinding.profileImageContainer.setOnClickListener((View v) -> mViewModel.onClickProfileImage());
        // Each emitted image URI is loaded with Picasso, scaled to fit the image view, with the
        // placeholder shown until the image loads.
        mViewModel.getImageUri().observe()
                .doOnNext(imageUri ->
                {
                    App.component().picasso()
                            .load(imageUri)
                            .fit()
                            .placeholder(R.drawable.placeholder_profilbild)
                            .into(mBinding.profileImage);
                })
                .subscribe(RxObservers.report());
    }

    private void setupActionButton() {
        mViewModel.actionButtonState()
                .doOnNext(buttonState -> {
                    switch (buttonState) {
                        case CONTINUE:
                            mBinding.cancelButton.setVisibility(View.GONE);
                            break;
                        case SAVE:
                            mBinding.cancelButton.setVisibility(View.VISIBLE);
                    }
                });

        // The confirm button follows the view model's enabled state.
        mViewModel.isActionButtonEnabled().doOnNext(enabled -> mBinding.confirmButton.setEnabled(enabled))
                .subscribe(RxObservers.report());
    }

    private void setupBabyAlreadyBornChooser() {
        ChooserElement firstElement =
                new ChooserElement(getResources().getString(R.string.general_yes), R.color.squash, android.R.color.darker_gray, CE_YES_INDEX);
        ChooserElement secondElement =
                new ChooserElement(getResources().getString(R.string.general_no), R.color.squash, android.R.color.darker_gray, CE_NO_INDEX);

        // A null already-born value keeps -1, matching neither element id, while true selects Yes
        // (0) and false selects No (1).
        int currentIndex = -1;
        Boolean isBabyAlreadyBorn = mViewModel.getAlreadyBorn().get();
        if (isBabyAlreadyBorn != null) {
            currentIndex = isBabyAlreadyBorn ? CE_YES_INDEX : CE_NO_INDEX;
        }

        mBinding.babyAlreadyBorn.setChooserElements(Arrays.asList(firstElement, secondElement), currentIndex);
        mBinding.babyAlreadyBorn.setChooserViewListener(this);
    }

    @Override
    public void onPictureSelected(Uri selectedImageUri) {
        // Stored as a string; the image URI observer from setupImageContainer then loads it into
        // the profile image.
        mViewModel.getImageUri().set(selectedImageUri.toString());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Neither the request code nor the results are read; the camera permission is checked
        // again, and when it is granted the picker opens by the same path as a click.
        if (getContext() != null && PermissionUtil.isCameraPermissionGranted(getContext())) {
            onPickProfileImage();
        }
    }

    @Override
    public void onPickProfileImage() {
        if (getContext() == null) {
            Log.w(getClass().getName(), "Cannot show image picker since context is null!");
            return;
        }

        // Without camera permission a request is made first, and its result comes back through
        // onRequestPermissionsResult.
        if (PermissionUtil.isCameraPermissionGranted(getContext())) {
            SelectPictureResponseDelegate.showDialog(this, SelectPictureResponseDelegate.SQUARE_PARAMS);
        } else {
            PermissionUtil.requestCameraPermission(this);
        }
    }

    @Override
    public void onShowBabyConfiguration(boolean shouldContinueAsTwins, String firstBabyName, String secondBabyName) {
        // Forwarded only when a callback has been set.
        if (mFragmentCallback != null) {
            mFragmentCallback.shouldShowBabyConfiguration(shouldContinueAsTwins, firstBabyName, secondBabyName);
        }
    }

    @Override
    public void onShowPregnancyConfiguration(boolean shouldContinueAsTwins, String firstBabyName, String secondBabyName) {
        if (mFragmentCallback != null) {
            mFragmentCallback.shouldShowPregnancyConfiguration(shouldContinueAsTwins, firstBabyName, secondBabyName);
        }
    }

    @Override
    public void onFinishActivity() {
        // Finishes the hosting activity only while the fragment is attached.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onChangeSelectedId(ChooserView view, int newId) {
        // Only the Yes id gives true; No, or any other id, gives false, so this never sets the
        // value back to null.
        mViewModel.getAlreadyBorn().set(newId == CE_YES_INDEX);
    }

    private void setupWindowInsets() {
        // The padding is captured once, so each insets pass adds the bar height to the layout
        // padding rather than to the result of an earlier pass.
        final int paddingBottomOld = mBinding.scrollBarContent.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, windowInsets) ->
        {
            final Insets systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

            mBinding.scrollBarContent.setPadding(mBinding.scrollBarContent.getPaddingLeft(),
                    mBinding.scrollBarContent.getPaddingTop(),
                    mBinding.scrollBarContent.getPaddingRight(),
                    paddingBottomOld + systemBarsInsets.bottom);

            // The insets are returned unconsumed, so child views still receive them.
            return windowInsets;
        });
    }
}
