/*
 * Groups app-wide constant values into nested holder classes by topic: app identifiers, indexes
 * and unit factors, web view settings, asset paths and broadcast names.
 */
package de.sydatia.babyapp.utils;

public final class Constants {
	/**
	 * Throwing here as well as being private means reflection cannot create an instance either.
	 */
	private Constants() {
		throw new AssertionError("no instance");
	}

	public final static class App {

		/**
		 * RxDBFlow passes this authority to every FlowContentObserver it creates for database
		 * model changes.
		 */
		public static final String CONTENT_AUTHORITY = "de.sydatia.babyapp";

		//Indexes
		public static final int FIRST_INDEX = 0;
		public static final int SECOND_INDEX = 1;
		public static final int ZERO_INDEX_COMPENSATION = 1;


		// Unit conversions
		public static final int MONTHS_PER_YEAR = 12;
		public static final int GRAMS_PER_KILOGRAM = 1000;
		/**
		 * Spelling of this name is used as it stands by any code that references it.
		 */
		public static final int MILIMETERS_PER_CENTIMETER = 10;
		public static final int DAYS_PER_WEEK = 7;

		public static final String DEFAULT_IMAGE_EXTENSION = ".jpg";

		//Uri constants
		public static final String FILE_PROVIDER_NAME = "de.eltern.babyApp.fileprovider";

		public static final int UNSELECTED_ID = -1;

		// Alarm manager id to identify responsible alarmmanager
		public static final int MILESTONE_ALARM_ID = 84;
		public static final int ARTICLE_ALARM_ID = 42;

		public static final String KEY_CUSTOM_MILESTONE = "CUSTOM_MILESTONE";
	}

	public final static class Webview {
		public static final String USER_AGENT_STRING_APP_INFO = "elternsbkapp_android";
		public static final String USER_AGENT_STRING_NO_HEADER = "app_no_header";

		public static final String MIME_TYPE_HTML = "text/html";

		/**
		 * Each entry includes the https scheme and no trailing slash.
		 */
		public static final String[] MAIN_DOMAINS = new String[]{"https://m.portal-one.example", "https://www.portal-one.example", "https://m.portal-three.example", "https://m.portal-two.example", "https://www.portal-two.example"};
	}
	public final static class Assets {
		public static final String ASSET_BASE_PATH = "file:///android_asset/";
		public static final String CHARTS_HTML_PATH = "html/charts/index.html";
	}

	/**
	 * Only holds the two key strings; no sender or receiver is defined here.
	 */
	public final static class Broadcast {
		public static final String GUIDE_BANNER = "guideBanner";
		public static final String STICKY_BANNER = "stickyBanner";
	}
}
