/*
 * Hosts a WebView that shows either a URL or inline HTML given through the fragment arguments,
 * with back, forward, share and reload buttons whose enabled state is refreshed after each page
 * finishes. As soon as the view is inflated, ad support is registered and a background thread
 * reads the advertising ID, stores it as a cookie and pushes it into the page. Each page start and
 * finish runs a script that forwards TCF consent events to the messageHandler JavaScript bridge. A
 * file input in the page opens a gallery/camera chooser, possibly after a permission request, and
 * the pending ValueCallback waits in a field until onActivityResult or onRequestPermissionsResult
 * answers it. Links with other schemes or outside the main domain are handed to other apps or a
 * custom tab.
 */
package de.sydatia.babyapp.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.HttpAuthHandler;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.FileProvider;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.auto.value.AutoValue;
import com.jakewharton.u2020.util.Intents;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.app.tracking.Screens;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.databinding.FragmentWebviewBinding;
import de.sydatia.babyapp.dsgvo.manager.DsgvoManagerFactory;
import de.sydatia.babyapp.dsgvo.util.DsgvoUtil;
import de.sydatia.babyapp.manager.consent.ConsentHandler;
import de.sydatia.babyapp.ui.base.BaseFragment;
import de.sydatia.babyapp.ui.dialog.ImageDialogFragment;
import de.sydatia.babyapp.ui.dialog.ImageDialogFragmentListener;
import de.sydatia.babyapp.utils.Arguments;
import de.sydatia.babyapp.utils.CustomTabsHelper;
import de.sydatia.babyapp.utils.DialogUtil;
import de.sydatia.babyapp.utils.PermissionUtil;
import de.sydatia.babyapp.utils.ViewUtils;
import de.sydatia.babyapp.utils.WebViewUtil;
import de.sydatia.babyapp.utils.rating.AppRatingUtil;

