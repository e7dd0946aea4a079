/*
 * Shows the profile screen and carries out what its view model asks for. newInstance packs the
 * newsletter flag into the arguments. onCreateView builds the ProfileView, and onViewCreated then
 * creates the view model, binds it to that view and may expand the newsletter section. Image
 * picking goes through a camera permission check. A chosen picture's URI is written into the user
 * view model, and the view shows it from there. The fragment also finishes the hosting activity
 * when asked to.
 */
package de.sydatia.babyapp.ui.profile;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.trello.rxlifecycle.android.FragmentEvent;

import de.sydatia.babyapp.ui.MainActivity;
import de.sydatia.babyapp.ui.base.BaseFragment;
import de.sydatia.babyapp.ui.profile.viewmodel.ProfileViewModel;
import de.sydatia.babyapp.utils.Arguments;
import de.sydatia.babyapp.utils.PermissionUtil;
import de.sydatia.babyapp.utils.delegates.SelectPictureResponseDelegate;

public class ProfileFragment extends BaseFragment implements SelectPictureResponseDelegate.OnPictureSelectedListener, ProfileViewModel.Controller<FragmentEvent> {

  private ProfileView view;
  private ProfileViewModel profileViewModel;

  public static ProfileFragment newInstance(final boolean showNewsLetterContent) {
    ProfileFragment fragment = new ProfileFragment();
    // Fragment arguments are restored when the system recreates the fragment, so the flag outlives
    // rotation or process death.
    Bundle args = new AutoValue_ProfileFragment_Args(showNewsLetterContent).toBundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    view = ProfileView.create(inflater, container);
    return view.getView();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // This relies on onCreateView having run, because this.view must already exist to receive the
    // view model.
    profileViewModel = new ProfileViewModel(this);
    this.view.setProfileViewModel(profileViewModel);
    // The flag is applied only after the view model is bound, so the view's subscription to
    // newsLetterExpanded already exists when the value changes.
    if (((Args) Args.fromBundle(getArguments())).showNewsLetterContent()) {
      profileViewModel.getNewsletterViewModel().newsLetterExpanded.set(true);
    }
  }

  @Override
  public void onPictureSelected(Uri uri) {
    profileViewModel.getUserViewModel().imageUri.set(uri.toString());
  }

  @Override
  public void openNextActivity() {
    // The calling activity is read before finish(). If it is set, finishing simply returns to that
    // caller. Otherwise nothing sits behind this screen, so MainActivity is started.
    boolean callingActivityExits = getActivity().getCallingActivity() != null;
    getActivity().finish();
    if (!callingActivityExits) {
      startActivity(MainActivity.newIntent(getContext()));
    }
  }

  @Override
  public void finishActivity() {
    getActivity().finish();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // The request code and grant results are ignored; the permission is checked again directly,
    // and the picker reopens only if the camera is now allowed.
    if (getContext() != null && PermissionUtil.isCameraPermissionGranted(getContext())) {
      pickProfileImage();
    }
  }

  @Override
  public void pickProfileImage() {
    // The context is null while the fragment is detached, and the permission check and dialog
    // below both need it.
    if (getContext() == null) {
      Log.w(getClass().getName(), "Cannot show image picker since context is null!");
      return;
    }

    if (PermissionUtil.isCameraPermissionGranted(getContext())) {
      SelectPictureResponseDelegate.showDialog(this, SelectPictureResponseDelegate.SQUARE_PARAMS);
    } else {
      PermissionUtil.requestCameraPermission(this);
    }
  }

  public abstract static class Args extends Arguments {
    abstract boolean showNewsLetterContent();
  }
}
