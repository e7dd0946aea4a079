package de.sydatia.babyapp.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.annotation.StringRes;

public class DialogUtil {

	@SuppressLint("WrongConstant")
	public static void showDialog(Activity context, @StringRes int title, @StringRes int message, DialogInterface.OnClickListener listener){
		// Not cancelable, so back and outside touches do not close it; the OK button is the only
		// way to dismiss it.
		new AlertDialog.Builder(context).setCancelable(false)
				.setTitle(title)
				.setMessage(message)
				.setPositiveButton(android.R.string.ok, listener)
				.create().show();
	}
}