import io.adalliance.androidads.webviewsupport.AdaWebViewSupport;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class WebViewFragment extends BaseFragment implements ImageDialogFragmentListener {
	private FragmentWebviewBinding binding;

	/**
	 * Ties onActivityResult back to the chooser started in createCameraAndGalleryIntents; any
	 * other request code goes to the superclass.
	 */
	private static final int INPUT_FILE_REQUEST_CODE = 1;

	/**
	 * Pending page callback from onShowFileChooser; it is stored only when empty and set back to
	 * null right after it receives a value.
	 */
	private ValueCallback<Uri[]> mFilePathCallback;
	/**
	 * Camera output file as a "file:" URI string, so onActivityResult can both decode the file and
	 * return it to the page.
	 */
	private String mCameraPath;
	/**
	 * Created in onAttach; the JavaScript bridge uses it when consent changes.
	 */
	private ConsentHandler mConsentHandler;
	private AdaWebViewSupport mWebViewSupport;

	public WebViewFragment() {
	}

	public static WebViewFragment newInstance(String url) {
		// An empty htmlString makes onViewCreated load the URL instead of rendering inline HTML.
		Args args = new AutoValue_WebViewFragment_Args(url, "");
		WebViewFragment fragment = new WebViewFragment();
		fragment.setArguments(args.toBundle());
		return fragment;
	}

	public static WebViewFragment newInstance(String url, String htmlString) {
		Args args = new AutoValue_WebViewFragment_Args(url, htmlString);
		WebViewFragment fragment = new WebViewFragment();
		fragment.setArguments(args.toBundle());
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
		binding = FragmentWebviewBinding.inflate(inflater, container, false);

		Args args = Args.fromBundle(getArguments());
		// Ads are registered here, before initWebView runs in onViewCreated; without arguments or
		// a context this is skipped.
		if (args != null && getContext() != null) {
			setupAds(args.url());
		}

		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Settings, clients and the JavaScript interface must be in place before the first load
		// below, or the first page would miss the startup script and the bridge.
		initWebView();

		ViewUtils.setTintList(binding.icNext, R.color.icon_background_color);
		ViewUtils.setTintList(binding.icBack, R.color.icon_background_color);
		ViewUtils.setTintList(binding.icShare, R.color.icon_background_color);
		ViewUtils.setTintList(binding.icReload, R.color.icon_background_color);

		binding.icNext.setOnClickListener(view1 -> binding.webview.goForward());
		binding.icBack.setOnClickListener(view1 -> binding.webview.goBack());
		binding.icShare.setOnClickListener(view1 -> share());
		binding.icReload.setOnClickListener(view1 -> binding.webview.reload());

		// Sets the initial button state; onPageFinished refreshes it after every load.
		refreshNextAndBackButton();

		Args args = Args.fromBundle(getArguments());
		if (args != null) {
			// Non-empty HTML is rendered with the URL as its base, so relative links resolve
			// against it; a null or empty value goes through setUrl, which adds the tracking and
			// auth parameters first.
			if (args.htmlString() != null && !args.htmlString().isEmpty()) {
				binding.webview.loadDataWithBaseURL(args.url(), args.htmlString(), "text/html", null, null);
			} else {
				setUrl(args.url());
			}
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mConsentHandler = new ConsentHandler(activity);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Keeps the WebView's own pause and resume in step with the fragment lifecycle.
		binding.webview.onResume();
		// Any rating dialog still showing is dismissed first, and then shown again if the rating
		// check still asks for it.
		AppRatingUtil.dismissAppRatingIfNeeded(getChildFragmentManager());
		handleAppRating();
	}

	@Override
	protected void performActionWhenVisible() {
		super.performActionWhenVisible();
		handleAppRating();
	}

	@Override
	public void onPause() {
		super.onPause();
		binding.webview.onPause();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != INPUT_FILE_REQUEST_CODE || mFilePathCallback == null) {
			super.onActivityResult(requestCode, resultCode, data);
			return;
		}

		// Stays null when the user cancels, and null is what the page then receives.
		Uri[] results = null;

		// Check that the response is a good one
		if (resultCode == Activity.RESULT_OK) {
			// A gallery pick returns its URI in the intent data; when there is no data string, the
			// branch falls back to the camera file written through EXTRA_OUTPUT.
			if (data != null && data.getDataString() != null) {
				String dataString = data.getDataString();
				if (dataString != null) {
					results = new Uri[]{Uri.parse(dataString)};
				}
			} else {
				// If there is no data, then we may have taken a photo
				if (mCameraPath != null) {
					//save here
					rotateCurrentPicture(Uri.parse(mCameraPath));
					// The file has already been rewritten upright by the time its URI is returned
					// to the page.
					results = new Uri[]{Uri.parse(mCameraPath)};
				}
			}
		}

		// Every handled result, including a cancel, answers the callback exactly once and then
		// clears it.
		mFilePathCallback.onReceiveValue(results);
		mFilePathCallback = null;
	}

	private void handleAppRating() {
		if (AppRatingUtil.shouldShowAppRating(getContext())) {
			AppRatingUtil.showAppRating(getChildFragmentManager(), this);
		}
	}

	private void rotateCurrentPicture(Uri uri) {
		// getPath drops the "file:" scheme that makeCameraIntent added, leaving a plain filesystem
		// path.
		Bitmap bitmap = BitmapFactory.decodeFile(uri.getPath());
		if (bitmap != null) {
			bitmap = rotatePicture(bitmap, uri.getPath());

			// Writes an 80-quality JPEG over the same path, so the camera's file is replaced by
			// the rotated image.
			try (FileOutputStream out = new FileOutputStream(uri.getPath())) {
				bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	private Bitmap rotatePicture(Bitmap bitmap, String filePath) {
		try {
			ExifInterface ei = new ExifInterface(filePath);
			// A missing tag and any orientation other than the three plain rotations leave the
			// angle at 0, so the bitmap is returned unchanged.
			int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

			int rotationAngle = 0;
			switch (orientation) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					rotationAngle = 90;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					rotationAngle = 180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					rotationAngle = 270;
					break;
			}

			if (rotationAngle != 0) {
				Matrix matrix = new Matrix();
				matrix.postRotate(rotationAngle);
				// For example, a 4000x3000 bitmap tagged ORIENTATION_ROTATE_90 comes back as
				// 3000x4000 turned by 90 degrees, and the filter flag smooths the resampling.
				return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
			}
		} catch (IOException | IllegalArgumentException e) {
			// Unreadable EXIF data is only logged, and the unrotated bitmap is still saved.
			Timber.e("Exception occurred while trying to rotate image!");
		}

		return bitmap;
	}

	private void initWebView() {
		// JavaScript is needed for the startup script, the ad command and the messageHandler
		// bridge.
		binding.webview.getSettings().setJavaScriptEnabled(true);
		binding.webview.getSettings().setDomStorageEnabled(true);
		String userAgent = WebViewUtil.createUserAgentString(binding.webview.getSettings().getUserAgentString());
		binding.webview.getSettings().setUserAgentString(userAgent);
		binding.webview.getSettings().setAllowFileAccess(true);

		binding.webview.setWebViewClient(new ElternWebViewClient());
		binding.webview.setWebChromeClient(new ElternWebChromeClient());

		// Page scripts reach this object as messageHandler; the TCF listener injected by
		// runStartupScript calls its postMessage.
		binding.webview.addJavascriptInterface(new UserActionCompleteJavaScriptInterface(), "messageHandler");
		WebView.setWebContentsDebuggingEnabled(false);
	}

	private void setupAds(String url) {
		// Both steps use the same URL: the first registers the WebView with the ad support, and
		// the second derives the cookie domain from that URL.
		finishRegistration(url);
		setupCookie(url);
	}

	private void finishRegistration(String url) {
		mWebViewSupport = new AdaWebViewSupport(binding.webview, url, getContext());
		mWebViewSupport.finishRegistration();
	}

	private void setupCookie(String url) {
		CookieManager cookieManager = CookieManager.getInstance();

		cookieManager.setAcceptCookie(true);
		// Third-party cookies are switched on for this WebView only.
		cookieManager.setAcceptThirdPartyCookies(binding.webview, true);

		// getAdvertisingIdInfo blocks and must not be called on the main thread, so it runs on its
		// own thread, and cookie and WebView work is posted back with runOnUiThread.
		Thread idfaThread = new Thread(() -> {
			try {
				AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(getContext());

				// When the user has limited ad tracking, no ID cookie is set and no ID is sent to
				// the page.
				if (adInfo.isLimitAdTrackingEnabled()) {
					Timber.d("Ad tracking is limited. Not setting guj_advertising_id cookie.");
				} else {
					Uri uri = Uri.parse(url);

					String host = uri.getHost();

					String domain;

					// Keeps the last two host labels, e.g. "sub.example.com" splits into three
					// parts and gives "example.com", while a two-part host is used as is.
					String[] parts = host.split("\\.");
					if (parts.length > 2) {
						domain = parts[parts.length - 2] + "." + parts[parts.length - 1];
					} else {
						domain = host;
					}

					// One year ahead: 365 × 24 × 3600 × 1000 ms; the L suffixes keep the product
					// in long arithmetic.
					Date expiryDate = new Date(System.currentTimeMillis() + 365L * 24 * 3600L * 1000);

					// Locale.US keeps day and month names in English whatever the device language,
					// as the cookie Expires date format needs.
					SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
					String expiryDateString = dateFormat.format(expiryDate);

					String cookie = String.format("guj_advertising_id=%s; Domain=%s; Path=/; Secure; Expires=%s", adInfo.getId(), domain, expiryDateString);

					// The cookie is set before sendIDFA pushes the same ID into the page, and both
					// run on the UI thread.
					getActivity().runOnUiThread(() -> {
						cookieManager.setCookie(domain, cookie);
						Timber.d("Added cookie with guj_advertising_id: %s", adInfo.getId());
						sendIDFA(adInfo.getId());
					});
				}
			} catch (Exception e) {
				// Any failure, such as Play Services being unavailable, is logged, and the flush
				// below still runs.
				Timber.e(e, "Error getting advertising ID: %s", e.getMessage());
			}

			// Flushing runs on both paths, so cookies set here or earlier are persisted.
			Activity activity = getActivity();
			if (activity != null) {
				activity.runOnUiThread(cookieManager::flush);
			}
		});

		idfaThread.start();
	}

	private void sendIDFA(String idfa) {
		if (idfa == null) return;

		// Loading a javascript: URL runs the snippet in the current page; the function is queued
		// on GujAd.cmd, so setIDFA is called through that queue.
		final String javascriptCode = "javascript:" +
				"GujAd.cmd.push(function(){ " +
				"GujAd.getClient().setIDFA(\"" + idfa + "\"); });";

		binding.webview.loadUrl(javascriptCode);

	}

	private void refreshNextAndBackButton() {
		// Mirrors the WebView history, so a button is disabled when there is nothing to go back or
		// forward to.
		binding.icBack.setEnabled(binding.webview.canGoBack());
		binding.icNext.setEnabled(binding.webview.canGoForward());
	}

	public void setUrl(String url) {
		Timber.d("setUrl(%s)", url);

		// Adds the tracking flag that matches the user's DSGVO choice, then the consent auth ID;
		// ads and the load both use this final URL.
		String trackedUrl = DsgvoUtil.appendTrackingParamToString(url, DsgvoManagerFactory.getDsgvoManager().userHasAllowedTracking());

		trackedUrl = appendAuthIdToUrl(trackedUrl);

		setupAds(trackedUrl);

		binding.webview.loadUrl(trackedUrl);

		// The share check looks at the raw URL, not the tracked one.
		if (url.startsWith("file://")) {
			binding.icShare.setVisibility(View.GONE);
		}
	}

	private String appendAuthIdToUrl(String url) {
		return WebViewUtil.appendConsentAuthId(url);
	}

	private boolean showFileChooser(ValueCallback<Uri[]> filePathCallback, boolean allowCamera) {
		if (getContext() == null) {
			Timber.w("Cannot show image picker or camera since context is null!");
			return false;
		}

		// Double check that we don't have any existing callbacks
		if (mFilePathCallback == null) {
			// An earlier pending callback is kept, so a second request while one is open is not
			// stored.
			mFilePathCallback = filePathCallback;
		}

		// Permissions are requested only when both camera and file access are missing, with an
		// explanatory dialog first if Android asks for a rationale for either; otherwise the
		// chooser opens directly.
		if (allowCamera && !PermissionUtil.isCameraPermissionGranted(getContext()) && !PermissionUtil.isFileAccessGranted(getContext())) {
			if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) || shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
				DialogUtil.showDialog(getActivity(), R.string.permissions_allow_camera_and_files_access_title,
						R.string.permissions_allow_camera_and_files_access_description,
						(dialog, which) -> requestPermissions());
			} else {
				requestPermissions();
			}
		} else {
			createCameraAndGalleryIntents(allowCamera);
		}

		// Returns true even when only a permission request was started, so the page keeps waiting
		// until onRequestPermissionsResult or onActivityResult answers the callback.
		return true;
	}

	private void requestPermissions() {
		PermissionUtil.requestCameraPermission(this);
	}

	private void createCameraAndGalleryIntents(boolean allowCamera) {
		if (getContext() == null) {
			Timber.w("Cannot show image picker or camera since context is null!");
			return;
		}

		Intent galleryIntent = makeImageChooserIntent();

		Intent cameraIntent = makeCameraIntent();
		Intent[] additionalIntents;
		if (cameraIntent != null) {
			additionalIntents = new Intent[]{cameraIntent};
		} else {
			additionalIntents = new Intent[0];
		}

		// Create file chooser intent
		Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);

		// Assign gallery intent
		chooserIntent.putExtra(Intent.EXTRA_INTENT, galleryIntent);

		// Give specific title
		chooserIntent.putExtra(Intent.EXTRA_TITLE, getString(R.string.image_chooser_upload_image));

		// The camera entry is added only when camera permission is held and the caller allowed it;
		// otherwise the chooser lists gallery sources only.
		if (PermissionUtil.isCameraPermissionGranted(getContext()) && allowCamera) {
			chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, additionalIntents);
		}

		// Start file chooser activity
		startActivityForResult(chooserIntent, INPUT_FILE_REQUEST_CODE);
	}

	private Intent makeCameraIntent() {
		if (getActivity() == null) {
			Timber.w("Cannot show camera since activity is null!");
			return null;
		}

		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

		// Create the File where the photo should go
		File photoFile = createImageFile(getActivity());

		// Provide copy of saved image path
		intent.putExtra("PhotoPath", mCameraPath);

		// Continue only if the File was successfully created
		if (photoFile != null) {
			// The "file:" prefix lets onActivityResult parse the path as a URI, while the camera
			// app gets a FileProvider content URI with read and write grants so it can write the
			// photo.
			mCameraPath = "file:" + photoFile.getAbsolutePath();

			intent.putExtra(MediaStore.EXTRA_OUTPUT,
					FileProvider.getUriForFile(getActivity(),
							"de.eltern.babyApp.fileprovider", photoFile));

			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
		}

		return intent;
	}

	private Intent makeImageChooserIntent() {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		// Openable content of any image type.
		intent.setType("image/*");
		return intent;
	}

	private File createImageFile(Context context) {
		// Create an image file name
		String timeStamp = DateFormat.getDateInstance(DateFormat.LONG).format(new Date());
		String imageFileName = "JPEG_" + timeStamp + "_";

		// The app-specific external pictures directory.
		File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
		File imageFile = null;
		try {
			imageFile = File.createTempFile(imageFileName, ".jpg", dir);
		} catch (IOException e) {
			e.printStackTrace();
			Timber.e("Error occurred while trying to create image file.");
		}

		// Null when creation failed; makeCameraIntent then returns the capture intent without
		// EXTRA_OUTPUT.
		return imageFile;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Once file access is granted the chooser reopens, with a camera entry only if camera
		// permission came too; otherwise the pending callback gets null and is cleared.
		if (getContext() != null && PermissionUtil.isFileAccessGranted(getContext())) {
			showFileChooser(mFilePathCallback, PermissionUtil.isCameraPermissionGranted(getContext()));
		} else if (mFilePathCallback != null) {
			mFilePathCallback.onReceiveValue(null);
			mFilePathCallback = null;
		}
	}

	/**
	 * Called at both page start and page finish, so the listener can be added twice on one page;
	 * the authId value is read from preferences on each call.
	 */
	private void runStartupScript(WebView webView) {
		/*
		Listen to the consent API and call "postMessage" with the TCF event status.
		Also, set a cookie "authId" with the consent auth ID.
		 */
		final String script = String.format("if (typeof window.__tcfapi !== \"undefined\") {\n" +
				"window.__tcfapi(\"addEventListener\", 2, (tcData, success) => {\n" +
				"     if (!success) {\n" +
				"         return;\n" +
				"     }\n" +
				"     messageHandler.postMessage(tcData.eventStatus);\n" +
				" });\n" +
				"}\n" +
				"document.cookie='authId=%s;'", App.component().prefs().consentAuthId().get());

		// The script's result is not used, so no callback is passed.
		webView.evaluateJavascript(script, null);
	}

	private void share() {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");

		// Shares the page currently shown, which can differ from the URL first loaded.
		String message = getString(R.string.webview_share_message, binding.webview.getUrl());
		shareIntent.putExtra(Intent.EXTRA_TEXT, message);

		startActivity(Intent.createChooser(shareIntent, getString(R.string.webview_share_title)));
	}

	@Override
	public void onCloseActionTriggered(ImageDialogFragment dialog) {
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	/**
	 * URL plus optional inline HTML, passed through the fragment's argument bundle; a null
	 * htmlString from create(url) is treated like an empty one in onViewCreated.
	 */
	@AutoValue
	abstract static class Args extends Arguments {
		abstract String url();

		abstract String htmlString();

		public static Args create(String url) {
			return new AutoValue_WebViewFragment_Args(url, null);
		}

		public static Args create(String url, String htmlString) {
			return new AutoValue_WebViewFragment_Args(url, htmlString);
		}
	}

	private class ElternWebViewClient extends WebViewClient {
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			binding.progressBar.setVisibility(View.VISIBLE);
			super.onPageStarted(view, url, favicon);

			// At page start the WebView may still report the previous page's title; onPageFinished
			// sets it again.
			if (getActivity() instanceof WebViewActivity) {
				((WebViewActivity) getActivity()).setTitle(view.getTitle());
			}

			runStartupScript(view);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			binding.progressBar.setVisibility(View.GONE);
			refreshNextAndBackButton();

			if (getActivity() instanceof WebViewActivity) {
				((WebViewActivity) getActivity()).setTitle(view.getTitle());
			}

			runStartupScript(view);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Every navigation attempt is tracked before deciding where it opens.
			TrackingUtils.trackScreen(Screens.webView(url));
			Uri uri = Uri.parse(url);

			String scheme = uri.getScheme();
			// Mail links go to the mail action, then the current page reloads and the navigation
			// is consumed.
			if (scheme.startsWith("mailto")) {
				if (getContext() != null) {
					WebViewUtil.performMailToAction(url, getContext());
				}

				view.reload();

				return true;
			}


			// Other non-web schemes are offered to outside apps through a chooser, and the WebView
			// does not load them.
			if (!scheme.equals("http") && !scheme.equals("https")) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				Intents.maybeStartChooser(getActivity(), intent);

				return true;
			}

			// Web links outside the main domain open in a custom tab; only main-domain pages reach
			// super and load in this WebView.
			if (getContext() != null && !WebViewUtil.isMainDomain(url)) {
				CustomTabsHelper.INSTANCE.openCustomTab(getContext(), url);
				return true;
			}

			return super.shouldOverrideUrlLoading(view, url);
		}

		@Override
		public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
			if (host != null && WebViewUtil.isMainDomain("https://" + host)) {
				handler.proceed("YOUR_AUTH_USERNAME", "YOUR_AUTH_PASSWORD");
				return;
			}

			super.onReceivedHttpAuthRequest(view, handler, host, realm);
		}
	}

	private class ElternWebChromeClient extends WebChromeClient {
		@Override
		public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
			// The camera is always allowed when the page asks for a file.
			return showFileChooser(filePathCallback, true);
		}

		@Override
		public void onPermissionRequest(PermissionRequest request) {
			String[] resources = request.getResources();
			for (String r : resources) {
				// Only the protected media ID resource is granted; requests without it go to the
				// default handling, which denies them.
				if (PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID.equals(r)) {
					request.grant(new String[]{PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID});
					return;
				}
			}

			super.onPermissionRequest(request);
		}
	}

	public class UserActionCompleteJavaScriptInterface {
		@JavascriptInterface
		public void postMessage(String data) {
			// TCF reports "useractioncomplete" when the user finishes the consent dialog; other
			// event statuses are ignored.
			if (data.equals("useractioncomplete")) {
				Timber.i("User changed consent in web view");
				// The static flag is set before loadMessageIfNeeded runs, so this call sees that a
				// refresh is needed.
				ConsentHandler.requiresRefresh = true;
				mConsentHandler.loadMessageIfNeeded();
			}
		}
	}
}
